/*
 * Declares a batch insert of portal rows and the clearing of all of them.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import jp.co.calsazo.eventos.db.portal.entity.PortalEntity;

public interface PortalDao {
    void insert(PortalEntity... entities);

    void deleteAll();
}
