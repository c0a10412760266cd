/*
 * Tests the portal-side storage under Robolectric: each test writes through a PortalDatabase DAO
 * or a portal worker and reads back through the matching worker. DbReset.reset() runs before and
 * after every test, so the update-time test can rely on nothing being stored when it starts.
 */
package jp.co.calsazo.eventos.db;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.ContentUpdatedAtEntity;
import jp.co.calsazo.eventos.db.base.entity.LoginEntity;
import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.portal.PortalDatabase;
import jp.co.calsazo.eventos.db.portal.entity.PortalTabEntity;
import jp.co.calsazo.eventos.db.portal.worker.PortalContentUpdatedAtWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalLoginWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalPersonalProfileWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalTabWorker;
import jp.co.calsazo.eventos.model.event.TabItemModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PortalDatabasesTest {

    @Before
    public void setUp() throws Exception {
        DbReset.reset();
    }

    @After
    public void tearDown() throws Exception {
        DbReset.reset();
    }

    // PortalDatabase opens; the login's method and lock lists go through their converters.
    @Test
    public void portalLoginReadsBackItsMethodsAndLocks() {
        // Two method names and one lock on content 7 are stored as lists and must survive the
        // round trip.
        LoginEntity login = new LoginEntity();
        login.content_id = 1;
        login.base.auth_method = Arrays.asList("Eventos", "Apple");
        LoginEntity.Lock lock = new LoginEntity.Lock();
        lock.content_id = 7;
        login.base.lock = Arrays.asList(lock);
        PortalDatabase.getInstance().LoginDao().insert(login);

        LoginEntity read = new PortalLoginWorker().get();

        // The first name passes the base's own-method check, and the method-type list that skips
        // that method holds only the second name's type.
        assertTrue(read.base.isEventos());
        assertEquals(Arrays.asList(LoginEntity.MethodType.Apple), read.base.getIgnoreEventosMethodTypes());
        assertTrue(read.isLockContentId(7));
    }

    // PortalUserDatabase opens; shared and private profile items are kept apart.
    @Test
    public void portalProfileItemsAreSplitByShare() {
        PortalPersonalProfileWorker worker = new PortalPersonalProfileWorker();
        // The item is built with true as its second argument; it shows under getAll(true) and not
        // under isExist(false), so that flag picks the shared side.
        worker.insert(new PersonalProfileEntity(1, true, "name", "Taro"));

        assertFalse(worker.isExist(false));
        List<PersonalProfileEntity> shared = worker.getAll(true);
        assertEquals(1, shared.size());
        assertEquals("Taro", shared.get(0).text_value);

        // deleteAll clears the shared side too.
        worker.deleteAll();
        assertFalse(worker.isExist(true));
    }

    @Test
    public void portalTabsComeFromTheirJsonInListOrder() {
        // Tab 1 has list_order 2 and tab 2 has list_order 1, and each content column holds JSON
        // with its own content_id and title.
        PortalDatabase.getInstance().PortalTabDao().insert(
                tab(1, 2, "{\"content_id\":1,\"title\":\"second\"}"),
                tab(2, 1, "{\"content_id\":2,\"title\":\"first\"}"));

        TabItemModel[] items = new PortalTabWorker().getTabItems();

        // Items come out by list_order, so index 0 is tab 2 with title first, and index 1 is tab
        // 1, whose content_id is read from its JSON.
        assertEquals(2, items.length);
        assertEquals("first", items[0].title);
        assertEquals(1, items[1].content_id);
    }

    @Test
    public void contentsDifferUnlessTheSameUpdateTimeIsStored() {
        PortalContentUpdatedAtWorker worker = new PortalContentUpdatedAtWorker();
        // With nothing stored, any update time counts as different.
        assertTrue(worker.isDifference("2024-01-01 00:00:00"));

        ContentUpdatedAtEntity stored = new ContentUpdatedAtEntity();
        stored.content_updated_at = "2024-01-01 00:00:00";
        PortalDatabase.getInstance().ContentUpdatedAtDao().insert(stored);

        // The same string counts as unchanged, and any other string as a difference.
        assertFalse(worker.isDifference("2024-01-01 00:00:00"));
        assertTrue(worker.isDifference("2024-01-02 00:00:00"));
    }

    /**
     * list_order sets the tab order, and content holds the JSON that becomes the TabItemModel.
     */
    private static PortalTabEntity tab(int contentId, int order, String json) {
        PortalTabEntity entity = new PortalTabEntity();
        entity.content_id = contentId;
        entity.list_order = order;
        entity.content = json;
        return entity;
    }
}
