/*
 * Declares batch insert and full deletion of event search list entities.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import jp.co.calsazo.eventos.db.portal.entity.PortalEventSearchListEntity;

public interface PortalEventSearchListDao {
    void insert(PortalEventSearchListEntity... entities);

    void deleteAll();
}
