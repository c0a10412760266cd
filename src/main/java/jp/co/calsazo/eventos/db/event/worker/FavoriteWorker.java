/*
 * Keeps the user's favourites in UserDatabase. Each favourite is keyed by module, content and
 * detail id. insert stamps the current time on the new entry, delete removes one by the same three
 * ids, and getByContentId lists them.
 */
package jp.co.calsazo.eventos.db.event.worker;

import java.util.List;

import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.db.event.entity.FavoriteEntity;

public class FavoriteWorker {
    private final UserDatabase db;

    public FavoriteWorker() {
        db = UserDatabase.getInstance();
    }

    /**
     * The favourites of one content of a module, newest first.
     */
    public List<FavoriteEntity> getByContentId(int moduleId, int contentId) {
        return db.FavoriteDao().getByContentId(moduleId, contentId);
    }

    /**
     * The module, content and detail ids must all match the ones given to insert for that entry to
     * be removed.
     */
    public void delete(int moduleId, int contentId, int detailId) {
        db.FavoriteDao().delete(moduleId, contentId, detailId);
    }

    public void insert(int moduleId, int contentId, int detailId) {
        FavoriteEntity entity = new FavoriteEntity();
        entity.module_id = moduleId;
        entity.content_id = contentId;
        entity.detail_id = detailId;
        // This is epoch milliseconds taken at insert time, so a later insert of the same favourite
        // carries a later value.
        entity.update_date = System.currentTimeMillis();
        db.FavoriteDao().insert(entity);
    }
}
