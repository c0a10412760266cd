package jp.co.calsazo.eventos.db.event.worker;

import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.db.event.entity.ViewHistoryEntity;

public class ViewHistoryWorker {
    private final UserDatabase db;

    public ViewHistoryWorker() {
        db = UserDatabase.getInstance();
    }

    /**
     * Records a view of the detail now. A detail viewed again keeps one row with the newer time.
     */
    public void insert(int moduleId, int contentId, int detailId) {
        ViewHistoryEntity entity = new ViewHistoryEntity();
        entity.module_id = moduleId;
        entity.content_id = contentId;
        entity.detail_id = detailId;
        entity.update_date = System.currentTimeMillis();
        db.ViewHistoryDao().insert(entity);
    }
}
