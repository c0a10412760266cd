/*
 * Declares six operations on user coupon entities: read all or one by integer id, varargs insert,
 * single and full delete, and a per-id update.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.UserCouponEntity;

public interface UserCouponDao {
    List<UserCouponEntity> getAll();

    UserCouponEntity getById(int userCouponId);

    void insert(UserCouponEntity... users);

    void delete(UserCouponEntity user);

    void deleteAll();

    void updateUsedCount(int userCouponId);
}
