/*
 * Declares batch insert and delete-everything operations for schedule widget category rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.ScheduleWidgetCategoryEntity;

public interface ScheduleWidgetCategoryDao {
    void insert(ScheduleWidgetCategoryEntity... rows);

    void deleteAll();
}
