/*
 * Declares bulk insertion and whole-table deletion for BeacappEntity rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.BeacappEntity;

public interface BeacappDao {
    void insert(BeacappEntity... rows);

    void deleteAll();
}
