/*
 * Record of a ticket widget's content id, header flag and display count.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class TicketWidgetEntity {
    public int content_id;
    public boolean header_visible;
    public int number_of_display;
}
