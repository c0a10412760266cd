/*
 * Map link content. Each Contents entry has an id, a priority, and an Items object with a title,
 * latitude, longitude, bearing and zoom.
 */
package jp.co.calsazo.eventos.model.event;

import java.util.List;

/**
 * マップリンク
 */
public class MapLinkModel {

    public static class Items {
        public String title;
        public double latitude;
        public double longitude;
        public double bearing;
        public double zoom;
    }

    public static class Contents {
        public int map_link_contents_id;
        public int priority;
        /**
         * Pre-created, so items is non-null until it is replaced.
         */
        public Items items = new Items();
    }

    public int content_id;
    public List<Contents> contents;
}
