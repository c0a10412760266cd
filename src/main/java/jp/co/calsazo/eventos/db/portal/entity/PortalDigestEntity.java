/*
 * Plain holder for a content string keyed by content_id.
 */
package jp.co.calsazo.eventos.db.portal.entity;

public class PortalDigestEntity {
    public int content_id;
    public String content;
}
