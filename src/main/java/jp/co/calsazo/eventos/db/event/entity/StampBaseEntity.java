/*
 * Plain data holder for a content's stamp rally settings. The period dates and the limits against
 * improper use are held as String, not as numbers or dates. stamp_total_number is the count of
 * stamps. Two ImageObject fields hold the stamp images shown before and after a stamp is
 * collected, and there are message texts for QR scans, vouchers and prize exchange.
 */
package jp.co.calsazo.eventos.db.event.entity;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;

public class StampBaseEntity {
    public int id;
    public int content_id;
    public boolean period_visible;
    public String period_start_date;
    public String period_end_date;
    public String stamp_name;
    public String qrcode_scan_done_message;
    public String qrcode_scan_done_title;
    public String stamp_header_title;
    public String stamp_unit_name;
    public int stamp_total_number;
    public boolean unauthorized_prevent_visible;
    public String unauthorized_prevent_day_limit;
    public String unauthorized_prevent_scan_times_limit;
    public String unauthorized_prevent_time_reset;
    public String voucher_name;
    public String voucher_get_message;
    public String prize_exchange_confirm_message;
    public ImageObject stamp_get_before_image;
    public ImageObject stamp_get_after_image;
}
