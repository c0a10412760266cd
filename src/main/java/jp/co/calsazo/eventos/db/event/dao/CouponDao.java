/*
 * Declares coupon access: listing all or by content, counting by content, looking up by id,
 * varargs insert, and deleting one coupon or all.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.CouponEntity;

public interface CouponDao {
    List<CouponEntity> getAll();

    List<CouponEntity> getByContentId(int contentId);

    public int getCountByContentId(int content_id);

    CouponEntity getById(int couponId);

    void insert(CouponEntity ... coupons);

    void delete(CouponEntity coupon);

    void deleteAll();
}
