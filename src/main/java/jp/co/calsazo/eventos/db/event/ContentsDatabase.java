/*
 * Gives the app a single Room database, stored in contents.db, through which every DAO accessor
 * below is reached. getInstance builds the database on its first call and hands the same object to
 * every later caller. All DAOs returned by the abstract accessors therefore work on one database
 * file. Callers go through getInstance() and then an accessor, e.g. getInstance().TermsDao(); the
 * class is abstract, so it cannot be constructed directly.
 */
package jp.co.calsazo.eventos.db.event;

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
import jp.co.calsazo.eventos.db.event.dao.AdvertiseDao;
import jp.co.calsazo.eventos.db.event.dao.BeacappDao;
import jp.co.calsazo.eventos.db.event.dao.BoothDao;
import jp.co.calsazo.eventos.db.event.dao.BoothWidgetCategoryDao;
import jp.co.calsazo.eventos.db.event.dao.BoothWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.CategoryDao;
import jp.co.calsazo.eventos.db.event.dao.CommentaryBaseDao;
import jp.co.calsazo.eventos.db.event.dao.CommentaryChannelDao;
import jp.co.calsazo.eventos.db.event.dao.CommentaryContentDao;
import jp.co.calsazo.eventos.db.event.dao.CommentaryProfileDao;
import jp.co.calsazo.eventos.db.event.dao.CouponDao;
import jp.co.calsazo.eventos.db.event.dao.CouponWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.DigestDao;
import jp.co.calsazo.eventos.db.event.dao.DivisionDao;
import jp.co.calsazo.eventos.db.event.dao.EventDao;
import jp.co.calsazo.eventos.db.event.dao.FavoriteContentsDao;
import jp.co.calsazo.eventos.db.event.dao.GeneralWebDao;
import jp.co.calsazo.eventos.db.event.dao.LinkDao;
import jp.co.calsazo.eventos.db.event.dao.LiveMapDao;
import jp.co.calsazo.eventos.db.event.dao.MapLinkDao;
import jp.co.calsazo.eventos.db.event.dao.MatchViewerDao;
import jp.co.calsazo.eventos.db.event.dao.MenuDao;
import jp.co.calsazo.eventos.db.event.dao.NGWordsDao;
import jp.co.calsazo.eventos.db.event.dao.NumberedTicketDao;
import jp.co.calsazo.eventos.db.event.dao.PlaceDao;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireDao;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.ReportRssDao;
import jp.co.calsazo.eventos.db.event.dao.ScheduleDao;
import jp.co.calsazo.eventos.db.event.dao.ScheduleWidgetCategoryDao;
import jp.co.calsazo.eventos.db.event.dao.ScheduleWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.SnsDao;
import jp.co.calsazo.eventos.db.event.dao.SnsWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.StaffAnnouncementDao;
import jp.co.calsazo.eventos.db.event.dao.StampBaseDao;
import jp.co.calsazo.eventos.db.event.dao.StampContentDao;
import jp.co.calsazo.eventos.db.event.dao.StampListDao;
import jp.co.calsazo.eventos.db.event.dao.StampPrizeDetailDao;
import jp.co.calsazo.eventos.db.event.dao.StampWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.SummaryDetailDao;
import jp.co.calsazo.eventos.db.event.dao.SummaryWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.TabDao;
import jp.co.calsazo.eventos.db.event.dao.TicketDao;
import jp.co.calsazo.eventos.db.event.dao.TicketListDao;
import jp.co.calsazo.eventos.db.event.dao.TicketWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.TweetMarqueeDao;

/**
 * Room implements every abstract accessor below, and each returns a DAO whose queries run against
 * this database instance.
 */
public abstract class ContentsDatabase extends RoomDatabase {
    private static final String TAG = ContentsDatabase.class.getSimpleName();

    /**
     * Public and mutable on the one shared instance, so a value set here by one caller is seen by
     * all others until it is overwritten; it starts at 0.
     */
    public int eventId;

    /**
     * File name passed to Room. Changing it makes Room open a different, empty database file, and
     * the old file stays on disk.
     */
    private static final String DATABASE_NAME = "contents.db";

    /**
     * Static, so it lasts for the whole process; only getInstance assigns it, and only while it is
     * null.
     */
    private static ContentsDatabase instance;

    /**
     * The one database object of the app, built on first use. Screens read it on the main thread.
     */
    public static synchronized ContentsDatabase getInstance() {
        // The method is static synchronized, so it locks on ContentsDatabase.class. If two threads
        // call at once, the second waits and then finds instance already set, which keeps one
        // database object per process.
        if (instance == null) {
            // The context comes from ApplicationController.getInstance(). allowMainThreadQueries
            // turns off Room's check that throws IllegalStateException when a query runs on the
            // main thread, so slow queries there block the UI instead of failing. No migrations
            // are added to this builder, so a change in schema version needs one registered here.
            instance = Room.databaseBuilder(ApplicationController.getInstance(), ContentsDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        // Later calls skip the build and return the same object.
        return instance;
    }

    /**
     * Each accessor is named exactly like the DAO type it returns; Java allows this because method
     * names and type names do not clash, so calls read as getInstance().LoginDao().
     */
    public abstract LoginDao LoginDao();

    public abstract ForceUpdateDao ForceUpdateDao();

    public abstract PasscodeDao PasscodeDao();

    public abstract TermsDao TermsDao();

    /**
     * Accessors for db.base.dao and db.event.dao types are mixed rather than grouped by package,
     * and both kinds work on the same contents.db.
     */
    public abstract TabDao TabDao();

    public abstract CategoryDao CategoryDao();

    public abstract AdvertiseDao AdvertiseDao();

    public abstract DivisionDao DivisionDao();

    public abstract MenuDao MenuDao();

    public abstract ImageDao ImageDao();

    public abstract ContentModulesDao ContentModulesDao();

    /**
     * The order of the accessors carries no meaning, since Room binds each one by its return type,
     * so new accessors can go anywhere in the class.
     */
    public abstract ScheduleDao ScheduleDao();

    public abstract PlaceDao PlaceDao();

    public abstract StaffAnnouncementDao StaffAnnouncementDao();

    public abstract GeneralWebDao GeneralWebDao();

    public abstract InformationDao InformationDao();

    public abstract ReportRssDao ReportRssDao();

    public abstract DigestDao DigestDao();

    public abstract InformationBaseDao InformationBaseDao();

    public abstract InformationWidgetDao InformationWidgetDao();

    public abstract SnsDao SnsDao();

    public abstract SnsWidgetDao SnsWidgetDao();

    public abstract BoothDao BoothDao();

    public abstract BoothWidgetDao BoothWidgetDao();

    public abstract BoothWidgetCategoryDao BoothWidgetCategoryDao();

    public abstract MatchViewerDao MatchViewerDao();

    public abstract LiveMapDao LiveMapDao();

    public abstract CouponDao CouponDao();

    public abstract CouponWidgetDao CouponWidgetDao();

    public abstract NGWordsDao NGWordsDao();

    public abstract TweetMarqueeDao TweetMarqueeDao();

    public abstract ContentUpdatedAtDao ContentUpdatedAtDao();

    public abstract WebLinkDao WebLinkDao();

    public abstract WebLinkWidgetDao WebLinkWidgetDao();

    public abstract WebLinkBaseDao WebLinkBaseDao();

    public abstract CommentaryChannelDao CommentaryChannelDao();

    public abstract CommentaryContentDao CommentaryContentDao();

    public abstract CommentaryBaseDao CommentaryBaseDao();

    public abstract CommentaryProfileDao CommentaryProfileDao();

    public abstract SummaryDetailDao SummaryDetailDao();

    public abstract StampContentDao StampContentDao();

    public abstract StampListDao StampListDao();

    public abstract StampPrizeDetailDao StampPrizeDetailDao();

    public abstract StampWidgetDao StampWidgetDao();

    public abstract StampBaseDao StampBaseDao();

    public abstract TicketDao TicketDao();

    public abstract TicketListDao TicketListDao();

    public abstract TicketWidgetDao TicketWidgetDao();

    public abstract ScheduleWidgetDao ScheduleWidgetDao();

    public abstract ScheduleWidgetCategoryDao ScheduleWidgetCategoryDao();

    public abstract SummaryWidgetDao SummaryWidgetDao();

    public abstract ContentsInfoDao ContentsInfoDao();

    public abstract EventDao EventDao();

    public abstract NumberedTicketDao NumberedTicketDao();

    public abstract AppvisorPushDao AppvisorPushDao();

    public abstract BeacappDao BeacappDao();

    public abstract LinkDao LinkDao();

    public abstract QuestionnaireWidgetDao QuestionnaireWidgetDao();

    public abstract QuestionnaireDao QuestionnaireDao();

    public abstract FavoriteContentsDao FavoriteContentsDao();

    public abstract ChatDataSourceDao ChatDataSourceDao();

    public abstract MapLinkDao MapLinkDao();

    public abstract WebPageDao WebPageDao();

    public abstract WebPageWidgetDao WebPageWidgetDao();

    public abstract UnitedWebLinkDao UnitedWebLinkDao();

    public abstract UnitedWebLinkWidgetDao UnitedWebLinkWidgetDao();

    public abstract UnitedWebLinkBaseDao UnitedWebLinkBaseDao();

    public abstract ProfileShareDao ProfileShareDao();

    /**
     * A new DAO needs an abstract accessor here that takes no arguments and returns its type;
     * without one, this database offers no way to get that DAO.
     */
    public abstract ThemeColorDao ThemeColorDao();

}
