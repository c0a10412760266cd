/*
 * Snaps a horizontally scrolling list so that the chosen item's leading edge lines up with the
 * list's start padding. findSnapView picks the item to snap to, and calculateDistanceToFinalSnap
 * turns that item into a scroll offset. Both measure through one cached horizontal
 * OrientationHelper. findSnapView hands non-linear or non-horizontal layout managers to
 * LinearSnapHelper, while calculateDistanceToFinalSnap returns zero distance for vertical-only
 * managers.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 先頭（左端）の項目に揃えてスナップするSnapHelper
 */
public class StartSnapHelper extends LinearSnapHelper {

    private OrientationHelper horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            // Distance from the item's decorated start to the content start after padding; for
            // example, a start of 40 with padding 16 scrolls forward by 24. out[1] is never
            // filled, so vertical distance stays 0.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        // Null tells the snap machinery there is nothing to snap to, as with an empty list.
        if (first == RecyclerView.NO_POSITION) return null;
        // 最後の項目まで見えている場合はスナップしない
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            return null;
        }
        View firstView = layoutManager.findViewByPosition(first);
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        // 半分以上見えていれば先頭の項目、それ以外は次の項目に揃える
        if (helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2) {
            // For example, a 200px-wide first item whose right edge sits at 120 has at least half
            // (100) showing and is kept; with its edge at 80 the next item is chosen.
            return firstView;
        }
        return layoutManager.findViewByPosition(first + 1);
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // Rebuilt when the layout manager differs, so a helper bound to an earlier manager is
        // never used for measuring.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
