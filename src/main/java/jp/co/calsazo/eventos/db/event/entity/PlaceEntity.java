/*
 * Plain data holder for a place of a content: its name, output HTML and priority.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class PlaceEntity {
    public int place_id;
    public int content_id;
    public int priority;
    public String output_html;
    public String name;
}
