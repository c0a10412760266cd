/*
 * Write contract for pickup rows: insert a batch of entities, or clear the table.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import jp.co.calsazo.eventos.db.portal.entity.PortalPickupEntity;

public interface PortalPickupDao {
    void insert(PortalPickupEntity... entities);

    void deleteAll();
}
