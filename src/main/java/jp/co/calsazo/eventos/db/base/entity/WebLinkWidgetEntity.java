/*
 * Holds one web_link_widget row: which parts that widget shows for a content_id.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class WebLinkWidgetEntity {
    public int content_id;
    public boolean banner_visible;
    public boolean name_visible;
    public boolean description_visible;
    public boolean thumbnail_visible;
}
