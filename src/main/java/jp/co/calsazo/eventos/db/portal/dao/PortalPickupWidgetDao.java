/*
 * Write contract for pickup widget settings: insert a batch of entities, or clear the table.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import jp.co.calsazo.eventos.db.portal.entity.PortalPickupWidgetEntity;

public interface PortalPickupWidgetDao {
    void insert(PortalPickupWidgetEntity... entities);

    void deleteAll();
}
