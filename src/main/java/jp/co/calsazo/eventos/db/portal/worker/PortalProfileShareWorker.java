/*
 * Reads the profile share rows from the portal database. isExist is true when the DAO's getAll
 * list is non-empty, and getAll returns that list unchanged.
 */
package jp.co.calsazo.eventos.db.portal.worker;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;
import jp.co.calsazo.eventos.db.portal.PortalDatabase;

public class PortalProfileShareWorker {
    private final PortalDatabase db;

    public PortalProfileShareWorker() {
        db = PortalDatabase.getInstance();
    }

    public boolean isExist() {
        return !db.ProfileShareDao().getAll().isEmpty();
    }

    public List<ProfileShareEntity> getAll() {
        return db.ProfileShareDao().getAll();
    }
}
