/*
 * Robolectric tests of the event frame: each bottom tab keeps its own stack of fragments, back
 * pops only the shown tab, deep links and page changes push screens, and pages that can't be shown
 * become UnknownFragment. Each test starts the activity through start, which sets it up and
 * settles the app, and reads stacks as fragment class names. Web pages either load in the app or
 * go out as an ACTION_VIEW intent, and links the in-app web view meets are either turned into
 * pages or loaded by the view itself.
 */
package jp.co.calsazo.eventos.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

import backend.BackendServer;
import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.DbReset;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.BaseFragment;
import jp.co.calsazo.eventos.ui.base.fragment.RootFragment;
import jp.co.calsazo.eventos.ui.base.fragment.UnknownFragment;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    /**
     * Deep links append "<module>/content/detail/<content id>[/<detail id>]" to this prefix.
     */
    private static final String DEEP_LINK = "https://deeplink.example/uri/";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        DbReset.reset();
        server = AppRun.startServer();
        // Failing here stops the test at setup, before any screen is checked.
        assertTrue("event 329 contents loaded", AppRun.loadEvent());
    }

    @After
    public void tearDown() throws Exception {
        AppRun.stopServer(server);
    }

    // Each tab keeps its own stack; back (key or title bar) pops only the shown tab, and at a
    // tab's first page leaves the event.
    @Test
    public void tabsKeepTheirStacksAndBackPopsTheShownTab() {
        // An empty intent carries no deep link, so only the home root's first page shows.
        EventRootActivity activity = start(new Intent()).get();
        RootFragment home = AppRun.shownRoot(activity);
        assertEquals(Arrays.asList("DigestFragment"), AppRun.stack(home));
        // The first page of a tab has no back button.
        assertFalse(backButton(AppRun.top(home)).isShown());

        AppRun.top(home).pageChange(new PageInfo(Module.MODULE_ID_LINK, 108));
        AppRun.settle();
        assertEquals(Arrays.asList("DigestFragment", "LinkFragment"), AppRun.stack(home));
        // Once a page is pushed, the back button appears.
        assertTrue(backButton(AppRun.top(home)).isShown());

        tab(activity, 1).performClick();
        AppRun.settle();
        RootFragment menu = AppRun.shownRoot(activity);
        // The home tab is hidden, not removed, so its stack survives the switch.
        assertTrue(home.isHidden());
        // Only the shown tab's selected icon is visible.
        assertTrue(selectIcon(activity, 1).isShown());
        assertFalse(selectIcon(activity, 0).isShown());
        AppRun.top(menu).pageChange(new PageInfo(Module.MODULE_ID_FAVORITE, 107));
        AppRun.settle();
        assertEquals(Arrays.asList("MenuFragment", "FavoriteFragment"), AppRun.stack(menu));

        // The back key pops only the shown menu tab.
        activity.onBackPressed();
        AppRun.settle();
        assertEquals(Arrays.asList("MenuFragment"), AppRun.stack(menu));
        // The hidden home stack is untouched.
        assertEquals(Arrays.asList("DigestFragment", "LinkFragment"), AppRun.stack(home));

        tab(activity, 0).performClick();
        AppRun.settle();
        // Switching back shows the same root instance with its stack kept.
        assertSame(home, AppRun.shownRoot(activity));
        backButton(AppRun.top(home)).performClick();
        AppRun.settle();
        // The title bar back button pops like the back key.
        assertEquals(Arrays.asList("DigestFragment"), AppRun.stack(home));
        // Popping to the first page does not leave the event.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Back at a tab's first page finishes the activity.
        assertTrue(activity.isFinishing());
    }

    // A deep link opens its page on the first tab at start and on the shown tab later; a detail
    // that its content doesn't hold shows UnknownFragment; a link naming the wrong module opens nothing.
    @Test
    public void deepLinkOpensItsPage() {
        ActivityController<EventRootActivity> controller =
                start(new Intent(Intent.ACTION_VIEW, Uri.parse(DEEP_LINK + "schedule/content/detail/104/1")));
        RootFragment home = AppRun.shownRoot(controller.get());
        assertEquals(Arrays.asList("DigestFragment", "ScheduleDetailFragment"), AppRun.stack(home));

        // Schedule content 104 holds no detail 99, so UnknownFragment is pushed.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(DEEP_LINK + "schedule/content/detail/104/99")));
        AppRun.settle();
        // Content 104 is a schedule, not a booth, so this link pushes nothing.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(DEEP_LINK + "booth/content/detail/104")));
        AppRun.settle();
        // Only the link for the missing detail added a page.
        assertEquals(Arrays.asList("DigestFragment", "ScheduleDetailFragment", "UnknownFragment"), AppRun.stack(home));
    }

    // A module without a screen shows UnknownFragment; so do a content that isn't of the asked
    // module and a module whose screen needs its typed page info.
    @Test
    public void unknownModuleShowsUnknownFragment() {
        EventRootActivity activity = start(new Intent()).get();
        RootFragment home = AppRun.shownRoot(activity);
        // This module has no screen, so the page shown is UnknownFragment with its notice.
        AppRun.top(home).pageChange(new PageInfo(Module.MODULE_ID_TWEET_MARQUEE, 130));
        AppRun.settle();
        assertTrue(AppRun.top(home) instanceof UnknownFragment);
        assertTrue(AppRun.visibleTexts(AppRun.top(home).getView()).contains("このコンテンツは表示できません。"));

        // Content 113 is a general web content, not a booth.
        assertTrue(Module.newFragment(new PageInfo(Module.MODULE_ID_BOOTH, 113)) instanceof UnknownFragment);
        // This module's screen needs its own page info type, which a plain PageInfo is not.
        assertTrue(Module.newFragment(new PageInfo(Module.MODULE_ID_TERMS, 114)) instanceof UnknownFragment);
    }

    // A web page in app loads its URL, a browser page goes to an outside app, and a deep link
    // tapped in the web page opens its page: here a general web content showing its stored HTML.
    @Test
    public void generalWebPageLoadsItsUrlOrStoredHtml() {
        EventRootActivity activity = start(new Intent()).get();
        RootFragment home = AppRun.shownRoot(activity);
        String url = server.getUrl() + "/web/news";
        // true opens the URL inside the app in a GeneralWebFragment.
        AppRun.top(home).pageChange(new PageInfo(true, url));
        AppRun.settle();
        assertEquals(Arrays.asList("DigestFragment", "GeneralWebFragment"), AppRun.stack(home));
        assertEquals(url, shadowOf(webView(AppRun.top(home))).getLastLoadedUrl());

        // false hands the URL to another app through an ACTION_VIEW intent.
        AppRun.top(home).pageChange(new PageInfo(false, url));
        AppRun.settle();
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals(url, external.getDataString());
        // Nothing is pushed for the browser page.
        assertEquals(2, AppRun.stack(home).size());

        WebView web = webView(AppRun.top(home));
        // The web view client takes the deep link itself, returning true, and opens content 113's
        // page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, DEEP_LINK + "general_web/content/detail/113"));
        AppRun.settle();
        assertEquals(Arrays.asList("DigestFragment", "GeneralWebFragment", "GeneralWebFragment"), AppRun.stack(home));
        // The general web content shows its stored HTML through loadDataWithBaseURL, not a URL.
        ShadowWebView.LoadDataWithBaseURL data = shadowOf(webView(AppRun.top(home))).getLastLoadDataWithBaseURL();
        assertTrue(data.data, data.data.contains("<h2>会場案内</h2><p>仙台駅から徒歩10分。</p>"));
        // The content's title shows in the title bar.
        assertTrue(AppRun.visibleTexts(AppRun.top(home).getTitleBar()).contains("会場案内"));

        // an ordinary link is loaded once, by the page itself with its headers
        web = webView(AppRun.top(home));
        String link = server.getUrl() + "/web/news#access";
        // The client still returns true, so the web view does not load the link a second time on
        // its own.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }

    private static ActivityController<EventRootActivity> start(Intent intent) {
        // setup runs the activity through create, start and resume; settling lets the first pages
        // and any deep link finish.
        ActivityController<EventRootActivity> controller = Robolectric.buildActivity(EventRootActivity.class, intent).setup();
        AppRun.settle();
        return controller;
    }

    private static View tab(EventRootActivity activity, int index) {
        // The bottom tab bar's item at the index: 0 is home, 1 the menu.
        return ((ViewGroup) activity.findViewById(R.id.tab_item_base)).getChildAt(index);
    }

    private static View selectIcon(EventRootActivity activity, int index) {
        // The icon shown while the tab is selected.
        return tab(activity, index).findViewById(R.id.tab_item_icon_select);
    }

    private static View backButton(BaseFragment fragment) {
        // The back button in the fragment's title bar.
        return fragment.getTitleBar().findViewById(R.id.button_back);
    }

    private static WebView webView(BaseFragment fragment) {
        // The fragment's web view, by its view id.
        return (WebView) fragment.getView().findViewById(R.id.webview);
    }
}
