package jp.co.calsazo.eventos.db;

import androidx.room.RoomDatabase;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.db.portal.PortalDatabase;
import jp.co.calsazo.eventos.db.portal.PortalUserDatabase;

/**
 * The databases are static singletons bound to the Application of the test that built them; each
 * test gets a new Application, so every test closes and forgets them and starts from empty files.
 */
public final class DbReset {
    private DbReset() {
    }

    public static void reset() throws Exception {
        for (Class<?> type : new Class<?>[]{ContentsDatabase.class, UserDatabase.class, PortalDatabase.class, PortalUserDatabase.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            RoomDatabase db = (RoomDatabase) field.get(null);
            if (db != null) {
                db.close();
            }
            field.set(null, null);
        }
        for (String name : new String[]{"contents.db", "user.db", "portal.db", "portal_user.db"}) {
            RuntimeEnvironment.getApplication().deleteDatabase(name);
        }
    }
}
