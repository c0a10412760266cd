/*
 * A user's current and total stamp points, voucher count and voucher-get flag.
 */
package jp.co.calsazo.eventos.model.event;

/**
 * ユーザーのスタンプ集計
 */
public class UserStampSummaryModel {

    public int current_stamp_point;
    public int total_stamp_point;
    public int voucher_quantity;
    public boolean is_voucher_get;
}
