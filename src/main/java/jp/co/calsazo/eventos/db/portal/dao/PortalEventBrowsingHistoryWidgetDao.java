/*
 * Declares writes and reads for event browsing history widget entities: batch insert, deletion of
 * one entity or all, a full listing, and a lookup by content id.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.portal.entity.PortalEventBrowsingHistoryWidgetEntity;

public interface PortalEventBrowsingHistoryWidgetDao {
    void insert(PortalEventBrowsingHistoryWidgetEntity... entities);

    void delete(PortalEventBrowsingHistoryWidgetEntity entity);

    void deleteAll();

    List<PortalEventBrowsingHistoryWidgetEntity> getAll();

    PortalEventBrowsingHistoryWidgetEntity getByContentId(int contentId);
}
