/*
 * Declares batch insert and clear-all operations for sns widget rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.SnsWidgetEntity;

public interface SnsWidgetDao {
    void insert(SnsWidgetEntity... rows);

    void deleteAll();
}
