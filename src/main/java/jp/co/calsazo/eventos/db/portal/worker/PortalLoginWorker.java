/*
 * Returns the single login row held in the portal database, read through its login DAO on the
 * database instance captured at construction.
 */
package jp.co.calsazo.eventos.db.portal.worker;

import jp.co.calsazo.eventos.db.base.entity.LoginEntity;
import jp.co.calsazo.eventos.db.portal.PortalDatabase;

public class PortalLoginWorker {
    private final PortalDatabase db;

    public PortalLoginWorker() {
        db = PortalDatabase.getInstance();
    }

    public LoginEntity get() {
        return db.LoginDao().get();
    }
}
