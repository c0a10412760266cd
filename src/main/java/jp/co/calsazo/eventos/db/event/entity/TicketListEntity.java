/*
 * Record pairing a content id with its list title and my-ticket title.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class TicketListEntity {
    public int content_id;
    public String title;
    public String my_ticket_title;
}
