/*
 * Plain data holder that stores the header visibility of a content's SNS widget.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class SnsWidgetEntity {
    public int content_id;
    public boolean header_visible;
}
