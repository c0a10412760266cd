/*
 * Row for portal_pickup_base: a content_id plus nested list display settings.
 */
package jp.co.calsazo.eventos.db.portal.entity;

public class PortalPickupBaseEntity {
    public static class ListSetting {
        public String list_title;
        public boolean list_name_visible;
        public boolean list_thumbnail_visible;
        public boolean list_explanation_visible;
        public boolean list_holding_period_visible;
    }

    public int content_id;
    /**
     * Initialised non-null; if a caller sets it to null, the DAO writes all five list columns as
     * NULL.
     */
    public ListSetting list = new ListSetting();
}
