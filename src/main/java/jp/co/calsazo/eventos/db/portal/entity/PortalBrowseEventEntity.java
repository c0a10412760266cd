/*
 * Plain holder pairing an event_id with a browse_date stored as a long.
 */
package jp.co.calsazo.eventos.db.portal.entity;

public class PortalBrowseEventEntity {
    public int event_id;
    public long browse_date;
}
