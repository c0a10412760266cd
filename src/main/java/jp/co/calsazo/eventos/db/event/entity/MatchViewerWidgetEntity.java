/*
 * Settings for a match viewer widget: scoreboard and player URLs, a banner image created with the
 * object, and a Video holding line URLs, a sora config and its own publication window.
 */
package jp.co.calsazo.eventos.db.event.entity;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;

public class MatchViewerWidgetEntity {
    public int content_id;
    public String scoreboard_url;
    public String player_url;
    /**
     * Not initialized, so it stays null unless set.
     */
    public Video video;
    public ImageObject banner_image = new ImageObject();

    public static class Video{
        public String line4;
        public String line5;
        public boolean public_period_enable;
        public Long public_period_start;
        public Long public_period_end;
        public Sora sora;

        /**
         * True when line5 is non-empty or sora has a non-empty signaling_url; line4 is never
         * consulted.
         */
        public boolean is5gEnable(){
            if (line5 != null && !line5.isEmpty()){
                return true;
            }
            if (sora != null && sora.signaling_url != null && !sora.signaling_url.isEmpty()){
                return true;
            }
            return false;
        }

        /**
         * There is no public_status switch here, so a disabled window means always public. An
         * enabled window with either bound null means never public, and times equal to either
         * bound count as inside.
         */
        public boolean isPublic(){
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

        public static class Sora{
            public String signaling_url;
            public String channel_id;
            public String signaling_key;
        }

    }
}
