/*
 * Looks up live map purposes by id through the ContentsDatabase DAO.
 */
package jp.co.calsazo.eventos.db.event.worker;

import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.LiveMapPurposeEntity;

public class LiveMapWorker {
    private final ContentsDatabase db;

    public LiveMapWorker() {
        db = ContentsDatabase.getInstance();
    }

    /**
     * A null id gives null.
     */
    public LiveMapPurposeEntity getPurposeById(Integer purposeId) {
        // The null check runs before the DAO call, so a null id never reaches the query.
        if (purposeId == null) {
            return null;
        }
        return db.LiveMapDao().getPurposeById(purposeId);
    }
}
