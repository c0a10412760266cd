/*
 * Record of a live map's settings: booth and place names, spot-name visibility, map flag, spot
 * count and maximum zoom.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class LiveMapBaseEntity {
    public int content_id;
    public String booth_name;
    public String place_name;
    public boolean spot_name_visible;
    public boolean google_map_flag;
    public int number_of_spot;
    public int max_zoom;
}
