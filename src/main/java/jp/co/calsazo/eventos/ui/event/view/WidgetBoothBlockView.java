/*
 * A booth widget block. setModelContent reads the widget settings and the booth contents for the
 * content id, builds a card adapter and shows it through showCardStrip. refresh reloads the stored
 * content id into the same adapter.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.calsazo.eventos.common.contentblock.ContentBlockModel;
import jp.co.calsazo.eventos.db.event.entity.BoothWidgetEntity;
import jp.co.calsazo.eventos.db.event.worker.BoothWorker;
import jp.co.calsazo.eventos.ui.event.adapter.list.BoothWidgetCardRecyclerAdapter;

/**
 * Booth widget: a horizontal strip of booth cards of the widget's content.
 */
public class WidgetBoothBlockView extends WidgetBlockView {

    private BoothWidgetCardRecyclerAdapter adapter;
    private int contentId;

    public WidgetBoothBlockView(Context context) {
        super(context);
    }

    public WidgetBoothBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetBoothBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setModelContent(ContentBlockModel model) {
        // Kept so that refresh can query again without the model.
        contentId = model.contentId;
        BoothWidgetEntity widgetEntity = new BoothWorker().getWidgetByContentId(contentId);
        adapter = new BoothWidgetCardRecyclerAdapter(getContext(), contentId, new BoothWorker().getContents(contentId));
        // The header is shown only when a widget row exists and its header_visible is true; a
        // missing row hides it.
        showCardStrip(widgetEntity != null && widgetEntity.header_visible, adapter);
    }

    @Override
    public void refresh() {
        // Before setModel the adapter is null and refresh does nothing. notifyDataSetChanged
        // redraws every card after the reload.
        if (adapter != null) {
            adapter.resetData(new BoothWorker().getContents(contentId));
            adapter.notifyDataSetChanged();
        }
    }
}
