/*
 * Robolectric tests run the jobs that work on stored event contents, each over a fresh copy of the
 * server data and empty databases set up through LoadRun. They call the app's language API,
 * favourite handler and ticket renewal directly, with no screen. They check the effects in the
 * database, preferences, configuration, alarms, notifications and EventBus. The shadows of
 * AlarmManager, NotificationManager and ConnectivityManager let a test read scheduled alarms, fire
 * one, read posted notifications and switch the network off and on.
 */
package jp.co.calsazo.eventos.common;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonArray;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

import backend.BackendServer;
import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.api.event.EventLanguageApi;
import jp.co.calsazo.eventos.common.eventbus.event.SubscribeTicketRemaining;
import jp.co.calsazo.eventos.common.handler.UpdateFavoriteHandler;
import jp.co.calsazo.eventos.common.module.EVLanguage;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.eventos.common.renew.RenewTicket;
import jp.co.calsazo.eventos.db.event.worker.FavoriteWorker;
import jp.co.calsazo.eventos.db.event.worker.TicketWorker;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;

import static jp.co.calsazo.eventos.common.LoadRun.loadEvent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs that rest on the loaded contents: the language setting, schedule reminders of
 * favourites, and the remaining-ticket refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {
    /**
     * The title passed when favouring the schedule, and expected as the reminder notification's
     * text.
     */
    private static final String OPENING = "オープニングステージ";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private BackendServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        data = folder.getRoot();
        // Application of the running test, used for system services and preferences.
        context = ApplicationController.getInstance();
        server = LoadRun.start(data);
    }

    @After
    public void tearDown() throws Exception {
        LoadRun.stop(server);
    }

    private static long at(String time) throws Exception {
        // Parses a local time in the default zone into epoch milliseconds, for comparison with
        // alarm trigger times.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    // The language screen sends the chosen code; the server's answer becomes the event language
    // (stored, applied, and sent by the next loads), while the portal language stays apart.
    @Test
    public void aChosenLanguageIsStoredAppliedAndSentByTheNextRequests() {
        String device = EVLanguage.getPrivateLanguageCode(context);
        // Picks the code opposite to the device language (en when the device is ja, ja otherwise),
        // so the setting visibly changes.
        String chosen = "ja".equals(device) ? "en" : "ja";
        // A one-element array lets the anonymous listener set a flag the test can read; onSuccess
        // sets it, and onFailed leaves it false.
        boolean[] done = new boolean[1];

        new EventLanguageApi(chosen, new EventLanguageApi.EventLanguageApiListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFailed() {
            }
        }).send();
        AppRun.await(() -> done[0]);

        assertEquals(chosen, TrayPreference.getLanguage(context));
        assertEquals(chosen, EVLanguage.getLanguageConfigurationWithTray(context).code);
        assertEquals(chosen, context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(context.getSharedPreferences("ev_preference", Context.MODE_PRIVATE)
                .getString("selectable_language", "").contains("English"));
        assertEquals(device, EVLanguage.getPortalLanguageConfigurationWithTray(context).code);

        // the stand-in echoes the Language header the load sends
        loadEvent();
        assertEquals(chosen, EVLanguage.getLanguageConfigurationWithTray(context).code);
    }

    // Favouring a schedule sets an alarm 15 minutes before it starts; the alarm posts a
    // notification that opens the schedule; unfavouring cancels the alarm.
    @Test
    public void aFavouredScheduleGetsAReminderThatNotifiesAndUnfavouringCancelsIt() throws Exception {
        loadEvent();

        // run() is called directly on the test thread, and the assertions right after it expect
        // the favourite and its alarm to exist when it returns.
        new UpdateFavoriteHandler(9, 104, 1, OPENING, true).run();

        assertEquals(1, new FavoriteWorker().getByContentId(9, 104).size());
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm alarm = scheduled.get(0);
        // 15 minutes before a 10:00:00 start gives 09:45:00.
        assertEquals(at("2030-05-01 09:45:00"), alarm.getTriggerAtMs());

        // Firing the alarm delivers its pending intent, after which exactly one notification must
        // be posted.
        alarms().fireAlarm(alarm);
        AppRun.settle();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals(OPENING, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(EventRootActivity.class.getName(), open.getComponent().getClassName());
        // The data URI ends with /push/open/104/1, the ids the favourite was made with.
        assertTrue(open.getDataString().endsWith("/push/open/104/1"));

        // The same ids with the flag false remove both the alarm and the favourite row.
        new UpdateFavoriteHandler(9, 104, 1, OPENING, false).run();
        assertEquals(0, alarms().getScheduledAlarms().size());
        assertEquals(0, new FavoriteWorker().getByContentId(9, 104).size());
    }

    // New contents move the reminder of a favourite kept from before; a start already passed
    // sets none.
    @Test
    public void reloadedContentsMoveTheReminderOfAKeptFavourite() throws Exception {
        loadEvent();
        new UpdateFavoriteHandler(9, 104, 1, OPENING, true).run();

        // A new content_updated_at stamp makes the next load report updated contents, which the
        // assertion on updated checks. Along with it, the first schedule moves to 2030-06-01
        // 12:00:00 and the second to 2021.
        LoadRun.setStamp(data, "event/329/contents_updated.json", "2024-05-01 10:00:00");
        LoadRun.editJson(data, "event/329/userdata.json", json -> {
            LoadRun.row(json, "schedule_contents", 0).addProperty("start_date", "2030-06-01 12:00:00");
            LoadRun.row(json, "schedule_contents", 1).addProperty("start_date", "2021-01-01 12:00:00");
        });
        assertEquals(Boolean.TRUE, loadEvent().updated);
        // The favourite for the schedule whose start has passed sets no alarm, so one alarm
        // remains: 12:00:00 minus 15 minutes gives 11:45:00.
        new UpdateFavoriteHandler(9, 104, 2, "", true).run();

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals(at("2030-06-01 11:45:00"), scheduled.get(0).getTriggerAtMs());
    }

    /**
     * EventBus subscriber that records content 123's first remaining count, read from the database
     * when the notice arrives; -1 means no notice came. It is public with a public method because
     * EventBus calls it from outside this class.
     */
    public static class RemainingSeen {
        int remainingOfFirst = -1;

        @Subscribe
        public void onRemaining(SubscribeTicketRemaining event) {
            remainingOfFirst = new TicketWorker().getWidgetContents(123).get(0).remaining;
        }
    }

    // The refresh asks the server for the counts only when online, writes them, then tells the
    // subscribers (who read the new counts).
    @Test
    public void theTicketRefreshWritesTheServersCountsOnlyWhenOnline() throws Exception {
        // After the load, content 123's first count is 100. The served counts are then set to 7
        // and 0, so the database shows them only after a refresh.
        loadEvent();
        LoadRun.editJson(data, "event/329/tickets.json", json -> {
            JsonArray stock = json.getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("ticket_contents");
            stock.get(0).getAsJsonObject().addProperty("remaining", 7);
            stock.get(1).getAsJsonObject().addProperty("remaining", 0);
        });
        RemainingSeen seen = new RemainingSeen();
        EventBus.getDefault().register(seen);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info so it can be restored for the online half.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        try {
            // With no active network, renew must neither post the notice nor write counts:
            // remainingOfFirst stays -1 and the stored count stays 100.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            RenewTicket.renew();
            AppRun.settle();
            assertEquals(-1, seen.remainingOfFirst);
            assertEquals(100, new TicketWorker().getWidgetContents(123).get(0).remaining);

            shadowOf(connectivity).setActiveNetworkInfo(online);
            RenewTicket.renew();
            // The subscriber reading 7 shows that the counts were written before the notice was
            // posted.
            AppRun.await(() -> seen.remainingOfFirst != -1);
        } finally {
            // Unregistered in finally so the subscriber does not outlive the test on the default
            // bus, even when an assertion fails.
            EventBus.getDefault().unregister(seen);
        }
        assertEquals(7, seen.remainingOfFirst);
        assertEquals(0, new TicketWorker().getWidgetContents(123).get(1).remaining);
    }
}
