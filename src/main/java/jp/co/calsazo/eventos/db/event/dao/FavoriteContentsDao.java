/*
 * Declares batch insert and whole-table delete for favorite contents rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.FavoriteContentsEntity;

public interface FavoriteContentsDao {
    void insert(FavoriteContentsEntity... rows);

    void deleteAll();
}
