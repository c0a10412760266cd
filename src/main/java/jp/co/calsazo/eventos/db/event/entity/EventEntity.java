/*
 * Plain data holder for an event: its pk_id, name and numeric code.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class EventEntity {
    public int pk_id;
    public String name;
    public int code;
}
