/*
 * Declares batch insert and clear-all operations for schedule widget rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.ScheduleWidgetEntity;

public interface ScheduleWidgetDao {
    void insert(ScheduleWidgetEntity... rows);

    void deleteAll();
}
