/*
 * Holds the portal content database, the SQLite file portal.db, as one lazily built Room instance
 * and exposes a DAO getter for each kind of stored data. Callers go through getInstance. Its first
 * call builds the database from the application context, and every later call returns that same
 * object. Callers then ask it for a DAO and run queries on it, including from the main thread. DAO
 * types from the shared base package sit next to portal-specific ones, and every DAO handed out
 * works on this one database and its transactions.
 */
package jp.co.calsazo.eventos.db.portal;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.db.base.dao.AppvisorPushDao;
import jp.co.calsazo.eventos.db.base.dao.ChatDataSourceDao;
import jp.co.calsazo.eventos.db.base.dao.ContentModulesDao;
import jp.co.calsazo.eventos.db.base.dao.ContentUpdatedAtDao;
import jp.co.calsazo.eventos.db.base.dao.ContentsInfoDao;
import jp.co.calsazo.eventos.db.base.dao.ForceUpdateDao;
import jp.co.calsazo.eventos.db.base.dao.ImageDao;
import jp.co.calsazo.eventos.db.base.dao.InformationBaseDao;
import jp.co.calsazo.eventos.db.base.dao.InformationDao;
import jp.co.calsazo.eventos.db.base.dao.InformationWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.LoginDao;
import jp.co.calsazo.eventos.db.base.dao.PasscodeDao;
import jp.co.calsazo.eventos.db.base.dao.ProfileShareDao;
import jp.co.calsazo.eventos.db.base.dao.TermsDao;
import jp.co.calsazo.eventos.db.base.dao.ThemeColorDao;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkBaseDao;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkDao;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.WebLinkBaseDao;
import jp.co.calsazo.eventos.db.base.dao.WebLinkDao;
import jp.co.calsazo.eventos.db.base.dao.WebLinkWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.WebPageDao;
import jp.co.calsazo.eventos.db.base.dao.WebPageWidgetDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalConditionalEventListDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalConditionalEventWidgetDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalDigestDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventBrowsingHistoryListDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventBrowsingHistoryWidgetDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventSearchListDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventSearchSettingDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventSearchWidgetDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalInvitingEventListDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalInvitingEventWidgetDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalMenuDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalPickupBaseDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalPickupDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalPickupWidgetDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalTabDao;

/**
 * The portal's contents (events, pickups, menus, login and terms settings). Room's concrete
 * subclass is PortalDatabase_Impl.
 */
public abstract class PortalDatabase extends RoomDatabase {
    /**
     * File name of the SQLite database; PortalUserDatabase uses portal_user.db, so the two
     * databases live in separate files.
     */
    private static final String DATABASE_NAME = "portal.db";

    /**
     * Cached singleton, null until the first getInstance call and assigned only inside that
     * synchronized method.
     */
    private static PortalDatabase instance;

    /**
     * The one database object of the app, built on first use. Screens read it on the main thread.
     */
    public static synchronized PortalDatabase getInstance() {
        // The null check and the build both happen under the class lock, so two threads calling at
        // once cannot open two instances of the same file.
        if (instance == null) {
            // allowMainThreadQueries lifts Room's default check, which throws
            // IllegalStateException when a query runs on the main thread.
            instance = Room.databaseBuilder(ApplicationController.getInstance(), PortalDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        // Every call after the first returns the cached object without rebuilding it.
        return instance;
    }

    /**
     * Room supplies the implementation of each abstract DAO getter below; for PortalDao it is
     * PortalDao_Impl, which upserts and clears the portal table.
     */
    public abstract PortalDao PortalDao();

    public abstract ContentUpdatedAtDao ContentUpdatedAtDao();

    public abstract PortalEventDao PortalEventDao();

    public abstract ImageDao ImageDao();

    public abstract ForceUpdateDao ForceUpdateDao();

    public abstract PortalDigestDao PortalDigestDao();

    public abstract PortalTabDao PortalTabDao();

    /**
     * PortalMenuDao reads and writes two tables, top-level menu rows and child rows keyed by
     * parent_id.
     */
    public abstract PortalMenuDao PortalMenuDao();

    public abstract ContentModulesDao ContentModulesDao();

    public abstract ThemeColorDao ThemeColorDao();

    public abstract PasscodeDao PasscodeDao();

    /**
     * The Information, WebLink, UnitedWebLink and PortalPickup DAOs each come as three getters: a
     * plain one, a Base one and a Widget one.
     */
    public abstract InformationDao InformationDao();

    public abstract InformationBaseDao InformationBaseDao();

    public abstract InformationWidgetDao InformationWidgetDao();

    public abstract WebLinkDao WebLinkDao();

    public abstract WebLinkBaseDao WebLinkBaseDao();

    public abstract WebLinkWidgetDao WebLinkWidgetDao();

    public abstract UnitedWebLinkDao UnitedWebLinkDao();

    public abstract UnitedWebLinkBaseDao UnitedWebLinkBaseDao();

    public abstract UnitedWebLinkWidgetDao UnitedWebLinkWidgetDao();

    public abstract PortalPickupDao PortalPickupDao();

    public abstract PortalPickupBaseDao PortalPickupBaseDao();

    public abstract PortalPickupWidgetDao PortalPickupWidgetDao();

    public abstract WebPageDao WebPageDao();

    public abstract WebPageWidgetDao WebPageWidgetDao();

    public abstract AppvisorPushDao AppvisorPushDao();

    public abstract ContentsInfoDao ContentsInfoDao();

    public abstract ChatDataSourceDao ChatDataSourceDao();

    /**
     * The event search, browsing history, conditional event and inviting event DAOs come in Widget
     * and List pairs. The search and history List DAOs only insert and clear, while the
     * conditional and inviting ones can also read back.
     */
    public abstract PortalEventSearchWidgetDao PortalEventSearchWidgetDao();

    public abstract PortalEventSearchListDao PortalEventSearchListDao();

    public abstract PortalEventBrowsingHistoryWidgetDao PortalEventBrowsingHistoryWidgetDao();

    public abstract PortalEventBrowsingHistoryListDao PortalEventBrowsingHistoryListDao();

    public abstract ProfileShareDao ProfileShareDao();

    public abstract LoginDao LoginDao();

    public abstract TermsDao TermsDao();

    public abstract PortalConditionalEventListDao PortalConditionalEventListDao();

    public abstract PortalConditionalEventWidgetDao PortalConditionalEventWidgetDao();

    public abstract PortalInvitingEventListDao PortalInvitingEventListDao();

    public abstract PortalInvitingEventWidgetDao PortalInvitingEventWidgetDao();

    /**
     * PortalEventSearchSettingDao inserts one entity per call rather than a varargs batch.
     */
    public abstract PortalEventSearchSettingDao PortalEventSearchSettingDao();
}
