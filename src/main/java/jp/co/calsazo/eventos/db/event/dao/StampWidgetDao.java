/*
 * Declares stamp widget storage: batch insert, single-row delete, clearing all rows, and lookup by
 * content id.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.StampWidgetEntity;

public interface StampWidgetDao {

    void insertWidget(StampWidgetEntity... item);

    void delete(StampWidgetEntity item);

    void deleteAllWidget();

    StampWidgetEntity getWidgetByContentId(int contentId);
}
