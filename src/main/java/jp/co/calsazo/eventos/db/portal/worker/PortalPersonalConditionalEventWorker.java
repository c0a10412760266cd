/*
 * Manages the personal conditional event rows in the portal user database. deleteAll empties them
 * and insert adds the given entities, so replacing the stored set takes a deleteAll followed by an
 * insert.
 */
package jp.co.calsazo.eventos.db.portal.worker;

import jp.co.calsazo.eventos.db.portal.PortalUserDatabase;
import jp.co.calsazo.eventos.db.portal.entity.PortalPersonalConditionalEventEntity;

public class PortalPersonalConditionalEventWorker {
    private final PortalUserDatabase db;

    public PortalPersonalConditionalEventWorker() {
        db = PortalUserDatabase.getInstance();
    }

    public void deleteAll() {
        db.PortalPersonalConditionalEventDao().deleteAll();
    }

    public void insert(PortalPersonalConditionalEventEntity... entities) {
        db.PortalPersonalConditionalEventDao().insert(entities);
    }
}
