/*
 * Record of a live map guide: name, owning content id and an image created with the object, so it
 * is non-null unless reassigned.
 */
package jp.co.calsazo.eventos.db.event.entity;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;

public class LiveMapGuideEntity {
    public int live_map_guide_id;
    public String name;
    public int content_id;
    public ImageObject image = new ImageObject();
}
