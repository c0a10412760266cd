/*
 * Holds one information item: its ids, title, content and HTML text, public period bounds and
 * dates as nullable Longs, and a main image created eagerly.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class InformationEntity {
    public int information_id;
    public int content_id;
    public String title;
    public String content;
    public String output_html;
    public Long public_start;
    public Long public_end;
    public boolean public_period;
    public Long created_at;
    public Long display_date;
    public ImageObject main_image = new ImageObject();
}
