/*
 * Plain data holder that maps a content to the URL of its match viewer progress page.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class MatchViewerProgressEntity {
    public int content_id;
    public String url;
}
