package jp.co.calsazo.eventos.db.event.worker;

import jp.co.calsazo.eventos.db.base.entity.GeneralWebEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.model.GeneralWebModel;

public class GeneralWebWorker {
    private final ContentsDatabase db;

    public GeneralWebWorker() {
        db = ContentsDatabase.getInstance();
    }

    /**
     * The page body of the content with the content's title. null when no page is stored.
     */
    public GeneralWebModel getById(int contentId) {
        GeneralWebEntity entity = db.GeneralWebDao().getByContentId(contentId);
        if (entity == null) {
            return null;
        }
        GeneralWebModel model = new GeneralWebModel();
        model.contentTitle = new ContentsInfoWorker().getTitleById(contentId);
        model.htmlBody = entity.body;
        return model;
    }
}
