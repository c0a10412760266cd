/*
 * Tests the event's local storage under Robolectric. Rows go in through the DAOs of
 * ContentsDatabase.getInstance() and UserDatabase.getInstance(), or through a worker, and are read
 * back through the worker classes, which apply visibility windows, ordering, user marks and list
 * conversion. DbReset.reset() brackets every test, and the builders at the bottom fill a few
 * columns per entity, all under the content id CONTENT. Time windows are set relative to
 * System.currentTimeMillis() in HOUR steps, so a row is current, future or past whenever the test
 * runs.
 */
package jp.co.calsazo.eventos.db;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.LoginEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.db.event.entity.BoothContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.CouponEntity;
import jp.co.calsazo.eventos.db.event.entity.FavoriteEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingVideosEntity;
import jp.co.calsazo.eventos.db.event.entity.PersonalTicketEntity;
import jp.co.calsazo.eventos.db.event.entity.ScheduleContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.StampContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.TicketEntity;
import jp.co.calsazo.eventos.db.event.entity.UserCouponEntity;
import jp.co.calsazo.eventos.db.event.entity.UserStampSummaryEntity;
import jp.co.calsazo.eventos.db.event.worker.BoothWorker;
import jp.co.calsazo.eventos.db.event.worker.CouponWorker;
import jp.co.calsazo.eventos.db.event.worker.FavoriteWorker;
import jp.co.calsazo.eventos.db.event.worker.LoginWorker;
import jp.co.calsazo.eventos.db.event.worker.MatchViewerWorker;
import jp.co.calsazo.eventos.db.event.worker.PersonalTicketWorker;
import jp.co.calsazo.eventos.db.event.worker.ScheduleWorker;
import jp.co.calsazo.eventos.db.event.worker.StampWorker;
import jp.co.calsazo.eventos.db.event.worker.TicketWorker;
import jp.co.calsazo.eventos.db.event.worker.ViewHistoryWorker;
import jp.co.calsazo.eventos.model.event.BoothDetailModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EventDatabasesTest {
    /**
     * One hour in milliseconds. Windows are set at now plus or minus whole hours, so every row
     * lies at least an hour inside or outside the current time, and the few milliseconds a test
     * takes cannot move a row across a boundary.
     */
    private static final long HOUR = 3600_000L;
    /**
     * Content id the builders write into every row; tests query CONTENT + 1 to check that rows of
     * one content do not show up under another.
     */
    private static final int CONTENT = 10;

    @Before
    public void setUp() throws Exception {
        // Reset on both sides of every test; the assertions count rows and check orders, so rows
        // left by another test would change them.
        DbReset.reset();
    }

    @After
    public void tearDown() throws Exception {
        DbReset.reset();
    }

    // ContentsDatabase opens; the booth list holds only booths visible now, in kana order, and
    // marks the user's favourites (UserDatabase).
    @Test
    public void boothListShowsVisibleBoothsInKanaOrderWithFavourites() {
        // Booths 1 and 2 are visible now, 3 opens in an hour and 4 closed an hour ago; with kana a
        // before b the expected list is [2, 1].
        long now = System.currentTimeMillis();
        ContentsDatabase.getInstance().BoothDao().insertContents(
                booth(1, "b", now - HOUR, now + HOUR),
                booth(2, "a", now - HOUR, now + HOUR),
                booth(3, "c", now + HOUR, now + 2 * HOUR),
                booth(4, "d", now - 2 * HOUR, now - HOUR));
        // Favourite with first argument 8 and detail 1 under CONTENT; getContents has to match it
        // to booth 1 to set isFavorite there and nowhere else.
        new FavoriteWorker().insert(8, CONTENT, 1);

        List<BoothDetailModel> list = new BoothWorker().getContents(CONTENT);

        assertEquals(2, list.size());
        assertEquals(2, list.get(0).boothId);
        assertFalse(list.get(0).isFavorite);
        assertEquals(1, list.get(1).boothId);
        assertTrue(list.get(1).isFavorite);
    }

    @Test
    public void scheduleIsFoundOnlyWhileVisibleAndAZeroStartGivesNoStart() {
        // Schedule 1 has a start of 0, schedule 2 starts now, and schedule 3's window closed an
        // hour ago.
        long now = System.currentTimeMillis();
        ContentsDatabase.getInstance().ScheduleDao().insertContents(
                schedule(1, 0, now - HOUR, now + HOUR),
                schedule(2, now, now - HOUR, now + HOUR),
                schedule(3, now, now - 2 * HOUR, now - HOUR));
        ScheduleWorker worker = new ScheduleWorker();

        // A stored start of 0 reads back as a null start, while a real time reads back as
        // non-null.
        assertNull(worker.getContentsByScheduleId(CONTENT, 1).start);
        assertNotNull(worker.getContentsByScheduleId(CONTENT, 2).start);
        // Outside its window a schedule is not found, and the same id under another content id is
        // not found either.
        assertFalse(worker.isContentsByScheduleId(CONTENT, 3));
        assertFalse(worker.isContentsByScheduleId(CONTENT + 1, 2));
    }

    @Test
    public void favouritesListNewestFirstPerModuleAndDeleteRemovesOne() throws Exception {
        FavoriteWorker worker = new FavoriteWorker();
        worker.insert(8, CONTENT, 1);
        // The 5 ms pause gives the second favourite a later time, so the newest-first order [2, 1]
        // is fixed; detail 3 sits under first argument 9 and must stay out of the list for 8.
        Thread.sleep(5);
        worker.insert(8, CONTENT, 2);
        worker.insert(9, CONTENT, 3);

        assertEquals(Arrays.asList(2, 1), detailIds(worker.getByContentId(8, CONTENT)));

        // Deleting detail 2 leaves only detail 1 in the list for 8.
        worker.delete(8, CONTENT, 2);
        assertEquals(Arrays.asList(1), detailIds(worker.getByContentId(8, CONTENT)));
    }

    @Test
    public void viewingADetailAgainKeepsOneRowWithTheNewerTime() throws Exception {
        ViewHistoryWorker worker = new ViewHistoryWorker();
        worker.insert(8, CONTENT, 1);
        // Taken between the two views of the same detail, so the single row's update_date can only
        // be later than this if the second insert rewrote the first row's time instead of adding a
        // row.
        long first = System.currentTimeMillis();
        Thread.sleep(5);
        worker.insert(8, CONTENT, 1);

        // Raw query on UserDatabase, so the row count is checked directly and not through the
        // worker.
        Cursor cursor = UserDatabase.getInstance().query("SELECT update_date FROM view_history", null);
        try {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertTrue(cursor.getLong(0) > first);
        } finally {
            cursor.close();
        }
    }

    // Using a prize stores only the voucher count, passing -1 for the other two.
    @Test
    public void stampSummaryUpdateWithMinusOneKeepsTheStoredCount() {
        StampWorker worker = new StampWorker();
        // For CONTENT, 5/10/1 is followed by 6 with -1 for the other two, so current becomes 6
        // while total stays 10 and vouchers stay 1.
        worker.updateUserSummary(CONTENT, 5, 10, 1);
        worker.updateUserSummary(CONTENT, 6, -1, -1);
        // CONTENT + 1 has no summary yet and gets only total 3, so its current count must read 0
        // and not -1.
        worker.updateUserSummary(CONTENT + 1, -1, 3, -1);

        UserStampSummaryEntity summary = worker.getUserSummary(CONTENT);
        assertEquals(6, summary.current_stamp_point_quantity);
        assertEquals(10, summary.total_stamp_point_quantity);
        assertEquals(1, summary.voucher_quantity);
        UserStampSummaryEntity fresh = worker.getUserSummary(CONTENT + 1);
        assertEquals(0, fresh.current_stamp_point_quantity);
        assertEquals(3, fresh.total_stamp_point_quantity);
    }

    @Test
    public void stampPrizesAreThoseVisibleNowInPriorityOrderUpToTheLimit() {
        // Stamp windows are text, not milliseconds. Prize 1 (priority 3) has a window still open;
        // prize 2 (priority 1) has a closed window but period_visible false; prize 3 (priority 2)
        // has the same closed window with period_visible true; prize 4 (priority 0) opens in the
        // future with an empty end. The expected [2, 1] shows that the window is applied only when
        // period_visible is set, and lower priority comes first.
        ContentsDatabase.getInstance().StampContentDao().insertContent(
                prize(1, 3, true, "2000-01-01 00:00:00", "2999-01-01 00:00:00"),
                prize(2, 1, false, "2000-01-01 00:00:00", "2000-01-02 00:00:00"),
                prize(3, 2, true, "2000-01-01 00:00:00", "2000-01-02 00:00:00"),
                prize(4, 0, true, "2999-01-01 00:00:00", ""));
        StampWorker worker = new StampWorker();

        // A limit of -1 returns every match; a limit of 1 returns just one.
        List<StampContentsEntity> all = worker.getPrizeContents(CONTENT, -1);
        assertEquals(2, all.size());
        assertEquals(2, all.get(0).stamp_id);
        assertEquals(1, all.get(1).stamp_id);
        assertEquals(1, worker.getPrizeContents(CONTENT, 1).size());
    }

    @Test
    public void ticketCatalogueHoldsTicketsVisibleNowByPriorityAndTakesNewRemaining() {
        long now = System.currentTimeMillis();
        ContentsDatabase db = ContentsDatabase.getInstance();
        // Tickets 1 and 2 are visible now with priorities 2 and 1, and ticket 3 only from an hour
        // on; the expected order [2, 1] follows ascending priority.
        db.TicketDao().insert(ticket(1, 2, now - HOUR, now + HOUR));
        db.TicketDao().insert(ticket(2, 1, now - HOUR, now + HOUR));
        db.TicketDao().insert(ticket(3, 0, now + HOUR, now + 2 * HOUR));
        TicketWorker worker = new TicketWorker();

        // Remaining is updated before the read, and the read must carry the new value 7 on ticket
        // 1.
        worker.updateRemaining(CONTENT, 1, 7);
        List<TicketEntity> list = worker.getWidgetContents(CONTENT);

        assertEquals(2, list.size());
        assertEquals(2, list.get(0).ticket_id);
        assertEquals(1, list.get(1).ticket_id);
        assertEquals(7, list.get(1).remaining);
    }

    // UserDatabase opens; the user's tickets come back without the canceled one, sorted Available,
    // Before, Used, Expired, and the status filter keeps only one status.
    @Test
    public void personalTicketsSortAndFilterByStatus() {
        long now = System.currentTimeMillis();
        PersonalTicketWorker worker = new PersonalTicketWorker();
        // Ticket 1's check-in window has closed (Expired). Ticket 2 is open with one check-in and
        // no unlimited flag (Used). Ticket 3 is open with none (Available). Ticket 4 opens later
        // (Before). Ticket 5 is canceled. Ticket 6 is open with three check-ins but unlimited
        // (Available). So [3, 6, 4, 2, 1] is the status order, with 5 left out.
        worker.insert(
                personalTicket(1, now - 2 * HOUR, now - HOUR, 0, false, false),
                personalTicket(2, now - HOUR, now + HOUR, 1, false, false),
                personalTicket(3, now - HOUR, now + HOUR, 0, false, false),
                personalTicket(4, now + HOUR, now + 2 * HOUR, 0, false, false),
                personalTicket(5, now - HOUR, now + HOUR, 0, false, true),
                personalTicket(6, now - HOUR, now + HOUR, 3, true, false));

        assertEquals(Arrays.asList(3, 6, 4, 2, 1), ticketIds(worker.getByContentId(CONTENT)));
        // Filtering by Available keeps 3 and 6 in the same relative order, and filtering by Used
        // keeps only 2.
        assertEquals(Arrays.asList(3, 6), ticketIds(worker.getByContentId(CONTENT, PersonalTicketEntity.Status.Available)));
        assertEquals(Arrays.asList(2), ticketIds(worker.getByContentId(CONTENT, PersonalTicketEntity.Status.Used)));
        // Lookup by id leaves out the canceled ticket as well.
        assertNull(worker.getById(5));
    }

    @Test
    public void couponWidgetSkipsHiddenCouponsAndMarksUsedOnes() {
        // Coupons 1 and 2 are visible with priorities 2 and 1, and coupon 3 is hidden. The used
        // mark for coupon 1 lives in UserDatabase, so getWidgetContents has to read that user row
        // to set is_used.
        ContentsDatabase.getInstance().CouponDao().insert(coupon(1, 2, true), coupon(2, 1, true), coupon(3, 0, false));
        UserCouponEntity used = new UserCouponEntity();
        used.coupon_id = 1;
        used.used_count = 1;
        UserDatabase.getInstance().UserCouponDao().insert(used);

        List<CouponEntity> list = new CouponWorker().getWidgetContents(CONTENT);

        assertEquals(2, list.size());
        assertEquals(2, list.get(0).coupon_id);
        assertFalse(list.get(0).is_used);
        assertEquals(1, list.get(1).coupon_id);
        assertTrue(list.get(1).is_used);
    }

    @Test
    public void streamingVideosAreThosePlayableOnTheDevicesLine() {
        // Video 1 has only a line4 URL, video 2 only a line5 URL, and video 3 neither but a
        // signaling URL.
        ContentsDatabase.getInstance().MatchViewerDao().insert(
                video(1, "http://127.0.0.1/4", null, null),
                video(2, null, "http://127.0.0.1/5", null),
                video(3, null, null, "wss://127.0.0.1/sora"));
        MatchViewerWorker worker = new MatchViewerWorker();

        List<Integer> lte = new ArrayList<>();
        // With false only the line4 video 1 comes back.
        for (MatchViewerStreamingVideosEntity entity : worker.getStreamingVideosByContentId(CONTENT, false)) {
            lte.add(entity.id);
        }
        List<Integer> fiveG = new ArrayList<>();
        // With true, video 2 comes back by its line5 URL and video 3 by its signaling URL alone,
        // in priority order, which equals id here.
        for (MatchViewerStreamingVideosEntity entity : worker.getStreamingVideosByContentId(CONTENT, true)) {
            fiveG.add(entity.id);
        }
        assertEquals(Arrays.asList(1), lte);
        assertEquals(Arrays.asList(2, 3), fiveG);
    }

    // The screens loop over auth_method and lock without null checks.
    @Test
    public void loginStoredWithNullListsReadsBackWithEmptyLists() {
        LoginEntity login = new LoginEntity();
        login.content_id = CONTENT;
        login.base.auth_method = null;
        login.base.lock = null;
        // Both lists are written as null through the DAO; the worker's read must hand back empty
        // lists, an empty method string and no lock.
        ContentsDatabase.getInstance().LoginDao().insert(login);

        LoginEntity read = new LoginWorker().get();

        assertTrue(read.base.auth_method.isEmpty());
        assertEquals("", read.getAuthMethod());
        assertFalse(read.isLockContentId(CONTENT));
    }

    /**
     * Only title_kana decides the list order; title is just booth plus the id.
     */
    private static BoothContentsEntity booth(int id, String kana, long visibleStart, long visibleEnd) {
        BoothContentsEntity entity = new BoothContentsEntity();
        entity.content_id = CONTENT;
        entity.booth_id = id;
        entity.title = "booth" + id;
        entity.title_kana = kana;
        entity.visible_start_date = visibleStart;
        entity.visible_end_date = visibleEnd;
        return entity;
    }

    /**
     * A start of 0 is the case the schedule test expects to read back as a null start.
     */
    private static ScheduleContentsEntity schedule(int id, long start, long visibleStart, long visibleEnd) {
        ScheduleContentsEntity entity = new ScheduleContentsEntity();
        entity.content_id = CONTENT;
        entity.schedule_id = id;
        entity.start_date = start;
        entity.visible_start_date = visibleStart;
        entity.visible_end_date = visibleEnd;
        return entity;
    }

    /**
     * Visibility dates here are strings, and period_visible decides whether they are checked at
     * all, as the prize test shows.
     */
    private static StampContentsEntity prize(int stampId, int priority, boolean periodVisible, String start, String end) {
        StampContentsEntity entity = new StampContentsEntity();
        entity.content_id = CONTENT;
        entity.stamp_id = stampId;
        entity.priority = priority;
        entity.period_visible = periodVisible;
        entity.visible_start_date = start;
        entity.visible_end_date = end;
        return entity;
    }

    private static TicketEntity ticket(int id, int priority, long visibleStart, long visibleEnd) {
        TicketEntity entity = new TicketEntity();
        entity.content_id = CONTENT;
        entity.ticket_id = id;
        entity.priority = priority;
        entity.visible_start_date = visibleStart;
        entity.visible_end_date = visibleEnd;
        return entity;
    }

    /**
     * The check-in window and the unlimited flag live on a TicketEntity snapshot inside the
     * personal ticket, and ticket_id equals id. Status therefore comes from the snapshot together
     * with checkin_count and canceled.
     */
    private static PersonalTicketEntity personalTicket(int id, long checkinStart, long checkinEnd, int checkins, boolean unlimited, boolean canceled) {
        TicketEntity snapshot = new TicketEntity();
        snapshot.checkin_period_start = checkinStart;
        snapshot.checkin_period_end = checkinEnd;
        snapshot.enable_unlimit_checkin = unlimited;
        PersonalTicketEntity entity = new PersonalTicketEntity();
        entity.id = id;
        entity.content_id = CONTENT;
        entity.ticket_id = id;
        entity.checkin_count = checkins;
        entity.canceled = canceled;
        entity.ticket_content_snapshot = snapshot;
        return entity;
    }

    /**
     * Priority and visibility sit on the nested Items object, not on the coupon itself.
     */
    private static CouponEntity coupon(int id, int priority, boolean visible) {
        CouponEntity entity = new CouponEntity();
        entity.content_id = CONTENT;
        entity.coupon_id = id;
        entity.items = new CouponEntity.Items();
        entity.items.priority = priority;
        entity.items.is_visible = visible;
        return entity;
    }

    /**
     * Each video gets one Urls entry, and sora is set only when a signaling URL is given; priority
     * equals id, so the expected orders follow the ids.
     */
    private static MatchViewerStreamingVideosEntity video(int id, String line4, String line5, String signalingUrl) {
        MatchViewerStreamingVideosEntity.Urls urls = new MatchViewerStreamingVideosEntity.Urls();
        urls.line4 = line4;
        urls.line5 = line5;
        MatchViewerStreamingVideosEntity entity = new MatchViewerStreamingVideosEntity();
        entity.content_id = CONTENT;
        entity.id = id;
        entity.priority = id;
        entity.urls = Arrays.asList(urls);
        if (signalingUrl != null) {
            entity.sora = new MatchViewerStreamingVideosEntity.Sora();
            entity.sora.signaling_url = signalingUrl;
        }
        return entity;
    }

    /**
     * Keeps list order so the assertions check ordering as well as membership.
     */
    private static List<Integer> detailIds(List<FavoriteEntity> list) {
        List<Integer> ids = new ArrayList<>();
        for (FavoriteEntity entity : list) {
            ids.add(entity.detail_id);
        }
        return ids;
    }

    /**
     * Same as detailIds for personal tickets, keeping their order.
     */
    private static List<Integer> ticketIds(List<PersonalTicketEntity> list) {
        List<Integer> ids = new ArrayList<>();
        for (PersonalTicketEntity entity : list) {
            ids.add(entity.id);
        }
        return ids;
    }
}
