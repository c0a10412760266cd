/*
 * Finds a left-hand chat row's views by id in the source view and stores them in ChatLeftHolder's
 * fields. Each lookup is required, so a missing id or a view of the wrong class fails while the
 * row is being set up, not later when it is used. unbind nulls every field it filled and drops its
 * own reference to the holder.
 */
package tokyo.eventos.evchat.feature.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import tokyo.eventos.evchat.R;

public class ChatLeftHolder_ViewBinding implements Unbinder {
  private ChatLeftHolder target;

  @UiThread
  public ChatLeftHolder_ViewBinding(ChatLeftHolder target, View source) {
    this.target = target;

    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUsername'", TextView.class);
    target.tvTimeSend = Utils.findRequiredViewAsType(source, R.id.tv_time_send, "field 'tvTimeSend'", TextView.class);
    target.tvChatContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_content, "field 'tvChatContent'", TextView.class);
    // The layout's img_chat_photo view must really be a RoundedImageView, because this lookup
    // casts it to that class.
    target.imgChatPhoto = Utils.findRequiredViewAsType(source, R.id.img_chat_photo, "field 'imgChatPhoto'", RoundedImageView.class);
    target.imgAvatarUser = Utils.findRequiredViewAsType(source, R.id.img_avatar_user, "field 'imgAvatarUser'", ImageView.class);
    target.tvTimeDiff = Utils.findRequiredViewAsType(source, R.id.tv_time_diff, "field 'tvTimeDiff'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatLeftHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any second unbind call reaches the
    // IllegalStateException above.
    this.target = null;

    target.tvUsername = null;
    target.tvTimeSend = null;
    target.tvChatContent = null;
    target.imgChatPhoto = null;
    target.imgAvatarUser = null;
    target.tvTimeDiff = null;
  }
}
