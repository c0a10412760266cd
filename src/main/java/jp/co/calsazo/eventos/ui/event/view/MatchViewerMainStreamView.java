/*
 * One main stream tile, with a player view filling the frame, a white shadowed title at the top
 * start corner, and a fullscreen button at the bottom end. The button stays hidden until
 * setFullscreenButtonVisible shows it. The surrounding layout toggles that button, and the owner
 * sets the click listener and reads the player view.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * メイン映像1つ分のView。映像、タイトル、マルチ表示時のフルスクリーンボタンを持つ。
 */
public class MatchViewerMainStreamView extends FrameLayout {

    private MatchViewerPlayerView playerView;
    private TextView titleTextView;
    private ImageButton fullscreenButton;

    public MatchViewerMainStreamView(Context context) {
        super(context);
        init();
    }

    public MatchViewerMainStreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // This is 8 dp in pixels, so at a density of 2 it is 16 pixels.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);

        playerView = new MatchViewerPlayerView(getContext());
        // The player view is added first, so the title and button added after it draw on top of
        // it.
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleTextView = new TextView(getContext());
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setShadowLayer(2, 0, 0, Color.BLACK);
        titleTextView.setPadding(padding, padding, padding, padding);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        fullscreenButton = new ImageButton(getContext());
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setColorFilter(Color.WHITE);
        fullscreenButton.setBackgroundColor(Color.TRANSPARENT);
        // Hidden by default; the main stream layout shows it in multi mode.
        fullscreenButton.setVisibility(View.GONE);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setOnFullscreenClickListener(View.OnClickListener listener) {
        // The listener stays on the button while it is hidden and fires once the button is shown.
        fullscreenButton.setOnClickListener(listener);
    }

    void setFullscreenButtonVisible(boolean visible) {
        fullscreenButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public MatchViewerPlayerView getPlayerView() {
        return playerView;
    }
}
