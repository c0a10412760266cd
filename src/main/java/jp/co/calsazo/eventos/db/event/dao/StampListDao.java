/*
 * Declares stamp list storage: batch insert, clearing all rows, lookup by content id, and a delete
 * that takes a StampWidgetEntity.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.StampListEntity;
import jp.co.calsazo.eventos.db.event.entity.StampWidgetEntity;

public interface StampListDao {

    void insertStampList(StampListEntity... stampLists);

    void delete(StampWidgetEntity contents);

    void deleteStampList();

    StampListEntity getStampList(int content_id);
}
