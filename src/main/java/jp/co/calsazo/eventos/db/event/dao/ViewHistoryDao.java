/*
 * Declares one operation: batch insert of view history rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.ViewHistoryEntity;

public interface ViewHistoryDao {
    void insert(ViewHistoryEntity... rows);
}
