package jp.co.calsazo.eventos.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.EVLanguage;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.eventos.db.DbReset;
import jp.co.calsazo.eventos.db.base.entity.TermsEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.portal.worker.PortalPersonalProfileWorker;
import jp.co.calsazo.eventos.ui.base.fragment.RootFragment;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;
import jp.co.calsazo.eventos.ui.portal.activity.PortalLoginActivity;
import jp.co.calsazo.eventos.ui.portal.activity.PortalRootActivity;
import jp.co.calsazo.eventos.ui.portal.fragment.PortalQrCodeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
        AppRun.stopServer(server);
    }

    // The home tab shows one block per digest widget with its items; an event row opens the event, a block's
    // title its list page, and the menu tab opens the information list and an information's detail.
    @Test
    public void homeShowsTheWidgetBlocksAndOpensTheirPages() throws Exception {
        FragmentActivity portal = (FragmentActivity) AppRun.startLauncher().get();
        assertEquals(Arrays.asList("ホーム", "メニュー"), AppRun.visibleTexts(portal.findViewById(R.id.tab_bar)));
        assertEquals(Arrays.asList("ホーム", "イベント検索", "検索", "注目のイベント", "仙台ナビフェスタ", "七夕フェア",
                "招待されたイベント", "あなたへのおすすめ", "最近見たイベント", "お知らせ", "メンテナンスのお知らせ", "アプリをリニューアルしました",
                "公式サイト", "ポータル公式サイト", "関連リンク", "観光案内", "ポータルのご案内"), pageTexts(portal));

        tap(portal, "七夕フェア");
        assertEquals(EventRootActivity.class.getName(), shadowOf(portal).getNextStartedActivity().getComponent().getClassName());
        assertEquals(330, TrayPreference.getCurrentEventId(portal));

        tap(portal, "注目のイベント");
        assertEquals(Arrays.asList("注目のイベント", "仙台ナビフェスタ", "七夕フェア"), pageTexts(portal));

        ((ViewGroup) portal.findViewById(R.id.tab_item_base)).getChildAt(1).performClick();
        AppRun.settle();
        assertEquals(Arrays.asList("メニュー", "お知らせ", "注目のイベント", "イベント検索", "最近見たイベント", "マイページ", "利用規約", "言語設定"), pageTexts(portal));
        tap(portal, "お知らせ");
        assertEquals(Arrays.asList("お知らせ", "メンテナンスのお知らせ", "アプリをリニューアルしました"), pageTexts(portal));
        tap(portal, "メンテナンスのお知らせ");
        assertTrue(pageTexts(portal).toString(), pageTexts(portal).contains("メンテナンスのお知らせ"));
    }

    // The scan entry hands the decoded text to the QR access: an unknown code is refused with the
    // stand-in's message and scanning goes on; a known code opens its event.
    @Test
    public void qrCodeOpensItsEventAndAnUnknownCodeIsRefused() throws Exception {
        FragmentActivity portal = (FragmentActivity) AppRun.startLauncher().get();
        shadowOf(portal.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        portal.findViewById(R.id.portal_qr_code_button).performClick();
        AppRun.settle();
        PortalQrCodeFragment scanner = (PortalQrCodeFragment) portal.getSupportFragmentManager().findFragmentById(R.id.layout_full_fragment);

        scanner.barcodeResult(new BarcodeResult(new Result("https://portal-app.example/event/999", null, null, BarcodeFormat.QR_CODE), null));
        AppRun.settle();
        assertEquals("イベントが見つかりません", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(portal).getNextStartedActivity());

        scanner.barcodeResult(new BarcodeResult(new Result("https://portal-app.example/event/330", null, null, BarcodeFormat.QR_CODE), null));
        AppRun.settle();
        assertEquals(EventRootActivity.class.getName(), shadowOf(portal).getNextStartedActivity().getComponent().getClassName());
        assertEquals(330, TrayPreference.getCurrentEventId(portal));
        assertNull(portal.getSupportFragmentManager().findFragmentById(R.id.layout_full_fragment));
    }

    // The search widget's keyword leads to the search page with the opened events whose keywords hold it.
    @Test
    public void keywordSearchListsTheMatchingEvents() throws Exception {
        FragmentActivity portal = (FragmentActivity) AppRun.startLauncher().get();
        EditText keyword = shownPage(portal).getView().findViewById(R.id.portal_event_search_keyword);
        keyword.setText("夏祭り");
        tap(portal, "検索");
        assertEquals(Arrays.asList("イベント検索", "夏祭り", "検索", "七夕フェア"), pageTexts(portal));

        EditText again = shownPage(portal).getView().findViewById(R.id.portal_event_search_keyword);
        again.setText("ステージ");
        tap(portal, "検索");
        assertEquals(Arrays.asList("イベント検索", "ステージ", "検索", "仙台ナビフェスタ"), pageTexts(portal));
        tap(portal, "仙台ナビフェスタ");
        assertEquals(329, TrayPreference.getCurrentEventId(portal));
    }

    // Events opened by access key and from the list land in the browsing history, newest first, on the
    // home's widget and on the history page.
    @Test
    public void openedEventsShowInTheBrowsingHistoryNewestFirst() throws Exception {
        ActivityController<? extends Activity> controller = AppRun.startLauncher();
        FragmentActivity portal = (FragmentActivity) controller.get();
        ((EditText) portal.findViewById(R.id.portal_access_key)).setText("TANABATA");
        portal.findViewById(R.id.portal_access_key_button).performClick();
        AppRun.settle();
        ((ViewGroup) portal.findViewById(R.id.portal_event_list)).getChildAt(0).performClick();
        AppRun.settle();
        controller.pause().resume();
        AppRun.settle();

        List<String> home = pageTexts(portal);
        int widget = home.indexOf("最近見たイベント");
        assertEquals(Arrays.asList("最近見たイベント", "仙台ナビフェスタ", "七夕フェア", "お知らせ"), home.subList(widget, widget + 4));
        tap(portal, "最近見たイベント");
        assertEquals(Arrays.asList("最近見たイベント", "仙台ナビフェスタ", "七夕フェア"), pageTexts(portal));
    }

    // The portal's profile page (from the menu's my page) asks the portal's questions and saves the
    // answers to the portal's profile endpoint; the portal's personal data then carries them back.
    @Test
    public void portalProfileIsSavedToThePortal() throws Exception {
        FragmentActivity portal = (FragmentActivity) AppRun.startLauncher().get();
        LoginAccount account = AppRun.logIn(server, "aoi@harbor.example", true);
        ((ViewGroup) portal.findViewById(R.id.tab_item_base)).getChildAt(1).performClick();
        AppRun.settle();
        tap(portal, "マイページ");
        AccountJobsTest.tapMypageItem(AppRun.shownRoot(portal), "プロフィール変更");
        List<String> form = pageTexts(portal);
        assertEquals(Arrays.asList("プロフィール", "ニックネーム（必須）", "年代", "選択してください", "登録"), form);

        ((EditText) find(shownPage(portal).getView(), EditText.class)).setText("Aoi");
        shownPage(portal).getView().findViewById(R.id.profile_save_button).performClick();
        AppRun.settle();
        assertEquals("Aoi", new PortalPersonalProfileWorker().getAll(true).get(0).text_value);

        new PortalPersonalProfileWorker().deleteAll();
        AppRun.fetchAccountData(account);
        assertEquals("Aoi", new PortalPersonalProfileWorker().getAll(true).get(0).text_value);
    }

    // The menu's my page offers a logged-in portal user mail, password and profile changes and
    // unsubscription: cancelled, nothing happens; confirmed, the stand-in deletes the portal account,
    // the portal's login screen opens and a login with the account fails.
    @Test
    public void portalMypageUnsubscribesThePortalAccount() throws Exception {
        FragmentActivity portal = (FragmentActivity) AppRun.startLauncher().get();
        AppRun.logIn(server, "nao@harbor.example", true);
        ((ViewGroup) portal.findViewById(R.id.tab_item_base)).getChildAt(1).performClick();
        AppRun.settle();
        tap(portal, "マイページ");
        assertEquals(Arrays.asList("マイページ", "メールアドレス変更", "パスワード変更", "プロフィール変更", "退会"), pageTexts(portal));

        AccountJobsTest.tapMypageItem(AppRun.shownRoot(portal), "退会");
        AlertDialog question = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRun.settle();
        assertTrue(LoginAccount.getInstance(portal, true).isLoggedIn());

        AccountJobsTest.tapMypageItem(AppRun.shownRoot(portal), "退会");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.await(() -> ShadowAlertDialog.getLatestDialog() != question && "退会が完了しました。".equals(
                String.valueOf(shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage())));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        assertFalse(LoginAccount.getInstance(portal, true).isLoggedIn());
        Intent login = shadowOf(portal).getNextStartedActivity();
        assertEquals(PortalLoginActivity.class.getName(), login.getComponent().getClassName());

        Activity loginScreen = Robolectric.buildActivity(PortalLoginActivity.class, login).setup().get();
        AppRun.settle();
        AccountSteps.enterLogin(loginScreen, "nao@harbor.example", AccountJobsTest.PASSWORD);
        AppRun.await(() -> ShadowAlertDialog.getLatestDialog() != null && "メールアドレスまたはパスワードが正しくありません".equals(
                String.valueOf(shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage())));
        assertFalse(LoginAccount.getInstance(loginScreen, true).isLoggedIn());
    }

    // After a portal login the inviting and conditional blocks list the user's events from the
    // portal's personal data.
    @Test
    public void invitingAndConditionalBlocksShowTheUsersEvents() throws Exception {
        ActivityController<? extends Activity> controller = AppRun.startLauncher();
        FragmentActivity portal = (FragmentActivity) controller.get();
        AppRun.fetchAccountData(AppRun.logIn(server, "rin@harbor.example", true));
        controller.pause().resume();
        AppRun.settle();

        List<String> home = pageTexts(portal);
        int inviting = home.indexOf("招待されたイベント");
        assertEquals(Arrays.asList("招待されたイベント", "七夕フェア", "あなたへのおすすめ", "仙台ナビフェスタ", "最近見たイベント"),
                home.subList(inviting, inviting + 5));
    }

    // The portal's terms page reads the portal's terms even when the loaded event holds terms under the
    // same content id.
    @Test
    public void portalTermsAreThePortals() throws Exception {
        FragmentActivity portal = (FragmentActivity) AppRun.startLauncher().get();
        TermsEntity eventTerms = new TermsEntity();
        eventTerms.content_id = 203;
        eventTerms.base.title_terms = "イベントの利用規約";
        eventTerms.base.output_html_terms = "<p>イベントの規約</p>";
        ContentsDatabase.getInstance().TermsDao().insert(eventTerms);

        ((ViewGroup) portal.findViewById(R.id.tab_item_base)).getChildAt(1).performClick();
        AppRun.settle();
        tap(portal, "利用規約");
        assertEquals(Arrays.asList("利用規約"), pageTexts(portal));
    }

    // The language page lists the languages by the names the server gives; choosing one posts it and
    // reopens the portal with its contents in that language.
    @Test
    public void chosenPortalLanguageReloadsThePortalInIt() throws Exception {
        FragmentActivity portal = (FragmentActivity) AppRun.startLauncher().get();
        ((ViewGroup) portal.findViewById(R.id.tab_item_base)).getChildAt(1).performClick();
        AppRun.settle();
        tap(portal, "言語設定");
        assertEquals(Arrays.asList("言語設定", "現在の言語: English", "日本語", "English", "中文"), pageTexts(portal));

        tap(portal, "中文");
        Intent next = shadowOf(portal).getNextStartedActivity();
        assertEquals(PortalRootActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("zh", EVLanguage.getPortalLanguageConfigurationWithTray(portal).code);
        FragmentActivity reopened = Robolectric.buildActivity(PortalRootActivity.class, next).setup().get();
        AppRun.settle();
        assertEquals(Arrays.asList("首页", "菜单"), AppRun.visibleTexts(reopened.findViewById(R.id.tab_bar)));
    }

    // Both events carry the same contents-updated stamp: opening the second one still loads its own contents.
    @Test
    public void secondEventWithTheSameStampShowsItsOwnContents() throws Exception {
        Activity portal = AppRun.startLauncher().get();
        assertEquals(Arrays.asList("ホーム", "メニュー", "1", "スケジュール", "チケット", "マイページ", "チャット", "1"), tabsOfOpenedEvent(portal, 0));
        assertEquals(Arrays.asList("七夕ホーム", "フェア案内"), tabsOfOpenedEvent(portal, 1));
    }

    /** The shown page: the top of the shown tab's stack. */
    static Fragment shownPage(FragmentActivity activity) {
        for (Fragment root : activity.getSupportFragmentManager().getFragments()) {
            if (root instanceof RootFragment && !root.isHidden()) {
                return root.getChildFragmentManager().findFragmentById(R.id.layout_fragment_base);
            }
        }
        return null;
    }

    static List<String> pageTexts(FragmentActivity activity) {
        return AppRun.visibleTexts(shownPage(activity).getView());
    }

    /** Taps the first shown text of the shown page that reads so. */
    static void tap(FragmentActivity activity, String text) {
        View view = AppRun.shownText(shownPage(activity).getView(), text);
        assertNotNull(text, view);
        view.performClick();
        AppRun.settle();
    }

    private static View find(View view, Class<? extends View> type) {
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Registers an account on the portal through its Api classes and stores it as logged in. */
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
