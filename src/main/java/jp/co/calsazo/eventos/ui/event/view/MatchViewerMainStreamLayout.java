/*
 * A horizontally paging scroll view whose single child, StreamContainer, lays out the player views
 * made by createPlayerView. onMeasure stores the outer size as the page size before the container
 * is measured. Outside multi mode each visible player fills one page, side by side. In multi mode
 * all visible players share one page in a two-column grid. updateLayout switches mode, paging and
 * the fullscreen buttons, then relayouts.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.ui.base.view.PagingScrollView;

/**
 * メイン映像を並べるView。通常・フルスクリーン時は1映像1ページで横にページング、マルチ時は全映像を2列で並べる。
 */
public class MatchViewerMainStreamLayout extends PagingScrollView {

    private static final int MULTI_COLUMN_NUM = 2;

    private StreamContainer container;
    /**
     * Positions in this list match the container's child order, because both are appended
     * together.
     */
    private List<MatchViewerMainStreamView> mainStreamViews = new ArrayList<>();
    private boolean multi = false;
    private int pageWidth = 0;
    private int pageHeight = 0;

    public MatchViewerMainStreamLayout(Context context) {
        super(context);
        init();
    }

    public MatchViewerMainStreamLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MatchViewerMainStreamLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        container = new StreamContainer(getContext());
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void createPlayerView() {
        MatchViewerMainStreamView mainStreamView = new MatchViewerMainStreamView(getContext());
        // A new view takes the current mode's button visibility, so it matches the views already
        // updated.
        mainStreamView.setFullscreenButtonVisible(multi);
        mainStreamViews.add(mainStreamView);
        container.addView(mainStreamView);
    }

    public int getPlayerViewNum() {
        return mainStreamViews.size();
    }

    public void showPlayerView(int position) {
        mainStreamViews.get(position).setVisibility(View.VISIBLE);
    }

    public void hidePlayerView(int position) {
        // GONE views are skipped when the container counts, sizes and places children.
        mainStreamViews.get(position).setVisibility(View.GONE);
    }

    public MatchViewerMainStreamView getMainStreamView(int position) {
        return mainStreamViews.get(position);
    }

    public MatchViewerPlayerView getPlayerView(int position) {
        return mainStreamViews.get(position).getPlayerView();
    }

    /**
     * フルスクリーン時の大きさはこのViewの大きさで決まるため、並べ方はマルチかどうかだけで変わる
     */
    public void updateLayout(boolean fullscreen, boolean multi) {
        this.multi = multi;
        for (MatchViewerMainStreamView mainStreamView : mainStreamViews) {
            mainStreamView.setFullscreenButtonVisible(multi);
        }
        // Paging stays on only outside multi mode, where each player is one page.
        setPagingEnabled(!multi);
        container.requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        pageWidth = MeasureSpec.getSize(widthMeasureSpec);
        pageHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The page size must be stored before super.onMeasure, because measuring the container
        // reads pageWidth and pageHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 表示中の映像を、通常時は横1列に1ページずつ、マルチ時は2列の格子に並べる
     */
    private class StreamContainer extends ViewGroup {

        StreamContainer(Context context) {
            super(context);
        }

        private int getVisibleNum() {
            int num = 0;
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i).getVisibility() != View.GONE) num++;
            }
            return num;
        }

        private int getColumnNum(int visibleNum) {
            // In multi mode, 3 visible players give min(2,3)=2 columns and 0 still gives 1, which
            // keeps the divisor non-zero; outside multi mode each visible player is its own
            // column.
            return multi ? Math.max(1, Math.min(MULTI_COLUMN_NUM, visibleNum)) : Math.max(1, visibleNum);
        }

        private int getRowNum(int visibleNum) {
            // This rounds up, so 3 visible players in multi mode give (3+1)/2=2 rows.
            return multi ? Math.max(1, (visibleNum + MULTI_COLUMN_NUM - 1) / MULTI_COLUMN_NUM) : 1;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int visibleNum = getVisibleNum();
            // For example, with a 1080x600 page and 3 players in multi mode, each child is 540 by
            // 300.
            int childWidth = multi ? pageWidth / getColumnNum(visibleNum) : pageWidth;
            int childHeight = pageHeight / getRowNum(visibleNum);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != View.GONE) {
                    child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
                }
            }
            // Outside multi mode, 3 players give a width of 3×1080 to page through.
            setMeasuredDimension(multi ? pageWidth : pageWidth * Math.max(1, visibleNum), pageHeight);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int columnNum = getColumnNum(getVisibleNum());
            int index = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                int left;
                int top;
                if (multi) {
                    // With 2 columns, the third visible player (index 2) goes to column 0 of row
                    // 1.
                    left = (index % columnNum) * child.getMeasuredWidth();
                    top = (index / columnNum) * child.getMeasuredHeight();
                } else {
                    left = index * child.getMeasuredWidth();
                    top = 0;
                }
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                // index counts only visible children, so hidden players leave no gaps.
                index++;
            }
        }
    }
}
