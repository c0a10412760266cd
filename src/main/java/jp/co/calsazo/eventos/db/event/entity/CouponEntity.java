/*
 * Holds one coupon keyed by pk_id, with its content and coupon ids. Its display fields are grouped
 * in the nested Items object, and is_used is a flag set outside the table.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class CouponEntity {
    public int pk_id;
    public int content_id;
    public int coupon_id;
    public Items items;

    /**
     * Not a column: set by CouponWorker from the user's use count.
     */
    public boolean is_used;

    /**
     * Display settings for one coupon: priority, visibility flag and period strings, name and two
     * descriptions, and before-use and after-use image strings.
     */
    public static class Items {
        public int priority;
        public boolean is_visible;
        public String coupon_name;
        public String description;
        public String detail_description;
        public String after_use_image;
        public String before_use_image;
        public String visible_start_date;
        public String visible_end_date;
        public boolean visible_period;
    }
}
