package jp.co.calsazo.eventos.ui.event.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.eventos.db.event.entity.CommentaryChannelContentEntity;
import jp.co.calsazo.eventos.db.event.entity.CommentaryContentEntity;
import jp.co.calsazo.eventos.db.event.worker.CommentaryWorker;
import jp.co.calsazo.eventos.model.event.CommentatorChatModel;

/**
 * 実況チャンネルのチャット（サポーターのメッセージ）を表示するフラグメント
 */
public class CommentaryChatFragment extends SimpleListFragment {

    private static final String ARGS_KEY_COMMENTARY_KEY = "commentary_key";
    private static final String ARGS_KEY_CHANNEL_ID = "channel_id";

    private Query chatQuery;

    private final ValueEventListener chatListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            if (!isAdded()) {
                return;
            }
            listArea.removeAllViews();
            for (DataSnapshot child : dataSnapshot.getChildren()) {
                CommentatorChatModel chat = child.getValue(CommentatorChatModel.class);
                if (chat != null) {
                    String name = chat.getUser_name() == null || chat.getUser_name().isEmpty() ? getString(R.string.commentary_anonymous_user) : chat.getUser_name();
                    addRow(name + ": " + chat.getText(), null);
                }
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
        }
    };

    public static CommentaryChatFragment newInstance(int contentId, String commentaryKey, int channelId) {
        CommentaryChatFragment fragment = new CommentaryChatFragment();
        Bundle args = createArgs(contentId);
        args.putString(ARGS_KEY_COMMENTARY_KEY, commentaryKey);
        args.putInt(ARGS_KEY_CHANNEL_ID, channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadList() {
        String commentaryKey = getArguments().getString(ARGS_KEY_COMMENTARY_KEY);
        int channelId = getArguments().getInt(ARGS_KEY_CHANNEL_ID);
        String channelKey = null;
        CommentaryWorker worker = new CommentaryWorker();
        for (CommentaryContentEntity content : worker.getListContent(contentId)) {
            if (content.commentary_key == null || !content.commentary_key.equals(commentaryKey)) {
                continue;
            }
            for (CommentaryChannelContentEntity channel : worker.getChannelInfo(content.commentary_id)) {
                if (channel.id == channelId) {
                    channelKey = channel.channel_key_release;
                }
            }
        }
        if (channelKey == null) {
            return;
        }
        String eventId = String.valueOf(TrayPreference.getCurrentEventId(ApplicationController.getInstance()));
        chatQuery = FirebaseDatabase.getInstance(FirebaseApp.getInstance("event_database")).getReference()
                .child("187").child(eventId).child(String.valueOf(contentId))
                .child(commentaryKey).child(channelKey).child("chat")
                .orderByChild("updated_at").limitToLast(30);
        chatQuery.addValueEventListener(chatListener);
    }

    @Override
    public void onDestroyView() {
        if (chatQuery != null) {
            chatQuery.removeEventListener(chatListener);
        }
        super.onDestroyView();
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_COMMENTARY;
    }
}
