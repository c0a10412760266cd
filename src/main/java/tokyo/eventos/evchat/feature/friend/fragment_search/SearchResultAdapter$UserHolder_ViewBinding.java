/*
 * Attaches the six views of one search-result row to a SearchResultAdapter.UserHolder and later
 * detaches them. The constructor looks up each view by id inside the row view and casts it to the
 * declared type. It throws an IllegalStateException at once if an id is missing or the view has
 * the wrong type. unbind nulls the same fields, and since there is no base binding here, nothing
 * else runs.
 */
package tokyo.eventos.evchat.feature.friend.fragment_search;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.customview.CustomTextView;

public class SearchResultAdapter$UserHolder_ViewBinding implements Unbinder {
    private SearchResultAdapter.UserHolder target;

    public SearchResultAdapter$UserHolder_ViewBinding(SearchResultAdapter.UserHolder target, View source) {
        this.target = target;

        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_friends, "field 'imgAvatar'", CircleImageView.class);
        target.txtNameUser = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'txtNameUser'", CustomTextView.class);
        target.txtViewDes = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'txtViewDes'", CustomTextView.class);
        target.txtHashTag = Utils.findRequiredViewAsType(source, R.id.tv_hash_tag, "field 'txtHashTag'", CustomTextView.class);
        target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action_add, "field 'btnAction'", ImageView.class);
        target.imgOpenDetail = Utils.findRequiredViewAsType(source, R.id.img_open_detail, "field 'imgOpenDetail'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchResultAdapter.UserHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated unbind is caught by the null check above.
        this.target = null;

        target.imgAvatar = null;
        target.txtNameUser = null;
        target.txtViewDes = null;
        target.txtHashTag = null;
        target.btnAction = null;
        target.imgOpenDetail = null;
    }
}
