/*
 * Declares the operations on portal event rows: bulk insert, clearing, full and single lookups,
 * keyword search and per-menu pick-up queries. The search and pick-up lookups each take a
 * caller-supplied now value alongside their other arguments.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.portal.entity.PortalEventEntity;

public interface PortalEventDao {

    void insert(PortalEventEntity... entities);

    void deleteAll();

    List<PortalEventEntity> get();

    PortalEventEntity getEvent(final int eventId);

    List<PortalEventEntity> getEventSearchKeyword(final String keyword, final long now);

    List<PortalEventEntity> getPickUpEvents(final int menuId, final long now);

    List<PortalEventEntity> getPickUpEvents(final int menuId, final int count, final long now);

    int getCountPickUpEvents(final int menuId, final long now);
}
