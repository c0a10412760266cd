package jp.co.calsazo.eventos.db.event.worker;

import com.google.gson.Gson;

import jp.co.calsazo.eventos.common.module.EVDate;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.ScheduleBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.ScheduleContentsEntity;
import jp.co.calsazo.eventos.model.event.ScheduleBaseModel;
import jp.co.calsazo.eventos.model.event.ScheduleDetailModel;

public class ScheduleWorker {
    private final ContentsDatabase db;

    public ScheduleWorker() {
        db = ContentsDatabase.getInstance();
    }

    /**
     * true when the schedule belongs to the content and is visible now.
     */
    public boolean isContentsByScheduleId(int contentId, int scheduleId) {
        return db.ScheduleDao().getContentsByScheduleId(contentId, scheduleId, System.currentTimeMillis()) != null;
    }

    /**
     * The visible schedule of the content. start is null when the schedule has no start time
     * (stored as 0).
     */
    public ScheduleDetailModel getContentsByScheduleId(int contentId, int scheduleId) {
        ScheduleContentsEntity entity = db.ScheduleDao().getContentsByScheduleId(contentId, scheduleId, System.currentTimeMillis());
        if (entity == null) {
            return null;
        }
        ScheduleDetailModel model = new ScheduleDetailModel();
        model.contentId = entity.content_id;
        model.scheduleId = entity.schedule_id;
        model.title = entity.title;
        model.start = entity.start_date > 0 ? new EVDate(entity.start_date) : null;
        return model;
    }

    /**
     * The base settings of the content, read from the JSON text of schedule_base. null when none
     * is stored.
     */
    public ScheduleBaseModel getBaseById(int contentId) {
        ScheduleBaseEntity entity = db.ScheduleDao().getBaseById(contentId);
        if (entity == null || entity.content == null) {
            return null;
        }
        ScheduleBaseModel model = new Gson().fromJson(entity.content, ScheduleBaseModel.class);
        if (model != null) {
            model.contentId = contentId;
        }
        return model;
    }
}
