/*
 * Shows one coupon from the contents database and lets the user mark it used. loadList reads the
 * coupon id from the arguments and calls showCoupon, which rebuilds listArea from the coupon
 * record and the user's local usage record. A view-history post is sent only when the coupon
 * exists. Tapping the use row opens a confirmation dialog whose callback runs use, which posts the
 * usage, creates or increments the local usage record, and calls showCoupon again so the screen
 * switches to its used state.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.event.PostUserCouponHistoryApi;
import jp.co.calsazo.eventos.api.event.PostUserViewCouponHistoryApi;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.db.event.dao.UserCouponDao;
import jp.co.calsazo.eventos.db.event.entity.CouponEntity;
import jp.co.calsazo.eventos.db.event.entity.UserCouponEntity;

/**
 * クーポン詳細のフラグメント。未使用のクーポンは確認のうえ使用できる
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
        if (showCoupon(couponId)) {
            // 閲覧履歴を送信
            new PostUserViewCouponHistoryApi(contentId, couponId).send();
        }
    }

    /**
     * クーポンを表示する（使用前・使用後の画像と、未使用なら使用ボタン）
     * @return クーポンがあれば「true」
     */
    private boolean showCoupon(final int couponId) {
        // Cleared first because use() calls this method again to redraw; without clearing, the
        // used view would be appended below the old one.
        listArea.removeAllViews();
        CouponEntity entity = ContentsDatabase.getInstance().CouponDao().getById(couponId);
        if (entity == null || entity.items == null) {
            return false;
        }
        UserCouponEntity userCoupon = UserDatabase.getInstance().UserCouponDao().getById(couponId);
        // A coupon counts as used once its local count is above zero; having no record at all, as
        // before the first use, means unused.
        boolean used = userCoupon != null && userCoupon.used_count > 0;
        // Example: used_count 1 picks after_use_image, while used_count 0 or a missing record
        // picks before_use_image.
        String image = used ? entity.items.after_use_image : entity.items.before_use_image;
        // A null or empty image name adds no image view, so the rows start at the top.
        if (image != null && !image.isEmpty()) {
            ImageView imageView = new ImageView(getContext());
            imageView.setAdjustViewBounds(true);
            listArea.addView(imageView);
            new EventFileLoader().loadServiceImage(image, imageView);
        }
        addRow(entity.items.coupon_name, null);
        addRow(entity.items.description, null);
        addRow(entity.items.detail_description, null);
        if (used) {
            addRow(getString(R.string.screens_coupon_used), null);
        } else {
            // The second listener passed to the dialog calls use with this coupon id; the row
            // itself only opens the dialog.
            addRow(getString(R.string.screens_coupon_use), v -> displaySimpleDialog(null, getString(R.string.screens_coupon_use_confirm),
                    (dialog, which) -> use(couponId), null));
        }
        return true;
    }

    /**
     * 使用履歴を送信し、使用回数を記録する
     */
    private void use(int couponId) {
        new PostUserCouponHistoryApi(contentId, couponId).send();
        UserCouponDao userCouponDao = UserDatabase.getInstance().UserCouponDao();
        // A record is inserted first when missing so that updateUsedCount has a row to change.
        if (userCouponDao.getById(couponId) == null) {
            UserCouponEntity userCoupon = new UserCouponEntity();
            userCoupon.coupon_id = couponId;
            userCouponDao.insert(userCoupon);
        }
        userCouponDao.updateUsedCount(couponId);
        // Redraws so the image switches to the after-use one and the use row becomes the used
        // label.
        showCoupon(couponId);
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_COUPON;
    }
}
