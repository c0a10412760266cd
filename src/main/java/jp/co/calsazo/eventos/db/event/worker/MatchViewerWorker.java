/*
 * Reads match viewer data for a content from ContentsDatabase and keeps per-user watch state in
 * UserDatabase. Most getters pass a DAO result straight through. The streaming video list is
 * filtered by what the device can play, and each contents entity gets its browsed state loaded
 * before it is returned. The two insert overloads write to different databases: contents go to
 * ContentsDatabase, and browsed records go to UserDatabase.
 */
package jp.co.calsazo.eventos.db.event.worker;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerContentsBrowsedEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerProgressEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStatisticsEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingQualitiesEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingVideosEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerWidgetEntity;

public class MatchViewerWorker {
    private final ContentsDatabase db;
    /**
     * This holds the user's browsed records, which are kept apart from the content data in db.
     */
    private final UserDatabase userDb;

    public MatchViewerWorker() {
        db = ContentsDatabase.getInstance();
        userDb = UserDatabase.getInstance();
    }

    public MatchViewerBaseEntity getBaseByContentId(int contentId) {
        return db.MatchViewerDao().getBaseByContentId(contentId);
    }

    public MatchViewerWidgetEntity getWidgetByContentId(int contentId) {
        return db.MatchViewerDao().getWidgetByContentId(contentId);
    }

    public MatchViewerProgressEntity getProgressByContentId(int contentId) {
        return db.MatchViewerDao().getProgressByContentId(contentId);
    }

    public MatchViewerStatisticsEntity getStatisticsByContentId(int contentId) {
        return db.MatchViewerDao().getStatisticsByContentId(contentId);
    }

    public MatchViewerStreamingEntity getStreamingByContentId(int contentId) {
        return db.MatchViewerDao().getStreamingByContentId(contentId);
    }

    public List<MatchViewerStreamingQualitiesEntity> getStreamingQualitiesByContentId(int contentId) {
        return db.MatchViewerDao().getStreamingQualitiesByContentId(contentId);
    }

    /**
     * The streaming videos the device can play: on a 5G device those with a line5 URL or a Sora
     * signaling URL (as the widget's Video.is5gEnable), elsewhere those with a line4 URL.
     */
    public List<MatchViewerStreamingVideosEntity> getStreamingVideosByContentId(int contentId, boolean is5g) {
        // A new list is built, so the DAO's list is left as it was and the order of the kept
        // videos is preserved.
        List<MatchViewerStreamingVideosEntity> list = new ArrayList<>();
        for (MatchViewerStreamingVideosEntity entity : db.MatchViewerDao().getStreamingVideosByContentId(contentId)) {
            if (isPlayable(entity, is5g)) {
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * This returns true as soon as one URL set has a non-empty URL for the device's line type.
     * Only on a 5G device does it fall back to the Sora signaling URL.
     */
    private boolean isPlayable(MatchViewerStreamingVideosEntity entity, boolean is5g) {
        if (entity.urls != null) {
            for (MatchViewerStreamingVideosEntity.Urls urls : entity.urls) {
                // Only the URL for the device's line is checked. For example, the set {line4: "",
                // line5: "x"} passes when is5g is true and fails when it is false.
                String url = is5g ? urls.line5 : urls.line4;
                if (url != null && !url.isEmpty()) {
                    return true;
                }
            }
        }
        // On a non-5G device this is always false, so a video with only a Sora URL is dropped
        // there.
        return is5g && entity.sora != null && entity.sora.signaling_url != null && !entity.sora.signaling_url.isEmpty();
    }

    public List<MatchViewerContentsEntity> getContentsByContentId(int contentId) {
        List<MatchViewerContentsEntity> list = db.MatchViewerDao().getContentsByContentId(contentId);
        for (MatchViewerContentsEntity entity : list) {
            // Each entity has loadBrowsed called on it before it is returned, so callers get the
            // watched state without a separate call.
            entity.loadBrowsed();
        }
        return list;
    }

    public MatchViewerContentsEntity getContentsByMatchViewerId(int matchViewerId) {
        MatchViewerContentsEntity entity = db.MatchViewerDao().getContentsByMatchViewerId(matchViewerId);
        // A missing id gives null, and the null check skips loadBrowsed on it.
        if (entity != null) {
            entity.loadBrowsed();
        }
        return entity;
    }

    /**
     * This writes to ContentsDatabase, unlike the other insert overload below, which writes to
     * UserDatabase.
     */
    public void insert(MatchViewerContentsEntity... entities) {
        db.MatchViewerDao().insert(entities);
    }

    public void deleteContentsByContentId(int contentId) {
        // Only the contents rows of this content are deleted, and the user's browsed records in
        // userDb are left as they are.
        db.MatchViewerDao().deleteContentsByContentId(contentId);
    }

    public MatchViewerContentsBrowsedEntity getContentsBrowsedByMatchViewerId(int matchViewerId) {
        // This reads from the user database, by match viewer id alone.
        return userDb.MatchViewerContentsBrowsedDao().getContentsBrowsedByMatchViewerId(matchViewerId);
    }

    public void insert(MatchViewerContentsBrowsedEntity entity) {
        // This writes to the user database through MatchViewerContentsBrowsedDao.
        userDb.MatchViewerContentsBrowsedDao().insert(entity);
    }
}
