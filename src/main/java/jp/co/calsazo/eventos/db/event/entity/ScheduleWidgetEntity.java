/*
 * Plain data holder for the schedule widget settings of a content: display and filter types,
 * visibility flags, and how many items to show.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class ScheduleWidgetEntity {
    public int content_id;
    public boolean header_visible;
    public String display_type;
    public String filter_type;
    public boolean title_visible;
    public boolean image_visible;
    public boolean date_visible;
    public boolean remaining_visible;
    public int number_of_display;
}
