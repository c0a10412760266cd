/*
 * Robolectric tests that open the event's content screens from the second bottom tab and check
 * what they show, what they store in the user database, the alarms they set and the requests the
 * local backend server logs. Each test starts from a reset database, a started server, loaded
 * contents for event 329 and a started event activity, and the server is stopped afterwards.
 * Screens are driven by tapping the shown view whose trimmed text matches. The shown fragment is
 * always read as the top of the visible tab's stack, and request logs are fetched as JSON from the
 * server's /stub/logs path.
 */
package jp.co.calsazo.eventos.ui;

import android.app.AlertDialog;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.EVDate;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.DbReset;
import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.page.event.CouponPageInfo;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.BaseFragment;
import jp.co.calsazo.eventos.ui.base.fragment.UnknownFragment;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;
import jp.co.calsazo.eventos.ui.event.fragment.BoothDetailFragment;
import jp.co.calsazo.eventos.ui.event.fragment.ScheduleDetailFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booths, schedules, coupons, the questionnaire and favourites, opened from the event's menu tab
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentsScreensTest {

    /**
     * Started in setUp and stopped in tearDown; its URL is also the base for reading the request
     * logs.
     */
    private BackendServer server;
    /**
     * The event activity whose bottom tab bar and tab roots every helper reads.
     */
    private EventRootActivity activity;

    @Before
    public void setUp() throws Exception {
        // Order matters: the database is reset before the server starts and the contents load, and
        // the activity starts only once the contents are in place.
        DbReset.reset();
        server = AppRun.startServer();
        // Failing here stops the test at setup, so a failed content load is not reported as a
        // screen fault later on.
        assertTrue("event 329 contents loaded", AppRun.loadEvent());
        activity = AppRun.startEvent();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after failing tests too, so the server is never left running into the next test.
        AppRun.stopServer(server);
    }

    // The schedule and booth tops page their lists by division (tabs only with more than one),
    // each row with its category; a row opens its detail, a booth id the content lacks opens nothing.
    @Test
    public void boothAndScheduleTopsPageTheirListsByDivision() {
        // Opens the schedule top from the menu and returns it as the new top fragment.
        BaseFragment schedules = openFromMenu("スケジュール");
        TabLayout tabs = schedules.getView().findViewById(R.id.division_tab);
        // Schedules have more than one division here, so the division tabs show.
        assertTrue(tabs.isShown());
        assertEquals("2日目", tabs.getTabAt(1).getText().toString());
        // Each row reads as its title and category on two lines in one text, so the expected list
        // holds one string per row.
        assertEquals(Arrays.asList("オープニングステージ\nステージ"), texts(page(schedules, 0)));
        assertEquals(Arrays.asList("ご当地グルメ トークショー\nステージ"), texts(page(schedules, 1)));
        click(page(schedules, 1), "ご当地グルメ トークショー\nステージ");
        assertTrue(top() instanceof ScheduleDetailFragment);
        // Two pops are needed: the detail first, then the schedule top, so the menu is on top
        // again for the next openFromMenu.
        top().goBack();
        top().goBack();
        idle();

        BaseFragment booths = openFromMenu("出展者");
        // Booths have a single division, so the tab bar stays hidden.
        assertFalse(booths.getView().findViewById(R.id.division_tab).isShown());
        assertEquals(Arrays.asList("牛たん焼き 青葉\nグルメ", "ずんだ茶屋\nグルメ"), texts(page(booths, 0)));
        click(page(booths, 0), "ずんだ茶屋\nグルメ");
        assertTrue(top() instanceof BoothDetailFragment);
        // Asks for a booth that the loaded content does not hold; the frame answers with
        // UnknownFragment instead of a detail.
        top().pageChange(PageInfo.modulePageInfo(Module.MODULE_ID_BOOTH, 103, 99));
        idle();
        assertTrue(top() instanceof UnknownFragment);
    }

    // Schedule detail shows start time and place; its title bar star stores the favourite, logs it
    // and sets the reminder alarm before the start, and clears all three again.
    @Test
    public void scheduleDetailShowsTimeAndPlaceAndItsStarSetsTheReminder() throws Exception {
        BaseFragment schedules = openFromMenu("スケジュール");
        click(page(schedules, 0), "オープニングステージ\nステージ");
        BaseFragment detail = top();
        List<String> shown = texts(detail);
        // The start and end times come out as one text, for example 2030/5/1 10:00〜11:00.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("オープニングステージ", "2030/5/1 10:00〜11:00", "メインステージ", "開会のあいさつとダンスパフォーマンス")));
        // The shadow records the alarms the app sets, so the reminder can be read back without a
        // real alarm firing.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        assertNull(alarms.getNextScheduledAlarm());

        // The star lives in the title bar, not in the fragment's own view.
        View star = detail.getTitleBar().findViewById(R.id.favorite_check);
        star.performClick();
        // Lets the database write, the log request and the alarm run before the checks.
        AppRun.settle();
        assertTrue(star.isSelected());
        // The favourite is keyed by module, content 104 and schedule 1.
        assertNotNull(UserDatabase.getInstance().FavoriteDao().get(Module.MODULE_ID_SCHEDULE, 104, 1));
        // The reminder fires 15 minutes before the start: 10:00:00 less 15 × 60 × 1000 = 900000 ms
        // gives 09:45:00.
        assertEquals(EVDate.fromJsonString("2030-05-01 10:00:00").getTime() - 15 * 60 * 1000L,
                alarms.getNextScheduledAlarm().triggerAtTime);

        // A second tap toggles the star off and undoes all three effects.
        star.performClick();
        AppRun.settle();
        assertNull(UserDatabase.getInstance().FavoriteDao().get(Module.MODULE_ID_SCHEDULE, 104, 1));
        assertNull(alarms.getNextScheduledAlarm());
        // The log holds the favourite requests in the order they were sent: append first, then
        // delete.
        JsonArray favourites = logs("favorite");
        assertEquals("append", favourites.get(0).getAsJsonObject().get("action").getAsString());
        assertEquals("delete", favourites.get(1).getAsJsonObject().get("action").getAsString());
    }

    // The booth detail's star sits at the title bar's right; the favourite it stores is listed under
    // its content on the favourites page, which opens the booth again.
    @Test
    public void boothStarSitsRightAndItsFavouriteIsListedUnderItsContent() throws Exception {
        click(page(openFromMenu("出展者"), 0), "ずんだ茶屋\nグルメ");
        BaseFragment detail = top();
        View star = detail.getTitleBar().findViewById(R.id.favorite_check);
        int[] at = new int[2];
        star.getLocationInWindow(at);
        // The star's x in the window must lie in the right half of the title bar.
        assertTrue("star at x=" + at[0], at[0] > detail.getTitleBar().getWidth() / 2);
        star.performClick();
        AppRun.settle();
        // The logged body names the booth by its detail id, 2 for ずんだ茶屋.
        assertEquals(2, logs("favorite").get(0).getAsJsonObject().getAsJsonObject("body").get("detail_id").getAsInt());
        // Pops the detail, then the booth top, to get back to the menu.
        detail.goBack();
        top().goBack();
        idle();

        BaseFragment favourites = openFromMenu("お気に入り");
        // The page lists its own title and then each content by name; a tap on a content lists its
        // favourites.
        assertEquals(Arrays.asList("お気に入り", "出展者", "スケジュール"), texts(favourites));
        click(favourites, "出展者");
        assertEquals(Arrays.asList("出展者", "ずんだ茶屋"), texts(top()));
        click(top(), "ずんだ茶屋");
        assertTrue(top() instanceof BoothDetailFragment);
    }

    // Each question shows the input of its answer method; a required answer left empty is named in
    // a message, the answers go to the stand-in as createBody reads them, the completion page
    // opens, and a questionnaire answered once can't be answered again.
    @Test
    public void questionnaireChecksRequiredAnswersSendsThemAndIsAnsweredOnce() throws Exception {
        BaseFragment top = openFromMenu("アンケート");
        assertTrue(texts(top).contains("来場者アンケート"));
        click(top, "アンケートに回答する");
        BaseFragment question = top();
        List<String> shown = texts(question);
        // The first question is marked required and shows its choice 普通; ステージ is a choice of a
        // later question.
        assertTrue(shown.toString(), shown.contains("1. 満足度（必須）") && shown.contains("普通") && shown.contains("ステージ"));

        // Sending with nothing answered names the first required question still empty.
        click(question, "送信する");
        assertEquals("「満足度」に回答してください", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The dialog is closed before the next tap so that the next getLatestAlertDialog reads the
        // new message.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        click(question, "普通");
        click(question, "送信する");
        // With 満足度 answered, the next empty required question is named.
        assertEquals("「よかった企画」に回答してください", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        click(question, "ステージ");
        click(question, "グルメ");
        // The first EditText on the page takes the free text answer.
        List<EditText> inputs = AppRun.views(question.getView(), EditText.class);
        inputs.get(0).setText("ベンチを増やしてほしい");
        click(question, "送信する");
        // Sending is asynchronous, so the test waits until the completion page shows its thanks.
        AppRun.await(() -> texts(top()).contains("ご協力ありがとうございました。"));

        // The first questionnaire request the server logged carries the answers in its body.
        JsonArray answers = logs("questionnaire").get(0).getAsJsonObject().getAsJsonObject("body").getAsJsonArray("answers");
        // A single choice goes out as its choice id, not its label.
        assertEquals("a2", answer(answers, 0).get("value").getAsString());
        assertEquals("ベンチを増やしてほしい", answer(answers, 1).get("value").getAsString());
        // A question left unanswered is still sent, with an empty string.
        assertEquals("", answer(answers, 2).get("value").getAsString());
        // Several choices go out as a JSON array of their ids.
        assertEquals("[\"b1\",\"b2\"]", answer(answers, 3).get("value").toString());

        // Two pops lead from the completion page back to the questionnaire top.
        top().goBack();
        top().goBack();
        idle();
        click(top(), "アンケートに回答する");
        // Once answered, the answer page shows only the answered notice and no send button.
        assertTrue(texts(top()).contains("回答済みです"));
        assertFalse(texts(top()).contains("送信する"));
        top().goBack();
        top().goBack();
        idle();
        // The questionnaire top, opened afresh, shows the answered notice as well.
        assertTrue(texts(openFromMenu("アンケート")).contains("回答済みです"));
    }

    // A coupon is used after a confirm: the use is logged at the stand-in, stored, and the detail
    // and list show it used; a coupon id the content doesn't hold opens nothing.
    @Test
    public void couponIsUsedAfterConfirmAndShownUsed() throws Exception {
        BaseFragment list = openFromMenu("クーポン");
        click(list, "ドリンク1杯無料");
        BaseFragment detail = top();
        // An unused coupon shows neither the used mark nor, as later checked, loses its use
        // button.
        assertFalse(texts(detail).contains("使用済み"));
        click(detail, "このクーポンを使う");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Using a coupon first asks for confirmation, since a use can't be undone.
        assertEquals("クーポンを使用しますか？使用後は元に戻せません。", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the positive button's work reaches the detail view.
        idle();
        assertTrue(texts(detail).contains("使用済み"));
        assertFalse(texts(detail).contains("このクーポンを使う"));
        // The use request reaches the server after the screen has changed, so the test waits for
        // one coupon log entry.
        AppRun.await(() -> logsOrEmpty("coupon").size() == 1);
        // The path carries 329, the event loaded in setUp, and 110, the coupon content reopened
        // below.
        assertEquals("/api/user_coupon_history/187/329/110/1", logs("coupon").get(0).getAsJsonObject().get("path").getAsString());
        // The stored coupon row counts one use.
        assertEquals(1, UserDatabase.getInstance().UserCouponDao().getById(1).used_count);

        detail.goBack();
        top().goBack();
        idle();
        // The list row shows the coupon's name followed by the used mark.
        assertTrue(texts(openFromMenu("クーポン")).contains("ドリンク1杯無料 使用済み"));
        // Coupon content 110 does not hold coupon 99, so UnknownFragment opens.
        top().pageChange(new CouponPageInfo(110, 99));
        idle();
        assertTrue(top() instanceof UnknownFragment);
    }

    /**
     * One answer of the logged answers array, read as an object.
     */
    private static JsonObject answer(JsonArray answers, int index) {
        return answers.get(index).getAsJsonObject();
    }

    // ---------------------------------------------------------------------------------------------

    private BaseFragment openFromMenu(String title) {
        ((ViewGroup) activity.findViewById(R.id.tab_item_base)).getChildAt(1).performClick();
        // Lets the tab switch finish so the menu root is shown before its item is tapped.
        AppRun.settle();
        click(top(), title);
        // The tapped item's screen is now the top of the menu tab.
        return top();
    }

    private static void idle() {
        // Runs all tasks queued on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page of a division top's pager at the position, shown. */
    private static Fragment page(Fragment divisionTop, int position) {
        ((ViewPager) divisionTop.getView().findViewById(R.id.view_pager)).setCurrentItem(position, false);
        // The pager creates its page only after the looper runs.
        idle();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so the
        // page is found by that tag; null if it was never created.
        return divisionTop.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    private BaseFragment top() {
        // The top fragment of whichever tab root is shown.
        return AppRun.top(AppRun.shownRoot(activity));
    }

    private static List<String> texts(Fragment fragment) {
        // The texts of the fragment's shown views, as AppRun collects them.
        return AppRun.visibleTexts(fragment.getView());
    }

    /** Taps the shown view that has the text (or the nearest clickable parent of it). */
    private static void click(Fragment fragment, String text) {
        // Takes the first shown TextView whose trimmed text equals the wanted one.
        for (TextView view : AppRun.views(fragment.getView(), TextView.class)) {
            if (view.isShown() && text.equals(view.getText().toString().trim())) {
                View target = view;
                // Climbs to the nearest clickable ancestor, as labels inside rows are often not
                // clickable themselves; with none, the outermost view reached gets the click.
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                // Lets the click's work run before returning.
                idle();
                return;
            }
        }
        // Lists the shown texts so a failed lookup shows what was on screen.
        throw new AssertionError("no view shows " + text + " in " + texts(fragment));
    }

    /**
     * Wraps the checked exception so the call can be used inside an AppRun.await condition.
     */
    private JsonArray logsOrEmpty(String name) {
        try {
            return logs(name);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads all logs from the server each time, so the result reflects every request sent so far.
     */
    private JsonArray logs(String name) throws Exception {
        try (InputStream in = new URL(server.getUrl() + "/stub/logs").openStream()) {
            // Returns the array under the name; Gson gives null when the logs hold no such key
            // yet.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray(name);
        }
    }
}
