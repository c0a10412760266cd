/*
 * Reports whether any content module with a given id is stored, using the database singleton
 * fetched once at construction.
 */
package jp.co.calsazo.eventos.db.portal.worker;

import jp.co.calsazo.eventos.db.portal.PortalDatabase;

public class PortalContentModulesWorker {
    private final PortalDatabase db;

    public PortalContentModulesWorker() {
        db = PortalDatabase.getInstance();
    }

    public boolean isExistModule(int moduleId) {
        return !db.ContentModulesDao().getByModuleId(moduleId).isEmpty();
    }
}
