/*
 * Plain data holder that maps a content to the URL of its numbered ticket.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class NumberedTicketEntity {
    public int pk_id;
    public int content_id;
    public String url;
}
