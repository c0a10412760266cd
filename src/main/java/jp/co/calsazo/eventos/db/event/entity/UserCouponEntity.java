/*
 * Record holding a coupon id, its used count and a pk_id value.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class UserCouponEntity {
    public int coupon_id;
    public int used_count;
    public int pk_id;
}
