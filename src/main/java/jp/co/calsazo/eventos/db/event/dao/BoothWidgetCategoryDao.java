/*
 * Declares bulk insertion and whole-table deletion for BoothWidgetCategoryEntity rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.BoothWidgetCategoryEntity;

public interface BoothWidgetCategoryDao {
    void insert(BoothWidgetCategoryEntity... rows);

    void deleteAll();
}
