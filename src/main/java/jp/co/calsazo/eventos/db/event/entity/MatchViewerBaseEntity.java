/*
 * Plain data holder for the match viewer base settings of a content. It has a location switch, a
 * centre point and a distance, and a nested pair of streaming and vod flags under
 * location_contents.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class MatchViewerBaseEntity {
    public int content_id;
    public boolean location_enable;
    public double location_latitude;
    public double location_longitude;
    public double location_distance;
    public LocationContents location_contents;

    public static class LocationContents {
        public boolean streaming;
        public boolean vod;
    }
}
