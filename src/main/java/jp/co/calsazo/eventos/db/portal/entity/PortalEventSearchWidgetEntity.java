/*
 * Pairs a content_id with a place_holder string.
 */
package jp.co.calsazo.eventos.db.portal.entity;

public class PortalEventSearchWidgetEntity {
    public int content_id;
    public String place_holder;
}
