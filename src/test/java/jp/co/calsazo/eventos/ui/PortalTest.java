package jp.co.calsazo.eventos.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.db.DbReset;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The portal's jobs from the launcher against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PortalTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        DbReset.reset();
        server = AppRun.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("eventos.server");
        DbReset.reset();
    }

    // Both events carry the same contents-updated stamp: opening the second one still loads its own contents.
    @Test
    public void secondEventWithTheSameStampShowsItsOwnContents() throws Exception {
        Activity portal = AppRun.startLauncher().get();
        assertEquals(Arrays.asList("ホーム", "メニュー", "スケジュール", "チケット", "マイページ"), tabsOfOpenedEvent(portal, 0));
        assertEquals(Arrays.asList("七夕ホーム", "フェア案内"), tabsOfOpenedEvent(portal, 1));
    }

    /** Taps the event row of the launcher's event list and returns the tab titles of the event opened. */
    private static List<String> tabsOfOpenedEvent(Activity portal, int row) {
        ((ViewGroup) portal.findViewById(R.id.portal_event_list)).getChildAt(row).performClick();
        AppRun.settle();
        Intent next = shadowOf(portal).getNextStartedActivity();
        assertEquals(EventRootActivity.class.getName(), next.getComponent().getClassName());
        Activity event = Robolectric.buildActivity(EventRootActivity.class, next).setup().get();
        AppRun.settle();
        return AppRun.visibleTexts(event.findViewById(R.id.tab_bar));
    }
}
