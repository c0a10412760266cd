/*
 * Declares batch insert, single and full delete, a full listing and a one-row lookup by content id
 * for inviting event widget entities.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.portal.entity.PortalInvitingEventWidgetEntity;

public interface PortalInvitingEventWidgetDao {
    void insert(PortalInvitingEventWidgetEntity... entities);

    void delete(PortalInvitingEventWidgetEntity entity);

    void deleteAll();

    List<PortalInvitingEventWidgetEntity> getAll();

    PortalInvitingEventWidgetEntity getByContentId(int contentId);
}
