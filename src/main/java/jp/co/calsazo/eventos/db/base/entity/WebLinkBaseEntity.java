/*
 * Holds one web_link_base row: whether sharing is on for a content_id.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class WebLinkBaseEntity {
    public int content_id;
    public boolean share_enable;
}
