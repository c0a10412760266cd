package tokyo.eventos.evchat.feature.chat;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.common.util.NetUtils;
import tokyo.eventos.evchat.R;
import tokyo.eventos.evchat.base.BaseFragment;
import tokyo.eventos.evchat.customview.CustomButton;
import tokyo.eventos.evchat.customview.CustomEditText;
import tokyo.eventos.evchat.feature.chat.adapter.ChatAdapter;
import tokyo.eventos.evchat.models.MessageEntity;
import tokyo.eventos.evchat.models.UserEntity;
import tokyo.eventos.evchat.utils.DateTimeUtils;
import tokyo.eventos.evchat.utils.Utils;

/**
 * The conversation with one friend: its messages read live from the chat database, and an input
 * that sends one. A message that could not be sent (no network) stays on screen marked, and a tap
 * on the mark sends it again. While the conversation is shown on screen, its messages count as
 * read.
 */
public class ChatFragment extends BaseFragment implements IChatListener {
    private static final String ARGS_FRIEND_ID = "friend_id";
    private static final String ARGS_FRIEND_NAME = "friend_name";
    RecyclerView rcvChat;
    CustomEditText edtInputMessage;
    CustomButton btnSend;
    private final ArrayList<MessageEntity> arrMessages = new ArrayList<>();
    /**
     * Own messages that could not be sent; they are shown after the stored ones.
     */
    private final List<MessageEntity> failedMessages = new ArrayList<>();
    private DatabaseReference conversation;
    private Query messagesQuery;
    private ValueEventListener messagesListener;
    private DatabaseReference lastRead;
    /**
     * The time of the last stored message.
     */
    private String lastMessageTime;

    public static ChatFragment newInstance(UserEntity friend) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_FRIEND_ID, friend.getId());
        args.putString(ARGS_FRIEND_NAME, friend.getName());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void setUpData() {
        String friendId = requireArguments().getString(ARGS_FRIEND_ID);
        setupToolBarBasic(requireArguments().getString(ARGS_FRIEND_NAME), true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setStackFromEnd(true);
        rcvChat.setLayoutManager(layoutManager);
        ChatAdapter chatAdapter = new ChatAdapter(arrMessages, this);
        rcvChat.setAdapter(chatAdapter);
        // The whole conversation is read at once, so there is never more to load.
        chatAdapter.isAvailableLoadMore(false);
        btnSend.setOnClickListener(view -> sendMessage());
        conversation = getChatReference().child("conversations").child(friendId);
        lastRead = getChatReference().child("last_read").child(friendId);
        messagesQuery = conversation.orderByChild("created_at");
        messagesListener = messagesQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<MessageEntity> messages = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    messages.add(child.getValue(MessageEntity.class));
                }
                if (!messages.isEmpty()) {
                    lastMessageTime = messages.get(messages.size() - 1).getCreatedAt();
                    markRead();
                }
                messages.addAll(failedMessages);
                showMessages(messages);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * A hidden tab holding the conversation does not show its messages; showing it again does,
     * once the tab's views are shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getView() != null) {
            getView().post(this::markRead);
        }
    }

    private void markRead() {
        if (lastMessageTime != null && getView() != null && getView().isShown()) {
            lastRead.setValue(lastMessageTime);
        }
    }

    @Override
    public void onDestroyView() {
        messagesQuery.removeEventListener(messagesListener);
        super.onDestroyView();
    }

    private void showMessages(List<MessageEntity> messages) {
        arrMessages.clear();
        arrMessages.addAll(messages);
        rcvChat.getAdapter().notifyDataSetChanged();
        rcvChat.scrollToPosition(arrMessages.size() - 1);
    }

    private void sendMessage() {
        String text = edtInputMessage.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        edtInputMessage.setText("");
        send(new MessageEntity(text, DateTimeUtils.getCurrentTime()));
    }

    /**
     * Stores the message, whose arrival the listener shows; without a network it is kept as failed.
     */
    private void send(MessageEntity message) {
        if (NetUtils.isConnected(requireContext())) {
            conversation.push().setValue(message);
        } else {
            message.setSendError(true);
            failedMessages.add(message);
            List<MessageEntity> messages = new ArrayList<>(arrMessages);
            messages.add(message);
            showMessages(messages);
        }
    }

    /**
     * Shows the message's photo full screen; back closes it.
     */
    @Override
    public void viewPhotoFull(int position) {
        ImageView photo = new ImageView(requireContext());
        Utils.loadImageNormalNoCache(photo, arrMessages.get(position).getPhotoUrl());
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(photo);
        dialog.show();
    }

    @Override
    public void resendMessage(int position, MessageEntity messageEntity) {
        if (!NetUtils.isConnected(requireContext())) {
            return;
        }
        failedMessages.remove(messageEntity);
        arrMessages.remove(messageEntity);
        messageEntity.setSendError(false);
        send(messageEntity);
    }
}
