/*
 * Holds one is_inviting_event_only flag for a content_id.
 */
package jp.co.calsazo.eventos.db.portal.entity;

public class PortalEventSearchSettingEntity {
    public int content_id;
    public boolean is_inviting_event_only;
}
