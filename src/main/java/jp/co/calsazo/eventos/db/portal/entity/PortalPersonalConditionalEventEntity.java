/*
 * Row for personal_conditional_event; its DAO writes an id of 0 as NULL.
 */
package jp.co.calsazo.eventos.db.portal.entity;

public class PortalPersonalConditionalEventEntity {
    public int id;
    public int content_id;
    public int event_id;
}
