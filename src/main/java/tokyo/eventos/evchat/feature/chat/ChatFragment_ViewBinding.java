/*
 * Binds ChatFragment's message list, input field and send button after the base class has bound
 * the toolbar. On unbind it clears its own fields and then hands over to the base unbind.
 */
package tokyo.eventos.evchat.feature.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.base.BaseFragment_ViewBinding;
import tokyo.eventos.evchat.customview.CustomButton;
import tokyo.eventos.evchat.customview.CustomEditText;

public class ChatFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ChatFragment target;

    public ChatFragment_ViewBinding(ChatFragment target, View source) {
        // super runs first so the toolbar fields are set, which means fragment_chat must also hold
        // the toolbar views or binding fails here.
        super(target, source);
        this.target = target;

        target.rcvChat = Utils.findRequiredViewAsType(source, R.id.rcv_chat, "field 'rcvChat'", RecyclerView.class);
        target.edtInputMessage = Utils.findRequiredViewAsType(source, R.id.edt_input_message, "field 'edtInputMessage'", CustomEditText.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", CustomButton.class);
    }

    @Override
    public void unbind() {
        ChatFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so that a repeated unbind throws instead of running the
        // base unbind a second time.
        this.target = null;

        target.rcvChat = null;
        target.edtInputMessage = null;
        target.btnSend = null;

        super.unbind();
    }
}
