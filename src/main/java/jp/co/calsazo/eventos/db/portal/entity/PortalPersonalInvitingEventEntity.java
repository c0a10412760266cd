/*
 * Row for personal_inviting_event; its DAO binds all three ints as given.
 */
package jp.co.calsazo.eventos.db.portal.entity;

public class PortalPersonalInvitingEventEntity {
    public int id;
    public int content_id;
    public int event_id;
}
