/*
 * Plain holder pairing a content id with one content string.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class BoothBaseEntity {
    public int content_id;
    public String content;
}
