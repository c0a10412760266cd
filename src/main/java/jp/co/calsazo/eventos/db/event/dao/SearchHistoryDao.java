/*
 * Declares batch insert and clear-all operations for search history entries.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.SearchHistoryEntity;

public interface SearchHistoryDao {
    void insert(SearchHistoryEntity... rows);

    void deleteAll();
}
