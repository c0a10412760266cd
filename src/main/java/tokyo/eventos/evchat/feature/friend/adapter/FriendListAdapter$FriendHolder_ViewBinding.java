/*
 * Finds a friend row's avatar and three text views by id in the source view and assigns them to
 * FriendListAdapter.FriendHolder. Each lookup is required and checks the view's class, so the
 * layout must provide a CircleImageView and three CustomTextViews under these ids. unbind clears
 * the four fields and the holder reference, and a repeated call throws IllegalStateException.
 */
package tokyo.eventos.evchat.feature.friend.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.customview.CustomTextView;

public class FriendListAdapter$FriendHolder_ViewBinding implements Unbinder {
  private FriendListAdapter.FriendHolder target;

  @UiThread
  public FriendListAdapter$FriendHolder_ViewBinding(FriendListAdapter.FriendHolder target,
      View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_friends, "field 'imgAvatar'", CircleImageView.class);
    // The name, description and hash-tag views are all CustomTextView, so a plain TextView under
    // any of these ids fails the typed lookup.
    target.txtNameUser = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'txtNameUser'", CustomTextView.class);
    target.txtViewDes = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'txtViewDes'", CustomTextView.class);
    target.txtHashTag = Utils.findRequiredViewAsType(source, R.id.tv_hash_tag, "field 'txtHashTag'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendListAdapter.FriendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtNameUser = null;
    target.txtViewDes = null;
    target.txtHashTag = null;
  }
}
