/*
 * Fills an own-message row from a MessageEntity. It shows the photo when the photo URL is non-null
 * and the text otherwise, then shows either the send time or the failure label, depending on the
 * send-error flag.
 */
package tokyo.eventos.evchat.feature.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.makeramen.roundedimageview.RoundedImageView;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.base.BaseHolder;
import tokyo.eventos.evchat.models.MessageEntity;
import tokyo.eventos.evchat.utils.DateTimeUtils;
import tokyo.eventos.evchat.utils.Utils;

/**
 * One's own message: the text or the photo, with its time, or the failure label when sending
 * failed.
 */
public class ChatRightHolder extends BaseHolder {
    TextView tvChatContent;
    TextView tvTimeLeft;
    TextView tvTimeDiff;
    RoundedImageView imgChatPhoto;
    TextView tvSendFailure;

    public ChatRightHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_right, parent, false));
    }

    public void bind(MessageEntity item) {
        // Visibilities are set in both branches because a recycled row may have shown the other
        // kind of content.
        if (item.getPhotoUrl() != null) {
            tvChatContent.setVisibility(View.GONE);
            imgChatPhoto.setVisibility(View.VISIBLE);
            Utils.loadImageNormalNoCache(imgChatPhoto, item.getPhotoUrl());
        } else {
            imgChatPhoto.setVisibility(View.GONE);
            tvChatContent.setVisibility(View.VISIBLE);
            tvChatContent.setText(item.getMessage());
        }
        // A failed message shows the failure label in place of the time; ChatFragment sets this
        // flag when there is no network and clears it before resending.
        if (item.isSendError()) {
            tvTimeLeft.setVisibility(View.GONE);
            tvSendFailure.setVisibility(View.VISIBLE);
        } else {
            tvSendFailure.setVisibility(View.GONE);
            tvTimeLeft.setVisibility(View.VISIBLE);
            tvTimeLeft.setText(DateTimeUtils.getFormatTime(item.getCreatedAt()));
        }
    }
}
