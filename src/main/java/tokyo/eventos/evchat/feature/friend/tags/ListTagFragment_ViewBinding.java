/*
 * Binds a ListTagFragment's tag list and load-more progress bar after the base binding has run.
 * unbind nulls both before the base unbind runs. If either id is missing from the layout, the
 * constructor throws.
 */
package tokyo.eventos.evchat.feature.friend.tags;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.base.BaseFragment_ViewBinding;

public class ListTagFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ListTagFragment target;

    public ListTagFragment_ViewBinding(ListTagFragment target, View source) {
        super(target, source);
        this.target = target;

        target.rcvListTags = Utils.findRequiredViewAsType(source, R.id.rcv_list_tags, "field 'rcvListTags'", RecyclerView.class);
        target.progressBarLoadMore = Utils.findRequiredViewAsType(source, R.id.progress_bar_load_more, "field 'progressBarLoadMore'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ListTagFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null first so a second unbind hits the exception above.
        this.target = null;

        target.rcvListTags = null;
        target.progressBarLoadMore = null;

        super.unbind();
    }
}
