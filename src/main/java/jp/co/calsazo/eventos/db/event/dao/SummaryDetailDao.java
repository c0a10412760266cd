/*
 * Declares summary detail storage: batch insert, single-row delete, clearing all rows through
 * deleteAllWidget, and lookup by stamp id.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.SummaryDetailEntity;

public interface SummaryDetailDao {

    void insertContent(SummaryDetailEntity... item);

    void delete(SummaryDetailEntity item);

    void deleteAllWidget();

    SummaryDetailEntity getContentByStampId(int id);
}
