/*
 * Drives an event's account flows through real activities and fragments under Robolectric, against
 * a BackendServer that AppRun starts for each test. Each test starts the event root, switches tabs
 * with openTab, and taps menu rows or my-page items found by their visible text. Login goes
 * through logIn, which registers the mail on the server, builds EventLoginActivity from the intent
 * the app started, and waits until LoginAccount reports a login with account data. AppRun.settle()
 * follows every tap, and AppRun.await(...) waits for conditions that depend on server replies.
 */
package jp.co.calsazo.eventos.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.db.DbReset;
import jp.co.calsazo.eventos.db.event.worker.PersonalProfileWorker;
import jp.co.calsazo.eventos.ui.base.fragment.RootFragment;
import jp.co.calsazo.eventos.ui.base.view.RoundEditTextView;
import jp.co.calsazo.eventos.ui.event.activity.EventLoginActivity;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account jobs of the event through its screens against the stand-in: the menu's account rows,
 * the login lock, unsubscription, other services' login, profile and mail change errors.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Started in setUp and stopped in tearDown; logIn registers accounts on it.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The database is reset before the server starts and the event loads, so loaded contents
        // land in fresh tables; the assert stops the test early if loading failed.
        DbReset.reset();
        server = AppRun.startServer();
        assertTrue("event 329 contents loaded", AppRun.loadEvent());
    }

    @After
    public void tearDown() throws Exception {
        // LoginAccount is reached through getInstance here and in the tests, so the login a test
        // made is deleted before the server goes away.
        LoginAccount.getInstance(ApplicationController.getInstance(), false).deleteAccount();
        AppRun.stopServer(server);
    }

    // The menu's profile and terms rows open their screens; its login row opens the login screen.
    @Test
    public void menuRowsOpenProfileTermsAndLogin() {
        EventRootActivity activity = AppRun.startEvent();
        // Tab index 1 holds the menu list whose rows tapRow looks up.
        RootFragment menu = openTab(activity, 1);

        tapRow(menu, "プロフィール");
        assertEquals("ProfileEditFragment", last(AppRun.stack(menu)));
        // Popping and settling returns to the menu, so the next tapRow finds its list.
        menu.popFragment();
        AppRun.settle();

        tapRow(menu, "利用規約");
        // The terms screen is recognised by its title bar text; the message lists the view's texts
        // when the check fails.
        assertTrue(AppRun.visibleTexts(AppRun.top(menu).getView()).toString(), AppRun.visibleTexts(AppRun.top(menu).getTitleBar()).contains("利用規約"));
        menu.popFragment();
        AppRun.settle();

        tapRow(menu, "ログイン");
        // Login is an activity, not a fragment, so the menu stays on top of the fragment stack.
        assertEquals(EventLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("MenuFragment", last(AppRun.stack(menu)));
    }

    // A locked content (the stamp rally) sends a logged-out user to the login screen and opens
    // nothing; logged in, it opens.
    @Test
    public void lockedContentAsksForLoginFirst() throws Exception {
        EventRootActivity activity = AppRun.startEvent();
        RootFragment menu = openTab(activity, 1);

        tapRow(menu, "スタンプラリー");
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("MenuFragment", last(AppRun.stack(menu)));

        // Logs in through the very intent that the locked tap started.
        logIn(login, "kai@harbor.example");
        tapRow(menu, "スタンプラリー");
        // getNextStartedActivity removes the intent it returns, so null here means the second tap
        // started no new activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("StampListPrizeFragment", last(AppRun.stack(menu)));
    }

    // My page offers unsubscription to a logged-in user: cancelled, nothing happens; confirmed,
    // the stand-in deletes the account, the login screen opens and a login with it fails.
    @Test
    public void unsubscribeDeletesTheAccount() throws Exception {
        EventRootActivity activity = AppRun.startEvent();
        tapRow(openTab(activity, 1), "ログイン");
        logIn(shadowOf(activity).getNextStartedActivity(), "sho@harbor.example");
        // Tab index 4 is my page; logged in, it must offer unsubscription.
        RootFragment mypage = openTab(activity, 4);
        assertTrue(AppRun.visibleTexts(AppRun.top(mypage).getView()).toString(), AppRun.visibleTexts(AppRun.top(mypage).getView()).contains("退会"));

        tapMypageItem(mypage, "退会");
        AlertDialog question = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("退会しますか？", shadowOf(question).getMessage().toString());
        // Cancelling keeps the login and starts nothing.
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRun.settle();
        assertTrue(LoginAccount.getInstance(activity, false).isLoggedIn());
        assertNull(shadowOf(activity).getNextStartedActivity());

        tapMypageItem(mypage, "退会");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait needs a dialog other than the first question that also carries the completion
        // message, because the latest dialog can still be an earlier one while the reply is
        // pending.
        AppRun.await(() -> ShadowAlertDialog.getLatestDialog() != question && "退会が完了しました。".equals(
                String.valueOf(shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage())));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        assertFalse(LoginAccount.getInstance(activity, false).isLoggedIn());
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventLoginActivity.class.getName(), again.getComponent().getClassName());

        // The intent that follows completion opens the login screen; logging in again with the
        // same mail and PASSWORD must fail with the wrong-credentials message and stay logged out.
        Activity login = Robolectric.buildActivity(EventLoginActivity.class, again).setup().get();
        AppRun.settle();
        AccountSteps.enterLogin(login, "sho@harbor.example", PASSWORD);
        AppRun.await(() -> ShadowAlertDialog.getLatestDialog() != null && "メールアドレスまたはパスワードが正しくありません".equals(
                String.valueOf(shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage())));
        assertFalse(LoginAccount.getInstance(login, false).isLoggedIn());
    }

    // The stand-in checks the saved profile values against the fields its contents declare; a
    // 422 shows each message on its row, and the corrected values are saved.
    @Test
    public void profileRowsShowTheServersErrors() throws Exception {
        EventRootActivity activity = AppRun.startEvent();
        RootFragment menu = openTab(activity, 1);
        tapRow(menu, "ログイン");
        logIn(shadowOf(activity).getNextStartedActivity(), "mio@harbor.example");
        tapRow(menu, "プロフィール");
        ViewGroup rows = AppRun.top(menu).getView().findViewById(R.id.profile_root_layout);
        // Three profile rows: row 0 gets a valid name, row 2 a malformed phone number, and row 1
        // stays as it is.
        assertEquals(3, rows.getChildCount());
        type(rows.getChildAt(0), "ミオ");
        type(rows.getChildAt(2), "090-12ab");

        AppRun.top(menu).getView().findViewById(R.id.profile_save_button).performClick();
        // Waits for the reply to show the phone row's error; the name row must stay without one.
        AppRun.await(() -> rows.getChildAt(2).findViewById(R.id.profile_input_error_text_view).isShown());
        assertEquals("電話番号の形式が正しくありません", ((TextView) rows.getChildAt(2).findViewById(R.id.profile_input_error_text_view)).getText().toString());
        assertFalse(rows.getChildAt(0).findViewById(R.id.profile_input_error_text_view).isShown());

        type(rows.getChildAt(2), "090-1234-5678");
        // the save button takes a tap again a second after the last one
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRun.top(menu).getView().findViewById(R.id.profile_save_button).performClick();
        // On the corrected save the error hides, and the profile must then exist under
        // isExist(true).
        AppRun.await(() -> !rows.getChildAt(2).findViewById(R.id.profile_input_error_text_view).isShown());
        AppRun.await(() -> new PersonalProfileWorker().isExist(true));
    }

    // A mail address the stand-in refuses (422) shows its message on the address field, with no
    // "data acquisition failed" dialog.
    @Test
    public void changeMailShowsTheFieldMessage() throws Exception {
        EventRootActivity activity = AppRun.startEvent();
        tapRow(openTab(activity, 1), "ログイン");
        logIn(shadowOf(activity).getNextStartedActivity(), "rin@harbor.example");
        tapMypageItem(openTab(activity, 4), "メールアドレス変更");
        // The mail change opens EventLoginActivity from the intent my page started.
        Activity change = Robolectric.buildActivity(EventLoginActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        AppRun.settle();

        EditText mail = change.findViewById(R.id.login_change_edit_text);
        // An address without an at sign must bring up the field's own error text.
        mail.setText("rin-at-port");
        change.findViewById(R.id.login_ok_button).performClick();
        TextView message = change.findViewById(R.id.login_change_error_text_view);
        AppRun.await(() -> message.isShown());
        assertEquals("メールアドレスの形式が正しくありません", message.getText().toString());
        // Null means no AlertDialog was shown at all during this test.
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    // Another service's login: its sign-in page (on the stand-in) hands back an account and
    // tokens, which are stored for that method and fetch the personal data; my page then offers
    // no mail or password change.
    @Test
    public void openIdLoginStoresTheAccountOfItsMethod() throws Exception {
        EventRootActivity activity = AppRun.startEvent();
        tapRow(openTab(activity, 1), "ログイン");
        Activity login = Robolectric.buildActivity(EventLoginActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        AppRun.settle();
        // On this screen the cancel button doubles as the switch to other services' login, as its
        // label shows.
        TextView other = login.findViewById(R.id.login_cancel_button);
        assertEquals("他のサービスでログイン", other.getText().toString());
        other.performClick();
        AppRun.settle();

        ListView methods = login.findViewById(R.id.open_id_list_view);
        // ListView adds row views only when it is laid out, so it is laid out at 720 by 1280
        // before its two rows are counted.
        methods.layout(0, 0, 720, 1280);
        assertEquals(2, methods.getChildCount());
        TextView au = methods.getChildAt(0).findViewById(R.id.open_id_login_button);
        assertEquals("au IDでログイン", au.getText().toString());
        au.performClick();
        AppRun.settle();
        // The sign-in page opens in a WebView inside the latest dialog, found by walking the
        // dialog's decor view.
        WebView page = find(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView(), WebView.class);
        // Robolectric's WebView does not load pages, so the last URL goes to AccountSteps to sign
        // in, and the callback URL it returns is fed to the app's WebViewClient; true means the
        // client took that URL over.
        String callback = AccountSteps.signInOnPage(shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, callback));

        LoginAccount account = LoginAccount.getInstance(login, false);
        // Once the data arrives, the account is the other service's address and not the app's own
        // login, and my page keeps unsubscription but drops the mail change.
        AppRun.await(() -> account.isLoggedIn() && account.hasAccountData());
        assertEquals("au-user@openid.example", account.getAccount());
        assertFalse(account.isEventosLoggedIn());
        List<String> mypage = AppRun.visibleTexts(AppRun.top(openTab(activity, 4)).getView());
        assertTrue(mypage.toString(), mypage.contains("退会"));
        assertFalse(mypage.toString(), mypage.contains("メールアドレス変更"));
    }

    //======================================================================================================================================================

    static final String PASSWORD = "harbor-pass";

    /** Registers the account on the stand-in and logs in with it on the login screen of the intent. */
    private void logIn(Intent loginIntent, String mail) throws Exception {
        // Registers first, so the login that follows can succeed on the server.
        AccountSteps.register(server, mail, PASSWORD);
        Activity login = Robolectric.buildActivity(EventLoginActivity.class, loginIntent).setup().get();
        AppRun.settle();
        AccountSteps.enterLogin(login, mail, PASSWORD);
        LoginAccount account = LoginAccount.getInstance(login, false);
        // Waits for both flags, so callers can use profile or my-page data right away.
        AppRun.await(() -> account.isLoggedIn() && account.hasAccountData());
    }

    /**
     * Clicks the tab at index and settles, then returns the first shown RootFragment in the
     * fragment manager; if every root is hidden the test fails.
     */
    static RootFragment openTab(EventRootActivity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.tab_item_base)).getChildAt(index).performClick();
        AppRun.settle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RootFragment && !f.isHidden()) {
                return (RootFragment) f;
            }
        }
        throw new AssertionError("no root shown");
    }

    /**
     * Only direct children of simple_list_area that are TextViews can match, by exact text through
     * contentEquals, which also compares a styled CharSequence. The first match is clicked and
     * settled, and no match fails the test with the row's text.
     */
    static void tapRow(RootFragment root, String text) {
        ViewGroup list = AppRun.top(root).getView().findViewById(R.id.simple_list_area);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof TextView && text.contentEquals(((TextView) row).getText())) {
                row.performClick();
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Unlike tapRow, an item matches when its title is any one of its visible texts, so items
     * built from several views are found.
     */
    static void tapMypageItem(RootFragment root, String title) {
        ViewGroup list = AppRun.top(root).getView().findViewById(R.id.mypage_linear_layout);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (AppRun.visibleTexts(item).contains(title)) {
                item.performClick();
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no item " + title);
    }

    /**
     * The editable field is the EditText of the RoundEditTextView that is the first child of a
     * row's profile_input_layout.
     */
    private static void type(View row, String text) {
        ((RoundEditTextView) ((ViewGroup) row.findViewById(R.id.profile_input_layout)).getChildAt(0)).getEditText().setText(text);
    }

    /**
     * Depth-first in child order: returns the view itself if it matches, else the first match
     * among its descendants, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Top entry of a fragment-name stack from AppRun.stack; an empty list throws
     * IndexOutOfBoundsException.
     */
    private static String last(List<String> names) {
        return names.get(names.size() - 1);
    }
}
