package jp.co.calsazo.eventos.db.event.worker;

import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.eventos.db.base.entity.ContentUpdatedAtEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;

public class ContentUpdatedAtWorker {
    private final ContentsDatabase db;

    public ContentUpdatedAtWorker() {
        db = ContentsDatabase.getInstance();
    }

    /**
     * true when the stored content_updated_at differs from the given one, or none is stored, or the
     * stored contents are another event's.
     */
    public boolean isDifference(String contentUpdatedAt) {
        ApplicationController context = ApplicationController.getInstance();
        if (TrayPreference.getContentsEventId(context) != TrayPreference.getCurrentEventId(context)) {
            return true;
        }
        ContentUpdatedAtEntity entity = db.ContentUpdatedAtDao().get();
        if (entity == null || entity.content_updated_at == null) {
            return true;
        }
        return !entity.content_updated_at.equals(contentUpdatedAt);
    }
}
