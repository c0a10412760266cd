/*
 * Plain holder for a coupon widget's settings: display type, five visibility flags and a display
 * count.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class CouponWidgetEntity {
    public int content_id;
    public boolean header_visible;
    public String display_type;
    public boolean title_visible;
    public boolean icon_visible;
    public boolean date_visible;
    public boolean image_visible;
    public int number_of_display;
}
