/*
 * Plain data holder for one schedule item of a content. It holds start and end times and a visible
 * window as long values, kana and keyword text for searching, a place_id, an image URL, and pickup
 * flag and priority.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class ScheduleContentsEntity {
    public int content_id;
    public int schedule_id;
    public String title;
    public String title_kana;
    public String keyword;
    public long start_date;
    public long end_date;
    public long visible_start_date;
    public long visible_end_date;
    public String output_html;
    public int place_id;
    public String image_url;
    public long updated_at;
    public int pickup_priority;
    public boolean pickup;
}
