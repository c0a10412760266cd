/*
 * Row for a system message from item_chat_system; the caller passes the creation time and the text
 * directly rather than a MessageEntity.
 */
package tokyo.eventos.evchat.feature.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.base.BaseHolder;
import tokyo.eventos.evchat.utils.DateTimeUtils;

/**
 * A system message, shown centred with its time.
 */
public class ChatSystemHolder extends BaseHolder {
    TextView tvMsgSystem;
    TextView tvTimeDiff;

    public ChatSystemHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_system, parent, false));
    }

    public void setMessSystem(String createdAt, String message) {
        // The text and the formatted time share one view, joined by a single space.
        tvMsgSystem.setText(message + " " + DateTimeUtils.getFormatTime(createdAt));
    }
}
