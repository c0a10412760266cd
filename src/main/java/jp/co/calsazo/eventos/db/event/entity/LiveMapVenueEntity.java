/*
 * Plain data holder for a live map venue of a content: its zoom level, longitude and latitude
 * centre, rotation, and an ImageObject.
 */
package jp.co.calsazo.eventos.db.event.entity;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;

public class LiveMapVenueEntity {
    public int live_map_venue_id;
    public int content_id;
    public String name;
    public int zoom;
    public double longitude;
    public double latitude;
    public double rotate;
    public ImageObject image;
}
