package jp.co.calsazo.eventos.db.event.worker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.SummaryDetailEntity;
import jp.co.calsazo.eventos.db.event.entity.SummaryWidgetEntity;
import jp.co.calsazo.eventos.model.event.SummaryDetailModel;

public class SummaryWorker {
    private final ContentsDatabase db;

    public SummaryWorker() {
        db = ContentsDatabase.getInstance();
    }

    /**
     * The items of the summary page, read from the stored JSON. null when the content has none.
     */
    public List<SummaryDetailModel> getDetailContents(int contentId) {
        SummaryDetailEntity entity = db.SummaryDetailDao().getContentByStampId(contentId);
        if (entity == null) {
            return null;
        }
        return parse(entity.content);
    }

    /**
     * The items of the summary widget, read from the stored JSON. null when the content has none.
     */
    public List<SummaryDetailModel> getWidgetContent(int contentId) {
        SummaryWidgetEntity entity = db.SummaryWidgetDao().getWidgetByContentId(contentId);
        if (entity == null) {
            return null;
        }
        return parse(entity.content);
    }

    private List<SummaryDetailModel> parse(String content) {
        if (content == null) {
            return null;
        }
        return new Gson().fromJson(content, new TypeToken<List<SummaryDetailModel>>() {}.getType());
    }
}
