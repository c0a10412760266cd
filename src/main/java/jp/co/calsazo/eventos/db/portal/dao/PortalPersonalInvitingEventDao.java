/*
 * Write contract for personal inviting-event rows: insert a batch of entities, or clear the whole
 * table.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import jp.co.calsazo.eventos.db.portal.entity.PortalPersonalInvitingEventEntity;

public interface PortalPersonalInvitingEventDao {
    void insert(PortalPersonalInvitingEventEntity... entities);

    void deleteAll();
}
