/*
 * Looks up one place row by id in the shared ContentsDatabase instance, and returns null without a
 * query when the id is null.
 */
package jp.co.calsazo.eventos.db.event.worker;

import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.PlaceEntity;

public class PlaceWorker {
    private final ContentsDatabase db;

    public PlaceWorker() {
        db = ContentsDatabase.getInstance();
    }

    /**
     * A null id gives null.
     */
    public PlaceEntity getPlaceEntityById(Integer placeId) {
        if (placeId == null) {
            return null;
        }
        return db.PlaceDao().getById(placeId);
    }
}
