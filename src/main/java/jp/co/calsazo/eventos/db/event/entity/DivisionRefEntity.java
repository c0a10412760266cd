/*
 * Plain holder linking a content id and detail id to a division id.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class DivisionRefEntity {
    public int content_id;
    public int detail_id;
    public int division_id;
}
