/*
 * Holds one match viewer item with four videos (highlight, replay, free play, edit play), each
 * with a URL and an updated-at time, and tracks which of those versions the user has seen.
 * loadBrowsed must run first: it fetches the stored browsed record or builds a fresh one keyed by
 * this item's ids. Each browsed method copies the current updated-at into that record and inserts
 * it through the worker; each isBrowsed method compares the stored time with the current one.
 * Before loadBrowsed, marks are skipped and checks return false.
 */
package jp.co.calsazo.eventos.db.event.entity;

import jp.co.calsazo.eventos.db.event.worker.MatchViewerWorker;

public class MatchViewerContentsEntity {
    public int match_viewer_id;
    public int content_id;
    public int priority;
    public String title;
    public boolean free_play_video_status;
    public String free_play_video_url;
    public Long free_play_video_updated_at;
    public boolean edit_play_video_status;
    public String edit_play_video_url;
    public Long edit_play_video_updated_at;
    public boolean highlight_video_display;
    public String highlight_video_url;
    public Long highlight_video_updated_at;
    public String thumbnail_url;
    public Long updated_at;
    public boolean free_play_video_display;
    public boolean edit_play_video_display;
    public boolean replay_video_display;
    public String replay_video_url;
    public Long replay_video_updated_at;

    public MatchViewerContentsBrowsedEntity browsedEntity;

    public void loadBrowsed(){
        browsedEntity = new MatchViewerWorker().getContentsBrowsedByMatchViewerId(match_viewer_id);
        if (browsedEntity == null){
            // Only the two ids are set here; the time fields keep whatever the class initializes
            // them to.
            browsedEntity = new MatchViewerContentsBrowsedEntity();
            browsedEntity.content_id = content_id;
            browsedEntity.match_viewer_id = match_viewer_id;
        }
    }

    /**
     * Every mark goes through insert, whether the record came from the worker or was built in
     * loadBrowsed.
     */
    private void saveBrowsed(){
        if (browsedEntity != null) {
            new MatchViewerWorker().insert(browsedEntity);
        }
    }

    public void browsedHighlight(){
        if (browsedEntity != null){
            // A null current time is stored as 0, so a highlight with no updated-at later matches
            // while its time is still null.
            browsedEntity.highlight_video_updated_at = highlight_video_updated_at == null ? 0 :highlight_video_updated_at;
            saveBrowsed();
        }
    }
    public void browsedReplay(){
        if (browsedEntity != null){
            browsedEntity.replay_video_updated_at = replay_video_updated_at == null ? 0 :replay_video_updated_at;
            saveBrowsed();
        }
    }
    public void browsedFree(){
        if (browsedEntity != null){
            browsedEntity.free_play_video_updated_at = free_play_video_updated_at == null ? 0 : free_play_video_updated_at ;
            saveBrowsed();
        }
    }
    public void browsedEdit(){
        if (browsedEntity != null){
            browsedEntity.edit_play_video_updated_at = edit_play_video_updated_at == null ? 0 : edit_play_video_updated_at ;
            saveBrowsed();
        }
    }

    public boolean isBrowsedHighlight(){
        if (browsedEntity != null){
            // Seen means the stored time equals the current one, with null counted as 0. If the
            // video gets a newer time, for example stored 1000 against current 2000, it reads as
            // unseen until browsedHighlight stores 2000.
            if (browsedEntity.highlight_video_updated_at.equals(highlight_video_updated_at == null ? 0 : highlight_video_updated_at)){
                return true;
            }
        }
        return false;
    }
    public boolean isBrowsedReplay(){
        if (browsedEntity != null){
            if (browsedEntity.replay_video_updated_at.equals(replay_video_updated_at == null ? 0 :replay_video_updated_at)){
                return true;
            }
        }
        return false;
    }
    public boolean isBrowsedFree(){
        if (browsedEntity != null){
            if (browsedEntity.free_play_video_updated_at.equals(free_play_video_updated_at == null ? 0 : free_play_video_updated_at)){
                return true;
            }
        }
        return false;
    }
    public boolean isBrowsedEdit(){
        if (browsedEntity != null){
            if (browsedEntity.edit_play_video_updated_at.equals(edit_play_video_updated_at == null ? 0 : edit_play_video_updated_at)){
                return true;
            }
        }
        return false;
    }
}
