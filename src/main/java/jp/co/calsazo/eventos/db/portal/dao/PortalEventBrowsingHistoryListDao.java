/*
 * Declares batch insert and full deletion of event browsing history list entities, with no read.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import jp.co.calsazo.eventos.db.portal.entity.PortalEventBrowsingHistoryListEntity;

public interface PortalEventBrowsingHistoryListDao {
    void insert(PortalEventBrowsingHistoryListEntity... entities);

    void deleteAll();
}
