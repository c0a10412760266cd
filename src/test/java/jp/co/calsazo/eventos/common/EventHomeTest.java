/*
 * Robolectric tests drive EventRootActivity over event contents loaded from a local BackendServer,
 * whose data files are copied into a temporary folder for each test so a test can edit the JSON
 * before the screen opens. setUp copies the data and starts the server through LoadRun, and
 * tearDown stops it and resets the databases. open() loads the event before the activity is set
 * up. The helpers find fragments by their position in the fragment managers and views by exact
 * text. They also read the server's request logs as JSON, so tests can check what was shown,
 * tapped and logged.
 */
package jp.co.calsazo.eventos.common;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.eventos.common.renew.RenewTicket;
import jp.co.calsazo.eventos.db.event.EventAsyncInitContentsDB;
import jp.co.calsazo.eventos.db.event.entity.PersonalTicketEntity;
import jp.co.calsazo.eventos.db.event.worker.PersonalTicketWorker;
import jp.co.calsazo.eventos.db.event.worker.StampWorker;
import jp.co.calsazo.eventos.db.event.worker.TicketWorker;
import jp.co.calsazo.eventos.ui.base.fragment.BaseFragment;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The event's home (digest) and the pages it opens, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EventHomeTest {

    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so edits to the copied data
     * never reach another test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Root of the copied data; tests pass it to LoadRun.editJson to change what the server serves
     * from then on.
     */
    private File data;
    /**
     * Started in setUp and stopped in tearDown; log() builds its request URL from it.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        data = folder.getRoot();
        // LoadRun.start copies the data, empties the databases and stores event 329 as the current
        // event before the server starts, so every test begins from the same contents.
        server = LoadRun.start(data);
    }

    @After
    public void tearDown() throws Exception {
        // stop also resets the databases, so rows written by this test do not leak into the next
        // one.
        LoadRun.stop(server);
    }

    private static ActivityController<EventRootActivity> open() {
        // Loads the event's contents into the database and waits for the loader's outcome before
        // the activity is built, so the screen is set up over stored contents.
        LoadRun.loadEvent();
        ActivityController<EventRootActivity> controller = Robolectric.buildActivity(EventRootActivity.class, new Intent()).setup();
        AppRun.settle();
        return controller;
    }

    private static Fragment home(EventRootActivity activity) {
        // Takes the home tab's root to be the first fragment of the activity's manager; the menu
        // tab's root is read at index 1 in the URL test.
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static BaseFragment top(EventRootActivity activity) {
        // The last child fragment is the page added most recently, that is, the page on top of the
        // home tab.
        List<Fragment> fragments = home(activity).getChildFragmentManager().getFragments();
        return (BaseFragment) fragments.get(fragments.size() - 1);
    }

    private static View digest(EventRootActivity activity) {
        // The digest is the home root's first child, so this lookup stays valid while other pages
        // are pushed above it.
        return home(activity).getChildFragmentManager().getFragments().get(0).getView();
    }

    /**
     * Depth-first search in child order that returns the first view whose whole text equals the
     * string; a partial match does not count, and null means no view has that text.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private JsonArray log(String name) throws Exception {
        // The server returns its request logs as one JSON object keyed by log name; each call
        // fetches them anew, so sizes include every request made so far.
        try (InputStream in = new URL(server.getUrl() + "/stub/logs").openStream()) {
            JsonObject logs = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return logs.getAsJsonArray(name);
        }
    }

    // The digest shows the booth cards (with their categories) and the coupon cards; a card opens
    // its page as reached from the digest.
    @Test
    public void digestShowsBoothAndCouponCardsThatOpenTheirPages() {
        EventRootActivity activity = open().get();
        List<String> texts = AppRun.visibleTexts(digest(activity));
        assertTrue(texts.toString(), texts.contains("牛たん焼き 青葉"));
        assertTrue(texts.toString(), texts.contains("グルメ"));
        assertTrue(texts.toString(), texts.contains("ドリンク1杯無料"));

        // The cast to ContentsBaseFragment is needed to read isSourceDigest on the page on top;
        // any other page type makes the test fail.
        tap(digest(activity), "ドリンク1杯無料");
        assertEquals("CouponDetailFragment", top(activity).getClass().getSimpleName());
        assertTrue(((ContentsBaseFragment) top(activity)).isSourceDigest);

        // Back pops the coupon page, and the digest's views are searched again for the booth card.
        back(activity);
        tap(digest(activity), "牛たん焼き 青葉");
        assertEquals("BoothDetailFragment", top(activity).getClass().getSimpleName());
    }

    // The digest refreshes its blocks on the renew notice: the server's new remaining count, the
    // tickets and stamps stored since, and new tweets.
    @Test
    public void digestRefreshesItsBlocksOnTheRenewNotice() throws Exception {
        // Sets the first ticket content's remaining count to 97 in the served data before opening,
        // so the await below waits until the digest shows that count.
        LoadRun.editJson(data, "event/329/tickets.json", json -> json.getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("ticket_contents").get(0).getAsJsonObject().addProperty("remaining", 97));
        EventRootActivity activity = open().get();
        // the event's timer renews the counts when the event opens
        AppRun.await(() -> AppRun.visibleTexts(digest(activity)).contains("残り97枚"));

        // Stores a personal ticket for content 123 directly in the database, with a snapshot of
        // that content's first widget row, so the digest has one more card to show after the
        // renewal.
        PersonalTicketEntity ticket = new PersonalTicketEntity();
        ticket.id = 1;
        ticket.content_id = 123;
        ticket.ticket_id = 1;
        ticket.code = "T1";
        ticket.qr_string = "T1";
        ticket.ticket_content_snapshot = new TicketWorker().getWidgetContents(123).get(0);
        new PersonalTicketWorker().insert(ticket);
        // Writes a stamp summary whose values include 6; the await below takes a text "6" in the
        // digest as the sign that the blocks were rebuilt.
        new StampWorker().updateUserSummary(126, 6, 6, 2);
        // Changes the first tweet item's description in the served data, then has
        // EventAsyncInitContentsDB update the tweet marquee, so the new text is stored before the
        // renew notice.
        LoadRun.editJson(data, "event/329/userdata.json", json -> LoadRun.row(json, "tweet_marquee", 0)
                .getAsJsonObject("data").getAsJsonArray("items").get(0).getAsJsonObject().addProperty("description", "新しいつぶやき"));
        EventAsyncInitContentsDB.updateTweetMarquee();
        AppRun.settle();

        // All three changes are made before this single renew, so one notice has to bring the
        // ticket, stamp and tweet blocks up to date together.
        RenewTicket.renew();
        AppRun.await(() -> AppRun.visibleTexts(digest(activity)).contains("6"));
        List<String> texts = AppRun.visibleTexts(digest(activity));
        // the stored ticket's card beside the ticket's row
        assertEquals(texts.toString(), 2, Collections.frequency(texts, "一般入場券"));
        assertTrue(texts.toString(), texts.contains("新しいつぶやき"));
    }

    // The ads fill the area over the tabs; each shown ad and each tap is logged, and a tap opens
    // the ad's page, also after the page that built the area last has been closed. While the
    // screen is stopped the ads stay and no display is logged; shown again, they go on.
    @Test
    public void adsAreShownLoggedAndOpenTheirPage() throws Exception {
        // The controller is kept so the same activity can later be paused, stopped, restarted and
        // resumed.
        ActivityController<EventRootActivity> controller = open();
        EventRootActivity activity = controller.get();
        ViewGroup area = activity.findViewById(R.id.layout_ad_area);
        assertEquals(View.VISIBLE, area.getVisibility());
        // awaitLogs waits for an exact count, not a minimum, so it also checks that only one
        // display was logged at this point.
        awaitLogs(1);
        assertEquals("display", log("advertisement").get(0).getAsJsonObject().get("action").getAsString());

        tapAd(area);
        JsonObject click = log("advertisement").get(1).getAsJsonObject();
        assertEquals("click", click.get("action").getAsString());
        // Only the ending of the click's logged path is checked, so the server's path prefix does
        // not matter.
        assertTrue(click.get("path").getAsString().endsWith("/140/1"));
        assertEquals("BoothDetailFragment", top(activity).getClass().getSimpleName());

        // the booth's page built the area last
        back(activity);
        // The second tap comes after back has closed the booth page, and it must still open a
        // booth page.
        tapAd(area);
        assertEquals("BoothDetailFragment", top(activity).getClass().getSimpleName());

        // Remembers the count so the test can check that the stopped span adds nothing.
        int logs = log("advertisement").size();
        controller.pause().stop();
        // Advances the main looper's clock 11 seconds while the screen is stopped; any display
        // logged in that span would raise the count above logs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        AppRun.settle();
        assertEquals(logs, log("advertisement").size());
        // After restart and resume, 5 more seconds are enough for one new log, which must be at
        // index logs, the first entry after the ones counted before the stop.
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        awaitLogs(logs + 1);
        assertEquals("display", log("advertisement").get(logs).getAsJsonObject().get("action").getAsString());
    }

    private static void tapAd(ViewGroup area) {
        // The area's first child holds the pager as its own first child; the pager's first child
        // is the page clicked.
        ViewGroup pager = (ViewGroup) ((ViewGroup) area.getChildAt(0)).getChildAt(0);
        pager.getChildAt(0).performClick();
        AppRun.settle();
    }

    private void awaitLogs(int count) {
        // log() throws a checked exception, so the condition wraps any failure in
        // IllegalStateException instead of returning false.
        AppRun.await(() -> {
            try {
                return log("advertisement").size() == count;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void disabledAdsKeepTheAreaHidden() throws Exception {
        // Turns off the enable flag of the first advertise row before opening; the area must stay
        // GONE and the advertisement log must exist with no entries.
        LoadRun.editJson(data, "event/329/userdata.json", json -> LoadRun.row(json, "advertise", 0).addProperty("enable", false));
        EventRootActivity activity = open().get();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_ad_area).getVisibility());
        assertEquals(0, log("advertisement").size());
    }

    // A second event screen stopping leaves the timer of the one still shown running; the one
    // that started it stops it.
    @Test
    public void onlyTheScreenThatStartedTheTimerStopsIt() {
        // first opens through open(), which loads the event; second is set up over the same stored
        // contents without loading again.
        ActivityController<EventRootActivity> first = open();
        ActivityController<EventRootActivity> second = Robolectric.buildActivity(EventRootActivity.class, new Intent()).setup();
        AppRun.settle();
        // Stopping first leaves the timer running while second is still shown; stopping second as
        // well must stop it.
        first.pause().stop();
        assertTrue(timerRenews());
        second.pause().stop();
        assertFalse(timerRenews());
    }

    private static boolean timerRenews() {
        // Writes a remaining count of 5 for content 123, then advances the main looper 61 seconds;
        // the count reads 100 again only if a renewal ran and rewrote it from the served data.
        new TicketWorker().updateRemaining(123, 1, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppRun.settle();
        return new TicketWorker().getWidgetContents(123).get(0).remaining == 100;
    }

    /** Taps the row that shows the text (a list item, a recycler row or a plain view). */
    private static void tap(View root, String text) {
        // The text must be on screen: if withText returns null, v.getParent() in the loop throws
        // NullPointerException.
        View view = withText(root, text);
        // Walks up from the text view to the nearest row. A RecyclerView child is clicked as a
        // plain view. An AdapterView child goes through performItemClick so the list's item
        // listener runs. If neither is found, the text view itself is clicked.
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) {
                view = v;
                break;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                // Cleared so the item click is not followed by a second, plain click.
                view = null;
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
        }
        if (view != null) {
            view.performClick();
        }
        // Runs the main looper's queued tasks, so fragment transactions started by the click are
        // committed before the caller looks at the fragments.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(EventRootActivity activity) {
        // Idling after back applies the fragment pop before the next lookup of the top page.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // From the menu: a web link opens in the app with its share button and the content's title,
    // an external one asks first and then opens the browser; URL pages (staff announcement, link
    // row, numbered ticket) show their titles. The menu rows fill the screen's width.
    @Test
    public void urlPagesShowTheirTitlesAndWebLinksFollowTheirSettings() {
        EventRootActivity activity = open().get();
        ((ViewGroup) activity.findViewById(R.id.tab_item_base)).getChildAt(1).performClick();
        AppRun.settle();
        // Clicking the second tab item shows the menu tab, whose root is the second fragment of
        // the activity's manager.
        Fragment menuRoot = activity.getSupportFragmentManager().getFragments().get(1);
        // A supplier rather than a value, because each tap or back changes the top page and it has
        // to be read anew.
        java.util.function.Supplier<BaseFragment> menuTop = () -> {
            List<Fragment> fragments = menuRoot.getChildFragmentManager().getFragments();
            return (BaseFragment) fragments.get(fragments.size() - 1);
        };
        View row = withText(menuTop.get().getView(), "公式サイト");
        // The row found by its text must be as wide as the page's root view; this is how the test
        // checks that menu rows fill the width.
        assertEquals(menuTop.get().getView().getWidth(), row.getWidth());

        tap(row, "公式サイト");
        assertEquals("GeneralWebFragment", menuTop.get().getClass().getSimpleName());
        assertTrue(AppRun.visibleTexts(menuTop.get().getTitleBar()).contains("公式サイト"));
        assertNotNull(menuTop.get().getTitleBar().findViewById(R.id.share_icon));
        back(activity);

        // This row must push no page: the menu stays on top and a dialog asks first.
        tap(menuTop.get().getView(), "チケット販売サイト");
        assertEquals("MenuFragment", menuTop.get().getClass().getSimpleName());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("外部サイトを開きます。よろしいですか？", shadowOf(dialog).getMessage().toString());
        // Confirming starts an ACTION_VIEW intent with the external URL, which the shadow activity
        // records instead of opening anything.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://service.example/web/ticket", browser.getDataString());

        // Each entry lists the rows tapped in turn to reach a URL page. The last one is the title
        // expected on that page, and back is pressed once per tap to return to the menu.
        String[][] pages = {{"整理券"}, {"スタッフからのお知らせ", "落とし物のお知らせ"}, {"リンク集", "アクセス情報"}};
        for (String[] taps : pages) {
            for (String text : taps) {
                tap(menuTop.get().getView(), text);
            }
            String title = taps[taps.length - 1];
            assertEquals(title, "GeneralWebFragment", menuTop.get().getClass().getSimpleName());
            assertTrue(title, AppRun.visibleTexts(menuTop.get().getTitleBar()).contains(title));
            for (int i = 0; i < taps.length; i++) {
                back(activity);
            }
        }
    }

    // The language screen lists the server's languages by name; a chosen one is posted, and the
    // event's contents are loaded again and shown in the rebuilt screens.
    @Test
    public void aChosenLanguageReloadsTheContents() throws Exception {
        // Kept as a controller because the activity is expected to finish and start itself again.
        ActivityController<EventRootActivity> controller = open();
        ((ViewGroup) controller.get().findViewById(R.id.tab_item_base)).getChildAt(1).performClick();
        // Idling lets the tab switch finish before the menu page is searched.
        shadowOf(Looper.getMainLooper()).idle();
        tap(menu(controller.get()).getView(), "言語設定");
        // The language chosen below is the opposite of the stored one, so the post always changes
        // it.
        boolean english = "en".equals(TrayPreference.getLanguage(ApplicationController.getInstance()));
        List<String> texts = AppRun.visibleTexts(menu(controller.get()).getView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                "現在の言語: " + (english ? "English" : "日本語"), "日本語", "English")));

        // Renames the title of the tenth menu_list row in the served data before choosing, so a
        // Language row in the rebuilt menu can only come from reloaded contents.
        LoadRun.editJson(data, "event/329/userdata.json", json -> LoadRun.row(json, "menu_list", 9)
                .getAsJsonObject("content").addProperty("title", "Language"));
        tap(menu(controller.get()).getView(), english ? "日本語" : "English");
        AppRun.settle();
        assertEquals(english ? "ja" : "en", TrayPreference.getLanguage(ApplicationController.getInstance()));
        // the event screen opens again over the reloaded contents
        assertTrue(controller.get().isFinishing());
        // The restart intent is taken from the finishing activity and used to build the new one.
        Intent reopened = shadowOf(controller.get()).getNextStartedActivity();
        EventRootActivity rebuilt = Robolectric.buildActivity(EventRootActivity.class, reopened).setup().get();
        ((ViewGroup) rebuilt.findViewById(R.id.tab_item_base)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppRun.visibleTexts(menu(rebuilt).getView()).contains("Language"));
    }

    private static BaseFragment menu(EventRootActivity activity) {
        // The tab shown is the first root fragment that is not hidden, and its last child is the
        // page on top; if every root is hidden, the test fails.
        for (Fragment root : activity.getSupportFragmentManager().getFragments()) {
            if (!root.isHidden()) {
                List<Fragment> fragments = root.getChildFragmentManager().getFragments();
                return (BaseFragment) fragments.get(fragments.size() - 1);
            }
        }
        throw new AssertionError("no tab shown");
    }

    // A summary whose rows are of the table type shows them in the table layout (genres keep
    // their own view).
    @Test
    public void tableSummaryRowsShowInTheTableLayout() throws Exception {
        // Sets display_type to table on every content row of the first summary_details entry
        // before the screen opens.
        LoadRun.editJson(data, "event/329/userdata.json", json -> {
            for (com.google.gson.JsonElement row : LoadRun.row(json, "summary_details", 0).getAsJsonArray("content")) {
                row.getAsJsonObject().addProperty("display_type", "table");
            }
        });
        EventRootActivity activity = open().get();
        ((ViewGroup) activity.findViewById(R.id.tab_item_base)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(menu(activity).getView(), "開催概要");
        ViewGroup rows = menu(activity).getView().findViewById(R.id.ll_summary);
        assertTrue(rows.getChildCount() > 0);
        // Each child of the summary layout must be a table view or a genre view; any other view
        // fails the test, with its class name as the message.
        for (int i = 0; i < rows.getChildCount(); i++) {
            String view = rows.getChildAt(i).getClass().getSimpleName();
            assertTrue(view, view.equals("SummaryTableView") || view.equals("SummaryGenreView"));
        }
    }
}
