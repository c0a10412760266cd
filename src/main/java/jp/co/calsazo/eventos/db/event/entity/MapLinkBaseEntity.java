/*
 * Plain data holder for the map link base of a content, with its content as text.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class MapLinkBaseEntity {
    public int content_id;
    public String content;
}
