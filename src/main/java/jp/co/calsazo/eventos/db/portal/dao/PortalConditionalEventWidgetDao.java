/*
 * Declares the same operations for conditional event widget entities: batch insert, single and
 * full delete, a full listing and lookup of one row by content id.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.portal.entity.PortalConditionalEventWidgetEntity;

public interface PortalConditionalEventWidgetDao {
    void insert(PortalConditionalEventWidgetEntity... entities);

    void delete(PortalConditionalEventWidgetEntity entity);

    void deleteAll();

    List<PortalConditionalEventWidgetEntity> getAll();

    PortalConditionalEventWidgetEntity getByContentId(int contentId);
}
