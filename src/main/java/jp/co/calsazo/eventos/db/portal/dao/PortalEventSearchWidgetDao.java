/*
 * Declares only a batch insert and full deletion of event search widget entities.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import jp.co.calsazo.eventos.db.portal.entity.PortalEventSearchWidgetEntity;

public interface PortalEventSearchWidgetDao {
    void insert(PortalEventSearchWidgetEntity... entities);

    void deleteAll();
}
