/*
 * Declares single-entity insert and delete, full deletion, and a lookup by content id for event
 * search settings.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import jp.co.calsazo.eventos.db.portal.entity.PortalEventSearchSettingEntity;

public interface PortalEventSearchSettingDao {
    void insert(PortalEventSearchSettingEntity entity);

    void delete(PortalEventSearchSettingEntity entity);

    void deleteAll();

    PortalEventSearchSettingEntity getByContentId(int contentId);
}
