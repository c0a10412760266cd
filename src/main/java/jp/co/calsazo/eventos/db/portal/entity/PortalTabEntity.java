/*
 * Row for portal_tab; getAll returns these rows sorted by list_order.
 */
package jp.co.calsazo.eventos.db.portal.entity;

public class PortalTabEntity {
    public int content_id;
    public String content;
    public int list_order;
}
