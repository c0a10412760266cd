/*
 * Declares batch insert and whole-table delete for digest rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.DigestEntity;

public interface DigestDao {
    void insert(DigestEntity... rows);

    void deleteAll();
}
