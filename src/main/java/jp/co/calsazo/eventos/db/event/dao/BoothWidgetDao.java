/*
 * Declares bulk insertion, whole-table deletion and lookup by content id for BoothWidgetEntity
 * rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.BoothWidgetEntity;

public interface BoothWidgetDao {
    void insert(BoothWidgetEntity... rows);

    void deleteAll();

    BoothWidgetEntity getByContentId(int contentId);
}
