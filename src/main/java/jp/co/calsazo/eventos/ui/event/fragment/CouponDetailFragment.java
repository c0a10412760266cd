package jp.co.calsazo.eventos.ui.event.fragment;

import android.os.Bundle;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.event.PostUserViewCouponHistoryApi;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.db.event.entity.CouponEntity;
import jp.co.calsazo.eventos.db.event.entity.UserCouponEntity;

/**
 * クーポン詳細のフラグメント
 */
public class CouponDetailFragment extends SimpleListFragment {

    private static final String ARGS_KEY_COUPON_ID = "coupon_id";

    public static CouponDetailFragment newInstance(int contentId, int couponId) {
        CouponDetailFragment fragment = new CouponDetailFragment();
        Bundle args = createArgs(contentId);
        args.putInt(ARGS_KEY_COUPON_ID, couponId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadList() {
        int couponId = getArguments().getInt(ARGS_KEY_COUPON_ID);
        CouponEntity entity = ContentsDatabase.getInstance().CouponDao().getById(couponId);
        if (entity == null || entity.items == null) {
            return;
        }
        addRow(entity.items.coupon_name, null);
        addRow(entity.items.description, null);
        addRow(entity.items.detail_description, null);
        UserCouponEntity userCoupon = UserDatabase.getInstance().UserCouponDao().getById(couponId);
        if (userCoupon != null && userCoupon.used_count > 0) {
            addRow(getString(R.string.screens_coupon_used), null);
        }
        // 閲覧履歴を送信
        new PostUserViewCouponHistoryApi(contentId, couponId).send();
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_COUPON;
    }
}
