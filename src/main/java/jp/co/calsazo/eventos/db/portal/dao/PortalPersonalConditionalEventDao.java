/*
 * Write contract for personal conditional-event rows: insert a batch of entities, or clear the
 * whole table.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import jp.co.calsazo.eventos.db.portal.entity.PortalPersonalConditionalEventEntity;

public interface PortalPersonalConditionalEventDao {
    void insert(PortalPersonalConditionalEventEntity... entities);

    void deleteAll();
}
