package jp.co.calsazo.eventos.db.event.entity;

/**
 * content holds the JSON of the summary items.
 */
public class SummaryDetailEntity {
    public int content_id;
    public String content;
}
