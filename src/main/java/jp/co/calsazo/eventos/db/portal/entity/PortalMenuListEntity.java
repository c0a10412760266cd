/*
 * Menu entry holding a content_id, text content and a list_order position.
 */
package jp.co.calsazo.eventos.db.portal.entity;

public class PortalMenuListEntity {
    public int content_id;
    public String content;
    public int list_order;
}
