package jp.co.calsazo.eventos.db.event.worker;

import jp.co.calsazo.eventos.db.base.entity.ContentUpdatedAtEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;

public class ContentUpdatedAtWorker {
    private final ContentsDatabase db;

    public ContentUpdatedAtWorker() {
        db = ContentsDatabase.getInstance();
    }

    /**
     * true when the stored content_updated_at differs from the given one, or none is stored.
     */
    public boolean isDifference(String contentUpdatedAt) {
        ContentUpdatedAtEntity entity = db.ContentUpdatedAtDao().get();
        if (entity == null || entity.content_updated_at == null) {
            return true;
        }
        return !entity.content_updated_at.equals(contentUpdatedAt);
    }
}
