/*
 * One Robolectric test of the home tab: the digest's widget blocks show the loaded contents, and
 * switching to another tab hides home and pauses the match viewer block's scoreboard web view.
 * Setup resets the database, starts the backend server and loads the event; the test starts the
 * activity itself.
 */
package jp.co.calsazo.eventos.ui;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.db.DbReset;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DigestTest {

    /**
     * Started in setUp and stopped in tearDown, after every test whether it passes or fails.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        DbReset.reset();
        server = AppRun.startServer();
        // The load result is not checked here; the text checks below fail if the contents are
        // missing.
        AppRun.loadEvent();
    }

    @After
    public void tearDown() throws Exception {
        AppRun.stopServer(server);
    }

    // The home tab stacks the digest's widget blocks; a tab switch hands the hidden state down to
    // the digest, whose match viewer block then pauses its scoreboard.
    @Test
    public void homeTabShowsTheWidgetsAndPausesThemWhenHidden() {
        EventRootActivity activity = AppRun.startEvent();
        // The first fragment of the activity is the home tab's root, and the digest is the first
        // fragment on its stack.
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        Fragment digest = home.getChildFragmentManager().getFragments().get(0);
        List<String> texts = AppRun.visibleTexts(digest.getView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("会場は大盛り上がり！ #仙台ナビフェスタ",
                "仙台市 勾当台公園", "一般入場券", "残り100枚", "ステージ観覧整理券", "残り50枚",
                "スタンプラリー", "オリジナル缶バッジ", "QRコードを読み取る")));
        ShadowWebView scoreboard = shadowOf((WebView) digest.getView().findViewById(R.id.match_viewer_widget_score_web_view));
        // The scoreboard runs while home is shown.
        assertFalse(scoreboard.wasOnPauseCalled());

        ((ViewGroup) activity.findViewById(R.id.tab_item_base)).getChildAt(1).performClick();
        // Lets the tab switch finish, so the hidden state has reached the digest before the
        // checks.
        AppRun.settle();
        assertTrue(home.isHidden());
        // Hiding the tab pauses the scoreboard web view.
        assertTrue(scoreboard.wasOnPauseCalled());
    }
}
