/*
 * Menu entry with its own content_id, a parent_id, text content and a list_order.
 */
package jp.co.calsazo.eventos.db.portal.entity;

public class PortalMenuChildListEntity {
    public int content_id;
    public int parent_id;
    public String content;
    public int list_order;
}
