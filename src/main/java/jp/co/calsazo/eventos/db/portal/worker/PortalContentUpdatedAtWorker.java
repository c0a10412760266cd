package jp.co.calsazo.eventos.db.portal.worker;

import jp.co.calsazo.eventos.db.base.entity.ContentUpdatedAtEntity;
import jp.co.calsazo.eventos.db.portal.PortalDatabase;

public class PortalContentUpdatedAtWorker {
    private final PortalDatabase db;

    public PortalContentUpdatedAtWorker() {
        db = PortalDatabase.getInstance();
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
