/*
 * Plain data holder for a live map purpose of a content: its name, colour text and an ImageObject.
 * LiveMapWorker.getPurposeById returns it.
 */
package jp.co.calsazo.eventos.db.event.entity;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;

public class LiveMapPurposeEntity {
    public int live_map_purpose_id;
    public int content_id;
    public String name;
    public String color;
    public ImageObject image;
}
