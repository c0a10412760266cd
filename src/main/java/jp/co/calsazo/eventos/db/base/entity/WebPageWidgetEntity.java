/*
 * Holds one web_page_widget row: whether image and title show.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class WebPageWidgetEntity {
    public int content_id;
    public boolean image_visible;
    public boolean title_visible;
}
