/*
 * Connects a FriendsFragment to four views in its inflated layout. The constructor lets the base
 * binding run first, then looks up each view by id and stores it in the fragment's field. unbind
 * clears those same fields before handing off to the base unbind. Every lookup is required, so a
 * layout that lacks one of the ids fails at bind time rather than later.
 */
package tokyo.eventos.evchat.feature.friend.fragment_friend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.base.BaseFragment_ViewBinding;
import tokyo.eventos.evchat.customview.CustomButton;
import tokyo.eventos.evchat.customview.CustomEditText;

public class FriendsFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Held only until unbind; a null value afterwards marks the binding as released.
     */
    private FriendsFragment target;

    public FriendsFragment_ViewBinding(FriendsFragment target, View source) {
        super(target, source);
        this.target = target;

        target.rv_list_friends = Utils.findRequiredViewAsType(source, R.id.rv_list_friends, "field 'rv_list_friends'", RecyclerView.class);
        target.edtInputSearch = Utils.findRequiredViewAsType(source, R.id.edt_input_text_search, "field 'edtInputSearch'", CustomEditText.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.imgOpenMenu = Utils.findRequiredViewAsType(source, R.id.img_open_menu, "field 'imgOpenMenu'", CustomButton.class);
    }

    @Override
    public void unbind() {
        FriendsFragment target = this.target;
        if (target == null) {
            // A second call to unbind lands here, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_list_friends = null;
        target.edtInputSearch = null;
        target.swipeRefreshLayout = null;
        target.imgOpenMenu = null;

        super.unbind();
    }
}
