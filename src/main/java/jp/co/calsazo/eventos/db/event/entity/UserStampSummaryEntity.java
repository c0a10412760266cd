/*
 * Plain data holder for a user's stamp totals in a content: current and total stamp points and the
 * voucher count, with timestamps as text.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class UserStampSummaryEntity {
    public int id;
    public int content_id;
    public int current_stamp_point_quantity;
    public int total_stamp_point_quantity;
    public int voucher_quantity;
    public String created_at;
    public String updated_at;
}
