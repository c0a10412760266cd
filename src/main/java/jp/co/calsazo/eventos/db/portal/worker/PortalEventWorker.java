package jp.co.calsazo.eventos.db.portal.worker;

import java.util.List;

import jp.co.calsazo.eventos.db.portal.PortalDatabase;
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
}
