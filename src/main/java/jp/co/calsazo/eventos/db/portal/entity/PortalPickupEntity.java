/*
 * Row for portal_pickup; a null public_start, public_end or priority is stored as NULL.
 */
package jp.co.calsazo.eventos.db.portal.entity;

public class PortalPickupEntity {
    public int portal_pickup_id;
    public int content_id;
    public boolean visible;
    public int event_id;
    public Long public_start;
    public Long public_end;
    public Integer priority;
}
