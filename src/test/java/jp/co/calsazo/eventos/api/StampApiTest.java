/*
 * Scans QR codes against content 6001 and checks the running stamp summary in each reply. The
 * second test logs in first, then scans, exchanges a voucher and fetches personal data, so the
 * stored summary can be compared with the replies. Each test starts from a fresh backend, so
 * points begin at zero.
 */
package jp.co.calsazo.eventos.api;

import org.junit.Test;

import jp.co.calsazo.eventos.api.event.StampExchangeVoucherApi;
import jp.co.calsazo.eventos.api.event.StampScanQRApi;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.db.event.entity.UserStampSummaryEntity;
import jp.co.calsazo.eventos.db.event.worker.StampWorker;
import jp.co.calsazo.eventos.model.event.UserStampSummaryModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The stamp rally of content 6001: QR "STAMP-A" gives 2 points, "STAMP-B" 3; five fill a card and
 * give a voucher; gift 90 costs 1 voucher.
 */
public class StampApiTest extends ServerTest {

    private static final int CONTENT = 6001;

    @Test
    public void scannedQrCodesAddPointsUntilAFilledCardGivesAVoucher() {
        UserStampSummaryModel first = succeed(new StampScanQRApi(CONTENT, "STAMP-A"));
        // STAMP-A gives 2 points, below the 5 a card needs, so no voucher yet.
        assertEquals(2, first.current_stamp_point);
        assertEquals(0, first.voucher_quantity);
        assertFalse(first.is_voucher_get);

        UserStampSummaryModel second = succeed(new StampScanQRApi(CONTENT, "STAMP-B"));
        // 2 + 3 = 5 fills the card: the current points drop back to 0, total_stamp_point keeps 5,
        // and one voucher is given with is_voucher_get set.
        assertEquals(0, second.current_stamp_point);
        assertEquals(5, second.total_stamp_point);
        assertEquals(1, second.voucher_quantity);
        assertTrue(second.is_voucher_get);
    }

    @Test
    public void exchangeSpendsTheVoucherKeptInThePersonalData() throws Exception {
        // Logging in first gives the later personal-data fetch an account to store the summary
        // under.
        LoginAccount account = logIn(false, "kai@harbor.example");
        succeed(new StampScanQRApi(CONTENT, "STAMP-A"));
        succeed(new StampScanQRApi(CONTENT, "STAMP-B"));

        // Gift 90 costs one voucher, so vouchers go 1 to 0 while the total of 5 points is
        // unchanged.
        UserStampSummaryModel exchanged = succeed(new StampExchangeVoucherApi(CONTENT, 90));

        assertEquals(5, exchanged.total_stamp_point);
        assertEquals(0, exchanged.voucher_quantity);
        assertEquals("success", PersonalApiTest.fetchAccountData(account));
        // The stored summary exists only because of the fetch just above, and its values match the
        // exchange reply.
        UserStampSummaryEntity stored = new StampWorker().getUserSummary(CONTENT);
        assertEquals(5, stored.total_stamp_point_quantity);
        assertEquals(0, stored.voucher_quantity);
    }
}
