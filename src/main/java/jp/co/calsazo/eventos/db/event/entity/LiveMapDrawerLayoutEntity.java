/*
 * Plain data holder for one drawer entry of a live map: its type, value, enabled flag and
 * priority.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class LiveMapDrawerLayoutEntity {
    public int pk_id;
    public int content_id;
    public String type;
    public String value;
    public boolean enable;
    public int priority;
}
