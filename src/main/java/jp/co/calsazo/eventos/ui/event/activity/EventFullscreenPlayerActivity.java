/*
 * Plays one match-viewer video full screen, with optional location gating. onCreate reads a play
 * type and a match viewer id from the intent, loads the contents entity and picks one video URL by
 * type, finishing early when any of these is invalid. init() then builds the views, hides the
 * controls and checks the content's base entity. Without gating the player is created at once;
 * with gating a message shows until the location manager reports entry. Lifecycle callbacks go
 * through resume() and pause(), which share the initialized, isResumed and locationInfo state;
 * onDestroy unregisters the location callback and releases the player.
 */
package jp.co.calsazo.eventos.ui.event.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.manager.MatchViewerLocationManager;
import jp.co.calsazo.eventos.common.voosmp.MatchViewerPlayerManager;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerContentsEntity;
import jp.co.calsazo.eventos.db.event.worker.MatchViewerWorker;
import jp.co.calsazo.eventos.ui.event.view.MatchViewerPlayerControllerView;
import jp.co.calsazo.eventos.ui.event.view.MatchViewerPlayerView;

public class EventFullscreenPlayerActivity extends AppCompatActivity {

    public final static String ARGS_KEY_PLAY_TYPE = "ARGS_KEY_PLAY_TYPE";
    public final static String ARGS_KEY_MATCH_VIEWER_ID = "ARGS_KEY_MATCH_VIEWER_ID";

    /**
     * Valid types form the range 0 to 2; onCreate rejects anything outside it, including the -1
     * default for a missing extra.
     */
    public final static int PLAY_TYPE_MAIN = 0;
    public final static int PLAY_TYPE_FREE = 1;
    public final static int PLAY_TYPE_EDIT = 2;

    private MatchViewerPlayerControllerView controlView;
    private ImageButton backButton;
    private MatchViewerPlayerView playerView;
    private MatchViewerPlayerManager playerManager;
    private FrameLayout messageView;
    private ImageView messageIcon;
    private TextView messageTextView;

    private MatchViewerContentsEntity entity;
    private MatchViewerBaseEntity baseEntity;

    private String url;
    private int playType;
    /**
     * Set by the first initPlayer call so the player manager is built only once per activity.
     */
    private boolean initialized = false;
    /**
     * True between onResume and onPause, so location callbacks start or stop playback only while
     * the screen is in the foreground.
     */
    private boolean isResumed = false;
    /**
     * Stays null when gating is off or the base entity failed to load; resume() uses it to decide
     * whether playback may start.
     */
    private MatchViewerLocationManager.MatchViewerLocationInfo locationInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playType = getIntent().getIntExtra(ARGS_KEY_PLAY_TYPE, -1);

        int matchViewerId = getIntent().getIntExtra(ARGS_KEY_MATCH_VIEWER_ID, -1);
        MatchViewerWorker worker = new MatchViewerWorker();
        // A missing id reaches the worker as -1; a null result is caught by the check below.
        entity = worker.getContentsByMatchViewerId(matchViewerId);

        // Example: a play type of 3 gives PLAY_TYPE_EDIT < 3, so the activity finishes before any
        // layout is set.
        if (playType < PLAY_TYPE_MAIN || PLAY_TYPE_EDIT < playType || entity == null) {
            finish();
            return;
        }

        switch (playType) {
            case PLAY_TYPE_MAIN:
                // The main type shows the highlight video when the content flags it, and the
                // replay video otherwise.
                if (entity.highlight_video_display) {
                    url = entity.highlight_video_url;
                } else {
                    url = entity.replay_video_url;
                }
                break;
            case PLAY_TYPE_FREE:
                url = entity.free_play_video_url;
                break;
            case PLAY_TYPE_EDIT:
                url = entity.edit_play_video_url;
                break;
            default:
                break;
        }

        // The chosen type can lack a video, in which case the activity closes without inflating
        // its layout.
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }

        init();
    }

    private void init() {
        setContentView(R.layout.activity_event_fullscreen_player);

        initView();
        // Controls start hidden; a tap on the player or on the message toggles them together with
        // the back button.
        hideControl();
        initLocation();
    }

    private void initView() {
        playerView = findViewById(R.id.match_viewer_player_view);
        playerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleControl();
            }
        });

        controlView = findViewById(R.id.match_viewer_player_control);
        controlView.setType(MatchViewerPlayerControllerView.ControlType.PLAYER_FULLSCREEN);

        backButton = findViewById(R.id.match_viewer_back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        messageView = findViewById(R.id.match_viewer_message);
        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleControl();
            }
        });
        messageView.setVisibility(View.GONE);
        // The message overlay uses a fixed dark background with white text, independent of any
        // theme.
        messageView.setBackgroundColor(Color.rgb(44, 40, 34));

        messageIcon = findViewById(R.id.match_viewer_message_icon);

        messageTextView = findViewById(R.id.match_viewer_message_text_view);
        messageTextView.setTextColor(Color.WHITE);
    }

    /**
     * Returns true only on the call that creates and opens the player; later calls return false so
     * resume() goes on to resume the existing player.
     */
    private boolean initPlayer() {
        if (initialized) {
            return false;
        }

        initialized = true;

        playerManager = new MatchViewerPlayerManager(getApplicationContext());
        int entry = playerManager.addPlayer(url);
        playerManager.open(entry);

        // Binds the view at player index 0 and hands the manager to the control view so its
        // buttons drive this playback.
        playerManager.setPlayerView(0, playerView);

        controlView.manager = playerManager;

        return true;
    }

    private void initLocation() {
        MatchViewerWorker matchViewerWorker = new MatchViewerWorker();
        baseEntity = matchViewerWorker.getBaseByContentId(entity.content_id);
        // Without a base entity, an error shows, locationInfo stays null and resume() never starts
        // playback.
        if (baseEntity == null) {
            messageTextView.setText(R.string.common_data_acquisition_failed);
            messageView.setVisibility(View.VISIBLE);
            return;
        }
        // Gating applies only when location is enabled for the content and covers on-demand video.
        if (baseEntity.location_enable && baseEntity.location_contents.vod) {
            messageTextView.setText(R.string.match_viewer_location_status_auth_without_range);
            messageView.setVisibility(View.VISIBLE);

            locationInfo = new MatchViewerLocationManager.MatchViewerLocationInfo(
                    new MatchViewerLocationManager.OnLocationCheckListener() {
                        @Override
                        public void onEnter() {
                            messageView.setVisibility(View.GONE);
                            // An entry that arrives while paused does not play; the next onResume
                            // calls resume(), which checks locationInfo.isEnter.
                            if (isResumed) resume();
                        }

                        @Override
                        public void onExit() {
                            messageTextView.setText(R.string.match_viewer_location_status_auth_without_range);
                            messageView.setVisibility(View.VISIBLE);
                            if (isResumed) pause();
                        }
                    },
                    baseEntity.location_latitude,
                    baseEntity.location_longitude,
                    baseEntity.location_distance
            );
            // Registered with the shared manager; onDestroy removes it again.
            MatchViewerLocationManager.getInstance().addLocationInfo(locationInfo);
        } else {
            messageView.setVisibility(View.GONE);
            // The player is created here, before onResume, so the first resume() gets false from
            // initPlayer and calls playerManager.resume().
            initPlayer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        MatchViewerLocationManager.getInstance().onResume(this);
        hideStatusBar();
        resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
        MatchViewerLocationManager.getInstance().onPause();
        pause();
    }

    private void resume() {
        // Plays when the base loaded and no gating was set up, or when gating reports the device
        // inside the area; a failed base load matches neither.
        if ((baseEntity != null && locationInfo == null) || (locationInfo != null && locationInfo.isEnter)) {
            if (controlView != null) {
                controlView.onResume();
            }

            // A player that was just opened is not resumed again.
            if (initPlayer()) {
                return;
            }

            if (playerManager != null) {
                playerManager.resume();
            }
        }
    }

    /**
     * The null checks let this run before the player exists, for example while gating has not yet
     * admitted playback.
     */
    private void pause() {
        if (controlView != null) {
            controlView.onPause();
        }
        if (playerManager != null) {
            playerManager.suspend();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs even after an early finish in onCreate, where locationInfo and playerManager are
        // still null.
        MatchViewerLocationManager.getInstance().removeLocationInfo(locationInfo);
        if (playerManager != null) {
            playerManager.destroy();
        }
        super.onDestroy();
    }

    private void toggleControl() {
        if (controlView.getVisibility() == View.VISIBLE) {
            hideControl();
        } else {
            showControl();
        }
    }

    private void showControl() {
        controlView.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
    }

    private void hideControl() {
        controlView.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
    }

    private void hideStatusBar() {
        // Immersive sticky keeps the status bar hidden after a swipe reveals it briefly; this is
        // reapplied on every onResume.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
