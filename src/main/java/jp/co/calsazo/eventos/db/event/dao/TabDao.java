/*
 * Declares batch insert, clear-all and full listing for tab rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.TabEntity;

public interface TabDao {
    void insert(TabEntity... rows);

    void deleteAll();

    List<TabEntity> getAll();
}
