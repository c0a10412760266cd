/*
 * Shows a chat conversation in a RecyclerView by giving each MessageEntity in the caller's list
 * one of four row kinds: a null entry becomes a progress row, a non-zero system type becomes a
 * system notice, a message published by the current user becomes a right-aligned row, and any
 * other message becomes a left-aligned row. Binding passes photo taps and resend taps back through
 * IChatListener with the row's position at tap time. setTimeDiff decides whether each row shows a
 * time header by comparing its timestamp with the previous row's. For the first row it also checks
 * the load-more flag, which isAvailableLoadMore sets.
 */
package tokyo.eventos.evchat.feature.chat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;

import tokyo.eventos.evchat.customview.ProgressViewHolder;
import tokyo.eventos.evchat.feature.chat.IChatListener;
import tokyo.eventos.evchat.models.MessageEntity;
import tokyo.eventos.evchat.utils.DateTimeUtils;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PROGRESS = 0;
    private static final int TYPE_CHAT_LEFT = 1;
    private static final int TYPE_CHAT_RIGHT = 2;
    private static final int TYPE_SYSTEM = 3;
    /**
     * The adapter keeps the caller's list rather than a copy, so the caller's additions and
     * removals show up once the caller notifies the adapter; null entries stand for loading rows.
     */
    private ArrayList<MessageEntity> arrMessages;
    private IChatListener iChatListener;
    /**
     * Starts true. While it stays true and the list has 30 or more entries, the first row shows no
     * time header.
     */
    private boolean isCanLoadMore = true;
    public ChatAdapter(ArrayList<MessageEntity> list, IChatListener iChatListener) {
        this.arrMessages = list;
        this.iChatListener = iChatListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CHAT_LEFT:
                return new ChatLeftHolder(parent);
            case TYPE_CHAT_RIGHT:
                return new ChatRightHolder(parent);
            case TYPE_SYSTEM:
                return new ChatSystemHolder(parent);
            default:
                return new ProgressViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For a progress row this is null; only the typed branches below use it.
        MessageEntity item = arrMessages.get(position);
        if (holder instanceof ChatLeftHolder) {
            ChatLeftHolder chatLeftHolder = (ChatLeftHolder) holder;
            chatLeftHolder.bind(item);
            // The position is read when the user taps rather than captured at bind time, so it
            // stays correct after rows above are inserted or removed.
            chatLeftHolder.imgChatPhoto.setOnClickListener(v -> {
                iChatListener.viewPhotoFull(holder.getAdapterPosition());
            });
            setTimeDiff(chatLeftHolder.tvTimeDiff, holder.getAdapterPosition(), item.getCreatedAt());
        } else if (holder instanceof ChatRightHolder) {
            ChatRightHolder chatRightHolder = (ChatRightHolder) holder;
            chatRightHolder.bind(item);
            setTimeDiff(chatRightHolder.tvTimeDiff, holder.getAdapterPosition(), item.getCreatedAt());
            chatRightHolder.imgChatPhoto.setOnClickListener(v -> {
                // A message whose send failed does not open the full-size photo; for such a
                // message the failure label below calls resendMessage instead.
                if (!item.isSendError()) {
                    iChatListener.viewPhotoFull(holder.getAdapterPosition());
                }
            });
            chatRightHolder.tvSendFailure.setOnClickListener(v -> {
                iChatListener.resendMessage(holder.getAdapterPosition(), item);
            });
        } else if (holder instanceof ChatSystemHolder) {
            ChatSystemHolder chatSystemHolder = (ChatSystemHolder) holder;
            chatSystemHolder.setMessSystem(item.getCreatedAt(), item.getMessage());
            setTimeDiff(chatSystemHolder.tvTimeDiff, holder.getAdapterPosition(), item.getCreatedAt());
        }
    }

    @Override
    public int getItemViewType(int position) {
        MessageEntity item = arrMessages.get(position);
        // The null check must come first, because every later branch calls a method on item.
        if (item == null) {
            return TYPE_PROGRESS;
        } else if (item.getSystemType() != 0) {
            return TYPE_SYSTEM;
        } else if (item.isPublishByMe()) {
            return TYPE_CHAT_RIGHT;
        } else {
            return TYPE_CHAT_LEFT;
        }
    }

    @Override
    public int getItemCount() {
        return arrMessages.size();
    }

    /**
     * Each call first hides the header so a recycled view never keeps a stale one. Example: with
     * 10 entries, row 0 shows its header whenever it has a timestamp; with 40 entries, row 0 shows
     * it only after isCanLoadMore becomes false.
     */
    private void setTimeDiff(TextView tvTimeDiff, int currentPos, String currentTime) {
        tvTimeDiff.setVisibility(View.GONE);
        // Small lists skip the load-more check entirely, and the method returns here so the checks
        // for later rows never run for row 0.
        if (arrMessages.size() < 30 && currentPos == 0) {
            if (currentTime != null) {
                tvTimeDiff.setText(DateTimeUtils.getFormatMedium(currentTime));
                tvTimeDiff.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (currentPos == 0 && !isCanLoadMore && currentTime != null) {
            tvTimeDiff.setText(DateTimeUtils.getFormatMedium(currentTime));
            tvTimeDiff.setVisibility(View.VISIBLE);
        }
        // A row after the first shows a header only when its converted date is strictly after the
        // previous row's. Equal dates, a null conversion result or a null placeholder just above
        // keep the header hidden.
        if (currentPos > 0) {
            if (arrMessages.get(currentPos - 1) == null) {
                tvTimeDiff.setVisibility(View.GONE);
            } else {
                Date currentDate = DateTimeUtils.convertDateDefault(currentTime);
                Date previousDate = DateTimeUtils.convertDateDefault(arrMessages.get(currentPos - 1).getCreatedAt());
                if (currentDate != null && previousDate != null && currentDate.after(previousDate)) {
                    if (currentTime != null) {
                        tvTimeDiff.setText(DateTimeUtils.getFormatMedium(currentTime));
                        tvTimeDiff.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvTimeDiff.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Only row 0 is refreshed, because the flag affects nothing but the first row's header in
     * setTimeDiff.
     */
    public void isAvailableLoadMore(boolean isCanLoadMore) {
        this.isCanLoadMore = isCanLoadMore;
        notifyItemChanged(0);
    }
}
