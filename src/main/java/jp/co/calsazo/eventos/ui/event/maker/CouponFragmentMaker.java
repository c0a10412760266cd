/*
 * Chooses the coupon screen for a content.
 */
package jp.co.calsazo.eventos.ui.event.maker;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.CouponEntity;
import jp.co.calsazo.eventos.db.event.worker.CouponWorker;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;
import jp.co.calsazo.eventos.ui.event.fragment.CouponDetailFragment;
import jp.co.calsazo.eventos.ui.event.fragment.CouponListFragment;

/**
 * クーポンの画面を作る。表示中のクーポンが1つなら詳細、それ以外は一覧
 */
public class CouponFragmentMaker {

    public ContentsBaseFragment make(int contentId) {
        List<CouponEntity> coupons = new CouponWorker().getWidgetContents(contentId);
        // Exactly one coupon opens its detail directly. Zero or several give the list.
        if (coupons.size() == 1) {
            return CouponDetailFragment.newInstance(contentId, coupons.get(0).coupon_id);
        }
        return CouponListFragment.newInstance(contentId);
    }
}
