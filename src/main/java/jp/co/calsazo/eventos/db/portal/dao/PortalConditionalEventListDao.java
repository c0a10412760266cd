/*
 * Declares batch insert, single and full delete, a full listing and a one-row lookup by content id
 * for conditional event list entities.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.portal.entity.PortalConditionalEventListEntity;

public interface PortalConditionalEventListDao {
    void insert(PortalConditionalEventListEntity... entities);

    void delete(PortalConditionalEventListEntity entity);

    void deleteAll();

    List<PortalConditionalEventListEntity> getAll();

    PortalConditionalEventListEntity getByContentId(int contentId);
}
