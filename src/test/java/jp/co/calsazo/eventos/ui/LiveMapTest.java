package jp.co.calsazo.eventos.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import backend.BackendServer;
import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.DbReset;
import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.BaseFragment;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;
import jp.co.calsazo.eventos.ui.event.fragment.BoothDetailFragment;
import jp.co.calsazo.eventos.ui.event.scene.livemap.LiveMapFragment;
import jp.co.calsazo.eventos.ui.event.scene.livemap.LiveMapLoadingFragment;
import tokyo.eventos.livemap.activity.EMMapActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The venue map's links open the live map with its data from the backend stand-in; the live map
 * module loads its floors first.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMapTest {

    private BackendServer server;
    private EventRootActivity activity;

    @Before
    public void setUp() throws Exception {
        DbReset.reset();
        server = AppRun.startServer();
        assertTrue("event 329 contents loaded", AppRun.loadEvent());
        activity = AppRun.startEvent();
    }

    @After
    public void tearDown() throws Exception {
        AppRun.stopServer(server);
    }

    // A map link opens the map of the venue the stand-in serves, its floor image shown and the
    // spot nearest the tapped link first; a booth's star stores and logs the favourite.
    @Test
    public void mapLinkOpensTheMapAtTheLinkAndItsBoothStarStoresTheFavourite() throws Exception {
        top().pageChange(new PageInfo(Module.MODULE_ID_MAP_LINK, 105));
        AppRun.settle();
        Fragment links = top().getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        click(links.getView(), "サブ会場");
        AppRun.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EMMapActivity.class.getName(), intent.getComponent().getClassName());

        Activity map = Robolectric.buildActivity(EMMapActivity.class, intent).setup().get();
        View screen = map.getWindow().getDecorView();
        assertEquals(Arrays.asList("1F", "ずんだ茶屋", "☆", "インフォメーション", "牛たん焼き 青葉", "☆"), AppRun.visibleTexts(screen));
        ImageView floor = AppRun.views(screen, ImageView.class).get(0);
        assertEquals(320, ((BitmapDrawable) floor.getDrawable()).getBitmap().getWidth());

        click(screen, "☆");
        assertEquals("★", AppRun.visibleTexts(screen).get(2));
        assertNotNull(UserDatabase.getInstance().FavoriteDao().get(Module.MODULE_ID_BOOTH, 103, 2));
        AppRun.await(() -> logs().contains("\"detail_id\":2"));

        // Left before the map's data arrives, the link opens nothing and its progress is gone.
        tap(links.getView(), "サブ会場");
        top().goBack();
        AppRun.settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.findViewById(R.id.event_root_progress).isShown());
    }

    // The live map first downloads the floors it lacks and records them, then lists its spots: a
    // booth spot opens the booth, a guide spot its guide with the image. Loaded floors aren't loaded again.
    @Test
    public void liveMapLoadsItsFloorsOnceAndItsSpotsOpenBoothAndGuide() {
        top().pageChange(new PageInfo(Module.MODULE_ID_LIVE_MAP, 122));
        idle();
        BaseFragment live = top();
        assertTrue(live instanceof LiveMapLoadingFragment);
        AppRun.await(() -> AppRun.visibleTexts(live.getView()).contains("ずんだ茶屋"));
        assertTrue(LiveMapLoadingFragment.getFloorFile(activity, 2).length() > 0);
        assertFalse(LiveMapLoadingFragment.needsDownload(122));

        click(live.getView(), "ずんだ茶屋");
        assertTrue(top() instanceof BoothDetailFragment);
        top().goBack();
        idle();
        click(live.getView(), "使い方");
        ImageView guideImage = AppRun.views(top().getView(), ImageView.class).get(0);
        AppRun.await(() -> guideImage.getDrawable() != null);
        top().goBack();
        top().goBack();
        idle();
        top().pageChange(new PageInfo(Module.MODULE_ID_LIVE_MAP, 122));
        idle();
        assertEquals(LiveMapFragment.class, top().getClass());
    }

    // ---------------------------------------------------------------------------------------------

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BaseFragment top() {
        return AppRun.top(AppRun.shownRoot(activity));
    }

    /** Taps the first shown view with the text (or its nearest clickable parent) and lets it run. */
    private static void click(View root, String text) {
        tap(root, text);
        AppRun.settle();
    }

    /** Taps the first shown view with the text (or its nearest clickable parent). */
    private static void tap(View root, String text) {
        for (TextView view : AppRun.views(root, TextView.class)) {
            if (view.isShown() && text.equals(view.getText().toString().trim())) {
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no view shows " + text + " in " + AppRun.visibleTexts(root));
    }

    private String logs() {
        try (InputStream in = new URL(server.getUrl() + "/stub/logs").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
