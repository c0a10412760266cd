/*
 * Lists the content's coupons from CouponWorker as tappable rows. Each row opens that coupon's
 * detail page through a CouponPageInfo built from this content id and the coupon id.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.entity.CouponEntity;
import jp.co.calsazo.eventos.db.event.worker.CouponWorker;
import jp.co.calsazo.eventos.page.event.CouponPageInfo;

/**
 * クーポン一覧のフラグメント。タップで詳細を開く
 */
public class CouponListFragment extends SimpleListFragment {

    public static CouponListFragment newInstance(int contentId) {
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        for (final CouponEntity entity : new CouponWorker().getWidgetContents(contentId)) {
            // Used coupons get the used label appended after a space; for example, name A becomes
            // "A " followed by the label text.
            String name = entity.is_used ? entity.items.coupon_name + " " + getString(R.string.screens_coupon_used) : entity.items.coupon_name;
            addRow(name, v -> pageChange(new CouponPageInfo(contentId, entity.coupon_id)));
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_COUPON;
    }
}
