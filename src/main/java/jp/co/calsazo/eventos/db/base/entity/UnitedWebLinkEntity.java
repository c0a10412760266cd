/*
 * Holds one united_web_link row, which belongs to a content_id. items and its banner_image start
 * as empty objects, so a new entity has both set. Items carries the link's text, URL, banner and
 * flags.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class UnitedWebLinkEntity {
    public static class Items {
        public int priority;
        public boolean visible;
        public boolean external;
        public boolean external_dialog_visible;
        public String external_dialog_message;
        public String name;
        public String url;
        public String description;
        public boolean browser_back_button_enable;
        public ImageObject banner_image = new ImageObject();
    }

    public int united_web_link_id;
    public int content_id;
    public Items items = new Items();
}
