/*
 * Write contract for pickup base settings: insert a batch of entities, or clear the table.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import jp.co.calsazo.eventos.db.portal.entity.PortalPickupBaseEntity;

public interface PortalPickupBaseDao {
    void insert(PortalPickupBaseEntity... entities);

    void deleteAll();
}
