/*
 * Declares batch insert, single and full delete, a full listing and a one-row lookup by content id
 * for inviting event list entities.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.portal.entity.PortalInvitingEventListEntity;

public interface PortalInvitingEventListDao {
    void insert(PortalInvitingEventListEntity... entities);

    void delete(PortalInvitingEventListEntity entity);

    void deleteAll();

    List<PortalInvitingEventListEntity> getAll();

    PortalInvitingEventListEntity getByContentId(int contentId);
}
