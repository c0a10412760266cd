/*
 * Declares a batch insert of browse event records and removal of all of them.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import jp.co.calsazo.eventos.db.portal.entity.PortalBrowseEventEntity;

public interface PortalBrowseEventDao {
    void insert(PortalBrowseEventEntity... entities);

    void deleteAll();
}
