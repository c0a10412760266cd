/*
 * An overlay of control buttons whose visibility follows the current ControlType and the
 * quality-hidden flag. The play button calls the public manager directly and keeps its own playing
 * flag. The quality and fullscreen buttons only forward taps to the listener. onResume and onPause
 * let the owner keep the play icon in step with the screen's lifecycle.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import jp.co.calsazo.eventos.common.voosmp.MatchViewerPlayerManager;

/**
 * プレイヤー上に重ねる操作ボタン(再生・一時停止、画質、フルスクリーン)。表示するボタンはControlTypeで決まる。
 */
public class MatchViewerPlayerControllerView extends FrameLayout {

    /**
     * The LOCAL_ types hide play and show quality unless it is hidden, LOCAL_MULTI also hides
     * fullscreen, and PLAYER_FULLSCREEN shows only play.
     */
    public enum ControlType {
        LOCAL_TOP,
        LOCAL_MULTI,
        LOCAL_FULLSCREEN,
        PLAYER_FULLSCREEN
    }

    public interface OnEventListener {
        void OnFullscreenClick();
        void OnQualityClick();
    }

    /**
     * While this is null, taps on the play button are ignored.
     */
    public MatchViewerPlayerManager manager;

    private OnEventListener onEventListener;
    private ControlType type = ControlType.LOCAL_TOP;
    private boolean qualityButtonHidden = false;
    /**
     * Tracked locally and flipped on each tap, not read back from the manager.
     */
    private boolean playing = false;

    private ImageButton playButton;
    private ImageButton qualityButton;
    private ImageButton fullscreenButton;

    public MatchViewerPlayerControllerView(Context context) {
        super(context);
        init();
    }

    public MatchViewerPlayerControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MatchViewerPlayerControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LinearLayout buttonLayout = new LinearLayout(getContext());
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(buttonLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        playButton = createButton(buttonLayout, android.R.drawable.ic_media_play);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manager == null) {
                    return;
                }
                if (playing) {
                    manager.pause();
                } else {
                    manager.start();
                }
                // The flag flips after the manager call whatever that call does, and the icon
                // follows it.
                setPlaying(!playing);
            }
        });

        qualityButton = createButton(buttonLayout, android.R.drawable.ic_menu_preferences);
        qualityButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventListener != null) {
                    onEventListener.OnQualityClick();
                }
            }
        });

        fullscreenButton = createButton(buttonLayout, android.R.drawable.ic_menu_zoom);
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventListener != null) {
                    onEventListener.OnFullscreenClick();
                }
            }
        });

        // Applies the default LOCAL_TOP visibility, with play hidden and quality and fullscreen
        // shown.
        updateButtons();
    }

    private ImageButton createButton(LinearLayout parent, int iconResId) {
        // Each button is 48 dp square, which is 144 pixels at a density of 3.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(iconResId);
        button.setColorFilter(Color.WHITE);
        button.setBackgroundColor(Color.TRANSPARENT);
        // Buttons are appended left to right in creation order: play, quality, fullscreen.
        parent.addView(button, new LinearLayout.LayoutParams(size, size));
        return button;
    }

    public void setType(ControlType type) {
        this.type = type;
        updateButtons();
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    public void setQualityButtonHidden(boolean hidden) {
        // This only matters for local types, since PLAYER_FULLSCREEN hides quality anyway.
        qualityButtonHidden = hidden;
        updateButtons();
    }

    /**
     * 画面の再開時は再生中の表示にする
     */
    public void onResume() {
        // This only changes the icon and the flag; it does not start the manager.
        setPlaying(true);
    }

    public void onPause() {
        setPlaying(false);
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        // While playing, the button shows the pause icon, and while stopped it shows the play
        // icon.
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /**
     * 再生・一時停止はフルスクリーンプレイヤーのみ。マルチ表示では各映像のフルスクリーンボタンを使う。
     */
    private void updateButtons() {
        boolean local = type != ControlType.PLAYER_FULLSCREEN;
        // For example, LOCAL_MULTI with quality not hidden shows only the quality button.
        playButton.setVisibility(local ? View.GONE : View.VISIBLE);
        qualityButton.setVisibility(local && !qualityButtonHidden ? View.VISIBLE : View.GONE);
        fullscreenButton.setVisibility(local && type != ControlType.LOCAL_MULTI ? View.VISIBLE : View.GONE);
    }
}
