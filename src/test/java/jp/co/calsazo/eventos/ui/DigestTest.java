package jp.co.calsazo.eventos.ui;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.db.event.EventAsyncInitContentsDB;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DigestTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        resetDatabases();
        server = AppRun.startServer();
        EventAsyncInitContentsDB.load(new EventAsyncInitContentsDB.OnInitContentsListener() {
            @Override
            public void onComplete(boolean updated) {
            }

            @Override
            public void onFailed() {
            }
        });
        AppRun.settle();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("eventos.server");
        resetDatabases();
    }

    // The home tab stacks the digest's widget blocks; a tab switch hands the hidden state down to
    // the digest, whose match viewer block then pauses its scoreboard.
    @Test
    public void homeTabShowsTheWidgetsAndPausesThemWhenHidden() {
        EventRootActivity activity = Robolectric.buildActivity(EventRootActivity.class, new Intent()).setup().get();
        AppRun.settle();
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        Fragment digest = home.getChildFragmentManager().getFragments().get(0);
        List<String> texts = AppRun.visibleTexts(digest.getView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("会場は大盛り上がり！ #仙台ナビフェスタ",
                "仙台市 勾当台公園", "一般入場券", "残り100枚", "ステージ観覧整理券", "残り50枚",
                "スタンプラリー", "オリジナル缶バッジ", "QRコードを読み取る")));
        ShadowWebView scoreboard = shadowOf((WebView) digest.getView().findViewById(R.id.match_viewer_widget_score_web_view));
        assertFalse(scoreboard.wasOnPauseCalled());

        ((ViewGroup) activity.findViewById(R.id.tab_item_base)).getChildAt(1).performClick();
        AppRun.settle();
        assertTrue(home.isHidden());
        assertTrue(scoreboard.wasOnPauseCalled());
    }

    /** DbReset is package-private in the db package. */
    private static void resetDatabases() throws Exception {
        Method reset = Class.forName("jp.co.calsazo.eventos.db.DbReset").getDeclaredMethod("reset");
        reset.setAccessible(true);
        reset.invoke(null);
    }
}
