package jp.co.calsazo.eventos.db.portal;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.db.base.dao.PersonalProfileDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalBrowseEventDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalPersonalConditionalEventDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalPersonalInvitingEventDao;

/**
 * The user's own data on the portal (profile answers, personal event lists, browse history).
 * Room's concrete subclass is PortalUserDatabase_Impl.
 */
public abstract class PortalUserDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "portal_user.db";

    private static PortalUserDatabase instance;

    /**
     * The one database object of the app, built on first use. Screens read it on the main thread.
     */
    public static synchronized PortalUserDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(ApplicationController.getInstance(), PortalUserDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract PortalBrowseEventDao PortalBrowseEventDao();

    public abstract PersonalProfileDao PersonalProfileDao();

    public abstract PortalPersonalConditionalEventDao PortalPersonalConditionalEventDao();

    public abstract PortalPersonalInvitingEventDao PortalPersonalInvitingEventDao();
}
