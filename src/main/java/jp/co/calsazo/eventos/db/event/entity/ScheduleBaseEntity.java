/*
 * Plain data holder for the schedule base of a content, with its content as text.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class ScheduleBaseEntity {
    public int content_id;
    public String content;
}
