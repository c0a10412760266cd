/*
 * A frame holding one sub-stream: a player view filling the whole frame and a single-line white
 * title strip laid over its bottom edge. Both are created once in init and reached through
 * setTitle and getPlayerView.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * サブ映像1つ分のView。映像と下部のタイトルを持つ。
 */
public class MatchViewerSubStreamView extends FrameLayout {

    private MatchViewerPlayerView playerView;
    private TextView titleTextView;

    public MatchViewerSubStreamView(Context context) {
        super(context);
        init();
    }

    public MatchViewerSubStreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        playerView = new MatchViewerPlayerView(getContext());
        // The player is added first, so FrameLayout draws it beneath the title added after it.
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleTextView = new TextView(getContext());
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setTextSize(10);
        titleTextView.setSingleLine(true);
        // A half-transparent black backing (alpha 128 of 255) keeps the white text readable over
        // the video.
        titleTextView.setBackgroundColor(Color.argb(128, 0, 0, 0));
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public MatchViewerPlayerView getPlayerView() {
        return playerView;
    }
}
