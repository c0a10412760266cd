/*
 * Plain data holder that pairs a live map floor id with the image_updated_at text of that floor.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class LiveMapFloorDownloadEntity {
    public int live_map_floor_id;
    public String image_updated_at;
}
