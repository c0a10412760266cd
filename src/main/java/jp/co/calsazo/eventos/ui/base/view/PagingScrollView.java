/*
 * A horizontal scroll view that moves one page at a time, where one page equals this view's own
 * width. On release it snaps to the nearest page, and it never flings. currentPage is the state
 * shared by all methods. Layout passes and setCurrentPage scroll to it, and snapToPage updates it.
 * The listener hears about page changes from both setCurrentPage and snapToPage. When paging is
 * off, the view stays at x=0 and ignores touches, so children receive them.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 1ページ = このViewの幅としてページ単位でスクロールする横スクロールView
 */
public class PagingScrollView extends HorizontalScrollView {

    public interface OnPageChangeListener {
        void onPageChanged(int position);
    }

    private OnPageChangeListener onPageChangeListener;
    /**
     * Page index, where page n starts at scrollX = n × width.
     */
    private int currentPage = 0;
    private boolean pagingEnabled = true;

    public PagingScrollView(Context context) {
        super(context);
        init();
    }

    public PagingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PagingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /**
     * 表示ページを設定し、リスナーへ通知する
     */
    public void setCurrentPage(int page) {
        currentPage = page;
        if (pagingEnabled) {
            // Before the first layout getWidth() is 0, so this scrolls to 0; onLayout then moves
            // to the real position.
            scrollTo(currentPage * getWidth(), 0);
        }
        if (onPageChangeListener != null) {
            // Notifies on every call, even when the page is unchanged, which differs from
            // snapToPage.
            onPageChangeListener.onPageChanged(page);
        }
    }

    /**
     * falseの間はスクロールせず、子Viewにタッチを渡す
     */
    protected void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
        // Turning paging off always returns to the start. Turning it back on restores the
        // remembered page.
        scrollTo(pagingEnabled ? currentPage * getWidth() : 0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts while paging is off, so children handle the gesture themselves.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pagingEnabled) {
            return false;
        }
        boolean result = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Runs after super has processed the release, so the snap target is based on where the
            // finger let go.
            snapToPage();
        }
        return result;
    }

    /**
     * 慣性スクロールはせず、指を離した位置に最も近いページに合わせる
     */
    @Override
    public void fling(int velocityX) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Reapplied on every layout so the page stays aligned when the width changes; for example,
        // page 2 at width 1080 becomes x=2160.
        if (pagingEnabled) {
            scrollTo(currentPage * getWidth(), 0);
        }
    }

    private void snapToPage() {
        int width = getWidth();
        // No size yet or no content, so there is nothing to snap to.
        if (width == 0 || getChildCount() == 0) {
            return;
        }
        // The page count is the content width divided by the view width, never less than 1; for
        // example, 3240 / 1080 gives 3 pages.
        int pageNum = Math.max(1, getChildAt(0).getWidth() / width);
        // Nearest page: scrollX 1700 at width 1080 gives 1.57, which rounds to 2. The next line
        // clamps the result to the range 0 to pageNum−1.
        int page = Math.round((float) getScrollX() / width);
        page = Math.max(0, Math.min(page, pageNum - 1));
        smoothScrollTo(page * width, 0);
        // The listener fires only when the snap actually lands on a different page.
        if (page != currentPage) {
            currentPage = page;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(page);
            }
        }
    }
}
