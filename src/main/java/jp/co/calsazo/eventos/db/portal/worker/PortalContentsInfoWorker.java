/*
 * Looks up a content's row in the portal database's contents info table by content id and returns
 * either its title or its widget title. Both getters return null when no row matches the id.
 */
package jp.co.calsazo.eventos.db.portal.worker;

import jp.co.calsazo.eventos.db.base.entity.ContentsInfoEntity;
import jp.co.calsazo.eventos.db.portal.PortalDatabase;

public class PortalContentsInfoWorker {
    private final PortalDatabase db;

    public PortalContentsInfoWorker() {
        db = PortalDatabase.getInstance();
    }

    public String getTitleById(int contentId) {
        ContentsInfoEntity entity = db.ContentsInfoDao().getByContentId(contentId);
        return entity != null ? entity.title : null;
    }

    public String getWidgetTitleById(int contentId) {
        ContentsInfoEntity entity = db.ContentsInfoDao().getByContentId(contentId);
        return entity != null ? entity.widget_title : null;
    }
}
