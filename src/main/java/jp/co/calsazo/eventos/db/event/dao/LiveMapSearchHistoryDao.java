/*
 * Declares batch insertion and full deletion of live map search history rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.LiveMapSearchHistoryEntity;

public interface LiveMapSearchHistoryDao {
    void insert(LiveMapSearchHistoryEntity... rows);

    void deleteAll();
}
