package jp.co.calsazo.eventos.db.event.entity;

/**
 * The updated_at of each video when it was last watched. The columns are NOT NULL, so a video
 * never watched holds 0.
 */
public class MatchViewerContentsBrowsedEntity {
    public int match_viewer_id;
    public int content_id;
    public Long highlight_video_updated_at = 0L;
    public Long replay_video_updated_at = 0L;
    public Long free_play_video_updated_at = 0L;
    public Long edit_play_video_updated_at = 0L;
}
