/*
 * Finds a right-hand chat row's views by id in the source view and assigns them to
 * ChatRightHolder. Each lookup fails at once if its id is missing or the view has the wrong class.
 * unbind nulls the same five fields, and a second call throws IllegalStateException.
 */
package tokyo.eventos.evchat.feature.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import tokyo.eventos.evchat.R;

public class ChatRightHolder_ViewBinding implements Unbinder {
  private ChatRightHolder target;

  @UiThread
  public ChatRightHolder_ViewBinding(ChatRightHolder target, View source) {
    this.target = target;

    target.tvChatContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_content, "field 'tvChatContent'", TextView.class);
    target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
    target.tvTimeDiff = Utils.findRequiredViewAsType(source, R.id.tv_time_diff, "field 'tvTimeDiff'", TextView.class);
    target.imgChatPhoto = Utils.findRequiredViewAsType(source, R.id.img_chat_photo, "field 'imgChatPhoto'", RoundedImageView.class);
    // ChatAdapter attaches the resend click handler to this label.
    target.tvSendFailure = Utils.findRequiredViewAsType(source, R.id.tv_send_failure, "field 'tvSendFailure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRightHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatContent = null;
    target.tvTimeLeft = null;
    target.tvTimeDiff = null;
    target.imgChatPhoto = null;
    target.tvSendFailure = null;
  }
}
