/*
 * Plain data holder that links a content's schedule widget to one category id.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class ScheduleWidgetCategoryEntity {
    public int pk_id;
    public int content_id;
    public int category_id;
}
