/*
 * Manages the personal inviting event rows in the portal user database. To replace the stored set,
 * call deleteAll to clear the old rows, then insert the new entities.
 */
package jp.co.calsazo.eventos.db.portal.worker;

import jp.co.calsazo.eventos.db.portal.PortalUserDatabase;
import jp.co.calsazo.eventos.db.portal.entity.PortalPersonalInvitingEventEntity;

public class PortalPersonalInvitingEventWorker {
    private final PortalUserDatabase db;

    public PortalPersonalInvitingEventWorker() {
        db = PortalUserDatabase.getInstance();
    }

    public void deleteAll() {
        db.PortalPersonalInvitingEventDao().deleteAll();
    }

    public void insert(PortalPersonalInvitingEventEntity... entities) {
        db.PortalPersonalInvitingEventDao().insert(entities);
    }
}
