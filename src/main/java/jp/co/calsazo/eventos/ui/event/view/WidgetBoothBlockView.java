package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.calsazo.eventos.R;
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
        contentId = model.contentId;
        BoothWidgetEntity widgetEntity = new BoothWorker().getWidgetByContentId(contentId);
        setIsHeaderVisible(widgetEntity != null && widgetEntity.header_visible);
        setIsHeaderClick(true);
        setIsHeaderMore(true);

        adapter = new BoothWidgetCardRecyclerAdapter(getContext(), contentId, new BoothWorker().getContents(contentId));
        View cardTypeView = inflate(getContext(), R.layout.block_recycler_8, contentArea);
        RecyclerView recyclerView = cardTypeView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        if (adapter != null) {
            adapter.resetData(new BoothWorker().getContents(contentId));
            adapter.notifyDataSetChanged();
        }
    }
}
