/*
 * Describes one streaming video for a match viewer: name, priority, per-quality URL pairs, a sora
 * signaling config, and a publication switch with an optional time window. isPublic combines the
 * switch and the window with the device clock.
 */
package jp.co.calsazo.eventos.db.event.entity;

import java.util.List;

public class MatchViewerStreamingVideosEntity {
    public String name;
    public int priority;
    public List<Urls> urls;
    public boolean public_status;
    public boolean public_period_enable;
    public Long public_period_start;
    public Long public_period_end;
    public int content_id;
    public int id;
    public Sora sora;

    public static class Urls{
        public int match_viewer_streaming_quality_id;
        public String line4;
        public String line5;
    }

    public static class Sora{
        public String signaling_url;
        public String channel_id;
        public String signaling_key;
    }

    /**
     * With the window enabled, a missing start or end makes the video non-public. Both bounds
     * count as inside, so with start 100 and end 200 the current time 200 is public and 201 is
     * not.
     */
    public boolean isPublic(){
        if (!public_status){
            return false;
        }

        if (!public_period_enable){
            return true;
        }
        long current = System.currentTimeMillis();
        if (public_period_start == null || current < public_period_start){
            return false;
        }
        if (public_period_end == null || current > public_period_end){
            return false;
        }
        return true;
    }
}
