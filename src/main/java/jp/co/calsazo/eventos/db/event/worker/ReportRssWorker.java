package jp.co.calsazo.eventos.db.event.worker;

import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.ReportRssEntity;

public class ReportRssWorker {
    private final ContentsDatabase db;

    public ReportRssWorker() {
        db = ContentsDatabase.getInstance();
    }

    public ReportRssEntity getEntityById(int contentId) {
        return db.ReportRssDao().getById(contentId);
    }

    /**
     * Stores the fetched feed XML on the content's row. Nothing is written when no row exists.
     */
    public void updateXml(int contentId, String xml) {
        db.ReportRssDao().updateXml(contentId, xml);
    }
}
