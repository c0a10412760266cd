package jp.co.calsazo.eventos.ui;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.Badge;
import jp.co.calsazo.eventos.db.DbReset;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;
import tokyo.eventos.evchat.feature.chat.ChatFragment;
import tokyo.eventos.evchat.feature.chat.adapter.ChatLeftHolder;
import tokyo.eventos.evchat.feature.chat.adapter.ChatRightHolder;
import tokyo.eventos.evchat.feature.chat.adapter.ChatSystemHolder;
import tokyo.eventos.evchat.feature.friend.fragment_friend.FriendsFragment;
import tokyo.eventos.evchat.feature.friend.fragment_search.SearchUserFragment;
import tokyo.eventos.evchat.feature.friend.tags.ListTagFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static final int MENU_TAB = 1;

    private static final int CHAT_TAB = 5;

    private BackendServer server;

    private EventRootActivity activity;

    @Before
    public void setUp() throws Exception {
        DbReset.reset();
        resetChatDatabase();
        server = AppRun.startServer();
        assertTrue("event 329 contents loaded", AppRun.loadEvent());
        activity = AppRun.startEvent();
    }

    @After
    public void tearDown() throws Exception {
        AppRun.stopServer(server);
        resetChatDatabase();
    }

    // The chat tab opens the friends list of the chat's data-source key as its first page; the
    // menu's chat row opens the same list on the menu's stack.
    @Test
    public void chatTabAndMenuRowOpenTheFriendsList() {
        tab(CHAT_TAB).performClick();
        AppRun.settle();
        assertTrue(top() instanceof FriendsFragment);
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("友だち", "佐藤 花子", "#仙台 #音楽", "鈴木 一郎")));
        assertFalse(texts.contains("高橋 健"));

        tab(MENU_TAB).performClick();
        AppRun.settle();
        tapText(top().getView(), "チャット");
        AppRun.settle();
        assertTrue(top() instanceof FriendsFragment);
        assertTrue(texts().containsAll(Arrays.asList("佐藤 花子", "鈴木 一郎")));
        activity.onBackPressed();
        AppRun.settle();
        assertFalse(top() instanceof FriendsFragment);
    }

    // The search box narrows the friends by name or by "#tag".
    @Test
    public void searchBoxNarrowsTheFriends() {
        FriendsFragment friends = openFriends();
        TextView search = friends.getView().findViewById(R.id.edt_input_text_search);
        search.setText("鈴木");
        AppRun.settle();
        assertTrue(texts().contains("鈴木 一郎"));
        assertFalse(texts().contains("佐藤 花子"));
        search.setText("#音楽");
        AppRun.settle();
        assertTrue(texts().contains("佐藤 花子"));
        assertFalse(texts().contains("鈴木 一郎"));
    }

    // The menu button lists the friends' tags; a tapped tag comes back into the search box.
    @Test
    public void tagPickedFromTheListFiltersTheFriends() {
        FriendsFragment friends = openFriends();
        friends.getView().findViewById(R.id.img_open_menu).performClick();
        AppRun.settle();
        assertTrue(top() instanceof ListTagFragment);
        List<String> tags = texts();
        assertTrue(tags.toString(), tags.containsAll(Arrays.asList("ハッシュタグ", "#仙台", "#出展", "#音楽")));
        assertFalse(tags.contains("#写真"));

        tapText(top().getView(), "#出展");
        AppRun.settle();
        assertTrue(top() instanceof FriendsFragment);
        assertEquals("#出展", ((TextView) friends.getView().findViewById(R.id.edt_input_text_search)).getText().toString());
        assertTrue(texts().contains("鈴木 一郎"));
        assertFalse(texts().contains("佐藤 花子"));
    }

    // The user search lists the users, narrowed by name; adding one makes them a friend in the
    // database, the row turns to the open icon, and the friends list shows them after a reload.
    @Test
    public void searchedUserIsAddedAsAFriend() throws Exception {
        FriendsFragment friends = openFriends();
        friends.getView().findViewById(R.id.btn_action_right).performClick();
        AppRun.settle();
        assertTrue(top() instanceof SearchUserFragment);
        assertTrue(listed().containsAll(Arrays.asList("佐藤 花子", "鈴木 一郎", "田中 美咲")));
        ((TextView) top().getView().findViewById(R.id.edt_input_text_search)).setText("高橋");
        AppRun.settle();
        View row = rowOf(top().getView(), "高橋 健");
        assertTrue(row.findViewById(R.id.btn_action_add).isShown());

        row.findViewById(R.id.btn_action_add).performClick();
        AppRun.settle();
        row = rowOf(top().getView(), "高橋 健");
        assertFalse(row.findViewById(R.id.btn_action_add).isShown());
        assertTrue(row.findViewById(R.id.img_open_detail).isShown());
        assertEquals("高橋 健", read("evchat-329/friends/u003/name"));

        activity.onBackPressed();
        AppRun.settle();
        assertTrue(top() instanceof FriendsFragment);
        SwipeRefreshLayout refresh = friends.getView().findViewById(R.id.swipe_refresh);
        refresh.setRefreshing(true);
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(refresh)).onRefresh();
        AppRun.settle();
        assertTrue(listed().contains("高橋 健"));
        assertFalse(refresh.isRefreshing());
    }

    // A friend opens the conversation: others' messages on the left, own on the right, system
    // rows in the middle; a sent message is stored and shown on the right, and a message that
    // arrives is shown at once.
    @Test
    public void conversationShowsSendsAndReceivesMessages() {
        openConversation("佐藤 花子");
        RecyclerView list = top().getView().findViewById(R.id.rcv_chat);
        assertTrue(holderOf(list, "ステージ前で待っています") instanceof ChatLeftHolder);
        assertTrue(holderOf(list, "今ちょうど入口です") instanceof ChatRightHolder);
        list.scrollToPosition(0);
        AppRun.settle();
        assertTrue(holderOf(list, "佐藤 花子さんと友だちになりました 09:50") instanceof ChatSystemHolder);

        TextView input = top().getView().findViewById(R.id.edt_input_message);
        input.setText("すぐ行きます");
        top().getView().findViewById(R.id.btn_send).performClick();
        AppRun.settle();
        assertEquals("", input.getText().toString());
        assertTrue(holderOf(list, "すぐ行きます") instanceof ChatRightHolder);
        assertTrue(conversation("u001").contains("すぐ行きます"));

        receive("u001", "2099-01-01 10:00:00");
        assertTrue(holderOf(list, "どこにいますか？") instanceof ChatLeftHolder);
    }

    // Without a network a sent message is kept on screen marked as failed and not stored; a tap
    // on the mark while still offline keeps it, and once online sends it.
    @Test
    public void failedMessageIsMarkedAndResentOnTap() {
        openConversation("佐藤 花子");
        RecyclerView list = top().getView().findViewById(R.id.rcv_chat);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TextView input = top().getView().findViewById(R.id.edt_input_message);
        input.setText("届きますか");
        top().getView().findViewById(R.id.btn_send).performClick();
        AppRun.settle();
        View failure = holderOf(list, "届きますか").itemView.findViewById(R.id.tv_send_failure);
        assertTrue(failure.isShown());
        assertFalse(conversation("u001").contains("届きますか"));

        failure.performClick();
        AppRun.settle();
        assertTrue(holderOf(list, "届きますか").itemView.findViewById(R.id.tv_send_failure).isShown());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        holderOf(list, "届きますか").itemView.findViewById(R.id.tv_send_failure).performClick();
        AppRun.settle();
        assertTrue(conversation("u001").contains("届きますか"));
        assertFalse(holderOf(list, "届きますか").itemView.findViewById(R.id.tv_send_failure).isShown());
        assertEquals(1, count(list, "届きますか"));
    }

    // The chat tab and the menu tab (whose menu holds the chat) count the friends' messages that
    // came after the conversation was last shown; showing it clears them, new ones count again,
    // also while the conversation is open on a hidden tab, until that tab is shown; one's own
    // messages don't count.
    @Test
    public void badgeCountsUnreadMessagesAndClearsWhenShown() {
        assertEquals("1", badge(CHAT_TAB));
        assertEquals("1", badge(MENU_TAB));

        openConversation("佐藤 花子");
        assertNull(badge(CHAT_TAB));
        assertNull(badge(MENU_TAB));

        tab(0).performClick();
        AppRun.settle();
        receive("u001", "2099-01-01 09:00:00");
        assertEquals("1", badge(CHAT_TAB));
        tab(CHAT_TAB).performClick();
        AppRun.settle();
        assertNull(badge(CHAT_TAB));

        activity.onBackPressed();
        AppRun.settle();
        receive("u002", "2099-01-01 10:00:00");
        receive("u002", "2099-01-01 10:01:00");
        Map<String, Object> own = new HashMap<>();
        own.put("message", "入口にいます");
        own.put("created_at", "2099-01-01 10:02:00");
        own.put("publish_by_me", true);
        chat().child("conversations/u002").push().setValue(own);
        AppRun.settle();
        assertEquals("2", badge(CHAT_TAB));
        assertEquals("2", badge(MENU_TAB));
    }

    // The menu's second chat and the chat tab stay open at once; a conversation opened in the
    // menu's chat after the tab was tapped reads and writes the menu chat's data.
    @Test
    public void twoOpenChatsEachKeepTheirOwnData() {
        tab(MENU_TAB).performClick();
        AppRun.settle();
        tapText(top().getView(), "出展者チャット");
        AppRun.settle();
        openConversation("佐藤 花子");
        assertTrue(texts().contains("ステージ前で待っています"));

        tab(MENU_TAB).performClick();
        AppRun.settle();
        tapText(top().getView(), "伊藤 真理");
        AppRun.settle();
        assertTrue(texts().contains("搬入は 8 時からです"));
        ((TextView) top().getView().findViewById(R.id.edt_input_message)).setText("了解です");
        top().getView().findViewById(R.id.btn_send).performClick();
        AppRun.settle();
        assertTrue(String.valueOf(read("evchat-329-exhibitors/conversations/u005")).contains("了解です"));
        assertNull(read("evchat-329/conversations/u005"));
    }

    // A message's photo shows in its row; a tap shows that photo full screen, and back closes it.
    @Test
    public void photoTapShowsThePhotoFullScreen() {
        openConversation("佐藤 花子");
        RecyclerView list = top().getView().findViewById(R.id.rcv_chat);
        list.scrollToPosition(2);
        AppRun.settle();
        ImageView photo = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_chat_photo);
        assertTrue(photo.isShown());

        photo.performClick();
        AppRun.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView full = (ImageView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        AppRun.await(() -> full.getDrawable() != null);
        assertTrue(dialog.isShowing());
        assertEquals(320, full.getDrawable().getIntrinsicWidth());
        dialog.onBackPressed();
        AppRun.settle();
        assertFalse(dialog.isShowing());
        assertTrue(top() instanceof ChatFragment);
    }

    private static void receive(String friendId, String createdAt) {
        Map<String, Object> message = new HashMap<>();
        message.put("message", "どこにいますか？");
        message.put("created_at", createdAt);
        chat().child("conversations/" + friendId).push().setValue(message);
        AppRun.settle();
    }

    private FriendsFragment openFriends() {
        tab(CHAT_TAB).performClick();
        AppRun.settle();
        return (FriendsFragment) top();
    }

    private void openConversation(String name) {
        openFriends();
        tapText(top().getView(), name);
        AppRun.settle();
        assertTrue(top() instanceof ChatFragment);
        assertTrue(texts().contains(name));
    }

    private View tab(int index) {
        return ((ViewGroup) activity.findViewById(R.id.tab_item_base)).getChildAt(index);
    }

    private String badge(int index) {
        TextView badge = tab(index).findViewById(R.id.badge);
        return badge.isShown() ? badge.getText().toString() : null;
    }

    private Fragment top() {
        for (Fragment root : activity.getSupportFragmentManager().getFragments()) {
            if (!root.isHidden()) {
                List<Fragment> stack = root.getChildFragmentManager().getFragments();
                return stack.get(stack.size() - 1);
            }
        }
        throw new AssertionError("no root shown");
    }

    private List<String> texts() {
        return AppRun.visibleTexts(top().getView());
    }

    /**
     * The texts of all the rows of the shown list, scrolled through: the screen below the title
     * bar (and the ad area) holds only a few rows.
     */
    private List<String> listed() {
        RecyclerView list = top().getView().findViewById(R.id.rv_list_friends);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRun.settle();
            texts.addAll(AppRun.visibleTexts(list));
        }
        return texts;
    }

    private static View rowOf(View root, String text) {
        View view = findShown(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static RecyclerView.ViewHolder holderOf(RecyclerView list, String text) {
        return list.getChildViewHolder(rowOf(list, text));
    }

    private static int count(RecyclerView list, String text) {
        int count = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.visibleTexts(list.getChildAt(i)).contains(text)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Clicks the shown view that holds the text, or the nearest ancestor that takes clicks.
     */
    private static void tapText(View root, String text) {
        View view = findShown(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View findShown(View root, String text) {
        View view = AppRun.shownText(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + AppRun.visibleTexts(root));
        }
        return view;
    }

    private static DatabaseReference chat() {
        return FirebaseDatabase.getInstance(FirebaseApp.getInstance("event_database")).getReference().child("evchat-329");
    }

    private static Object read(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance(FirebaseApp.getInstance("event_database")).getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    private static String conversation(String friendId) {
        return String.valueOf(read("evchat-329/conversations/" + friendId));
    }

    /**
     * The chat database and the unread badge are process-wide; each test starts them from the
     * data file again, and leaves them so for the next.
     */
    private static void resetChatDatabase() throws Exception {
        Field instances = FirebaseDatabase.class.getDeclaredField("instances");
        instances.setAccessible(true);
        ((Map<?, ?>) instances.get(null)).clear();
        Field badge = Badge.class.getDeclaredField("instance");
        badge.setAccessible(true);
        badge.set(null, null);
    }
}
