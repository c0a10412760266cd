/*
 * Declares summary widget storage: batch insert, single-row delete, clearing all rows, and lookup
 * by content id.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.SummaryWidgetEntity;

public interface SummaryWidgetDao {

    void insertWidget(SummaryWidgetEntity... item);

    void delete(SummaryWidgetEntity item);

    void deleteAllWidget();

    SummaryWidgetEntity getWidgetByContentId(int contentId);
}
