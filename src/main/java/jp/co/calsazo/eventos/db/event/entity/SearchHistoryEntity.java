/*
 * Plain data holder for one search text of a module, with its update time.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class SearchHistoryEntity {
    public int module_id;
    public String search_text;
    public long update_date;
}
