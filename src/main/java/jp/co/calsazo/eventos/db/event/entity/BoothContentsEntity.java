/*
 * Plain public-field record for one booth content item: ids, title and its reading, keyword,
 * pickup flag and priority, visibility window and output HTML.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class BoothContentsEntity {
    public int booth_id;
    public int content_id;
    public String image_url;
    public String title;
    public String title_kana;
    public String keyword;
    public boolean pickup;
    public int pickup_priority;
    public long visible_start_date;
    public long visible_end_date;
    public String output_html;
    public long updated_at;
}
