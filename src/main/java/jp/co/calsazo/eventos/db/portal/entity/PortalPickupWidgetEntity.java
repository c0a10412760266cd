/*
 * Row for portal_pickup_widget: display count, four flags, display_type and a banner.
 */
package jp.co.calsazo.eventos.db.portal.entity;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;

public class PortalPickupWidgetEntity {
    public int content_id;
    public int number_of_display;
    public boolean name_visible;
    public boolean thumbnail_visible;
    public boolean description_visible;
    public boolean holding_period_visible;
    public String display_type;
    /**
     * The banner is non-null by default; if set to null, the DAO writes NULL to all five banner
     * columns.
     */
    public ImageObject banner_image = new ImageObject();
}
