/*
 * Plain data holder for one live map search entry of a content, with its update time.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class LiveMapSearchHistoryEntity {
    public int content_id;
    public String text;
    public long updated_at;
}
