/*
 * Declares batch insert and whole-table delete for event rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.EventEntity;

public interface EventDao {
    void insert(EventEntity... rows);

    void deleteAll();
}
