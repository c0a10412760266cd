/*
 * Reads the title and the widget title of a content from its ContentsInfo record. Each getter runs
 * its own lookup.
 */
package jp.co.calsazo.eventos.db.event.worker;

import jp.co.calsazo.eventos.db.base.entity.ContentsInfoEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;

public class ContentsInfoWorker {
    private final ContentsDatabase db;

    public ContentsInfoWorker() {
        db = ContentsDatabase.getInstance();
    }

    public String getTitleById(int contentId) {
        // When no record exists for the content, both getters return null instead of throwing.
        ContentsInfoEntity entity = db.ContentsInfoDao().getByContentId(contentId);
        return entity != null ? entity.title : null;
    }

    public String getWidgetTitleById(int contentId) {
        ContentsInfoEntity entity = db.ContentsInfoDao().getByContentId(contentId);
        return entity != null ? entity.widget_title : null;
    }
}
