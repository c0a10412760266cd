/*
 * Supporters chat for one commentary channel. onCreateView places the chat layout in the base
 * contents area, sets the title, and wires the list and send button. loadChat then finds the
 * channel's release key and listens to the latest 30 messages ordered by updated_at in a named
 * Firebase app's database. Each snapshot replaces the shared chats list and scrolls to the newest
 * message. send masks NG words, pushes the message, clears the input and hands the message to the
 * caller through sendFragmentData; onDestroyView detaches the listener.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.module.EVDate;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.common.preference.EVPreference;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.eventos.db.event.entity.CommentaryBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.CommentaryChannelContentEntity;
import jp.co.calsazo.eventos.db.event.entity.CommentaryContentEntity;
import jp.co.calsazo.eventos.db.event.entity.NGWordsEntity;
import jp.co.calsazo.eventos.db.event.worker.CommentaryWorker;
import jp.co.calsazo.eventos.model.event.CommentatorChatModel;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;
import jp.co.calsazo.eventos.ui.event.adapter.list.CommentaryChatAdapter;

/**
 * 実況チャンネルの応援チャット
 * メッセージの一覧（自分のメッセージは右）と入力欄を持ち、送信したメッセージは呼び出し元へ "keyNewMessage" で返す
 */
public class CommentaryChatFragment extends ContentsBaseFragment {

    private static final String ARGS_KEY_COMMENTARY_KEY = "commentary_key";
    private static final String ARGS_KEY_CHANNEL_ID = "channel_id";

    /**
     * Shared by reference with the adapter, which the listener refills in place before notifying,
     * so this list object must never be replaced.
     */
    private final List<CommentatorChatModel> chats = new ArrayList<>();
    private CommentaryChatAdapter adapter;
    private RecyclerView chatListView;
    private EditText messageEditText;
    private DatabaseReference chatReference;
    private Query chatQuery;

    /**
     * Each change delivers the whole latest-30 window rather than a delta, hence the clear and
     * refill.
     */
    private final ValueEventListener chatListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            // Snapshots arriving while the fragment is not added are dropped, since the adapter
            // and list view belong to a view that may be gone.
            if (!isAdded()) {
                return;
            }
            chats.clear();
            for (DataSnapshot child : dataSnapshot.getChildren()) {
                CommentatorChatModel chat = child.getValue(CommentatorChatModel.class);
                // Children that do not map to CommentatorChatModel are skipped.
                if (chat != null) {
                    chats.add(chat);
                }
            }
            adapter.notifyDataSetChanged();
            if (!chats.isEmpty()) {
                chatListView.scrollToPosition(chats.size() - 1);
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
        }
    };

    public static CommentaryChatFragment newInstance(int contentId, String commentaryKey, int channelId) {
        CommentaryChatFragment fragment = new CommentaryChatFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_KEY_CONTENT_ID, contentId);
        args.putString(ARGS_KEY_COMMENTARY_KEY, commentaryKey);
        args.putInt(ARGS_KEY_CHANNEL_ID, channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        View mainView = inflater.inflate(R.layout.fragment_commentary_chat, null);
        mainView.setBackgroundColor(getThemeColor().main.base);
        contentsArea.addView(mainView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        attachEventContentInfoTitle(contentId);
        CommentaryBaseEntity base = new CommentaryWorker().getBase(contentId);
        if (base != null) {
            // The title is left unchanged when there is no base row for this content.
            getTitleBar().setTitle(base.supporters_chat_screen_title);
        }

        chatListView = mainView.findViewById(R.id.rcv_list_chat);
        chatListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The user's Firebase id lets the adapter tell the user's own messages from others.
        adapter = new CommentaryChatAdapter(getActivity(), chats, EVPreference.getFirebaseId(getActivity()));
        chatListView.setAdapter(adapter);

        messageEditText = mainView.findViewById(R.id.edt_chat_message);
        mainView.findViewById(R.id.btn_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });

        loadChat();
        return root;
    }

    /**
     * 選ばれたチャンネルのチャットを読む
     */
    private void loadChat() {
        String commentaryKey = getArguments().getString(ARGS_KEY_COMMENTARY_KEY);
        int channelId = getArguments().getInt(ARGS_KEY_CHANNEL_ID);
        // Stays null unless a commentary with a matching key has a channel with this id; if
        // several match, the last match wins.
        String channelKey = null;
        CommentaryWorker worker = new CommentaryWorker();
        for (CommentaryContentEntity content : worker.getListContent(contentId)) {
            // Entries with a null key are skipped, and a null commentaryKey matches none.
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
            // No reference is created in this case, so send returns early and onDestroyView has no
            // query to detach.
            return;
        }
        String eventId = String.valueOf(TrayPreference.getCurrentEventId(ApplicationController.getInstance()));
        // The path is the constant segment, the current event id, the content id, the commentary
        // key, the channel key, and then "chat".
        chatReference = FirebaseDatabase.getInstance(FirebaseApp.getInstance("event_database")).getReference()
                .child("187").child(eventId).child(String.valueOf(contentId))
                .child(commentaryKey).child(channelKey).child("chat");
        // Ordering by updated_at and keeping the last 30 means older messages fall out of the
        // window as new ones arrive.
        chatQuery = chatReference.orderByChild("updated_at").limitToLast(30);
        chatQuery.addValueEventListener(chatListener);
    }

    /**
     * 入力したメッセージをNGワードを伏せてチャットに書き込み、呼び出し元へ返す
     */
    private void send() {
        // Trimmed first, so input that is only whitespace is rejected.
        String text = messageEditText.getText().toString().trim();
        if (text.isEmpty() || chatReference == null) {
            return;
        }
        CommentatorChatModel chat = new CommentatorChatModel();
        chat.user_id = EVPreference.getFirebaseId(getActivity());
        // Masking happens before the push, so both the stored text and the model returned to the
        // caller are masked.
        chat.text = maskNgWords(text);
        chat.updated_at = new EVDate().jsonString();
        // push() creates a unique child key; the new message returns through the listener's
        // snapshot rather than being added to the list here.
        chatReference.push().setValue(chat);
        messageEditText.setText("");

        Map<String, Object> result = new HashMap<>();
        result.put("keyNewMessage", chat);
        // The same model object that was written goes to the caller under "keyNewMessage".
        sendFragmentData(result);
    }

    /**
     * NGワードを同じ文字数の「*」に置き換える
     */
    private static String maskNgWords(String text) {
        // NG words are read again on every send.
        for (NGWordsEntity ngWord : new CommentaryWorker().getNgWords()) {
            if (ngWord.word != null && !ngWord.word.isEmpty()) {
                // new String(new char[n]) holds n NUL characters, which become '*'; for example,
                // "bad" becomes "***". Replacement is literal and case-sensitive and covers every
                // occurrence. Words apply in order, so later words see earlier masks.
                text = text.replace(ngWord.word, new String(new char[ngWord.word.length()]).replace('\0', '*'));
            }
        }
        return text;
    }

    @Override
    public void onDestroyView() {
        if (chatQuery != null) {
            // Pairs with addValueEventListener in loadChat, so no snapshot reaches a destroyed
            // view; a new view attaches a fresh listener.
            chatQuery.removeEventListener(chatListener);
        }
        super.onDestroyView();
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_COMMENTARY;
    }
}
