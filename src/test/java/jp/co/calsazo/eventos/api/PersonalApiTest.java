/*
 * Logs in through ServerTest, lets LoginAccount fetch personal data, then reads back what the
 * database workers stored. fetchAccountData turns the listener-based getAccountData into a
 * blocking call that returns which callback fired. StampApiTest and TicketApiTest reuse it to
 * refresh stored personal data after their own posts.
 */
package jp.co.calsazo.eventos.api;

import android.database.Cursor;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.api.event.ProfileApi;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.event.worker.PersonalProfileWorker;
import jp.co.calsazo.eventos.db.portal.PortalUserDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Personal data: the profile the app posts, and the event and portal personal replies that
 * LoginAccount stores through the db workers.
 */
public class PersonalApiTest extends ServerTest {

    /**
     * Records which of the three callbacks fired as a string. It stays null until one does, which
     * is what the await polls.
     */
    private static class Done implements LoginAccount.GetAccountDataListener {
        String how;

        @Override
        public void onSuccess() {
            how = "success";
        }

        @Override
        public void onFailure() {
            how = "failure";
        }

        @Override
        public void reLogin() {
            how = "reLogin";
        }
    }

    /**
     * Returns "success", "failure" or "reLogin". It is static and package-visible so other test
     * classes can refresh personal data the same way.
     */
    static String fetchAccountData(LoginAccount account) {
        Done done = new Done();
        account.getAccountData(done);
        AppRun.await(() -> done.how != null);
        return done.how;
    }

    // The reply's own (not shared) profile entries are stored beside the shared ones.
    @Test
    public void postedProfileComesBackInTheEventPersonalData() throws Exception {
        LoginAccount account = logIn(false, "nao@harbor.example");
        List<PersonalProfileEntity> share = new ArrayList<>(Collections.singletonList(
                new PersonalProfileEntity(0, true, "nickname", "Nao")));

        // The instance initializer runs after ProfileApi's constructor, so it overwrites body. The
        // post therefore carries one shared entry (nickname) and one own entry (memo), not only
        // the share list passed in.
        succeed(new ProfileApi(account, 5002, share) {
            {
                body = "{\"share_profile\":[{\"entry_form_key\":\"nickname\",\"text_value\":\"Nao\"}],"
                        + "\"profile\":[{\"entry_form_key\":\"memo\",\"text_value\":\"first visit\"}]}";
            }
        });

        // Posting the profile stores nothing locally; only the fetch below fills the account data,
        // which flips hasAccountData to true.
        assertFalse(account.hasAccountData());
        assertEquals("success", fetchAccountData(account));
        // getAll(true) returns only the nickname entry and getAll(false) only the memo entry. Both
        // are tagged with content 5002 from the post.
        List<PersonalProfileEntity> stored = new PersonalProfileWorker().getAll(true);
        assertEquals(1, stored.size());
        assertEquals(5002, stored.get(0).content_id);
        assertEquals("nickname", stored.get(0).entry_form_key);
        assertEquals("Nao", stored.get(0).text_value);
        List<PersonalProfileEntity> own = new PersonalProfileWorker().getAll(false);
        assertEquals(1, own.size());
        assertEquals(5002, own.get(0).content_id);
        assertEquals("first visit", own.get(0).text_value);
        assertTrue(account.hasAccountData());
    }

    @Test
    public void portalPersonalDataIsStored() throws Exception {
        LoginAccount account = logIn(true, "yui@harbor.example");

        assertEquals("success", fetchAccountData(account));

        // Reads the table directly: 70 is the portal login content id set by logIn, EVENT_ID is
        // 329, and exactly one row is expected.
        Cursor cursor = PortalUserDatabase.getInstance().query(
                "SELECT content_id, event_id FROM personal_inviting_event", null);
        try {
            assertTrue(cursor.moveToFirst());
            assertEquals(70, cursor.getInt(0));
            assertEquals(EVENT_ID, cursor.getInt(1));
            assertEquals(1, cursor.getCount());
        } finally {
            cursor.close();
        }
        // The portal fetch also records in preferences that portal personal data was acquired.
        assertTrue(TrayPreference.getPortalLoginPersonalAcquired(context));
    }
}
