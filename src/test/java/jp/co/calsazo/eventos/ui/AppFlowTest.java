/*
 * A Robolectric end-to-end test of app start. Each test gets its own backend server from AppRun,
 * and the eventos.server system property is cleared afterwards. The test opens the launcher,
 * checks that the portal lists the events, and taps the first row. It then builds the event root
 * activity from the intent that the tap started and checks the tab bar's texts in order.
 */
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
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so the next test does not see this test's server setting.
        System.clearProperty("eventos.server");
    }

    // The launcher loads the portal's events, a tapped event's contents load and its root shows the event's tabs.
    @Test
    public void startOpensTheEventAndShowsItsTabs() throws Exception {
        Activity portal = AppRun.startLauncher().get();
        List<String> texts = AppRun.visibleTexts(portal.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("仙台ナビフェスタ", "七夕フェア")));

        TextView first = (TextView) ((ViewGroup) portal.findViewById(R.id.portal_event_list)).getChildAt(0);
        assertEquals("仙台ナビフェスタ", first.getText().toString());
        first.performClick();
        // Lets the tap's queued work run before the started activity is checked.
        AppRun.settle();

        // Robolectric records a started activity instead of launching it, so the test builds it
        // from this intent and keeps its extras.
        Intent next = shadowOf(portal).getNextStartedActivity();
        assertEquals(EventRootActivity.class.getName(), next.getComponent().getClassName());
        Activity event = Robolectric.buildActivity(EventRootActivity.class, next).setup().get();
        AppRun.settle();
        // Exact order; each "1" follows the tab whose shown badge holds it, since visibleTexts
        // includes badge text.
        assertEquals(Arrays.asList("ホーム", "メニュー", "1", "スケジュール", "チケット", "マイページ", "チャット", "1"),
                AppRun.visibleTexts(event.findViewById(R.id.tab_bar)));
    }
}
