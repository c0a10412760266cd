/*
 * A coupon widget block. It follows the base card-strip flow, but the adapter loads its coupons
 * itself from the content id. refresh asks the adapter to reload and then redraws it.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.calsazo.eventos.common.contentblock.ContentBlockModel;
import jp.co.calsazo.eventos.db.event.entity.CouponWidgetEntity;
import jp.co.calsazo.eventos.db.event.worker.CouponWorker;
import jp.co.calsazo.eventos.ui.event.adapter.list.CouponWidgetCardRecyclerAdapter;

/**
 * Coupon widget: a horizontal strip of coupon cards of the widget's content, used ones dimmed.
 */
public class WidgetCouponBlockView extends WidgetBlockView {

    private CouponWidgetCardRecyclerAdapter adapter;

    public WidgetCouponBlockView(Context context) {
        super(context);
    }

    public WidgetCouponBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetCouponBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setModelContent(ContentBlockModel model) {
        CouponWidgetEntity widgetEntity = new CouponWorker().getWidgetByContentId(model.contentId);
        adapter = new CouponWidgetCardRecyclerAdapter(getContext(), model.contentId);
        // The header is visible only when a widget row exists with header_visible true.
        showCardStrip(widgetEntity != null && widgetEntity.header_visible, adapter);
    }

    @Override
    public void refresh() {
        // Does nothing until setModel has created the adapter. After resetData,
        // notifyDataSetChanged redraws all cards.
        if (adapter != null) {
            adapter.resetData();
            adapter.notifyDataSetChanged();
        }
    }
}
