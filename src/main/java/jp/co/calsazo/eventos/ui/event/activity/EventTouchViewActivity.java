package jp.co.calsazo.eventos.ui.event.activity;

/**
 * Free-viewpoint player for one match viewer's video (play type 1). It plays free_play_video_url
 * in the fullscreen player.
 */
public class EventTouchViewActivity extends EventFullscreenPlayerActivity {
}
