/*
 * Holds one web link of a content item: its name, URL, banner image, and the flags and message
 * used when the link is external. Items is non-null when constructed.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class WebLinkEntity {
    public static class Items {
        public String name;
        public String url;
        public boolean external;
        public String description;
        public ImageObject banner_image = new ImageObject();
        public boolean external_dialog_visible;
        public String external_dialog_message;
        public boolean browser_back_button_enable;
    }

    public int content_id;
    public int web_link_id;
    public Items items = new Items();
}
