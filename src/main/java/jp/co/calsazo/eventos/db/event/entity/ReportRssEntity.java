/*
 * Plain data holder for a content's report feed: its URL and the XML text.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class ReportRssEntity {
    public int content_id;
    public String url;
    public String xml;
}
