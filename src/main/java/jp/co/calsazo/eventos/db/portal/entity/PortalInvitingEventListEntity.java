/*
 * Plain holder for an inviting-event list: content_id, title, four visibility flags and
 * order_type.
 */
package jp.co.calsazo.eventos.db.portal.entity;

public class PortalInvitingEventListEntity {
    public int content_id;
    public String title;
    public boolean name_visible;
    public boolean thumbnail_visible;
    public boolean explanation_visible;
    public boolean holding_period_visible;
    public String order_type;
}
