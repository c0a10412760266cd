/*
 * Plain holder for a content's commentary settings: an auth label, location enable flag,
 * coordinates as doubles and a whole-number distance. It also holds two location content strings,
 * two screen titles, and timestamps kept as strings.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class CommentaryBaseEntity {
    public int content_id;
    public String auth_required_label;
    public boolean location_enable;
    public double location_latitude;
    public double location_longitude;
    public long location_distance;
    public String location_content_commentary;
    public String location_content_supporters_chat;
    public String commentator_screen_title;
    public String supporters_chat_screen_title;
    public String created_at;
    public String update_at;
}
