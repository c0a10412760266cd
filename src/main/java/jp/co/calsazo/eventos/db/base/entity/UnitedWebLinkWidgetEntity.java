/*
 * Holds one united_web_link_widget row: the display settings of that widget for one content_id.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class UnitedWebLinkWidgetEntity {
    public int content_id;
    public int number_of_display;
    public boolean name_visible;
    public boolean description_visible;
    public boolean banner_visible;
    public boolean thumbnail_visible;
    public boolean panel_visible;
}
