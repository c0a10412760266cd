/*
 * Robolectric tests of the event's commentary page. setUp resets the database, starts a backend,
 * loads the event and brings up the event root activity; tearDown runs the activity's lifecycle to
 * destroy before stopping the server. openCommentary asks the shown root tab's top page to switch
 * to commentary page 128, and shownFull takes the last fragment added to the activity. The chat
 * test seeds the channel rows, the media player and the chat database before opening the page. It
 * then compares what is shown with what storedTexts reads back from the chat node, ordered by
 * updated_at.
 */
package jp.co.calsazo.eventos.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.EVDate;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.DbReset;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.CommentaryChannelContentEntity;
import jp.co.calsazo.eventos.db.event.worker.CommentaryWorker;
import jp.co.calsazo.eventos.model.event.CommentatorChatModel;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.BaseFragment;
import jp.co.calsazo.eventos.ui.base.fragment.RootFragment;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;
import jp.co.calsazo.eventos.ui.event.fragment.CommentaryChatFragment;
import jp.co.calsazo.eventos.ui.event.fragment.CommentaryFragment;
import jp.co.calsazo.eventos.ui.event.fragment.CommentatorListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommentaryTest {

    private BackendServer server;
    /**
     * Kept so tearDown can take the activity through pause, stop and destroy.
     */
    private ActivityController<EventRootActivity> controller;

    @Before
    public void setUp() throws Exception {
        DbReset.reset();
        server = AppRun.startServer();
        assertTrue(AppRun.loadEvent());
        // setup() runs create, start and resume; settle then lets the loads they queue finish.
        controller = Robolectric.buildActivity(EventRootActivity.class, new Intent()).setup();
        AppRun.settle();
    }

    @After
    public void tearDown() throws Exception {
        // Destroyed and settled first, so work the teardown posts runs before the server stops.
        controller.pause().stop().destroy();
        AppRun.settle();
        AppRun.stopServer(server);
    }

    // The commentator button opens the profile cards across the screen's width.
    @Test
    public void commentatorListShowsProfileCards() {
        CommentaryFragment commentary = openCommentary();
        commentary.getView().findViewById(R.id.btn_open_list_commentator).performClick();
        AppRun.settle();
        Fragment list = shownFull();
        assertTrue(list instanceof CommentatorListFragment);
        List<String> texts = AppRun.visibleTexts(list.getView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("解説者", "実況 佐藤", "経歴", "アナウンサー歴10年", "解説 鈴木", "元プロ選手")));
        View card = list.getView().findViewById(R.id.parent);
        // Integer arithmetic: a 1080-pixel list gives 810, so the card must be at least 811 pixels
        // wide.
        assertTrue(card.getWidth() > list.getView().getWidth() * 3 / 4);
    }

    // During the broadcast the last message opens the channel's chat: others' messages on the
    // left, the sent one on the right with its NG words masked; it is stored in the channel's chat
    // and shown as the commentary's last message.
    @Test
    public void chatSendsMaskedMessageAndReturnsIt() {
        // Each channel of id 1 is written back with a start in the past, so the page treats it as
        // broadcasting.
        for (CommentaryChannelContentEntity channel : new CommentaryWorker().getChannelInfo(1)) {
            channel.broadcast_start_date = "2020-01-01 00:00:00";
            ContentsDatabase.getInstance().CommentaryChannelDao().insertChannel(channel);
        }
        // the live audio the channel plays, as the device's media player knows it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://service.example/audio/a.m3u8"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The 128 in this path matches the commentary page id that openCommentary opens.
        DatabaseReference chat = FirebaseDatabase.getInstance(FirebaseApp.getInstance("event_database")).getReference()
                .child("187/329/128/commentary_a/channel_a/chat");
        CommentatorChatModel other = new CommentatorChatModel();
        other.user_id = "other-user";
        other.user_name = "応援団長";
        other.text = "がんばれ！";
        // Stamped now, so ordering by updated_at puts it before the message the test sends later.
        other.updated_at = new EVDate().jsonString();
        // A fixed key keeps this message one node that storedTexts reads first.
        chat.child("-other").setValue(other);
        CommentaryFragment commentary = openCommentary();
        TextView lastMessage = commentary.getView().findViewById(R.id.tv_last_message);
        assertEquals("がんばれ！", lastMessage.getText().toString());
        assertTrue(lastMessage.isShown());

        // The last-message box opens the chat page over the tabs, which is why shownFull finds it.
        commentary.getView().findViewById(R.id.container_last_message).performClick();
        AppRun.settle();
        Fragment chatPage = shownFull();
        assertTrue(chatPage instanceof CommentaryChatFragment);
        List<String> texts = AppRun.visibleTexts(chatPage.getView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("応援チャット", "応援団長", "がんばれ！")));

        EditText input = chatPage.getView().findViewById(R.id.edt_chat_message);
        input.setText("ばかな采配だ、あほか");
        chatPage.getView().findViewById(R.id.btn_chat_send).performClick();
        AppRun.settle();
        assertEquals("", input.getText().toString());
        texts = AppRun.visibleTexts(chatPage.getView());
        // Each NG word becomes "**": "ばかな采配だ、あほか" is shown as "**な采配だ、**か".
        assertTrue(texts.toString(), texts.contains("**な采配だ、**か"));
        assertEquals("**な采配だ、**か", lastMessage.getText().toString());
        List<String> stored = storedTexts(chat);
        // The masked text, not the typed one, is what the chat node stores, after the seeded
        // message.
        assertEquals(Arrays.asList("がんばれ！", "**な采配だ、**か"), stored);

        // A whitespace-only message is not stored: the count stays at the two from above.
        input.setText("   ");
        chatPage.getView().findViewById(R.id.btn_chat_send).performClick();
        AppRun.settle();
        assertEquals(2, storedTexts(chat).size());
    }

    /**
     * The loop keeps the last shown RootFragment; if none is shown, home stays null and the stack
     * lookup throws.
     */
    private CommentaryFragment openCommentary() {
        RootFragment home = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof RootFragment && !f.isHidden()) {
                home = (RootFragment) f;
            }
        }
        List<Fragment> stack = home.getChildFragmentManager().getFragments();
        ((BaseFragment) stack.get(stack.size() - 1)).pageChange(new PageInfo(Module.MODULE_ID_COMMENTARY, 128));
        AppRun.settle();
        stack = home.getChildFragmentManager().getFragments();
        return (CommentaryFragment) stack.get(stack.size() - 1);
    }

    /**
     * Pages opened over the tabs are added to the activity's own manager, so the last one is the
     * page in front.
     */
    private Fragment shownFull() {
        List<Fragment> fragments = controller.get().getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private static List<String> storedTexts(DatabaseReference chat) {
        final List<String> texts = new ArrayList<>();
        // Children are read once in updated_at order; onCancelled leaves the list empty.
        chat.orderByChild("updated_at").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    texts.add(child.getValue(CommentatorChatModel.class).getText());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The callback arrives through the main looper, so texts stays empty until settle runs it.
        AppRun.settle();
        return texts;
    }
}
