/*
 * Plain data holder for one floor of a live map venue: its zipped image reference, position as
 * longitude and latitude, level, and whether it is the default floor.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class LiveMapFloorEntity {
    public int live_map_floor_id;
    public int content_id;
    public int live_map_venue_id;
    public String name;
    public String image_zip;
    public double longitude;
    public double latitude;
    public String image_updated_at;
    public int level;
    public boolean is_default;
}
