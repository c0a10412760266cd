/*
 * Plain data holder for one view history entry, keyed by module, content and detail id, with its
 * update time.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class ViewHistoryEntity {
    public int module_id;
    public int content_id;
    public int detail_id;
    public long update_date;
}
