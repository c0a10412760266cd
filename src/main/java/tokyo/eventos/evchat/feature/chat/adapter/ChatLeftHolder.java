/*
 * Inflates item_chat_left and fills it from a MessageEntity. BaseHolder's constructor binds the
 * views before bind can be called, and a non-null photo URL switches the row from text to image.
 */
package tokyo.eventos.evchat.feature.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.makeramen.roundedimageview.RoundedImageView;

import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.base.BaseHolder;
import tokyo.eventos.evchat.models.MessageEntity;
import tokyo.eventos.evchat.utils.DateTimeUtils;
import tokyo.eventos.evchat.utils.Utils;

/**
 * Another user's message: avatar, name, time and either the text or the photo.
 */
public class ChatLeftHolder extends BaseHolder {
    TextView tvUsername;
    TextView tvTimeSend;
    TextView tvChatContent;
    RoundedImageView imgChatPhoto;
    ImageView imgAvatarUser;
    TextView tvTimeDiff;

    public ChatLeftHolder(@NonNull ViewGroup parent) {
        // Inflated without attaching to the parent, since the RecyclerView attaches holder views
        // itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_left, parent, false));
    }

    public void bind(MessageEntity item) {
        tvUsername.setText(item.getUserName());
        tvTimeSend.setText(DateTimeUtils.getFormatTime(item.getCreatedAt()));
        Utils.loadAvatarRound(imgAvatarUser, item.getUserAvatar());
        // Both branches set both visibilities because holders are recycled: a row that last showed
        // a photo may next show text, and the other view would otherwise stay visible.
        if (item.getPhotoUrl() != null) {
            tvChatContent.setVisibility(View.GONE);
            imgChatPhoto.setVisibility(View.VISIBLE);
            Utils.loadImageNormalNoCache(imgChatPhoto, item.getPhotoUrl());
        } else {
            imgChatPhoto.setVisibility(View.GONE);
            tvChatContent.setVisibility(View.VISIBLE);
            tvChatContent.setText(item.getMessage());
        }
    }
}
