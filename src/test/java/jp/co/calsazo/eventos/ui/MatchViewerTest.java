/*
 * Robolectric tests of the match viewer: the replay list's watched marks, the live area's main
 * camera, and the venue area gate that keeps players and replays shut outside the venue. Each test
 * resets the database and the location manager singleton, starts the backend server and loads the
 * event. Activities are started through startRoot and startNext and recorded in started, index 0
 * being the root; startNext and close pause and resume the root as a real activity switch would,
 * and tearDown destroys whatever is left. Locations reach the app by calling the location
 * manager's callback directly through moveTo.
 */
package jp.co.calsazo.eventos.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.location.LocationResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.manager.MatchViewerLocationManager;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.common.voosmp.MatchViewerPlayer;
import jp.co.calsazo.eventos.db.DbReset;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerBaseEntity;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.BaseFragment;
import jp.co.calsazo.eventos.ui.base.fragment.RootFragment;
import jp.co.calsazo.eventos.ui.event.activity.EventFullscreenPlayerActivity;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;
import jp.co.calsazo.eventos.ui.event.activity.EventTouchViewActivity;
import jp.co.calsazo.eventos.ui.event.fragment.MatchViewerReplayFragment;
import jp.co.calsazo.eventos.ui.event.fragment.MatchViewerStreamFragment;
import jp.co.calsazo.eventos.ui.event.fragment.MatchViewerTopFragment;
import jp.co.calsazo.eventos.ui.event.view.MatchViewerPlayerControllerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// A tall screen, so the replay list lays out all its rows.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MatchViewerTest {

    /**
     * The message shown while the device is outside the viewing area.
     */
    private static final String OUTSIDE = "視聴可能なエリアの外にいます。";

    private BackendServer server;
    /**
     * Every controller a test starts, the root first, so tearDown can destroy each one still
     * alive.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        DbReset.reset();
        // The singleton is replaced before the app starts, so the activity uses a fresh manager
        // with fresh counters.
        resetLocationManager();
        server = AppRun.startServer();
        assertTrue(AppRun.loadEvent());
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> controller : started) {
            // Closed players are already destroyed and are skipped.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Lets the destroy work finish before the server is stopped.
        AppRun.settle();
        AppRun.stopServer(server);
    }

    // Watching a replay stores the watched mark: the row's NEW mark goes, and stays gone when the
    // match viewer is opened again.
    @Test
    public void watchingAReplayClearsItsNewMark() {
        EventRootActivity activity = startRoot();
        MatchViewerReplayFragment replay = openReplayList(activity);
        // Both replays start unwatched.
        assertEquals(View.VISIBLE, newMark(replay, 0).getVisibility());
        assertEquals(View.VISIBLE, newMark(replay, 1).getVisibility());

        // A tap on the first row's video area starts the full screen player.
        rows(replay).get(0).findViewById(R.id.match_viewer_replay_video_layout).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventFullscreenPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player gets the match viewer id as an extra, 1 for the first row.
        assertEquals(1, player.getIntExtra(EventFullscreenPlayerActivity.ARGS_KEY_MATCH_VIEWER_ID, -1));
        // Lets the watched mark be stored and the list redrawn.
        AppRun.settle();
        assertEquals(View.GONE, newMark(replay, 0).getVisibility());
        // Only the watched row loses its mark.
        assertEquals(View.VISIBLE, newMark(replay, 1).getVisibility());

        // Back pops the match viewer, so reopening builds a new list from the stored marks.
        activity.onBackPressed();
        AppRun.settle();
        replay = openReplayList(activity);
        assertEquals(View.GONE, newMark(replay, 0).getVisibility());
        assertEquals(View.VISIBLE, newMark(replay, 1).getVisibility());
        // The stored browse record for id 1 is what keeps the mark gone.
        assertNotNull(UserDatabase.getInstance().MatchViewerContentsBrowsedDao().getContentsBrowsedByMatchViewerId(1));
    }

    // With the venue gate on, each player waits outside the area, opens on a fix inside and ends
    // in the player stand-in's licence refusal: the main player (left with its back button), the
    // free-viewpoint player and the Watch360 player open and close.
    @Test
    public void playersOpenInsideTheVenueAndClose() {
        // The gate is switched on in the stored contents before the activity reads them.
        gateOn();
        // Granted before start, so the players can ask for locations at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        EventRootActivity activity = startRoot();
        // The third replay row has the main, free-viewpoint and edit play buttons used below.
        View third = rows(openReplayList(activity)).get(2);

        third.findViewById(R.id.match_viewer_replay_video_layout).performClick();
        ActivityController<? extends Activity> player = startNext(activity);
        View message = player.get().findViewById(R.id.match_viewer_message);
        // The player opens behind the outside message until a location inside arrives.
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(OUTSIDE, ((TextView) player.get().findViewById(R.id.match_viewer_message_text_view)).getText().toString());
        // A point inside the venue lifts the gate.
        moveTo(38.2601, 140.8822);
        assertEquals(View.GONE, message.getVisibility());
        // Past the gate the player starts and its licence is refused, which shows as an error.
        assertTrue(mainPlayer(player.get()).isError());
        player.get().findViewById(R.id.match_viewer_back_button).performClick();
        // The back button finishes the player.
        assertTrue(player.get().isFinishing());
        close(player);

        third.findViewById(R.id.match_viewer_free_play_button).performClick();
        ActivityController<? extends Activity> touch = startNext(activity);
        assertTrue(touch.get() instanceof EventTouchViewActivity);
        // Each player waits for its own location result after opening.
        moveTo(38.2601, 140.8822);
        assertTrue(mainPlayer(touch.get()).isError());
        close(touch);

        // The edit play button opens the third player.
        third.findViewById(R.id.match_viewer_edit_play_button).performClick();
        ActivityController<? extends Activity> watch = startNext(activity);
        moveTo(38.2601, 140.8822);
        assertTrue(mainPlayer(watch.get()).isError());
        close(watch);
    }

    // The live area opens the main camera's player when it is shown; the player stand-in then
    // refuses its licence.
    @Test
    public void liveAreaOpensTheShownCamera() {
        EventRootActivity activity = startRoot();
        MatchViewerTopFragment top = openMatchViewer(activity);
        MatchViewerStreamFragment stream = child(top, MatchViewerStreamFragment.class);
        MatchViewerPlayerControllerView control = stream.getView().findViewById(R.id.match_viewer_player_control);
        // The main camera sits at position 0.
        assertEquals(0, control.manager.getMainPlayerPosition());
        MatchViewerPlayer main = control.manager.getMainPlayer();
        // The player has started and then reports its refused licence as an error.
        assertTrue(main.isPlaying());
        assertTrue(main.isError());
    }

    // Inside the venue the event's screens lift the area gate: the root activity runs the
    // location checks, first asking for the permission; outside the gate stays.
    @Test
    public void replaysOpenOnlyInsideTheVenue() {
        gateOn();
        EventRootActivity activity = startRoot();
        MatchViewerReplayFragment replay = openReplayList(activity);
        TextView message = replay.getView().findViewById(R.id.match_viewer_replay_message_text_view);
        assertTrue(message.isShown());
        assertEquals(OUTSIDE, message.getText().toString());
        // With the gate on and no permission granted, the root activity asks for fine location.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("location permission asked", request);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Pausing and resuming the root makes it run its location checks again, now with the
        // permission.
        started.get(0).pause().resume();
        // A point away from the venue keeps the message.
        moveTo(35.6812, 139.7671);
        assertTrue(message.isShown());
        moveTo(38.2620, 140.8830);
        // A point inside the venue hides it.
        assertFalse(message.isShown());
        moveTo(35.6812, 139.7671);
        // Leaving the venue shows the message again.
        assertTrue(message.isShown());
    }

    private EventRootActivity startRoot() {
        ActivityController<EventRootActivity> controller = Robolectric.buildActivity(EventRootActivity.class, new Intent()).setup();
        // Recorded first, so started.get(0) is always the root.
        started.add(controller);
        AppRun.settle();
        return controller.get();
    }

    private ActivityController<? extends Activity> startNext(EventRootActivity activity) {
        // The intent the root last started, read from its shadow.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityController<? extends Activity> controller;
        try {
            // The activity class is taken from the intent's component name.
            controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // The root is paused before the next activity is set up, as it would be on a real switch.
        started.get(0).pause();
        started.add(controller);
        controller.setup();
        AppRun.settle();
        return controller;
    }

    private void close(ActivityController<? extends Activity> player) {
        player.pause();
        // The player pauses before the root resumes, and only then stops and is destroyed,
        // following the order of a real return.
        started.get(0).resume();
        player.stop().destroy();
        AppRun.settle();
    }

    private static MatchViewerPlayer mainPlayer(Activity player) {
        MatchViewerPlayerControllerView control = player.findViewById(R.id.match_viewer_player_control);
        // The player activity's main player, from its controller view's manager.
        return control.manager.getMainPlayer();
    }

    private static MatchViewerTopFragment openMatchViewer(EventRootActivity activity) {
        RootFragment home = null;
        // The loop keeps the last root that is not hidden, which is the shown tab.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RootFragment && !f.isHidden()) {
                home = (RootFragment) f;
            }
        }
        List<Fragment> stack = home.getChildFragmentManager().getFragments();
        ((BaseFragment) stack.get(stack.size() - 1)).pageChange(new PageInfo(Module.MODULE_ID_MATCH_VIEWER, 127));
        AppRun.settle();
        // the tabs and the live area are set up 300 ms after the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppRun.settle();
        // The stack is read again, as the push added a fragment.
        stack = home.getChildFragmentManager().getFragments();
        return (MatchViewerTopFragment) stack.get(stack.size() - 1);
    }

    private static MatchViewerReplayFragment openReplayList(EventRootActivity activity) {
        return child(openMatchViewer(activity), MatchViewerReplayFragment.class);
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Returns the first child of the type; a missing one fails the test with its name.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<View> rows(MatchViewerReplayFragment replay) {
        // Only rows the list has laid out are its children, so the tall screen set on the class
        // keeps all rows in view.
        ListView list = replay.getView().findViewById(R.id.match_viewer_replay_list_view);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without the video area, such as headers, are skipped, so indexes count replays
            // only.
            if (list.getChildAt(i).findViewById(R.id.match_viewer_replay_video_layout) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static View newMark(MatchViewerReplayFragment replay, int row) {
        // The row's NEW mark view.
        return rows(replay).get(row).findViewById(R.id.match_viewer_main_new_view);
    }

    private static void gateOn() {
        // The base of content 127 is read, its gate switched on for replays and live streams, and
        // written back.
        MatchViewerBaseEntity base = ContentsDatabase.getInstance().MatchViewerDao().getBaseByContentId(127);
        base.location_enable = true;
        base.location_contents.vod = true;
        base.location_contents.streaming = true;
        ContentsDatabase.getInstance().MatchViewerDao().insert(base);
    }

    /**
     * The device's location service reports a fix to the registered callback.
     */
    private static void moveTo(double latitude, double longitude) {
        // The provider name only labels the location; the value goes straight to the manager
        // below.
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Hands the result to the manager as its location callback would, without a location
        // service.
        MatchViewerLocationManager.getInstance().onLocationResult(LocationResult.create(Collections.singletonList(location)));
        // Lets the gate update reach the screens.
        AppRun.settle();
    }

    /**
     * The location manager is a process-wide singleton with process-wide counters; each test
     * starts from a fresh one, as a fresh process would.
     */
    private static void resetLocationManager() throws Exception {
        // The constructor is private, so reflection creates the fresh instance.
        Constructor<MatchViewerLocationManager> constructor = MatchViewerLocationManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        set("matchViewerLocationManager", constructor.newInstance());
        set("showLocationSettingDialogCount", 1);
        set("showLocationInfoDialogCount", 0);
        set("showPermissionSettingDialogCount", 0);
        set("requestPermissionCount", 1);
    }

    private static void set(String name, Object value) throws Exception {
        // The fields are static, so they are set with a null target.
        Field field = MatchViewerLocationManager.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
