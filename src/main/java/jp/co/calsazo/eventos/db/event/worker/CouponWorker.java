/*
 * Combines coupon settings from ContentsDatabase with the user's usage from UserDatabase.
 * getWidgetContents filters the coupons and marks each one used, while the other methods are
 * single lookups.
 */
package jp.co.calsazo.eventos.db.event.worker;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.db.event.dao.UserCouponDao;
import jp.co.calsazo.eventos.db.event.entity.CouponEntity;
import jp.co.calsazo.eventos.db.event.entity.CouponWidgetEntity;
import jp.co.calsazo.eventos.db.event.entity.UserCouponEntity;

public class CouponWorker {
    private final ContentsDatabase db;

    public CouponWorker() {
        db = ContentsDatabase.getInstance();
    }

    /**
     * This is true when a coupon with this id exists, whatever content it belongs to.
     */
    public boolean isContentById(int couponId) {
        return db.CouponDao().getById(couponId) != null;
    }

    public CouponWidgetEntity getWidgetByContentId(int contentId) {
        return db.CouponWidgetDao().getByContentId(contentId);
    }

    /**
     * The visible coupons of the content in priority order. is_used is set when the user has used
     * the coupon at least once.
     */
    public List<CouponEntity> getWidgetContents(int contentId) {
        // The user-side DAO is taken once, outside the loop, and reused for every coupon.
        UserCouponDao userCouponDao = UserDatabase.getInstance().UserCouponDao();
        List<CouponEntity> list = new ArrayList<>();
        for (CouponEntity entity : db.CouponDao().getByContentId(contentId)) {
            // A coupon without items counts as not visible and is skipped, so the is_visible check
            // never runs on a null items.
            if (entity.items == null || !entity.items.is_visible) {
                continue;
            }
            // Usage is looked up by coupon_id alone, once for each coupon kept.
            UserCouponEntity userCoupon = userCouponDao.getById(entity.coupon_id);
            // No usage record gives false, a used_count of 0 gives false, and a used_count of 2
            // gives true. The flag is written onto the entity that is returned.
            entity.is_used = userCoupon != null && userCoupon.used_count > 0;
            list.add(entity);
        }
        return list;
    }
}
