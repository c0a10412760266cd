/*
 * Plain data holder for one stamp of a content's rally. It has a visible window kept as text, a
 * name, a description, how many stamps a voucher needs, a priority, create and update times as
 * text, and an ImageObject.
 */
package jp.co.calsazo.eventos.db.event.entity;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;

public class StampContentsEntity {
    public int id;
    public int content_id;
    public int stamp_id;
    public boolean period_visible;
    public String visible_start_date;
    public String visible_end_date;
    public String name;
    public String description;
    public int voucher_need_stamp_number;
    public int priority;
    public String create_at;
    public String update_at;
    public ImageObject image;
}
