/*
 * Gives each test a fresh temporary data folder and starts the backend on it through LoadRun.
 * Contents are then loaded with loadEvent or loadPortal, whose Outcome reports updated (TRUE,
 * FALSE or null) and failed. Tests edit the folder's JSON files and the contents-updated stamp to
 * drive the reload, skip and failure paths. They then check the tables through the same workers
 * the screens use.
 */
package jp.co.calsazo.eventos.common;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import jp.co.calsazo.eventos.db.event.worker.BoothWorker;
import jp.co.calsazo.eventos.db.event.worker.ContentUpdatedAtWorker;
import jp.co.calsazo.eventos.db.event.worker.ScheduleWorker;
import jp.co.calsazo.eventos.db.event.worker.TabWorker;
import jp.co.calsazo.eventos.db.event.worker.TicketWorker;
import jp.co.calsazo.eventos.db.portal.PortalDatabase;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventEntity;
import jp.co.calsazo.eventos.db.portal.worker.PortalContentModulesWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalEventWorker;
import jp.co.calsazo.eventos.model.event.ScheduleDetailModel;
import jp.co.calsazo.eventos.model.event.TabItemModel;

import static jp.co.calsazo.eventos.common.LoadRun.loadEvent;
import static jp.co.calsazo.eventos.common.LoadRun.loadPortal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The portal's and the event's contents loaded from the stand-in, read back through the workers the
 * screens use, and loaded again only when the server's contents-updated stamp changes.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentsLoadTest {
    /**
     * Path of the event's contents-updated stamp within the data folder. A new stamp written here
     * is what makes the next loadEvent reload.
     */
    private static final String EVENT_STAMP = "event/329/contents_updated.json";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The folder is new for each test, so edits to its JSON never reach another test.
        data = folder.getRoot();
        server = LoadRun.start(data);
    }

    @After
    public void tearDown() throws Exception {
        LoadRun.stop(server);
    }

    /**
     * Content ids of the tab items, in the order getTabItems returns them; the first test asserts
     * that order.
     */
    private static List<Integer> tabIds() {
        List<Integer> ids = new ArrayList<>();
        for (TabItemModel item : new TabWorker().getTabItems()) {
            ids.add(item.content_id);
        }
        return ids;
    }

    private static int remaining(int ticketId) {
        // Remaining stock of a ticket in widget content 123. get() throws if the ticket is absent.
        return new TicketWorker().getWidgetContents(123).stream().filter(t -> t.ticket_id == ticketId).findFirst().get().remaining;
    }

    @Test
    public void eventContentsLoadIntoTheDatabaseAndAreReadBackByTheScreensWorkers() throws Exception {
        LoadRun.Outcome outcome = loadEvent();

        assertEquals(Boolean.TRUE, outcome.updated);
        assertEquals(Arrays.asList(101, 102, 104, 123, 125, 150), tabIds());
        ScheduleDetailModel schedule = new ScheduleWorker().getContentsByScheduleId(104, 1);
        assertEquals("オープニングステージ", schedule.title);
        // The expected time is parsed in the default time zone and compared as epoch milliseconds
        // with the stored start.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2030-05-01 10:00:00").getTime(),
                schedule.start.getCalendar().getTimeInMillis());
        assertEquals(15, new ScheduleWorker().getBaseById(104).schedulePushMinute);
        assertTrue(new BoothWorker().getContents(103).size() >= 2);
        assertEquals(100, remaining(1));
        assertEquals(50, remaining(2));
        // isDifference is false for the stamp the data ships with, so a successful load also
        // stores the server's stamp.
        assertFalse(new ContentUpdatedAtWorker().isDifference("2024-04-01 10:00:00"));
    }

    @Test
    public void anUnchangedStampKeepsLocalRowsAndANewStampReplacesThem() throws Exception {
        loadEvent();
        // A local edit sets ticket 1's stock to 7. A load with an unchanged stamp (updated FALSE)
        // keeps the 7. Only the new stamp below brings back the server's 100.
        new TicketWorker().updateRemaining(123, 1, 7);

        assertEquals(Boolean.FALSE, loadEvent().updated);
        assertEquals(7, remaining(1));

        LoadRun.setStamp(data, EVENT_STAMP, "2024-05-01 10:00:00");
        // With the tab key gone from the reply, the reload empties the tab table instead of
        // keeping the old rows.
        LoadRun.editJson(data, "event/329/userdata.json", json -> json.getAsJsonObject().remove("tab"));
        assertEquals(Boolean.TRUE, loadEvent().updated);
        assertEquals(100, remaining(1));
        // a table missing from the reply is emptied
        assertEquals(0, tabIds().size());
    }

    @Test
    public void portalContentsLoadAndTheEventListIsReloadedEvenWhenTheStampIsUnchanged() {
        assertEquals(Boolean.TRUE, loadPortal().updated);
        List<String> names = new ArrayList<>();
        for (PortalEventEntity event : new PortalEventWorker().getEvents()) {
            names.add(event.name);
        }
        assertTrue(names.containsAll(Arrays.asList("仙台ナビフェスタ", "七夕フェア")));
        assertTrue(new PortalContentModulesWorker().isExistModule(22));

        // Both portal tables are emptied. A reload with the same stamp reports FALSE and still
        // refills the event list (2 events), but leaves the content modules empty.
        PortalDatabase.getInstance().PortalEventDao().deleteAll();
        PortalDatabase.getInstance().ContentModulesDao().deleteAll();

        assertEquals(Boolean.FALSE, loadPortal().updated);
        assertEquals(2, new PortalEventWorker().getEvents().size());
        assertFalse(new PortalContentModulesWorker().isExistModule(22));
    }

    @Test
    public void withTheServerDownTheLoadFailsAndTheContentsStay() {
        loadEvent();
        // With the backend stopped the load fails, and updated stays null rather than FALSE. The 6
        // tab rows from the first load survive. An error service intent carries error_code 404; 0
        // is read if the extra is missing.
        server.stop();

        LoadRun.Outcome outcome = loadEvent();

        assertTrue(outcome.failed);
        assertNull(outcome.updated);
        assertEquals(6, tabIds().size());
        Intent error = shadowOf(ApplicationController.getInstance()).getNextStartedService();
        assertEquals(404, error.getIntExtra("error_code", 0));
    }

    @Test
    public void aBrokenRowFailsTheLoadAndLeavesEveryTableAndTheOldStamp() throws Exception {
        loadEvent();
        LoadRun.setStamp(data, EVENT_STAMP, "2024-05-01 10:00:00");
        // A new stamp, a removed tab key and an unparseable start_date in the first schedule row
        // are combined. The load fails as a whole: the tabs keep their 6 rows, the new stamp is
        // not stored (isDifference stays true) and the schedule keeps its old title.
        LoadRun.editJson(data, "event/329/userdata.json", json -> {
            json.getAsJsonObject().remove("tab");
            LoadRun.row(json, "schedule_contents", 0).addProperty("start_date", "next spring");
        });

        assertTrue(loadEvent().failed);
        assertEquals(6, tabIds().size());
        assertTrue(new ContentUpdatedAtWorker().isDifference("2024-05-01 10:00:00"));
        assertEquals("オープニングステージ", new ScheduleWorker().getContentsByScheduleId(104, 1).title);
    }
}
