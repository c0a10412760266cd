/*
 * Public-field record of a ticket type's settings: price and sale flags, counters, check-in,
 * cancel, visibility and release windows, plus nested types for remaining-count labels and allowed
 * check-in methods. PersonalTicketEntity keeps one in ticket_content_snapshot and reads its
 * check-in and cancel fields.
 */
package jp.co.calsazo.eventos.db.event.entity;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;

public class TicketEntity {
    public int ticket_id;
    public int content_id;
    public String title;
    public long price;
    public boolean disable_from_selling_list;
    public boolean is_pay;
    public String description;
    /**
     * Created with the object, so it is non-null unless reassigned.
     */
    public ImageObject image = new ImageObject();
    public boolean enable_sales_period;
    /**
     * A String, while the other period bounds here are Long.
     */
    public String sales_period_start;
    public Long sales_period_end;
    public boolean enable_purchasable_number;
    public int purchasable_number;
    public boolean enable_number_sold;
    public int number_sold;
    public boolean enable_remaining_number;
    public int remaining;
    public boolean enable_remaining_text;
    public List<RemainingTextList> remaining_text;
    public int border_remaining_number;
    /**
     * If either check-in bound is null, a held ticket is Expired in
     * PersonalTicketEntity.getStatus.
     */
    public Long checkin_period_start;
    public Long checkin_period_end;
    public CheckinMethod checkin_method;
    /**
     * When true, a check-in count above 0 does not mark a held ticket as used.
     */
    public boolean enable_unlimit_checkin;
    public boolean enable_cancel_period;
    public Long cancel_period_start;
    public Long cancel_period_end;
    public String cancel_policy;
    public long cancel_fee;
    public boolean enable_free_price_text;
    public boolean enable_entry_user_form;
    public boolean enable_checkin_user_form;
    public int priority;
    public boolean visible_period;
    public Long visible_start_date;
    public Long visible_end_date;
    public boolean enable_release_period;
    public Long release_period_start;
    public Long release_period_end;
    public int selectable_checkin_date;
    public Long selected_checkin_period_end;

    public static class RemainingTextList{
        public int number;
        public String label;
    }
    public static class CheckinMethod{
        public boolean qr;
        public boolean manual;
    }
}
