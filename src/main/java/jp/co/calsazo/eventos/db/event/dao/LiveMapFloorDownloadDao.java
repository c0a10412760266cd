/*
 * Declares a batch insert and a clear-all for floor download rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.LiveMapFloorDownloadEntity;

public interface LiveMapFloorDownloadDao {
    void insert(LiveMapFloorDownloadEntity... rows);

    void deleteAll();
}
