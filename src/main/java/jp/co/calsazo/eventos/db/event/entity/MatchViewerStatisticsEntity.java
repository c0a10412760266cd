/*
 * Plain data holder that maps a content to the URL of its match viewer statistics page.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class MatchViewerStatisticsEntity {
    public int content_id;
    public String url;
}
