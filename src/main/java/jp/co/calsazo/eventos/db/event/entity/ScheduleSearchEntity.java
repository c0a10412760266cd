/*
 * Plain data holder for the schedule search settings of a content, with its content as text.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class ScheduleSearchEntity {
    public int content_id;
    public String content;
}
