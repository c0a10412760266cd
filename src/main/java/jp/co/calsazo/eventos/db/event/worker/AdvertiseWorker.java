package jp.co.calsazo.eventos.db.event.worker;

import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.AdvertiseEntity;
import jp.co.calsazo.eventos.model.event.AdvertiseModel;

public class AdvertiseWorker {
    private final ContentsDatabase db;

    public AdvertiseWorker() {
        db = ContentsDatabase.getInstance();
    }

    /**
     * The stored ad settings with their contents list (kept as JSON text in the contents column).
     * null when no ad is stored.
     */
    public AdvertiseModel getAll() {
        AdvertiseEntity entity = db.AdvertiseDao().get();
        if (entity == null) {
            return null;
        }
        AdvertiseModel model = new AdvertiseModel();
        model.content_id = entity.content_id;
        model.title = entity.title;
        model.enable = entity.enable;
        model.display_seconds = entity.display_seconds;
        model.contents = new Gson().fromJson(entity.contents, new TypeToken<List<AdvertiseModel.Contents>>() {}.getType());
        return model;
    }
}
