/*
 * Declares batch insert and clear-all operations for sns rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.SnsEntity;

public interface SnsDao {
    void insert(SnsEntity... rows);

    void deleteAll();
}
