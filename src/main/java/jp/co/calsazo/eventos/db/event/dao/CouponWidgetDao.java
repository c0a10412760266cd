/*
 * Declares storage for coupon widget display settings: batch insert, clearing the table, and
 * lookup of one row by content id.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.CouponWidgetEntity;

public interface CouponWidgetDao {
    void insert(CouponWidgetEntity... rows);

    void deleteAll();

    CouponWidgetEntity getByContentId(int contentId);
}
