/*
 * Holds one united_web_link_base row for a content_id. base and list start as empty nested
 * objects, so a new entity has both set.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class UnitedWebLinkBaseEntity {
    public static class Base {
        public boolean share_enable;
    }

    public static class ListSetting {
        public String list_title;
        public boolean list_description_visible;
        public boolean list_banner_visible;
    }

    public int content_id;
    public Base base = new Base();
    public ListSetting list = new ListSetting();
}
