package jp.co.calsazo.eventos.db.event.worker;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.db.event.entity.BoothContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.BoothWidgetEntity;
import jp.co.calsazo.eventos.model.event.BoothDetailModel;

public class BoothWorker {
    private final ContentsDatabase db;

    public BoothWorker() {
        db = ContentsDatabase.getInstance();
    }

    /**
     * true when the booth belongs to the content.
     */
    public boolean isContentsByBoothId(int contentId, int boothId) {
        return db.BoothDao().getContentsByBoothId(contentId, boothId) != null;
    }

    /**
     * The booth by its id alone, whatever content it is in. A null id gives null.
     */
    public BoothContentsEntity getByBoothId(Integer boothId) {
        if (boothId == null) {
            return null;
        }
        return db.BoothDao().getByBoothId(boothId);
    }

    public BoothWidgetEntity getWidgetByContentId(int contentId) {
        return db.BoothWidgetDao().getByContentId(contentId);
    }

    /**
     * The names of the categories the booth is linked to, in category priority order.
     */
    public List<String> getCategoryName(int boothId, int contentId) {
        return db.CategoryDao().getNameByDetailId(contentId, boothId);
    }

    public BoothDetailModel getContentsByBoothId(int contentId, int boothId) {
        BoothContentsEntity entity = db.BoothDao().getContentsByBoothId(contentId, boothId);
        return entity != null ? toModel(entity) : null;
    }

    /**
     * The booths of the content that are visible now, in kana order.
     */
    public List<BoothDetailModel> getContents(int contentId) {
        List<BoothDetailModel> list = new ArrayList<>();
        for (BoothContentsEntity entity : db.BoothDao().getContents(contentId, System.currentTimeMillis())) {
            list.add(toModel(entity));
        }
        return list;
    }

    private BoothDetailModel toModel(BoothContentsEntity entity) {
        BoothDetailModel model = new BoothDetailModel();
        model.contentId = entity.content_id;
        model.boothId = entity.booth_id;
        model.title = entity.title;
        model.imageUrl = entity.image_url;
        model.outputHtml = entity.output_html;
        model.isFavorite = UserDatabase.getInstance().FavoriteDao().get(Module.MODULE_ID_BOOTH, entity.content_id, entity.booth_id) != null;
        return model;
    }
}
