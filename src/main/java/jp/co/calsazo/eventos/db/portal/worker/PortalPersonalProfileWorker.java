/*
 * Keeps the user's personal profile rows in the portal user database. The rows can be cleared,
 * inserted, or listed through the DAO's getAll, which filters by the isShare flag.
 */
package jp.co.calsazo.eventos.db.portal.worker;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.portal.PortalUserDatabase;

public class PortalPersonalProfileWorker {
    private final PortalUserDatabase db;

    public PortalPersonalProfileWorker() {
        db = PortalUserDatabase.getInstance();
    }

    public void deleteAll() {
        db.PersonalProfileDao().deleteAll();
    }

    public void insert(PersonalProfileEntity... entities) {
        db.PersonalProfileDao().insert(entities);
    }

    /**
     * True when getAll(isShare) returns at least one row. It runs the same query as getAll and
     * only checks that the list is not empty.
     */
    public boolean isExist(boolean isShare) {
        return !db.PersonalProfileDao().getAll(isShare).isEmpty();
    }

    public List<PersonalProfileEntity> getAll(boolean isShare) {
        return db.PersonalProfileDao().getAll(isShare);
    }
}
