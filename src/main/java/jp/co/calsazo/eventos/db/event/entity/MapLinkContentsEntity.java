/*
 * Plain data holder for one map link of a content, with a visibility flag and a priority. The
 * nested Items holds the title and camera values (zoom, bearing, latitude, longitude) that
 * MapLinkWorker copies.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class MapLinkContentsEntity {
    public int pk_id;
    public int content_id;
    public int map_link_contents_id;
    public boolean is_visible;
    public int priority;
    public Items items;

    public static class Items {
        public double zoom;
        public String title;
        public double bearing;
        public double latitude;
        public double longitude;
    }
}
