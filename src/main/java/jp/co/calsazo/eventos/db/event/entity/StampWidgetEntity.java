/*
 * Plain data holder for the stamp widget settings of a content: flags for the stamp image and
 * count, how many items to show, and the five item visibility flags.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class StampWidgetEntity {
    public int content_id;
    public boolean stamp_image_visible;
    public boolean stamp_count_visiable;
    public int number_of_display;
    public boolean name_visiable;
    public boolean end_date_visible;
    public boolean description_visible;
    public boolean image_visible;
    public boolean voucher_need_stamp_number_visible;
}
