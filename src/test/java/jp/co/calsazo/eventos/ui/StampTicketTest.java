package jp.co.calsazo.eventos.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.event.StampExchangeVoucherApi;
import jp.co.calsazo.eventos.api.event.StampScanQRApi;
import jp.co.calsazo.eventos.api.event.TicketCompletePurchaseApi;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.DbReset;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.ui.base.view.ImageCenterCropView;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;
import jp.co.calsazo.eventos.ui.event.fragment.StampQRDoneFragment;
import jp.co.calsazo.eventos.ui.event.fragment.StampScanQRCodeFragment;
import jp.co.calsazo.eventos.ui.event.fragment.TicketDetailFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stamp card and the tickets of a logged-in user of event 329, against the stand-in: stamp
 * content 126 (STAMP-A 1, STAMP-B 2 and STAMP-C 7 points; ten fill a card and give a voucher;
 * prizes need 1 and 2 vouchers) and ticket content 123.
 */
@RunWith(RobolectricTestRunner.class)
public class StampTicketTest {

    private static final int STAMP = 126;

    private BackendServer server;
    private LoginAccount account;
    private EventRootActivity activity;

    @Before
    public void setUp() throws Exception {
        DbReset.reset();
        server = AppRun.startServer();
        assertTrue("event 329 contents loaded", AppRun.loadEvent());
        account = AppRun.logIn(server, "rin@harbor.example", false);
    }

    @After
    public void tearDown() throws Exception {
        AppRun.stopServer(server);
    }

    // Before the first stamp the card shows zero stamps and zero vouchers, the voucher name once.
    @Test
    public void aNewUsersCardShowsZeros() throws Exception {
        AppRun.fetchAccountData(account);
        ActivityController<EventRootActivity> event = openStampList();
        assertEquals(Arrays.asList("合計", "0", "個", "0", "引換券"), AppRun.visibleTexts(shown(R.id.container_info)));

        // The event closed as the first stamp's done screen opens: its animation, due 300 ms
        // later, must not run on the closed screen.
        startScan("STAMP-A");
        // One task at a time (idle() would run the host's frames, and the animation with them).
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (find(activity.getSupportFragmentManager(), StampQRDoneFragment.class) == null) {
            assertTrue("no done screen within 10 s", System.currentTimeMillis() < end);
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
        }
        event.pause().stop().destroy();
        looper.idleFor(Duration.ofMillis(300));
    }

    // The scan that fills the card gives a voucher (popup), which the first prize takes.
    @Test
    public void aFilledCardGivesAVoucherThatAPrizeTakes() throws Exception {
        AppRun.fetchAccountData(account);
        openStampList();
        scan("STAMP-A");
        scan("STAMP-B");
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        scan("STAMP-C");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("引換券+1", ((TextView) popup.findViewById(R.id.tv_voucher_added)).getText().toString());
        popup.findViewById(R.id.btn_close).performClick();
        assertEquals(Arrays.asList("合計", "10", "個", "1", "引換券"), AppRun.visibleTexts(shown(R.id.container_info)));
        assertEquals("あと1枚", prizeButton(1).getText().toString());

        prizeButton(0).performClick();
        answer("引換券と交換しますか？", DialogInterface.BUTTON_POSITIVE);
        answer("景品を引き換えました。", DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("合計", "10", "個", "0", "引換券"), AppRun.visibleTexts(shown(R.id.container_info)));
        assertEquals("あと1枚", prizeButton(0).getText().toString());
    }

    // A voucher spent elsewhere (another device) is refused with the server's reason.
    @Test
    public void anExchangeWithTooFewVouchersIsRefused() throws Exception {
        for (String code : new String[]{"STAMP-A", "STAMP-B", "STAMP-C"}) {
            AppRun.call(new StampScanQRApi(STAMP, code));
        }
        AppRun.fetchAccountData(account);
        AppRun.call(new StampExchangeVoucherApi(STAMP, 1));
        openStampList();

        prizeButton(0).performClick();
        answer("引換券と交換しますか？", DialogInterface.BUTTON_POSITIVE);
        List<String> refused = answer("引換券が足りません", DialogInterface.BUTTON_POSITIVE);
        assertTrue(refused.toString(), refused.contains("景品交換"));
    }

    // A card whose base row was not stored still asks before an exchange, with no message.
    @Test
    public void anExchangeWithoutTheCardsBaseRowStillAsks() throws Exception {
        for (String code : new String[]{"STAMP-A", "STAMP-B", "STAMP-C"}) {
            AppRun.call(new StampScanQRApi(STAMP, code));
        }
        AppRun.fetchAccountData(account);
        ContentsDatabase.getInstance().StampBaseDao().deleteAllBase();
        activity = AppRun.startEvent();
        // As the menu's stamp rally row opens it (the home's stamp block needs the base row).
        AppRun.top(AppRun.shownRoot(activity)).pageChange(new PageInfo(Module.MODULE_ID_STAMP, STAMP));
        AppRun.await(() -> shown(R.id.container_info) != null);

        prizeButton(0).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answer("景品を引き換えました。", DialogInterface.BUTTON_POSITIVE);
    }

    // The prize detail shows the prize's image and its end date as the stamp pages write dates.
    @Test
    public void thePrizeDetailShowsItsImageAndDate() throws Exception {
        AppRun.fetchAccountData(account);
        openStampList();
        ((ViewGroup) shown(R.id.recycler_prize)).getChildAt(0).performClick();
        AppRun.await(() -> shown(R.id.simple_list_area) != null);

        View detail = shown(R.id.simple_list_area);
        assertEquals(Arrays.asList("オリジナル缶バッジ", "必要な引換券: 1枚", "引換券1枚で交換", "2099/12/31 23:59"),
                AppRun.visibleTexts(detail));
        ImageCenterCropView image = (ImageCenterCropView) ((ViewGroup) detail).getChildAt(0);
        AppRun.await(() -> image.getDrawable() instanceof BitmapDrawable);
        assertTrue(image.isShown());
    }

    // Check-in and cancel each end with a dialog that tells what was done.
    @Test
    public void checkInAndCancelTellTheirResult() throws Exception {
        AppRun.call(new TicketCompletePurchaseApi(account, 123, "1x2"));
        AppRun.fetchAccountData(account);
        openMyTickets();

        String checkedIn = firstTicketCode();
        shown(R.id.ticket_staff_button).performClick();
        answer("スタッフが操作します。チェックインしますか？", DialogInterface.BUTTON_POSITIVE);
        answer("チェックインしました。", DialogInterface.BUTTON_POSITIVE);

        // The list reloads when the account data arrives: the unused ticket then sorts first.
        AppRun.await(() -> !checkedIn.equals(firstTicketCode()));
        shown(R.id.ticket_view).performClick();
        AppRun.await(() -> shown(R.id.ticket_cancel_button) != null);
        shown(R.id.ticket_cancel_button).performClick();
        answer("チケットをキャンセルしますか？", DialogInterface.BUTTON_POSITIVE);
        answer("チケットをキャンセルしました。", DialogInterface.BUTTON_POSITIVE);
    }

    // A check-in still on its way when the ticket is left: its screen lock goes with the screen.
    // When the event closes, the reply to the list's check-in comes to no screen and is dropped.
    @Test
    public void aTicketLeftDuringItsCheckInTakesTheReplyQuietly() throws Exception {
        AppRun.call(new TicketCompletePurchaseApi(account, 123, "1x2"));
        AppRun.fetchAccountData(account);
        ActivityController<EventRootActivity> event = openMyTickets();
        shown(R.id.ticket_view).performClick();
        AppRun.await(() -> find(activity.getSupportFragmentManager(), TicketDetailFragment.class) != null);
        sendCheckIn(find(activity.getSupportFragmentManager(), TicketDetailFragment.class).getView().findViewById(R.id.ticket_staff_button));
        activity.onBackPressed();
        AppRun.settle();
        for (ProgressBar progress : AppRun.views(activity.getWindow().getDecorView(), ProgressBar.class)) {
            assertFalse(progress.isShown());
        }

        sendCheckIn(shown(R.id.ticket_staff_button));
        event.pause().stop().destroy();
        AppRun.settle();
    }

    /** Confirms a check-in and runs only the button's message, which sends it; its reply waits. */
    private void sendCheckIn(View staffButton) {
        staffButton.performClick();
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    /** Starts the event screen as AppRun.startEvent does, but keeps its controller so the test can close it. */
    private ActivityController<EventRootActivity> startEvent() {
        ActivityController<EventRootActivity> event = Robolectric.buildActivity(EventRootActivity.class, new Intent()).setup();
        activity = event.get();
        AppRun.settle();
        return event;
    }

    /** From the event's fourth tab, the user's own tickets. */
    private ActivityController<EventRootActivity> openMyTickets() {
        ActivityController<EventRootActivity> event = startEvent();
        ((ViewGroup) activity.findViewById(R.id.tab_item_base)).getChildAt(3).performClick();
        AppRun.await(() -> shown(R.id.tab_layout) != null);
        withText("マイチケット").performClick();
        AppRun.await(() -> shown(R.id.ticket_staff_button) != null);
        return event;
    }

    /** From the home tab's stamp block, as a user opens the card. */
    private ActivityController<EventRootActivity> openStampList() {
        ActivityController<EventRootActivity> event = startEvent();
        withText("スタンプ一覧").performClick();
        AppRun.await(() -> shown(R.id.container_info) != null);
        return event;
    }

    /** Scans a code from the card and closes the done screen. */
    private void scan(String code) {
        startScan(code);
        AppRun.await(() -> shown(R.id.tv_qr_scan_done_title) != null);
        shown(R.id.button_close).performClick();
        AppRun.await(() -> shown(R.id.tv_qr_scan_done_title) == null);
    }

    /** Opens the scanner from the card and hands it the code; the reply is still to come. */
    private void startScan(String code) {
        shown(R.id.btn_open_scan_stamp).performClick();
        AppRun.await(() -> find(activity.getSupportFragmentManager(), StampScanQRCodeFragment.class) != null);
        StampScanQRCodeFragment scanner = find(activity.getSupportFragmentManager(), StampScanQRCodeFragment.class);
        scanner.barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
    }

    private String firstTicketCode() {
        return ((TextView) shown(R.id.ticket_view).findViewById(R.id.ticket_id_text_view)).getText().toString();
    }

    private TextView prizeButton(int row) {
        View item = ((ViewGroup) shown(R.id.recycler_prize)).getChildAt(row);
        return item.findViewById(R.id.btn_stamp_exchange);
    }

    /** Checks that the latest dialog shows the message, presses the button and lets the reply arrive. */
    private List<String> answer(String message, int button) {
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> texts = AppRun.visibleTexts(dialog.getWindow().getDecorView());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return texts;
    }

    private View shown(int id) {
        return find(activity.getWindow().getDecorView(), view -> view.getId() == id);
    }

    private View withText(String text) {
        View view = AppRun.shownText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        return view;
    }

    private interface Match {
        boolean of(View view);
    }

    private static View find(View view, Match match) {
        if (!view.isShown()) {
            return null;
        }
        if (match.of(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
