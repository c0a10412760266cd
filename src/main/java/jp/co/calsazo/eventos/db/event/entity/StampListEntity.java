/*
 * Plain data holder for the stamp list screen flags of a content: which of name, end date,
 * description, image and needed stamp count to show.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class StampListEntity {
    public int content_id;
    public boolean name_visiable;
    public boolean end_date_visible;
    public boolean description_visible;
    public boolean image_visible;
    public boolean voucher_need_stamp_number_visible;
}
