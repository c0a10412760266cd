/*
 * Builds a horizontally scrolling strip of sub-stream tiles. init creates one horizontal
 * LinearLayout as the scroll view's child. Each createPlayerView call appends a fixed-width tile
 * to that container and to a parallel list. The index in that list is the position used by the
 * show, hide and getter methods and the one reported to OnSelectListener on a tap. This class only
 * adds tiles, so a position stays tied to its tile.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * サブ映像を横に並べるView。タップした映像の位置をOnSelectListenerに通知する。
 */
public class MatchViewerSubStreamLayout extends HorizontalScrollView {

    /** サブ映像1つの幅(dp) */
    private static final int SUB_STREAM_WIDTH_DP = 112;
    /** サブ映像の間隔(dp) */
    private static final int SUB_STREAM_MARGIN_DP = 4;

    public interface OnSelectListener {
        void onSelect(int position);
    }

    private LinearLayout container;
    private List<MatchViewerSubStreamView> subStreamViews = new ArrayList<>();
    private OnSelectListener onSelectListener;

    public MatchViewerSubStreamLayout(Context context) {
        super(context);
        init();
    }

    public MatchViewerSubStreamLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MatchViewerSubStreamLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        // HorizontalScrollView accepts a single direct child, so every tile goes into this
        // container. Its WRAP_CONTENT width lets it grow wider than the screen and scroll.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void createPlayerView() {
        float density = getResources().getDisplayMetrics().density;
        // The list size read before the add is the new tile's index: the first call captures 0,
        // the second 1, and so on. The listener field is read at click time, so a listener set
        // after the tiles are created still receives taps.
        final int position = subStreamViews.size();
        MatchViewerSubStreamView subStreamView = new MatchViewerSubStreamView(getContext());
        subStreamView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(position);
                }
            }
        });
        // At density 3.0 the tile is 112 × 3 = 336 px wide, and the 4 dp margin becomes 12 px on
        // every side, which puts 24 px between neighbouring tiles.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (SUB_STREAM_WIDTH_DP * density), LinearLayout.LayoutParams.MATCH_PARENT);
        int margin = (int) (SUB_STREAM_MARGIN_DP * density);
        params.setMargins(margin, margin, margin, margin);
        subStreamViews.add(subStreamView);
        container.addView(subStreamView, params);
    }

    public int getPlayerViewNum() {
        return subStreamViews.size();
    }

    public void showPlayerView(int position) {
        // position must be an index already handed out by createPlayerView, otherwise List.get
        // throws IndexOutOfBoundsException. GONE frees the tile's space, so the tiles after it
        // shift left.
        subStreamViews.get(position).setVisibility(View.VISIBLE);
    }

    public void hidePlayerView(int position) {
        subStreamViews.get(position).setVisibility(View.GONE);
    }

    public MatchViewerSubStreamView getSubStreamView(int position) {
        return subStreamViews.get(position);
    }

    public MatchViewerPlayerView getPlayerView(int position) {
        return subStreamViews.get(position).getPlayerView();
    }
}
