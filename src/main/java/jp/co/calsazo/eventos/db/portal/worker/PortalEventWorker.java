package jp.co.calsazo.eventos.db.portal.worker;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.db.portal.PortalDatabase;
import jp.co.calsazo.eventos.db.portal.PortalUserDatabase;
import jp.co.calsazo.eventos.db.portal.entity.PortalBrowseEventEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventEntity;

public class PortalEventWorker {
    private final PortalDatabase db;

    public PortalEventWorker() {
        db = PortalDatabase.getInstance();
    }

    /**
     * The portal's events as the last event list load stored them.
     */
    public List<PortalEventEntity> getEvents() {
        return db.PortalEventDao().get();
    }

    /**
     * The pick-up content's events now public, in priority order (limit below 0: all).
     */
    public List<PortalEventEntity> getPickUpEvents(int contentId, int limit) {
        long now = System.currentTimeMillis();
        if (limit < 0) {
            return db.PortalEventDao().getPickUpEvents(contentId, now);
        }
        return db.PortalEventDao().getPickUpEvents(contentId, limit, now);
    }

    /**
     * Opened events whose keywords hold the keyword: upcoming first, then past ones.
     */
    public List<PortalEventEntity> getEventSearchKeyword(String keyword) {
        return db.PortalEventDao().getEventSearchKeyword(keyword, System.currentTimeMillis());
    }

    /**
     * Records that the event was opened now (one row per event, the latest time).
     */
    public void putBrowseEvent(int eventId) {
        PortalBrowseEventEntity entity = new PortalBrowseEventEntity();
        entity.event_id = eventId;
        entity.browse_date = System.currentTimeMillis();
        PortalUserDatabase.getInstance().PortalBrowseEventDao().insert(entity);
    }

    /**
     * The events the user opened, newest first.
     */
    public List<PortalEventEntity> getBrowseEvents(int limit) {
        return getEventsOf("SELECT event_id FROM portal_browse_event ORDER BY browse_date DESC, event_id DESC", limit);
    }

    /**
     * The events the portal invites the user to on the content (stored with the user's personal data).
     */
    public List<PortalEventEntity> getInvitingEvents(int contentId, int limit) {
        return getEventsOf("SELECT event_id FROM personal_inviting_event WHERE content_id=? ORDER BY id", limit, contentId);
    }

    /**
     * The events whose conditions the user meets on the content (stored with the user's personal data).
     */
    public List<PortalEventEntity> getConditionalEvents(int contentId, int limit) {
        return getEventsOf("SELECT event_id FROM personal_conditional_event WHERE content_id=? ORDER BY id", limit, contentId);
    }

    /**
     * The stored events of the user database's event ids, in their order (limit below 0: all).
     */
    private List<PortalEventEntity> getEventsOf(String sql, int limit, Object... args) {
        List<PortalEventEntity> events = new ArrayList<>();
        try (Cursor cursor = PortalUserDatabase.getInstance().query(sql, args)) {
            while (cursor.moveToNext() && (limit < 0 || events.size() < limit)) {
                PortalEventEntity event = db.PortalEventDao().getEvent(cursor.getInt(0));
                if (event != null) {
                    events.add(event);
                }
            }
        }
        return events;
    }
}
