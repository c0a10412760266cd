/*
 * Plain data holder for the live map widget settings of a content: header visibility and an image.
 */
package jp.co.calsazo.eventos.db.event.entity;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;

public class LiveMapWidgetEntity {
    public int content_id;
    public boolean header_visible;
    public ImageObject image;
}
