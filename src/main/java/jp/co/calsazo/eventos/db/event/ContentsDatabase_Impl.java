/*
 * Defines the Room database behind ContentsDatabase. createOpenHelper builds the SQLite helper,
 * and its delegate creates, drops and checks 91 tables. createInvalidationTracker watches the same
 * tables, clearAllTables deletes their rows, and 69 accessors each build one DAO on first use.
 * RoomOpenHelper drives the delegate: for a new file it calls createAllTables and then onCreate;
 * on an upgrade it calls onPreMigrate, runs the migrations and then validateMigration; on every
 * open it calls onOpen. The table list is written out in the create, drop, tracker, clear and
 * validation code, so all five must change together.
 */
package jp.co.calsazo.eventos.db.event;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import androidx.room.InvalidationTracker;
import java.util.Set;

import jp.co.calsazo.eventos.db.base.dao.AppvisorPushDao;
import jp.co.calsazo.eventos.db.base.dao.AppvisorPushDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ChatDataSourceDao;
import jp.co.calsazo.eventos.db.base.dao.ChatDataSourceDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ContentModulesDao;
import jp.co.calsazo.eventos.db.base.dao.ContentModulesDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ContentUpdatedAtDao;
import jp.co.calsazo.eventos.db.base.dao.ContentUpdatedAtDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ContentsInfoDao;
import jp.co.calsazo.eventos.db.base.dao.ContentsInfoDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ForceUpdateDao;
import jp.co.calsazo.eventos.db.base.dao.ForceUpdateDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ImageDao;
import jp.co.calsazo.eventos.db.base.dao.ImageDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.InformationBaseDao;
import jp.co.calsazo.eventos.db.base.dao.InformationBaseDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.InformationDao;
import jp.co.calsazo.eventos.db.base.dao.InformationDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.InformationWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.InformationWidgetDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.LoginDao;
import jp.co.calsazo.eventos.db.base.dao.LoginDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.PasscodeDao;
import jp.co.calsazo.eventos.db.base.dao.PasscodeDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ProfileShareDao;
import jp.co.calsazo.eventos.db.base.dao.ProfileShareDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.TermsDao;
import jp.co.calsazo.eventos.db.base.dao.TermsDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ThemeColorDao;
import jp.co.calsazo.eventos.db.base.dao.ThemeColorDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkBaseDao;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkBaseDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkDao;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkWidgetDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.WebLinkBaseDao;
import jp.co.calsazo.eventos.db.base.dao.WebLinkBaseDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.WebLinkDao;
import jp.co.calsazo.eventos.db.base.dao.WebLinkDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.WebLinkWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.WebLinkWidgetDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.WebPageDao;
import jp.co.calsazo.eventos.db.base.dao.WebPageDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.WebPageWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.WebPageWidgetDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.event.dao.AdvertiseDao;
import jp.co.calsazo.eventos.db.event.dao.AdvertiseDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.BeacappDao;
import jp.co.calsazo.eventos.db.event.dao.BeacappDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.BoothDao;
import jp.co.calsazo.eventos.db.event.dao.BoothDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.BoothWidgetCategoryDao;
import jp.co.calsazo.eventos.db.event.dao.BoothWidgetCategoryDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.BoothWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.BoothWidgetDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.CategoryDao;
import jp.co.calsazo.eventos.db.event.dao.CategoryDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.CommentaryBaseDao;
import jp.co.calsazo.eventos.db.event.dao.CommentaryBaseDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.CommentaryChannelDao;
import jp.co.calsazo.eventos.db.event.dao.CommentaryChannelDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.CommentaryContentDao;
import jp.co.calsazo.eventos.db.event.dao.CommentaryContentDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.CommentaryProfileDao;
import jp.co.calsazo.eventos.db.event.dao.CommentaryProfileDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.CouponDao;
import jp.co.calsazo.eventos.db.event.dao.CouponDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.CouponWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.CouponWidgetDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.DigestDao;
import jp.co.calsazo.eventos.db.event.dao.DigestDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.DivisionDao;
import jp.co.calsazo.eventos.db.event.dao.DivisionDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.EventDao;
import jp.co.calsazo.eventos.db.event.dao.EventDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.FavoriteContentsDao;
import jp.co.calsazo.eventos.db.event.dao.FavoriteContentsDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.GeneralWebDao;
import jp.co.calsazo.eventos.db.event.dao.GeneralWebDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.LinkDao;
import jp.co.calsazo.eventos.db.event.dao.LinkDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.LiveMapDao;
import jp.co.calsazo.eventos.db.event.dao.LiveMapDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.MapLinkDao;
import jp.co.calsazo.eventos.db.event.dao.MapLinkDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.MatchViewerDao;
import jp.co.calsazo.eventos.db.event.dao.MatchViewerDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.MenuDao;
import jp.co.calsazo.eventos.db.event.dao.MenuDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.NGWordsDao;
import jp.co.calsazo.eventos.db.event.dao.NGWordsDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.NumberedTicketDao;
import jp.co.calsazo.eventos.db.event.dao.NumberedTicketDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.PlaceDao;
import jp.co.calsazo.eventos.db.event.dao.PlaceDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireDao;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireWidgetDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.ReportRssDao;
import jp.co.calsazo.eventos.db.event.dao.ReportRssDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.ScheduleDao;
import jp.co.calsazo.eventos.db.event.dao.ScheduleDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.ScheduleWidgetCategoryDao;
import jp.co.calsazo.eventos.db.event.dao.ScheduleWidgetCategoryDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.ScheduleWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.ScheduleWidgetDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.SnsDao;
import jp.co.calsazo.eventos.db.event.dao.SnsDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.SnsWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.SnsWidgetDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.StaffAnnouncementDao;
import jp.co.calsazo.eventos.db.event.dao.StaffAnnouncementDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.StampBaseDao;
import jp.co.calsazo.eventos.db.event.dao.StampBaseDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.StampContentDao;
import jp.co.calsazo.eventos.db.event.dao.StampContentDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.StampListDao;
import jp.co.calsazo.eventos.db.event.dao.StampListDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.StampPrizeDetailDao;
import jp.co.calsazo.eventos.db.event.dao.StampPrizeDetailDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.StampWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.StampWidgetDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.SummaryDetailDao;
import jp.co.calsazo.eventos.db.event.dao.SummaryDetailDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.SummaryWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.SummaryWidgetDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.TabDao;
import jp.co.calsazo.eventos.db.event.dao.TabDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.TicketDao;
import jp.co.calsazo.eventos.db.event.dao.TicketDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.TicketListDao;
import jp.co.calsazo.eventos.db.event.dao.TicketListDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.TicketWidgetDao;
import jp.co.calsazo.eventos.db.event.dao.TicketWidgetDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.TweetMarqueeDao;
import jp.co.calsazo.eventos.db.event.dao.TweetMarqueeDao_Impl;

/**
 * Generated Room database implementation for the contents database.
 * Builds the open helper: it creates every table and index, drops them,
 * runs the create and open callbacks, and validates each table's schema on migration.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentsDatabase_Impl extends ContentsDatabase {
  // Holds the DAO that the first accessor call for its type builds, and stays null until then.
  // Like every field below it is volatile, so an accessor's unlocked read sees either null or a
  // fully built object. Nothing in this class sets a DAO field back to null, so one instance
  // serves for the life of this database object.
  private volatile AppvisorPushDao _appvisorPushDao;

  // Set by WebLinkDao() to a WebLinkDao_ContentsDatabase_Impl. Every implementation imported from
  // the base dao package carries this database's name, while those from the event dao package end
  // in plain _Impl.
  private volatile WebLinkDao _webLinkDao;

  // Set once by WebLinkBaseDao(), then returned without locking on every later call.
  private volatile WebLinkBaseDao _webLinkBaseDao;

  // Set by WebLinkWidgetDao(); null means that accessor has not yet run on this database object.
  private volatile WebLinkWidgetDao _webLinkWidgetDao;

  // Set by UnitedWebLinkDao() to the base package's implementation built for this database.
  private volatile UnitedWebLinkDao _unitedWebLinkDao;

  // Cached by UnitedWebLinkBaseDao(); it is written only while the lock on this database object is
  // held.
  private volatile UnitedWebLinkBaseDao _unitedWebLinkBaseDao;

  // Cached by UnitedWebLinkWidgetDao() after its first call; later calls read it without taking
  // the lock.
  private volatile UnitedWebLinkWidgetDao _unitedWebLinkWidgetDao;

  // Set by WebPageDao(); it shares the single lock on this object with every other DAO field here.
  private volatile WebPageDao _webPageDao;

  // Set by WebPageWidgetDao() on first use and never replaced afterwards.
  private volatile WebPageWidgetDao _webPageWidgetDao;

  // Set by EventDao() to an EventDao_Impl from the event dao package.
  private volatile EventDao _eventDao;

  // Set by ReportRssDao() to a ReportRssDao_Impl on that accessor's first call.
  private volatile ReportRssDao _reportRssDao;

  // Set by ContentsInfoDao() to the base package implementation named after this database.
  private volatile ContentsInfoDao _contentsInfoDao;

  // Set by MapLinkDao(); it stays null until that accessor runs.
  private volatile MapLinkDao _mapLinkDao;

  // Cached by QuestionnaireDao() once built; one instance per database object.
  private volatile QuestionnaireDao _questionnaireDao;

  // Cached by ScheduleDao(); a second database object would build its own instance.
  private volatile ScheduleDao _scheduleDao;

  // Set by ScheduleWidgetCategoryDao() the first time any thread asks for it.
  private volatile ScheduleWidgetCategoryDao _scheduleWidgetCategoryDao;

  // Set by ScheduleWidgetDao() the first time any thread asks for it.
  private volatile ScheduleWidgetDao _scheduleWidgetDao;

  // Set by QuestionnaireWidgetDao(); the null check in that accessor depends on this starting out
  // null.
  private volatile QuestionnaireWidgetDao _questionnaireWidgetDao;

  // Cached by AdvertiseDao() with an AdvertiseDao_Impl.
  private volatile AdvertiseDao _advertiseDao;

  // Cached by MatchViewerDao() with a MatchViewerDao_Impl built from this database.
  private volatile MatchViewerDao _matchViewerDao;

  // Cached by NumberedTicketDao(); written under the lock, read without it.
  private volatile NumberedTicketDao _numberedTicketDao;

  // Set by TicketDao() to a TicketDao_Impl on first request.
  private volatile TicketDao _ticketDao;

  // Set by TicketListDao() to a TicketListDao_Impl on first request.
  private volatile TicketListDao _ticketListDao;

  // Set by TicketWidgetDao() to a TicketWidgetDao_Impl on first request.
  private volatile TicketWidgetDao _ticketWidgetDao;

  // Set by GeneralWebDao(), whose implementation comes from the event dao package.
  private volatile GeneralWebDao _generalWebDao;

  // Set by NGWordsDao(); the field name keeps the accessor's capitalisation with a lower-case
  // first letter.
  private volatile NGWordsDao _nGWordsDao;

  // Cached by StaffAnnouncementDao() after the first call.
  private volatile StaffAnnouncementDao _staffAnnouncementDao;

  // Cached by TweetMarqueeDao() after the first call.
  private volatile TweetMarqueeDao _tweetMarqueeDao;

  // Cached by its accessor with the matching _Impl class from the event dao package.
  private volatile BeacappDao _beacappDao;

  // Set by BoothDao() to a BoothDao_Impl; this database object keeps it for good once built.
  private volatile BoothDao _boothDao;

  // Set by BoothWidgetCategoryDao() on its first call.
  private volatile BoothWidgetCategoryDao _boothWidgetCategoryDao;

  // Set by BoothWidgetDao() on its first call.
  private volatile BoothWidgetDao _boothWidgetDao;

  // Set by CategoryDao() on its first call.
  private volatile CategoryDao _categoryDao;

  // Set by ChatDataSourceDao() to the base package implementation named for this database.
  private volatile ChatDataSourceDao _chatDataSourceDao;

  // Cached by CommentaryBaseDao() with a CommentaryBaseDao_Impl.
  private volatile CommentaryBaseDao _commentaryBaseDao;

  // Cached by CommentaryChannelDao() with a CommentaryChannelDao_Impl.
  private volatile CommentaryChannelDao _commentaryChannelDao;

  // Cached by CommentaryContentDao() with a CommentaryContentDao_Impl.
  private volatile CommentaryContentDao _commentaryContentDao;

  // Cached by CommentaryProfileDao() with a CommentaryProfileDao_Impl.
  private volatile CommentaryProfileDao _commentaryProfileDao;

  // Set by ContentModulesDao() to a base package implementation.
  private volatile ContentModulesDao _contentModulesDao;

  // Set by ContentUpdatedAtDao(), the first accessor written out below, whose comments describe
  // the locking all accessors share.
  private volatile ContentUpdatedAtDao _contentUpdatedAtDao;

  // Cached by CouponDao() once any caller asks for it.
  private volatile CouponDao _couponDao;

  // Cached by CouponWidgetDao() once any caller asks for it.
  private volatile CouponWidgetDao _couponWidgetDao;

  // Cached by DigestDao() once any caller asks for it.
  private volatile DigestDao _digestDao;

  // Cached by DivisionDao() once any caller asks for it.
  private volatile DivisionDao _divisionDao;

  // Cached by FavoriteContentsDao() once any caller asks for it.
  private volatile FavoriteContentsDao _favoriteContentsDao;

  // Set by ForceUpdateDao() to the base package implementation named for this database.
  private volatile ForceUpdateDao _forceUpdateDao;

  // Set by ImageDao() to the base package implementation named for this database.
  private volatile ImageDao _imageDao;

  // Set by InformationBaseDao() to a base package implementation on first call.
  private volatile InformationBaseDao _informationBaseDao;

  // Set by InformationDao() to a base package implementation on first call.
  private volatile InformationDao _informationDao;

  // Set by InformationWidgetDao() to a base package implementation on first call.
  private volatile InformationWidgetDao _informationWidgetDao;

  // Cached by LinkDao() with a LinkDao_Impl.
  private volatile LinkDao _linkDao;

  // Cached by LiveMapDao() with a LiveMapDao_Impl.
  private volatile LiveMapDao _liveMapDao;

  // Set by LoginDao() to a base package implementation.
  private volatile LoginDao _loginDao;

  // Cached by MenuDao() with a MenuDao_Impl.
  private volatile MenuDao _menuDao;

  // Set by PasscodeDao() to a base package implementation.
  private volatile PasscodeDao _passcodeDao;

  // Cached by PlaceDao() with a PlaceDao_Impl.
  private volatile PlaceDao _placeDao;

  // Set by ProfileShareDao() to a base package implementation.
  private volatile ProfileShareDao _profileShareDao;

  // Cached by SnsDao() with a SnsDao_Impl.
  private volatile SnsDao _snsDao;

  // Cached by SnsWidgetDao() with a SnsWidgetDao_Impl.
  private volatile SnsWidgetDao _snsWidgetDao;

  // Cached by StampBaseDao() with a StampBaseDao_Impl.
  private volatile StampBaseDao _stampBaseDao;

  // Cached by StampContentDao() with a StampContentDao_Impl.
  private volatile StampContentDao _stampContentDao;

  // Cached by StampListDao() with a StampListDao_Impl.
  private volatile StampListDao _stampListDao;

  // Cached by StampPrizeDetailDao() with a StampPrizeDetailDao_Impl.
  private volatile StampPrizeDetailDao _stampPrizeDetailDao;

  // Cached by StampWidgetDao() with a StampWidgetDao_Impl.
  private volatile StampWidgetDao _stampWidgetDao;

  // Cached by SummaryDetailDao() with a SummaryDetailDao_Impl.
  private volatile SummaryDetailDao _summaryDetailDao;

  // Cached by SummaryWidgetDao() with a SummaryWidgetDao_Impl.
  private volatile SummaryWidgetDao _summaryWidgetDao;

  // Cached by TabDao() with a TabDao_Impl.
  private volatile TabDao _tabDao;

  // Set by TermsDao() to a base package implementation.
  private volatile TermsDao _termsDao;

  // Set by ThemeColorDao() to a base package implementation; this is the last of the 69 DAO
  // fields.
  private volatile ThemeColorDao _themeColorDao;


    // Builds the SQLite open helper that Room uses for this database. The delegate below holds the
    // whole schema, and RoomOpenHelper wraps it as the helper's callback. RoomOpenHelper reads the
    // version and identity hash stored in the file and then decides whether to create the tables,
    // migrate them or just open the file. The helper object itself comes from the factory in the
    // configuration.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 60 passed to the delegate is the schema version that RoomOpenHelper compares with
        // the version stored in the file. If the number goes up with no migration from the old
        // value, opening fails, unless the builder allowed a destructive fallback; in that case
        // dropAllTables and createAllTables run and every row is lost.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(60) {
            // Called by RoomOpenHelper for a new file, before onCreate below. Statements run in
            // list order, and each index statement follows the table it covers, because SQLite
            // rejects an index on a table that does not yet exist. The last two statements store
            // the identity hash, which later opens use to tell whether the file matches this
            // schema.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The single TEXT column is also the whole primary key, so the table holds one row
                // per distinct value. Storing the same text again clashes with the key, while a
                // different text adds a second row instead of replacing the first.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `content_updated_at` (`content_updated_at` TEXT NOT NULL, PRIMARY KEY(`content_updated_at`))");
                // pk_id is AUTOINCREMENT, so SQLite takes each new id from sqlite_sequence and
                // never reuses one: after rows 1 to 3 are deleted, the next insert still gets 4.
                // name may be null, but code may not.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `code` INTEGER NOT NULL)");
                // Keyed by content_id alone, so a content has at most one row of titles here, and
                // both title columns accept null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contents_info` (`content_id` INTEGER NOT NULL, `title` TEXT, `widget_title` TEXT, PRIMARY KEY(`content_id`))");
                // Unlike menu_list below, list_order is not part of the key here. A row with
                // content_id 5 and list_order 2 clashes with an existing row for content_id 5 and
                // list_order 1.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tab` (`content_id` INTEGER NOT NULL, `content` TEXT, `list_order` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                // The key is the pair (content_id, list_order), so one content_id may appear many
                // times as long as each list_order differs. Rows (5, 1) and (5, 2) coexist, while
                // a second (5, 1) clashes with the first.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_list` (`content_id` INTEGER NOT NULL, `content` TEXT, `list_order` INTEGER NOT NULL, PRIMARY KEY(`content_id`, `list_order`))");
                // parent_id sits outside the key (content_id, list_order). Two child rows that
                // differ only in parent_id, for example (5, 1) under parent 10 and under parent
                // 11, share a key and cannot both be stored.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_child_list` (`content_id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `content` TEXT, `list_order` INTEGER NOT NULL, PRIMARY KEY(`content_id`, `list_order`))");
                // One nullable text per content_id, keyed by content_id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `digest` (`content_id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`content_id`))");
                // The image URI text is the key, so each URI maps to at most one filename, and
                // filename may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `images` (`image_uri` TEXT NOT NULL, `filename` TEXT, PRIMARY KEY(`image_uri`))");
                // booth_base and booth_search below have the same two-column shape: one nullable
                // text per content_id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `booth_base` (`content_id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`content_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `booth_search` (`content_id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`content_id`))");
                // Composite key (content_id, booth_id) with content_id first. The visibility
                // dates, updated_at, pickup_priority and pickup are all INTEGER NOT NULL, so every
                // row needs a number in each of them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `booth_contents` (`content_id` INTEGER NOT NULL, `booth_id` INTEGER NOT NULL, `title` TEXT, `title_kana` TEXT, `keyword` TEXT, `visible_start_date` INTEGER NOT NULL, `visible_end_date` INTEGER NOT NULL, `output_html` TEXT, `image_url` TEXT, `updated_at` INTEGER NOT NULL, `pickup_priority` INTEGER NOT NULL, `pickup` INTEGER NOT NULL, PRIMARY KEY(`content_id`, `booth_id`))");
                // SQLite can use the primary key's index only for lookups that start with its
                // first column, content_id, so this separate index serves queries that filter on
                // booth_id alone. Its name must equal the one validateMigration expects.
                _db.execSQL("CREATE  INDEX `index_booth_contents_booth_id` ON `booth_contents` (`booth_id`)");
                // schedule_base and schedule_search mirror booth_base and booth_search column for
                // column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_base` (`content_id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`content_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_search` (`content_id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`content_id`))");
                // Mirrors booth_contents, with schedule_id in place of booth_id plus start_date,
                // end_date and place_id. All three added columns are INTEGER NOT NULL, so a
                // schedule row always carries a number in each.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_contents` (`content_id` INTEGER NOT NULL, `schedule_id` INTEGER NOT NULL, `title` TEXT, `title_kana` TEXT, `keyword` TEXT, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `visible_start_date` INTEGER NOT NULL, `visible_end_date` INTEGER NOT NULL, `output_html` TEXT, `place_id` INTEGER NOT NULL, `image_url` TEXT, `updated_at` INTEGER NOT NULL, `pickup_priority` INTEGER NOT NULL, `pickup` INTEGER NOT NULL, PRIMARY KEY(`content_id`, `schedule_id`))");
                // Serves lookups by schedule_id alone, which the index on the (content_id,
                // schedule_id) key cannot serve because that index starts with content_id.
                _db.execSQL("CREATE  INDEX `index_schedule_contents_schedule_id` ON `schedule_contents` (`schedule_id`)");
                // pk_id is the only key, so nothing in the schema stops two rows having the same
                // content_id and link_id. inside_link can be left null, unlike priority.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `link` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `link_id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `uri` TEXT, `text` TEXT, `inside_link` INTEGER)");
                // Keyed by content_id, with a nullable title and contents text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sns` (`content_id` INTEGER NOT NULL, `title` TEXT, `contents` TEXT, PRIMARY KEY(`content_id`))");
                // Besides the key, quantity is the only required column; hash_tag, feed_url,
                // status and data may all be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tweet_marquee` (`content_id` INTEGER NOT NULL, `hash_tag` TEXT, `feed_url` TEXT, `quantity` INTEGER NOT NULL, `status` TEXT, `data` TEXT, PRIMARY KEY(`content_id`))");
                // One nullable contents text per content_id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `questionnaire` (`content_id` INTEGER NOT NULL, `contents` TEXT, PRIMARY KEY(`content_id`))");
                // enable and display_seconds are required INTEGERs, so an advertise row always
                // states both, while title and contents may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `advertise` (`content_id` INTEGER NOT NULL, `title` TEXT, `enable` INTEGER NOT NULL, `display_seconds` INTEGER NOT NULL, `contents` TEXT, PRIMARY KEY(`content_id`))");
                // The AUTOINCREMENT pk_id is the only key. content_id and general_web_id are
                // required but not unique, so the same pair may appear more than once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `general_web` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `general_web_id` INTEGER NOT NULL, `body` TEXT)");
                // division and category below have the same shape: their own id as the key, a
                // required priority and a nullable name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `division` (`division_id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`division_id`))");
                // The key order is (detail_id, division_id, content_id), not the column order.
                // validateMigration mirrors this by giving detail_id position 1, division_id
                // position 2 and content_id position 3.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `division_ref` (`content_id` INTEGER NOT NULL, `detail_id` INTEGER NOT NULL, `division_id` INTEGER NOT NULL, PRIMARY KEY(`detail_id`, `division_id`, `content_id`))");
                // The key index starts with detail_id, so lookups by division_id alone need this
                // extra index.
                _db.execSQL("CREATE  INDEX `index_division_ref_division_id` ON `division_ref` (`division_id`)");
                // Same shape as division: category_id as the key, a required priority and a
                // nullable name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`category_id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`category_id`))");
                // The same three-part key layout as division_ref, with category_id second:
                // (detail_id, category_id, content_id).
                _db.execSQL("CREATE TABLE IF NOT EXISTS `category_ref` (`content_id` INTEGER NOT NULL, `detail_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, PRIMARY KEY(`detail_id`, `category_id`, `content_id`))");
                // Serves lookups by category_id alone, which the key index, led by detail_id,
                // cannot serve.
                _db.execSQL("CREATE  INDEX `index_category_ref_category_id` ON `category_ref` (`category_id`)");
                // place_id alone is the key. A place row therefore belongs to exactly one
                // content_id, and the same place_id cannot be stored twice for different contents.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `place` (`place_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `output_html` TEXT, `name` TEXT, PRIMARY KEY(`place_id`))");
                // As in content_updated_at, the sole TEXT column is the key, so each distinct text
                // becomes its own row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `theme_color` (`items` TEXT NOT NULL, PRIMARY KEY(`items`))");
                // Surrogate AUTOINCREMENT key. The pair content_id and staff_announcement_id is
                // required but is not unique by schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `staff_announcement` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `staff_announcement_id` INTEGER NOT NULL, `icon_url` TEXT, `title` TEXT, `phonetic` TEXT, `web_view_url` TEXT)");
                // Every column after coupon_id is nullable, including the INTEGER priority and
                // is_visible. The visibility dates here are TEXT, so a date is kept exactly as the
                // text it was stored with.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `coupon` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `coupon_id` INTEGER NOT NULL, `priority` INTEGER, `is_visible` INTEGER, `coupon_name` TEXT, `description` TEXT, `detail_description` TEXT, `after_use_image` TEXT, `before_use_image` TEXT, `visible_start_date` TEXT, `visible_end_date` TEXT, `visible_period` INTEGER)");
                // One nullable content text per content_id, in the same shape as booth_base.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `map_link_base` (`content_id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`content_id`))");
                // zoom, bearing, latitude and longitude are nullable REAL, so a row may omit any
                // of them; is_visible and priority are required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `map_link_contents` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `map_link_contents_id` INTEGER NOT NULL, `is_visible` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `zoom` REAL, `title` TEXT, `bearing` REAL, `latitude` REAL, `longitude` REAL)");
                // Rows are keyed only by the AUTOINCREMENT pk_id, and target_content_id may be
                // null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_contents` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `favorite_contents_id` INTEGER NOT NULL, `target_content_id` INTEGER, `title` TEXT)");
                // One module_id per content_id: the key is content_id, and module_id is required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `content_modules` (`content_id` INTEGER NOT NULL, `module_id` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                // Surrogate key only. content_id is required but not unique, so several url rows
                // can share one content_id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `numbered_ticket` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `url` TEXT)");
                // The same surrogate-key shape as numbered_ticket, with a nullable app_id text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `appvisor_push_cooperation` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `app_id` TEXT)");
                // activation_key and secret_key are nullable TEXT columns stored as given;
                // content_id is required but not unique.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `beacapp_cooperation` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `activation_key` TEXT, `secret_key` TEXT)");
                // Keyed by content_id, with a nullable url and xml text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `report_rss` (`content_id` INTEGER NOT NULL, `url` TEXT, `xml` TEXT, PRIMARY KEY(`content_id`))");
                // Besides the surrogate key, android_version_id is the only required value; the
                // store URL and message may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `force_update` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `android_version_id` INTEGER NOT NULL, `android_store_url` TEXT, `message` TEXT)");
                // 24 columns: the key, logged_in_once, six text and flag columns, passcode_value,
                // then three five-column image groups (file, width, height, mime, size) prefixed
                // background_, main_ and banner_. That gives 1 + 1 + 6 + 1 + 15 = 24, the capacity
                // validateMigration uses for this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `passcode` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `logged_in_once` INTEGER NOT NULL, `placeholder` TEXT, `description` TEXT, `banner_visible` INTEGER NOT NULL, `banner_link_url` TEXT, `banner_link_dialog_visible` INTEGER NOT NULL, `banner_link_dialog_message` TEXT, `passcode_value` TEXT, `background_image_file` TEXT, `background_image_width` INTEGER, `background_image_height` INTEGER, `background_image_mime` TEXT, `background_image_size` INTEGER, `main_image_file` TEXT, `main_image_width` INTEGER, `main_image_height` INTEGER, `main_image_mime` TEXT, `main_image_size` INTEGER, `banner_image_file` TEXT, `banner_image_width` INTEGER, `banner_image_height` INTEGER, `banner_image_mime` TEXT, `banner_image_size` INTEGER)");
                // information_id alone is the key. public_period is required, while public_start,
                // public_end, created_at and display_date may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `information` (`information_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `output_html` TEXT, `public_start` INTEGER, `public_end` INTEGER, `public_period` INTEGER NOT NULL, `created_at` INTEGER, `display_date` INTEGER, `main_image_file` TEXT, `main_image_width` INTEGER, `main_image_height` INTEGER, `main_image_mime` TEXT, `main_image_size` INTEGER, PRIMARY KEY(`information_id`))");
                // content_id is not part of the key, so this index serves lookups of all
                // information rows for one content.
                _db.execSQL("CREATE  INDEX `index_information_content_id` ON `information` (`content_id`)");
                // The list flags here are nullable INTEGERs, unlike the required flags of
                // information_widget below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `information_base` (`content_id` INTEGER NOT NULL, `list_title` TEXT, `list_thumbnail_visible` INTEGER, `list_date_visible` INTEGER, PRIMARY KEY(`content_id`))");
                // number_of_display and the four visibility flags are all required, so a widget
                // row always states each of them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `information_widget` (`content_id` INTEGER NOT NULL, `number_of_display` INTEGER NOT NULL, `title_visible` INTEGER NOT NULL, `thumbnail_visible` INTEGER NOT NULL, `sentence_visible` INTEGER NOT NULL, `date_visible` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                // web_link_id is the key, and every descriptive column, including the five
                // banner_image_ columns, may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `web_link` (`web_link_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `external` INTEGER, `external_dialog_visible` INTEGER, `external_dialog_message` TEXT, `name` TEXT, `url` TEXT, `description` TEXT, `browser_back_button_enable` INTEGER, `banner_image_file` TEXT, `banner_image_width` INTEGER, `banner_image_height` INTEGER, `banner_image_mime` TEXT, `banner_image_size` INTEGER, PRIMARY KEY(`web_link_id`))");
                // Indexes content_id, which lies outside the web_link_id key, for per-content
                // lookups.
                _db.execSQL("CREATE  INDEX `index_web_link_content_id` ON `web_link` (`content_id`)");
                // One row per content_id with a required share_enable flag.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `web_link_base` (`content_id` INTEGER NOT NULL, `share_enable` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                // Four required visibility flags per content_id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `web_link_widget` (`content_id` INTEGER NOT NULL, `banner_visible` INTEGER NOT NULL, `name_visible` INTEGER NOT NULL, `description_visible` INTEGER NOT NULL, `thumbnail_visible` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                // 16 columns: the key, content_id, priority and visible, followed by the twelve
                // columns web_link carries after its own content_id, from external to
                // banner_image_size. That gives 4 + 12 = 16.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `united_web_link` (`united_web_link_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `priority` INTEGER, `visible` INTEGER, `external` INTEGER, `external_dialog_visible` INTEGER, `external_dialog_message` TEXT, `name` TEXT, `url` TEXT, `description` TEXT, `browser_back_button_enable` INTEGER, `banner_image_file` TEXT, `banner_image_width` INTEGER, `banner_image_height` INTEGER, `banner_image_mime` TEXT, `banner_image_size` INTEGER, PRIMARY KEY(`united_web_link_id`))");
                // Same per-content lookup index as web_link, for the same reason: content_id lies
                // outside the key.
                _db.execSQL("CREATE  INDEX `index_united_web_link_content_id` ON `united_web_link` (`content_id`)");
                // Every column except content_id accepts null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `united_web_link_base` (`content_id` INTEGER NOT NULL, `base_share_enable` INTEGER, `list_title` TEXT, `list_description_visible` INTEGER, `list_banner_visible` INTEGER, PRIMARY KEY(`content_id`))");
                // number_of_display and five visibility flags, all required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `united_web_link_widget` (`content_id` INTEGER NOT NULL, `number_of_display` INTEGER NOT NULL, `name_visible` INTEGER NOT NULL, `description_visible` INTEGER NOT NULL, `banner_visible` INTEGER NOT NULL, `thumbnail_visible` INTEGER NOT NULL, `panel_visible` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                // content_id is the primary key here, and the next statement also builds a named
                // index on it; validateMigration expects both of them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `web_page` (`content_id` INTEGER NOT NULL, `body` TEXT, `title` TEXT, `output_html` TEXT, `image_file` TEXT, `image_width` INTEGER, `image_height` INTEGER, `image_mime` TEXT, `image_size` INTEGER, PRIMARY KEY(`content_id`))");
                _db.execSQL("CREATE  INDEX `index_web_page_content_id` ON `web_page` (`content_id`)");
                // Two required visibility flags per content_id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `web_page_widget` (`content_id` INTEGER NOT NULL, `image_visible` INTEGER NOT NULL, `title_visible` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                // One nullable key text per content_id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_data_source` (`content_id` INTEGER NOT NULL, `key` TEXT, PRIMARY KEY(`content_id`))");
                // booth_widget and schedule_widget share header_visible, display_type,
                // filter_type, title_visible, image_visible and number_of_display. Booth adds
                // category_visible, and schedule adds date_visible and remaining_visible.
                // display_type and filter_type are the only nullable columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `booth_widget` (`content_id` INTEGER NOT NULL, `header_visible` INTEGER NOT NULL, `display_type` TEXT, `filter_type` TEXT, `title_visible` INTEGER NOT NULL, `category_visible` INTEGER NOT NULL, `image_visible` INTEGER NOT NULL, `number_of_display` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_widget` (`content_id` INTEGER NOT NULL, `header_visible` INTEGER NOT NULL, `display_type` TEXT, `filter_type` TEXT, `title_visible` INTEGER NOT NULL, `image_visible` INTEGER NOT NULL, `date_visible` INTEGER NOT NULL, `remaining_visible` INTEGER NOT NULL, `number_of_display` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                // booth_widget_category and schedule_widget_category are link tables with a
                // surrogate AUTOINCREMENT key, so the same (content_id, category_id) pair may be
                // stored more than once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `booth_widget_category` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_widget_category` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL)");
                // One required header_visible flag per content_id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sns_widget` (`content_id` INTEGER NOT NULL, `header_visible` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                // Differs from coupon_widget below only in lacking number_of_display, which gives
                // 7 columns against 8.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `questionnaire_widget` (`content_id` INTEGER NOT NULL, `header_visible` INTEGER NOT NULL, `display_type` TEXT, `title_visible` INTEGER NOT NULL, `icon_visible` INTEGER NOT NULL, `date_visible` INTEGER NOT NULL, `image_visible` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `coupon_widget` (`content_id` INTEGER NOT NULL, `header_visible` INTEGER NOT NULL, `display_type` TEXT, `title_visible` INTEGER NOT NULL, `icon_visible` INTEGER NOT NULL, `date_visible` INTEGER NOT NULL, `image_visible` INTEGER NOT NULL, `number_of_display` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                // max_zoom, the map flag, spot_name_visible and number_of_spot are required
                // INTEGERs, while booth_name and place_name may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `live_map_base` (`content_id` INTEGER NOT NULL, `max_zoom` INTEGER NOT NULL, `booth_name` TEXT, `place_name` TEXT, `google_map_flag` INTEGER NOT NULL, `spot_name_visible` INTEGER NOT NULL, `number_of_spot` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                // Surrogate-keyed rows holding a type and a value text, a required enable flag and
                // a required priority.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `live_map_drawer_layout` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `type` TEXT, `value` TEXT, `enable` INTEGER NOT NULL, `priority` INTEGER NOT NULL)");
                // live_map_floor_id is the key. live_map_venue_id links a floor to a venue by
                // value only, since no table in this schema declares a foreign key, so deleting a
                // venue row leaves its floors in place. longitude, latitude, level and is_default
                // are required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `live_map_floor` (`live_map_floor_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `live_map_venue_id` INTEGER NOT NULL, `name` TEXT, `image_zip` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `image_updated_at` TEXT, `level` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, PRIMARY KEY(`live_map_floor_id`))");
                // Per-content floor lookups go through this index, because content_id lies outside
                // the key.
                _db.execSQL("CREATE  INDEX `index_live_map_floor_content_id` ON `live_map_floor` (`content_id`)");
                // live_map_floor_id ties a spot to a floor by value only, with no foreign key.
                // connection_id may be null, and both content_id and connection_id get an index in
                // the next two statements.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `live_map_spot` (`live_map_spot_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `live_map_floor_id` INTEGER NOT NULL, `type` TEXT, `connection_id` INTEGER, `name` TEXT, `keyword` TEXT, `is_recommend` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, PRIMARY KEY(`live_map_spot_id`))");
                _db.execSQL("CREATE  INDEX `index_live_map_spot_content_id` ON `live_map_spot` (`content_id`)");
                // The second index on this table. validateMigration expects exactly these two for
                // live_map_spot, so a migrated file lacking either one fails validation.
                _db.execSQL("CREATE  INDEX `index_live_map_spot_connection_id` ON `live_map_spot` (`connection_id`)");
                // zoom, longitude, latitude and rotate are required, while each of the five image_
                // columns is nullable on its own.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `live_map_venue` (`live_map_venue_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `name` TEXT, `zoom` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `rotate` REAL NOT NULL, `image_file` TEXT, `image_width` INTEGER, `image_height` INTEGER, `image_mime` TEXT, `image_size` INTEGER, PRIMARY KEY(`live_map_venue_id`))");
                _db.execSQL("CREATE  INDEX `index_live_map_venue_content_id` ON `live_map_venue` (`content_id`)");
                // header_visible is required, and each of the five image_ columns is nullable, as
                // in live_map_venue.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `live_map_widget` (`content_id` INTEGER NOT NULL, `header_visible` INTEGER NOT NULL, `image_file` TEXT, `image_width` INTEGER, `image_height` INTEGER, `image_mime` TEXT, `image_size` INTEGER, PRIMARY KEY(`content_id`))");
                // live_map_purpose and live_map_guide both key on their own id and index
                // content_id in the following statement; purpose adds a nullable color text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `live_map_purpose` (`live_map_purpose_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `name` TEXT, `color` TEXT, `image_file` TEXT, `image_width` INTEGER, `image_height` INTEGER, `image_mime` TEXT, `image_size` INTEGER, PRIMARY KEY(`live_map_purpose_id`))");
                _db.execSQL("CREATE  INDEX `index_live_map_purpose_content_id` ON `live_map_purpose` (`content_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `live_map_guide` (`live_map_guide_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `name` TEXT, `image_file` TEXT, `image_width` INTEGER, `image_height` INTEGER, `image_mime` TEXT, `image_size` INTEGER, PRIMARY KEY(`live_map_guide_id`))");
                _db.execSQL("CREATE  INDEX `index_live_map_guide_content_id` ON `live_map_guide` (`content_id`)");
                // 41 columns. There are nine general columns from share_profile_id to
                // selector_items, then setting_use_kana and setting_place_holder. Ten field groups
                // follow, each with is_required, place_holder and is_used: last name, first name,
                // both kana names, address1, address2, prefecture, postal code, avatar and
                // nickname. That gives 9 + 2 + 30 = 41.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_share` (`share_profile_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `label` TEXT, `entry_form_key` TEXT, `answer_method` TEXT, `priority` INTEGER NOT NULL, `is_required` INTEGER NOT NULL, `selector_items` TEXT, `setting_use_kana` INTEGER, `setting_place_holder` TEXT, `setting_last_name_is_required` INTEGER, `setting_last_name_place_holder` TEXT, `setting_last_name_is_used` INTEGER, `setting_first_name_is_required` INTEGER, `setting_first_name_place_holder` TEXT, `setting_first_name_is_used` INTEGER, `setting_last_name_kana_is_required` INTEGER, `setting_last_name_kana_place_holder` TEXT, `setting_last_name_kana_is_used` INTEGER, `setting_first_name_kana_is_required` INTEGER, `setting_first_name_kana_place_holder` TEXT, `setting_first_name_kana_is_used` INTEGER, `setting_address1_is_required` INTEGER, `setting_address1_place_holder` TEXT, `setting_address1_is_used` INTEGER, `setting_address2_is_required` INTEGER, `setting_address2_place_holder` TEXT, `setting_address2_is_used` INTEGER, `setting_prefecture_is_required` INTEGER, `setting_prefecture_place_holder` TEXT, `setting_prefecture_is_used` INTEGER, `setting_postal_code_is_required` INTEGER, `setting_postal_code_place_holder` TEXT, `setting_postal_code_is_used` INTEGER, `setting_avatar_is_required` INTEGER, `setting_avatar_place_holder` TEXT, `setting_avatar_is_used` INTEGER, `setting_nickname_is_required` INTEGER, `setting_nickname_place_holder` TEXT, `setting_nickname_is_used` INTEGER, PRIMARY KEY(`share_profile_id`))");
                // content_id lies outside the share_profile_id key, so this index serves
                // per-content lookups.
                _db.execSQL("CREATE  INDEX `index_profile_share_content_id` ON `profile_share` (`content_id`)");
                // 21 columns: the key, ten setting columns from is_enabled to lock, then two
                // five-column image groups, image_ and title_image_. That gives 1 + 10 + 10 = 21,
                // and every column but the key may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `login` (`content_id` INTEGER NOT NULL, `is_enabled` INTEGER, `title_text` TEXT, `title_type` TEXT, `auth_method` TEXT, `description` TEXT, `auth_division_code` TEXT, `is_required_at_startup` INTEGER, `is_required_registration` INTEGER, `is_enabled_skip_at_startup` INTEGER, `lock` TEXT, `image_file` TEXT, `image_width` INTEGER, `image_height` INTEGER, `image_mime` TEXT, `image_size` INTEGER, `title_image_file` TEXT, `title_image_width` INTEGER, `title_image_height` INTEGER, `title_image_mime` TEXT, `title_image_size` INTEGER, PRIMARY KEY(`content_id`))");
                // Per content_id there is a raw text, an HTML output and a title, once for terms
                // and once for privacy, all nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `terms` (`content_id` INTEGER NOT NULL, `terms` TEXT, `privacy` TEXT, `output_html_terms` TEXT, `title_terms` TEXT, `output_html_privacy` TEXT, `title_privacy` TEXT, PRIMARY KEY(`content_id`))");
                // One title and one my_ticket_title per content_id, both nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_list` (`content_id` INTEGER NOT NULL, `title` TEXT, `my_ticket_title` TEXT, PRIMARY KEY(`content_id`))");
                // header_visible and number_of_display are both required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_widget` (`content_id` INTEGER NOT NULL, `header_visible` INTEGER NOT NULL, `number_of_display` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                // 46 columns keyed by (content_id, ticket_id). Flags such as enable_sales_period
                // and is_pay, and counts such as price, number_sold and remaining, are required
                // INTEGERs. Most period bounds are nullable INTEGERs, while sales_period_start is
                // nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket` (`content_id` INTEGER NOT NULL, `ticket_id` INTEGER NOT NULL, `enable_sales_period` INTEGER NOT NULL, `sales_period_start` TEXT, `sales_period_end` INTEGER, `enable_release_period` INTEGER NOT NULL, `release_period_start` INTEGER, `release_period_end` INTEGER, `is_pay` INTEGER NOT NULL, `enable_free_price_text` INTEGER NOT NULL, `price` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `enable_number_sold` INTEGER NOT NULL, `number_sold` INTEGER NOT NULL, `disable_from_selling_list` INTEGER NOT NULL, `enable_purchasable_number` INTEGER NOT NULL, `purchasable_number` INTEGER NOT NULL, `enable_remaining_number` INTEGER NOT NULL, `border_remaining_number` INTEGER NOT NULL, `enable_remaining_text` INTEGER NOT NULL, `enable_cancel_period` INTEGER NOT NULL, `cancel_period_start` INTEGER, `cancel_period_end` INTEGER, `cancel_fee` INTEGER NOT NULL, `selectable_checkin_date` INTEGER NOT NULL, `selected_checkin_period_end` INTEGER, `checkin_period_start` INTEGER, `checkin_period_end` INTEGER, `enable_unlimit_checkin` INTEGER NOT NULL, `enable_checkin_user_form` INTEGER NOT NULL, `enable_entry_user_form` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `remaining_text` TEXT, `cancel_policy` TEXT, `visible_period` INTEGER NOT NULL, `visible_start_date` INTEGER, `visible_end_date` INTEGER, `remaining` INTEGER NOT NULL, `checkin_method_qr` INTEGER, `checkin_method_manual` INTEGER, `image_file` TEXT, `image_width` INTEGER, `image_height` INTEGER, `image_mime` TEXT, `image_size` INTEGER, PRIMARY KEY(`content_id`, `ticket_id`))");
                // 28 columns with an AUTOINCREMENT id. content_id is not the key, but it gets a
                // UNIQUE index in the next statement. The before and after images are five-column
                // groups whose names have no underscore before file, width, height, mime and size.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stamp_bases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `period_visible` INTEGER NOT NULL, `period_start_date` TEXT, `period_end_date` TEXT, `stamp_name` TEXT, `qrcode_scan_done_message` TEXT, `qrcode_scan_done_title` TEXT, `stamp_header_title` TEXT, `stamp_unit_name` TEXT, `stamp_total_number` INTEGER NOT NULL, `unauthorized_prevent_visible` INTEGER NOT NULL, `unauthorized_prevent_day_limit` TEXT, `unauthorized_prevent_scan_times_limit` TEXT, `unauthorized_prevent_time_reset` TEXT, `voucher_name` TEXT, `voucher_get_message` TEXT, `prize_exchange_confirm_message` TEXT, `stamp_get_before_imagefile` TEXT, `stamp_get_before_imagewidth` INTEGER, `stamp_get_before_imageheight` INTEGER, `stamp_get_before_imagemime` TEXT, `stamp_get_before_imagesize` INTEGER, `stamp_get_after_imagefile` TEXT, `stamp_get_after_imagewidth` INTEGER, `stamp_get_after_imageheight` INTEGER, `stamp_get_after_imagemime` TEXT, `stamp_get_after_imagesize` INTEGER)");
                // The only UNIQUE index in the schema. A second stamp_bases row with the same
                // content_id violates it even though its id would differ. validateMigration checks
                // the unique flag, so recreating this as a plain index fails validation.
                _db.execSQL("CREATE UNIQUE INDEX `index_stamp_bases_content_id` ON `stamp_bases` (`content_id`)");
                // The key is (content_id, stamp_id). id is a required column outside the key, so
                // two rows may share an id as long as their key pairs differ.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stamp_contents` (`id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `stamp_id` INTEGER NOT NULL, `period_visible` INTEGER NOT NULL, `visible_start_date` TEXT, `visible_end_date` TEXT, `name` TEXT, `description` TEXT, `voucher_need_stamp_number` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `create_at` TEXT, `update_at` TEXT, `imagefile` TEXT, `imagewidth` INTEGER, `imageheight` INTEGER, `imagemime` TEXT, `imagesize` INTEGER, PRIMARY KEY(`content_id`, `stamp_id`))");
                // Serves lookups by stamp_id alone, since the key index starts with content_id.
                _db.execSQL("CREATE  INDEX `index_stamp_contents_stamp_id` ON `stamp_contents` (`stamp_id`)");
                // stamp_widgets, stamp_prize_detail and stamp_lists share five required flags, and
                // the widget table adds stamp_image_visible, stamp_count_visiable and
                // number_of_display. Column names must stay spelled exactly as written, because
                // validation matches them by name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stamp_widgets` (`content_id` INTEGER NOT NULL, `stamp_image_visible` INTEGER NOT NULL, `stamp_count_visiable` INTEGER NOT NULL, `number_of_display` INTEGER NOT NULL, `name_visiable` INTEGER NOT NULL, `end_date_visible` INTEGER NOT NULL, `description_visible` INTEGER NOT NULL, `image_visible` INTEGER NOT NULL, `voucher_need_stamp_number_visible` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stamp_prize_detail` (`content_id` INTEGER NOT NULL, `name_visiable` INTEGER NOT NULL, `end_date_visible` INTEGER NOT NULL, `description_visible` INTEGER NOT NULL, `image_visible` INTEGER NOT NULL, `voucher_need_stamp_number_visible` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stamp_lists` (`content_id` INTEGER NOT NULL, `name_visiable` INTEGER NOT NULL, `end_date_visible` INTEGER NOT NULL, `description_visible` INTEGER NOT NULL, `image_visible` INTEGER NOT NULL, `voucher_need_stamp_number_visible` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
                // summary_widgets and summary_details each hold one nullable content text per
                // content_id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `summary_widgets` (`content_id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`content_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `summary_details` (`content_id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`content_id`))");
                // The location latitude, longitude and distance are required REAL columns, so a
                // base row always carries all three; the two location content links are nullable
                // INTEGERs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `match_viewer_base` (`content_id` INTEGER NOT NULL, `location_enable` INTEGER NOT NULL, `location_latitude` REAL NOT NULL, `location_longitude` REAL NOT NULL, `location_distance` REAL NOT NULL, `location_contents_streaming` INTEGER, `location_contents_vod` INTEGER, PRIMARY KEY(`content_id`))");
                // 16 columns per content_id: two URLs, a five-column banner image, two video line
                // texts, a public-period flag with its start and end, and three signaling
                // settings. Every column except the key accepts null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `match_viewer_widget` (`content_id` INTEGER NOT NULL, `scoreboard_url` TEXT, `player_url` TEXT, `banner_image_file` TEXT, `banner_image_width` INTEGER, `banner_image_height` INTEGER, `banner_image_mime` TEXT, `banner_image_size` INTEGER, `video_line4` TEXT, `video_line5` TEXT, `video_public_period_enable` INTEGER, `video_public_period_start` INTEGER, `video_public_period_end` INTEGER, `video_sora_signaling_url` TEXT, `video_sora_signaling_key` TEXT, `video_sora_channel_id` TEXT, PRIMARY KEY(`content_id`))");
                // The progress and statistics tables each hold one nullable url per content_id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `match_viewer_progress` (`content_id` INTEGER NOT NULL, `url` TEXT, PRIMARY KEY(`content_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `match_viewer_statistics` (`content_id` INTEGER NOT NULL, `url` TEXT, PRIMARY KEY(`content_id`))");
                // 20 columns keyed by match_viewer_id. Each of the four video kinds has a url, a
                // required display flag and a nullable updated_at, and free play and edit play
                // also have a required status. Counting the key, content_id, priority, title,
                // thumbnail_url and the final updated_at, that gives 5 + 3 + 3 + 4 + 4 + 1 = 20.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `match_viewer_contents` (`match_viewer_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `title` TEXT, `thumbnail_url` TEXT, `highlight_video_url` TEXT, `highlight_video_display` INTEGER NOT NULL, `highlight_video_updated_at` INTEGER, `replay_video_url` TEXT, `replay_video_display` INTEGER NOT NULL, `replay_video_updated_at` INTEGER, `free_play_video_url` TEXT, `free_play_video_display` INTEGER NOT NULL, `free_play_video_status` INTEGER NOT NULL, `free_play_video_updated_at` INTEGER, `edit_play_video_url` TEXT, `edit_play_video_display` INTEGER NOT NULL, `edit_play_video_status` INTEGER NOT NULL, `edit_play_video_updated_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`match_viewer_id`))");
                // content_id lies outside the match_viewer_id key, so this index serves
                // per-content lookups.
                _db.execSQL("CREATE  INDEX `index_match_viewer_contents_content_id` ON `match_viewer_contents` (`content_id`)");
                // content_id is the primary key here and is also indexed by the next statement;
                // validateMigration expects both.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `match_viewer_streaming` (`content_id` INTEGER NOT NULL, `player_url` TEXT, PRIMARY KEY(`content_id`))");
                _db.execSQL("CREATE  INDEX `index_match_viewer_streaming_content_id` ON `match_viewer_streaming` (`content_id`)");
                // id is the key. public_period_enable, public_status and priority are required,
                // the period bounds are nullable, and urls is a single text column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `match_viewer_streaming_video` (`id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `name` TEXT, `public_period_enable` INTEGER NOT NULL, `public_period_start` INTEGER, `public_period_end` INTEGER, `public_status` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `urls` TEXT, `sora_signaling_url` TEXT, `sora_signaling_key` TEXT, `sora_channel_id` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE  INDEX `index_match_viewer_streaming_video_content_id` ON `match_viewer_streaming_video` (`content_id`)");
                // Quality labels keyed by their own id, with a required priority and a content_id
                // index in the next statement.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `match_viewer_streaming_qualities` (`match_viewer_streaming_quality_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `label` TEXT, `priority` INTEGER NOT NULL, PRIMARY KEY(`match_viewer_streaming_quality_id`))");
                _db.execSQL("CREATE  INDEX `index_match_viewer_streaming_qualities_content_id` ON `match_viewer_streaming_qualities` (`content_id`)");
                // Keyed by (content_id, commentary_id). The icon image group uses names without
                // underscores, iconfile through iconsize, and created_at and updated_at are TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `commentary_contents` (`content_id` INTEGER NOT NULL, `commentary_id` INTEGER NOT NULL, `commentary_key` TEXT, `name` TEXT, `priority` INTEGER NOT NULL, `auth_required` INTEGER NOT NULL, `auth_method` TEXT, `created_at` TEXT, `updated_at` TEXT, `is_visible` INTEGER NOT NULL, `iconfile` TEXT, `iconwidth` INTEGER, `iconheight` INTEGER, `iconmime` TEXT, `iconsize` INTEGER, PRIMARY KEY(`content_id`, `commentary_id`))");
                // location_distance is a required INTEGER here, while match_viewer_base stores its
                // distance as REAL; validation checks each table against its own declared type.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `commentary_base` (`content_id` INTEGER NOT NULL, `auth_required_label` TEXT, `location_enable` INTEGER NOT NULL, `location_latitude` REAL NOT NULL, `location_longitude` REAL NOT NULL, `location_distance` INTEGER NOT NULL, `location_content_commentary` TEXT, `location_content_supporters_chat` TEXT, `commentator_screen_title` TEXT, `supporters_chat_screen_title` TEXT, `created_at` TEXT, `update_at` TEXT, PRIMARY KEY(`content_id`))");
                // The key is (id, commentary_id), so one id may repeat under different
                // commentary_id values. commentary_channel_id is required but not part of the key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `commentary_channel_contents` (`id` INTEGER NOT NULL, `commentary_channel_id` INTEGER NOT NULL, `commentary_id` INTEGER NOT NULL, `live_stream_url` TEXT, `is_visible` INTEGER NOT NULL, `visible_start_date` TEXT, `visible_end_date` TEXT, `broadcast_start_date` TEXT, `broadcast_end_date` TEXT, `channel_key_draft` TEXT, `channel_key_release` TEXT, `created_at` TEXT, `updated_at` TEXT, `is_join_channel` INTEGER NOT NULL, PRIMARY KEY(`id`, `commentary_id`))");
                // AUTOINCREMENT id; enable and priority are required, while key, value, type and
                // label are nullable text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `commentary_profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `commentary_id` INTEGER NOT NULL, `key` TEXT, `value` TEXT, `type` TEXT, `label` TEXT, `enable` INTEGER NOT NULL, `priority` INTEGER NOT NULL)");
                // One word per row with an AUTOINCREMENT id; nothing in the schema stops the same
                // word appearing twice.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ng_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT)");
                // Room's bookkeeping table, which holds the identity hash. It is absent from the
                // drop, clear and tracker lists, so clearAllTables and the invalidation tracker
                // leave it alone.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, so writing it again replaces
                // that row instead of adding another. RoomOpenHelper compares the stored hash with
                // the identity and legacy hashes passed at the end of createOpenHelper, and
                // refuses to open the file when neither matches.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '39872cf4fbc71beab31d03603cc94455')");
            }

            // Used when RoomOpenHelper falls back to a destructive migration: it drops every table
            // by name, and createAllTables then rebuilds them. In SQLite, dropping a table also
            // drops its indexes, so no DROP INDEX is needed. room_master_table is left in place,
            // and createAllTables overwrites its row.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS lets this run on a file where some of these tables were never created,
                // which a partial older schema could leave.
                _db.execSQL("DROP TABLE IF EXISTS `content_updated_at`");
                _db.execSQL("DROP TABLE IF EXISTS `events`");
                _db.execSQL("DROP TABLE IF EXISTS `contents_info`");
                _db.execSQL("DROP TABLE IF EXISTS `tab`");
                _db.execSQL("DROP TABLE IF EXISTS `menu_list`");
                _db.execSQL("DROP TABLE IF EXISTS `menu_child_list`");
                _db.execSQL("DROP TABLE IF EXISTS `digest`");
                _db.execSQL("DROP TABLE IF EXISTS `images`");
                _db.execSQL("DROP TABLE IF EXISTS `booth_base`");
                _db.execSQL("DROP TABLE IF EXISTS `booth_search`");
                _db.execSQL("DROP TABLE IF EXISTS `booth_contents`");
                _db.execSQL("DROP TABLE IF EXISTS `schedule_base`");
                _db.execSQL("DROP TABLE IF EXISTS `schedule_search`");
                _db.execSQL("DROP TABLE IF EXISTS `schedule_contents`");
                _db.execSQL("DROP TABLE IF EXISTS `link`");
                _db.execSQL("DROP TABLE IF EXISTS `sns`");
                _db.execSQL("DROP TABLE IF EXISTS `tweet_marquee`");
                _db.execSQL("DROP TABLE IF EXISTS `questionnaire`");
                _db.execSQL("DROP TABLE IF EXISTS `advertise`");
                _db.execSQL("DROP TABLE IF EXISTS `general_web`");
                _db.execSQL("DROP TABLE IF EXISTS `division`");
                _db.execSQL("DROP TABLE IF EXISTS `division_ref`");
                _db.execSQL("DROP TABLE IF EXISTS `category`");
                _db.execSQL("DROP TABLE IF EXISTS `category_ref`");
                _db.execSQL("DROP TABLE IF EXISTS `place`");
                _db.execSQL("DROP TABLE IF EXISTS `theme_color`");
                _db.execSQL("DROP TABLE IF EXISTS `staff_announcement`");
                _db.execSQL("DROP TABLE IF EXISTS `coupon`");
                _db.execSQL("DROP TABLE IF EXISTS `map_link_base`");
                _db.execSQL("DROP TABLE IF EXISTS `map_link_contents`");
                _db.execSQL("DROP TABLE IF EXISTS `favorite_contents`");
                _db.execSQL("DROP TABLE IF EXISTS `content_modules`");
                _db.execSQL("DROP TABLE IF EXISTS `numbered_ticket`");
                _db.execSQL("DROP TABLE IF EXISTS `appvisor_push_cooperation`");
                _db.execSQL("DROP TABLE IF EXISTS `beacapp_cooperation`");
                _db.execSQL("DROP TABLE IF EXISTS `report_rss`");
                _db.execSQL("DROP TABLE IF EXISTS `force_update`");
                _db.execSQL("DROP TABLE IF EXISTS `passcode`");
                _db.execSQL("DROP TABLE IF EXISTS `information`");
                _db.execSQL("DROP TABLE IF EXISTS `information_base`");
                _db.execSQL("DROP TABLE IF EXISTS `information_widget`");
                _db.execSQL("DROP TABLE IF EXISTS `web_link`");
                _db.execSQL("DROP TABLE IF EXISTS `web_link_base`");
                _db.execSQL("DROP TABLE IF EXISTS `web_link_widget`");
                _db.execSQL("DROP TABLE IF EXISTS `united_web_link`");
                _db.execSQL("DROP TABLE IF EXISTS `united_web_link_base`");
                _db.execSQL("DROP TABLE IF EXISTS `united_web_link_widget`");
                _db.execSQL("DROP TABLE IF EXISTS `web_page`");
                _db.execSQL("DROP TABLE IF EXISTS `web_page_widget`");
                _db.execSQL("DROP TABLE IF EXISTS `chat_data_source`");
                _db.execSQL("DROP TABLE IF EXISTS `booth_widget`");
                _db.execSQL("DROP TABLE IF EXISTS `schedule_widget`");
                _db.execSQL("DROP TABLE IF EXISTS `booth_widget_category`");
                _db.execSQL("DROP TABLE IF EXISTS `schedule_widget_category`");
                _db.execSQL("DROP TABLE IF EXISTS `sns_widget`");
                _db.execSQL("DROP TABLE IF EXISTS `questionnaire_widget`");
                _db.execSQL("DROP TABLE IF EXISTS `coupon_widget`");
                _db.execSQL("DROP TABLE IF EXISTS `live_map_base`");
                _db.execSQL("DROP TABLE IF EXISTS `live_map_drawer_layout`");
                _db.execSQL("DROP TABLE IF EXISTS `live_map_floor`");
                _db.execSQL("DROP TABLE IF EXISTS `live_map_spot`");
                _db.execSQL("DROP TABLE IF EXISTS `live_map_venue`");
                _db.execSQL("DROP TABLE IF EXISTS `live_map_widget`");
                _db.execSQL("DROP TABLE IF EXISTS `live_map_purpose`");
                _db.execSQL("DROP TABLE IF EXISTS `live_map_guide`");
                _db.execSQL("DROP TABLE IF EXISTS `profile_share`");
                _db.execSQL("DROP TABLE IF EXISTS `login`");
                _db.execSQL("DROP TABLE IF EXISTS `terms`");
                _db.execSQL("DROP TABLE IF EXISTS `ticket_list`");
                _db.execSQL("DROP TABLE IF EXISTS `ticket_widget`");
                _db.execSQL("DROP TABLE IF EXISTS `ticket`");
                _db.execSQL("DROP TABLE IF EXISTS `stamp_bases`");
                _db.execSQL("DROP TABLE IF EXISTS `stamp_contents`");
                _db.execSQL("DROP TABLE IF EXISTS `stamp_widgets`");
                _db.execSQL("DROP TABLE IF EXISTS `stamp_prize_detail`");
                _db.execSQL("DROP TABLE IF EXISTS `stamp_lists`");
                _db.execSQL("DROP TABLE IF EXISTS `summary_widgets`");
                _db.execSQL("DROP TABLE IF EXISTS `summary_details`");
                _db.execSQL("DROP TABLE IF EXISTS `match_viewer_base`");
                _db.execSQL("DROP TABLE IF EXISTS `match_viewer_widget`");
                _db.execSQL("DROP TABLE IF EXISTS `match_viewer_progress`");
                _db.execSQL("DROP TABLE IF EXISTS `match_viewer_statistics`");
                _db.execSQL("DROP TABLE IF EXISTS `match_viewer_contents`");
                _db.execSQL("DROP TABLE IF EXISTS `match_viewer_streaming`");
                _db.execSQL("DROP TABLE IF EXISTS `match_viewer_streaming_video`");
                _db.execSQL("DROP TABLE IF EXISTS `match_viewer_streaming_qualities`");
                _db.execSQL("DROP TABLE IF EXISTS `commentary_contents`");
                _db.execSQL("DROP TABLE IF EXISTS `commentary_base`");
                _db.execSQL("DROP TABLE IF EXISTS `commentary_channel_contents`");
                _db.execSQL("DROP TABLE IF EXISTS `commentary_profiles`");
                // The last drop. The table order here follows createAllTables, and since no
                // foreign keys are declared, the order does not matter to SQLite.
                _db.execSQL("DROP TABLE IF EXISTS `ng_word`");
            }

            // Runs after createAllTables for a new file. It passes the database to each callback
            // registered on the builder, in registration order; the null check covers a builder
            // with no callbacks.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after any create or migration. mDatabase must be set before
            // internalInitInvalidationTracker, which installs the tracker's temporary table and
            // triggers on this connection. User onOpen callbacks run last, so they see a tracker
            // that is already set up.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Called before migrations run; it removes any Room FTS sync triggers found in the
            // file. No FTS table appears among this schema's create statements.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Runs after migrations. For each table it builds the expected TableInfo from lists of
            // columns, foreign keys and indexes, reads the actual layout with TableInfo.read, and
            // throws IllegalStateException at the first table that differs. Tables are checked in
            // create order, and the checks continue in validateMigration2 after the ticket table.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // The map capacity equals the number of columns expected, here 1; it only sizes
                // the map and does not limit it.
                final HashMap<String, TableInfo.Column> _columnsContentUpdatedAt = new HashMap<String, TableInfo.Column>(1);
                // TableInfo.Column takes the name, type affinity, notNull flag and
                // primaryKeyPosition. Position 1 marks the first key column and 0 means the column
                // is not in the key; here the only column forms the whole key and is required.
                _columnsContentUpdatedAt.put("content_updated_at", new TableInfo.Column("content_updated_at", "TEXT", true, 1));
                // Empty, as in every block below, because no table in this schema declares a
                // foreign key. A migrated file that added one would fail the comparison.
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentUpdatedAt = new HashSet<TableInfo.ForeignKey>(0);
                // An empty index set: content_updated_at has no secondary index, so an index a
                // migration added here would make the comparison fail.
                final HashSet<TableInfo.Index> _indicesContentUpdatedAt = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContentUpdatedAt = new TableInfo("content_updated_at", _columnsContentUpdatedAt, _foreignKeysContentUpdatedAt, _indicesContentUpdatedAt);
                final TableInfo _existingContentUpdatedAt = TableInfo.read(_db, "content_updated_at");
                // equals compares the table name, the columns, the foreign keys and the indexes.
                // Any difference in a column's type, not-null flag or key position makes the two
                // unequal.
                if (!_infoContentUpdatedAt.equals(_existingContentUpdatedAt)) {
                    // The message names the entity class and prints both layouts, so the differing
                    // column shows in the crash log. The throw aborts opening the database.
                    throw new IllegalStateException("Migration didn't properly handle content_updated_at(jp.co.calsazo.eventos.db.base.entity.ContentUpdatedAtEntity).\n"
                            + " Expected:\n" + _infoContentUpdatedAt + "\n"
                            + " Found:\n" + _existingContentUpdatedAt);
                }
                // events: pk_id is key position 1 and required, name is TEXT and optional, and
                // code is a required INTEGER. A migration that left code nullable fails here,
                // because notNull is part of the comparison.
                final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(3);
                _columnsEvents.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
                _columnsEvents.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsEvents.put("code", new TableInfo.Column("code", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
                final TableInfo _existingEvents = TableInfo.read(_db, "events");
                if (!_infoEvents.equals(_existingEvents)) {
                    throw new IllegalStateException("Migration didn't properly handle events(jp.co.calsazo.eventos.db.event.entity.EventEntity).\n"
                            + " Expected:\n" + _infoEvents + "\n"
                            + " Found:\n" + _existingEvents);
                }
                // contents_info: three columns, with content_id at key position 1 and both titles
                // optional.
                final HashMap<String, TableInfo.Column> _columnsContentsInfo = new HashMap<String, TableInfo.Column>(3);
                _columnsContentsInfo.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsContentsInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsContentsInfo.put("widget_title", new TableInfo.Column("widget_title", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentsInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContentsInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContentsInfo = new TableInfo("contents_info", _columnsContentsInfo, _foreignKeysContentsInfo, _indicesContentsInfo);
                final TableInfo _existingContentsInfo = TableInfo.read(_db, "contents_info");
                if (!_infoContentsInfo.equals(_existingContentsInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle contents_info(jp.co.calsazo.eventos.db.base.entity.ContentsInfoEntity).\n"
                            + " Expected:\n" + _infoContentsInfo + "\n"
                            + " Found:\n" + _existingContentsInfo);
                }
                // tab: list_order sits at position 0 because only content_id forms the key;
                // menu_list below gives list_order position 2.
                final HashMap<String, TableInfo.Column> _columnsTab = new HashMap<String, TableInfo.Column>(3);
                _columnsTab.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsTab.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                _columnsTab.put("list_order", new TableInfo.Column("list_order", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTab = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTab = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTab = new TableInfo("tab", _columnsTab, _foreignKeysTab, _indicesTab);
                final TableInfo _existingTab = TableInfo.read(_db, "tab");
                if (!_infoTab.equals(_existingTab)) {
                    throw new IllegalStateException("Migration didn't properly handle tab(jp.co.calsazo.eventos.db.event.entity.TabEntity).\n"
                            + " Expected:\n" + _infoTab + "\n"
                            + " Found:\n" + _existingTab);
                }
                // menu_list: content_id at position 1 and list_order at position 2 describe the
                // composite key (content_id, list_order). Swapping the numbers would describe
                // another key and would fail against a file built by createAllTables.
                final HashMap<String, TableInfo.Column> _columnsMenuList = new HashMap<String, TableInfo.Column>(3);
                _columnsMenuList.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsMenuList.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                _columnsMenuList.put("list_order", new TableInfo.Column("list_order", "INTEGER", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMenuList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMenuList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMenuList = new TableInfo("menu_list", _columnsMenuList, _foreignKeysMenuList, _indicesMenuList);
                final TableInfo _existingMenuList = TableInfo.read(_db, "menu_list");
                if (!_infoMenuList.equals(_existingMenuList)) {
                    throw new IllegalStateException("Migration didn't properly handle menu_list(jp.co.calsazo.eventos.db.event.entity.MenuListEntity).\n"
                            + " Expected:\n" + _infoMenuList + "\n"
                            + " Found:\n" + _existingMenuList);
                }
                // menu_child_list: the same key positions as menu_list, with parent_id required
                // but at position 0.
                final HashMap<String, TableInfo.Column> _columnsMenuChildList = new HashMap<String, TableInfo.Column>(4);
                _columnsMenuChildList.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsMenuChildList.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0));
                _columnsMenuChildList.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                _columnsMenuChildList.put("list_order", new TableInfo.Column("list_order", "INTEGER", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMenuChildList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMenuChildList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMenuChildList = new TableInfo("menu_child_list", _columnsMenuChildList, _foreignKeysMenuChildList, _indicesMenuChildList);
                final TableInfo _existingMenuChildList = TableInfo.read(_db, "menu_child_list");
                if (!_infoMenuChildList.equals(_existingMenuChildList)) {
                    throw new IllegalStateException("Migration didn't properly handle menu_child_list(jp.co.calsazo.eventos.db.event.entity.MenuChildListEntity).\n"
                            + " Expected:\n" + _infoMenuChildList + "\n"
                            + " Found:\n" + _existingMenuChildList);
                }
                // digest: two columns, the key and an optional text.
                final HashMap<String, TableInfo.Column> _columnsDigest = new HashMap<String, TableInfo.Column>(2);
                _columnsDigest.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsDigest.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDigest = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDigest = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDigest = new TableInfo("digest", _columnsDigest, _foreignKeysDigest, _indicesDigest);
                final TableInfo _existingDigest = TableInfo.read(_db, "digest");
                if (!_infoDigest.equals(_existingDigest)) {
                    throw new IllegalStateException("Migration didn't properly handle digest(jp.co.calsazo.eventos.db.event.entity.DigestEntity).\n"
                            + " Expected:\n" + _infoDigest + "\n"
                            + " Found:\n" + _existingDigest);
                }
                // images: the key column is TEXT, with image_uri required at position 1 and
                // filename optional.
                final HashMap<String, TableInfo.Column> _columnsImages = new HashMap<String, TableInfo.Column>(2);
                _columnsImages.put("image_uri", new TableInfo.Column("image_uri", "TEXT", true, 1));
                _columnsImages.put("filename", new TableInfo.Column("filename", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysImages = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesImages = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoImages = new TableInfo("images", _columnsImages, _foreignKeysImages, _indicesImages);
                final TableInfo _existingImages = TableInfo.read(_db, "images");
                if (!_infoImages.equals(_existingImages)) {
                    throw new IllegalStateException("Migration didn't properly handle images(jp.co.calsazo.eventos.db.base.entity.ImageEntity).\n"
                            + " Expected:\n" + _infoImages + "\n"
                            + " Found:\n" + _existingImages);
                }
                // booth_base, and booth_search next, expect the same two-column layout under
                // different table names, and each is read and compared on its own.
                final HashMap<String, TableInfo.Column> _columnsBoothBase = new HashMap<String, TableInfo.Column>(2);
                _columnsBoothBase.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsBoothBase.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBoothBase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBoothBase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBoothBase = new TableInfo("booth_base", _columnsBoothBase, _foreignKeysBoothBase, _indicesBoothBase);
                final TableInfo _existingBoothBase = TableInfo.read(_db, "booth_base");
                if (!_infoBoothBase.equals(_existingBoothBase)) {
                    throw new IllegalStateException("Migration didn't properly handle booth_base(jp.co.calsazo.eventos.db.event.entity.BoothBaseEntity).\n"
                            + " Expected:\n" + _infoBoothBase + "\n"
                            + " Found:\n" + _existingBoothBase);
                }
                // booth_search is compared separately even though its columns equal booth_base's,
                // because the table name is part of TableInfo equality.
                final HashMap<String, TableInfo.Column> _columnsBoothSearch = new HashMap<String, TableInfo.Column>(2);
                _columnsBoothSearch.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsBoothSearch.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBoothSearch = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBoothSearch = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBoothSearch = new TableInfo("booth_search", _columnsBoothSearch, _foreignKeysBoothSearch, _indicesBoothSearch);
                final TableInfo _existingBoothSearch = TableInfo.read(_db, "booth_search");
                if (!_infoBoothSearch.equals(_existingBoothSearch)) {
                    throw new IllegalStateException("Migration didn't properly handle booth_search(jp.co.calsazo.eventos.db.event.entity.BoothSearchEntity).\n"
                            + " Expected:\n" + _infoBoothSearch + "\n"
                            + " Found:\n" + _existingBoothSearch);
                }
                // booth_contents: twelve columns, with content_id at key position 1 and booth_id
                // at position 2, plus one non-unique index on booth_id. The index name is part of
                // the comparison, so an index renamed by a migration breaks validation.
                final HashMap<String, TableInfo.Column> _columnsBoothContents = new HashMap<String, TableInfo.Column>(12);
                _columnsBoothContents.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsBoothContents.put("booth_id", new TableInfo.Column("booth_id", "INTEGER", true, 2));
                _columnsBoothContents.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsBoothContents.put("title_kana", new TableInfo.Column("title_kana", "TEXT", false, 0));
                _columnsBoothContents.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0));
                _columnsBoothContents.put("visible_start_date", new TableInfo.Column("visible_start_date", "INTEGER", true, 0));
                _columnsBoothContents.put("visible_end_date", new TableInfo.Column("visible_end_date", "INTEGER", true, 0));
                _columnsBoothContents.put("output_html", new TableInfo.Column("output_html", "TEXT", false, 0));
                _columnsBoothContents.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
                _columnsBoothContents.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0));
                _columnsBoothContents.put("pickup_priority", new TableInfo.Column("pickup_priority", "INTEGER", true, 0));
                _columnsBoothContents.put("pickup", new TableInfo.Column("pickup", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBoothContents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBoothContents = new HashSet<TableInfo.Index>(1);
                // TableInfo.Index takes the name, the unique flag and the column list; false
                // matches the plain CREATE INDEX used in createAllTables.
                _indicesBoothContents.add(new TableInfo.Index("index_booth_contents_booth_id", false, Arrays.asList("booth_id")));
                final TableInfo _infoBoothContents = new TableInfo("booth_contents", _columnsBoothContents, _foreignKeysBoothContents, _indicesBoothContents);
                final TableInfo _existingBoothContents = TableInfo.read(_db, "booth_contents");
                if (!_infoBoothContents.equals(_existingBoothContents)) {
                    throw new IllegalStateException("Migration didn't properly handle booth_contents(jp.co.calsazo.eventos.db.event.entity.BoothContentsEntity).\n"
                            + " Expected:\n" + _infoBoothContents + "\n"
                            + " Found:\n" + _existingBoothContents);
                }
                // schedule_base: the same two-column layout as booth_base.
                final HashMap<String, TableInfo.Column> _columnsScheduleBase = new HashMap<String, TableInfo.Column>(2);
                _columnsScheduleBase.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsScheduleBase.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleBase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesScheduleBase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoScheduleBase = new TableInfo("schedule_base", _columnsScheduleBase, _foreignKeysScheduleBase, _indicesScheduleBase);
                final TableInfo _existingScheduleBase = TableInfo.read(_db, "schedule_base");
                if (!_infoScheduleBase.equals(_existingScheduleBase)) {
                    throw new IllegalStateException("Migration didn't properly handle schedule_base(jp.co.calsazo.eventos.db.event.entity.ScheduleBaseEntity).\n"
                            + " Expected:\n" + _infoScheduleBase + "\n"
                            + " Found:\n" + _existingScheduleBase);
                }
                // schedule_search: the same two-column layout, compared under its own name.
                final HashMap<String, TableInfo.Column> _columnsScheduleSearch = new HashMap<String, TableInfo.Column>(2);
                _columnsScheduleSearch.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsScheduleSearch.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleSearch = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesScheduleSearch = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoScheduleSearch = new TableInfo("schedule_search", _columnsScheduleSearch, _foreignKeysScheduleSearch, _indicesScheduleSearch);
                final TableInfo _existingScheduleSearch = TableInfo.read(_db, "schedule_search");
                if (!_infoScheduleSearch.equals(_existingScheduleSearch)) {
                    throw new IllegalStateException("Migration didn't properly handle schedule_search(jp.co.calsazo.eventos.db.event.entity.ScheduleSearchEntity).\n"
                            + " Expected:\n" + _infoScheduleSearch + "\n"
                            + " Found:\n" + _existingScheduleSearch);
                }
                // schedule_contents: fifteen columns. start_date, end_date, place_id and both
                // visibility dates are required INTEGERs, and the index on schedule_id mirrors the
                // booth one.
                final HashMap<String, TableInfo.Column> _columnsScheduleContents = new HashMap<String, TableInfo.Column>(15);
                _columnsScheduleContents.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsScheduleContents.put("schedule_id", new TableInfo.Column("schedule_id", "INTEGER", true, 2));
                _columnsScheduleContents.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsScheduleContents.put("title_kana", new TableInfo.Column("title_kana", "TEXT", false, 0));
                _columnsScheduleContents.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0));
                _columnsScheduleContents.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0));
                _columnsScheduleContents.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0));
                _columnsScheduleContents.put("visible_start_date", new TableInfo.Column("visible_start_date", "INTEGER", true, 0));
                _columnsScheduleContents.put("visible_end_date", new TableInfo.Column("visible_end_date", "INTEGER", true, 0));
                _columnsScheduleContents.put("output_html", new TableInfo.Column("output_html", "TEXT", false, 0));
                _columnsScheduleContents.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 0));
                _columnsScheduleContents.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
                _columnsScheduleContents.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0));
                _columnsScheduleContents.put("pickup_priority", new TableInfo.Column("pickup_priority", "INTEGER", true, 0));
                _columnsScheduleContents.put("pickup", new TableInfo.Column("pickup", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleContents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesScheduleContents = new HashSet<TableInfo.Index>(1);
                // A single-column, non-unique index on the second key column, expected under this
                // exact name.
                _indicesScheduleContents.add(new TableInfo.Index("index_schedule_contents_schedule_id", false, Arrays.asList("schedule_id")));
                final TableInfo _infoScheduleContents = new TableInfo("schedule_contents", _columnsScheduleContents, _foreignKeysScheduleContents, _indicesScheduleContents);
                final TableInfo _existingScheduleContents = TableInfo.read(_db, "schedule_contents");
                if (!_infoScheduleContents.equals(_existingScheduleContents)) {
                    throw new IllegalStateException("Migration didn't properly handle schedule_contents(jp.co.calsazo.eventos.db.event.entity.ScheduleContentsEntity).\n"
                            + " Expected:\n" + _infoScheduleContents + "\n"
                            + " Found:\n" + _existingScheduleContents);
                }
                // link: pk_id is key position 1. inside_link is INTEGER but not required, matching
                // its nullable declaration.
                final HashMap<String, TableInfo.Column> _columnsLink = new HashMap<String, TableInfo.Column>(7);
                _columnsLink.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
                _columnsLink.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsLink.put("link_id", new TableInfo.Column("link_id", "INTEGER", true, 0));
                _columnsLink.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsLink.put("uri", new TableInfo.Column("uri", "TEXT", false, 0));
                _columnsLink.put("text", new TableInfo.Column("text", "TEXT", false, 0));
                _columnsLink.put("inside_link", new TableInfo.Column("inside_link", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLink = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLink = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLink = new TableInfo("link", _columnsLink, _foreignKeysLink, _indicesLink);
                final TableInfo _existingLink = TableInfo.read(_db, "link");
                if (!_infoLink.equals(_existingLink)) {
                    throw new IllegalStateException("Migration didn't properly handle link(jp.co.calsazo.eventos.db.event.entity.LinkEntity).\n"
                            + " Expected:\n" + _infoLink + "\n"
                            + " Found:\n" + _existingLink);
                }
                // sns: three columns, with only content_id required.
                final HashMap<String, TableInfo.Column> _columnsSns = new HashMap<String, TableInfo.Column>(3);
                _columnsSns.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsSns.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsSns.put("contents", new TableInfo.Column("contents", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSns = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSns = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSns = new TableInfo("sns", _columnsSns, _foreignKeysSns, _indicesSns);
                final TableInfo _existingSns = TableInfo.read(_db, "sns");
                if (!_infoSns.equals(_existingSns)) {
                    throw new IllegalStateException("Migration didn't properly handle sns(jp.co.calsazo.eventos.db.event.entity.SnsEntity).\n"
                            + " Expected:\n" + _infoSns + "\n"
                            + " Found:\n" + _existingSns);
                }
                // tweet_marquee: six columns, and quantity is the only required one besides
                // content_id.
                final HashMap<String, TableInfo.Column> _columnsTweetMarquee = new HashMap<String, TableInfo.Column>(6);
                _columnsTweetMarquee.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsTweetMarquee.put("hash_tag", new TableInfo.Column("hash_tag", "TEXT", false, 0));
                _columnsTweetMarquee.put("feed_url", new TableInfo.Column("feed_url", "TEXT", false, 0));
                _columnsTweetMarquee.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0));
                _columnsTweetMarquee.put("status", new TableInfo.Column("status", "TEXT", false, 0));
                _columnsTweetMarquee.put("data", new TableInfo.Column("data", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTweetMarquee = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTweetMarquee = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTweetMarquee = new TableInfo("tweet_marquee", _columnsTweetMarquee, _foreignKeysTweetMarquee, _indicesTweetMarquee);
                final TableInfo _existingTweetMarquee = TableInfo.read(_db, "tweet_marquee");
                if (!_infoTweetMarquee.equals(_existingTweetMarquee)) {
                    throw new IllegalStateException("Migration didn't properly handle tweet_marquee(jp.co.calsazo.eventos.db.event.entity.TweetMarqueeEntity).\n"
                            + " Expected:\n" + _infoTweetMarquee + "\n"
                            + " Found:\n" + _existingTweetMarquee);
                }
                // questionnaire: the key and one optional contents text.
                final HashMap<String, TableInfo.Column> _columnsQuestionnaire = new HashMap<String, TableInfo.Column>(2);
                _columnsQuestionnaire.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsQuestionnaire.put("contents", new TableInfo.Column("contents", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaire = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuestionnaire = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuestionnaire = new TableInfo("questionnaire", _columnsQuestionnaire, _foreignKeysQuestionnaire, _indicesQuestionnaire);
                final TableInfo _existingQuestionnaire = TableInfo.read(_db, "questionnaire");
                if (!_infoQuestionnaire.equals(_existingQuestionnaire)) {
                    throw new IllegalStateException("Migration didn't properly handle questionnaire(jp.co.calsazo.eventos.db.event.entity.QuestionnaireEntity).\n"
                            + " Expected:\n" + _infoQuestionnaire + "\n"
                            + " Found:\n" + _existingQuestionnaire);
                }
                // advertise: enable and display_seconds must be required, exactly as created.
                final HashMap<String, TableInfo.Column> _columnsAdvertise = new HashMap<String, TableInfo.Column>(5);
                _columnsAdvertise.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsAdvertise.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsAdvertise.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0));
                _columnsAdvertise.put("display_seconds", new TableInfo.Column("display_seconds", "INTEGER", true, 0));
                _columnsAdvertise.put("contents", new TableInfo.Column("contents", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdvertise = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAdvertise = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAdvertise = new TableInfo("advertise", _columnsAdvertise, _foreignKeysAdvertise, _indicesAdvertise);
                final TableInfo _existingAdvertise = TableInfo.read(_db, "advertise");
                if (!_infoAdvertise.equals(_existingAdvertise)) {
                    throw new IllegalStateException("Migration didn't properly handle advertise(jp.co.calsazo.eventos.db.event.entity.AdvertiseEntity).\n"
                            + " Expected:\n" + _infoAdvertise + "\n"
                            + " Found:\n" + _existingAdvertise);
                }
                // general_web: four columns with a surrogate key; the message names an entity
                // class from the base entity package.
                final HashMap<String, TableInfo.Column> _columnsGeneralWeb = new HashMap<String, TableInfo.Column>(4);
                _columnsGeneralWeb.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
                _columnsGeneralWeb.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsGeneralWeb.put("general_web_id", new TableInfo.Column("general_web_id", "INTEGER", true, 0));
                _columnsGeneralWeb.put("body", new TableInfo.Column("body", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGeneralWeb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGeneralWeb = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGeneralWeb = new TableInfo("general_web", _columnsGeneralWeb, _foreignKeysGeneralWeb, _indicesGeneralWeb);
                final TableInfo _existingGeneralWeb = TableInfo.read(_db, "general_web");
                if (!_infoGeneralWeb.equals(_existingGeneralWeb)) {
                    throw new IllegalStateException("Migration didn't properly handle general_web(jp.co.calsazo.eventos.db.base.entity.GeneralWebEntity).\n"
                            + " Expected:\n" + _infoGeneralWeb + "\n"
                            + " Found:\n" + _existingGeneralWeb);
                }
                // division: the key, a required priority and an optional name.
                final HashMap<String, TableInfo.Column> _columnsDivision = new HashMap<String, TableInfo.Column>(3);
                _columnsDivision.put("division_id", new TableInfo.Column("division_id", "INTEGER", true, 1));
                _columnsDivision.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsDivision.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDivision = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDivision = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDivision = new TableInfo("division", _columnsDivision, _foreignKeysDivision, _indicesDivision);
                final TableInfo _existingDivision = TableInfo.read(_db, "division");
                if (!_infoDivision.equals(_existingDivision)) {
                    throw new IllegalStateException("Migration didn't properly handle division(jp.co.calsazo.eventos.db.event.entity.DivisionEntity).\n"
                            + " Expected:\n" + _infoDivision + "\n"
                            + " Found:\n" + _existingDivision);
                }
                // division_ref: positions 3, 1 and 2 for content_id, detail_id and division_id
                // restate the key order (detail_id, division_id, content_id). The order of the put
                // calls does not matter, only the numbers.
                final HashMap<String, TableInfo.Column> _columnsDivisionRef = new HashMap<String, TableInfo.Column>(3);
                _columnsDivisionRef.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 3));
                _columnsDivisionRef.put("detail_id", new TableInfo.Column("detail_id", "INTEGER", true, 1));
                _columnsDivisionRef.put("division_id", new TableInfo.Column("division_id", "INTEGER", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDivisionRef = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDivisionRef = new HashSet<TableInfo.Index>(1);
                // The index on division_id expected for division_ref, non-unique.
                _indicesDivisionRef.add(new TableInfo.Index("index_division_ref_division_id", false, Arrays.asList("division_id")));
                final TableInfo _infoDivisionRef = new TableInfo("division_ref", _columnsDivisionRef, _foreignKeysDivisionRef, _indicesDivisionRef);
                final TableInfo _existingDivisionRef = TableInfo.read(_db, "division_ref");
                if (!_infoDivisionRef.equals(_existingDivisionRef)) {
                    throw new IllegalStateException("Migration didn't properly handle division_ref(jp.co.calsazo.eventos.db.event.entity.DivisionRefEntity).\n"
                            + " Expected:\n" + _infoDivisionRef + "\n"
                            + " Found:\n" + _existingDivisionRef);
                }
                // category: the same layout as division with category_id as the key.
                final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
                _columnsCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1));
                _columnsCategory.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                final TableInfo _existingCategory = TableInfo.read(_db, "category");
                if (!_infoCategory.equals(_existingCategory)) {
                    throw new IllegalStateException("Migration didn't properly handle category(jp.co.calsazo.eventos.db.event.entity.CategoryEntity).\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory);
                }
                // category_ref: positions 3, 1 and 2 again, with category_id second in the key.
                final HashMap<String, TableInfo.Column> _columnsCategoryRef = new HashMap<String, TableInfo.Column>(3);
                _columnsCategoryRef.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 3));
                _columnsCategoryRef.put("detail_id", new TableInfo.Column("detail_id", "INTEGER", true, 1));
                _columnsCategoryRef.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryRef = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategoryRef = new HashSet<TableInfo.Index>(1);
                // The non-unique category_id index expected for category_ref.
                _indicesCategoryRef.add(new TableInfo.Index("index_category_ref_category_id", false, Arrays.asList("category_id")));
                final TableInfo _infoCategoryRef = new TableInfo("category_ref", _columnsCategoryRef, _foreignKeysCategoryRef, _indicesCategoryRef);
                final TableInfo _existingCategoryRef = TableInfo.read(_db, "category_ref");
                if (!_infoCategoryRef.equals(_existingCategoryRef)) {
                    throw new IllegalStateException("Migration didn't properly handle category_ref(jp.co.calsazo.eventos.db.event.entity.CategoryRefEntity).\n"
                            + " Expected:\n" + _infoCategoryRef + "\n"
                            + " Found:\n" + _existingCategoryRef);
                }
                // place: five columns, with place_id as the key and content_id required at
                // position 0.
                final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(5);
                _columnsPlace.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 1));
                _columnsPlace.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsPlace.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsPlace.put("output_html", new TableInfo.Column("output_html", "TEXT", false, 0));
                _columnsPlace.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlace = new TableInfo("place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
                final TableInfo _existingPlace = TableInfo.read(_db, "place");
                if (!_infoPlace.equals(_existingPlace)) {
                    throw new IllegalStateException("Migration didn't properly handle place(jp.co.calsazo.eventos.db.event.entity.PlaceEntity).\n"
                            + " Expected:\n" + _infoPlace + "\n"
                            + " Found:\n" + _existingPlace);
                }
                // theme_color: one required TEXT column that is the whole key.
                final HashMap<String, TableInfo.Column> _columnsThemeColor = new HashMap<String, TableInfo.Column>(1);
                _columnsThemeColor.put("items", new TableInfo.Column("items", "TEXT", true, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysThemeColor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesThemeColor = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoThemeColor = new TableInfo("theme_color", _columnsThemeColor, _foreignKeysThemeColor, _indicesThemeColor);
                final TableInfo _existingThemeColor = TableInfo.read(_db, "theme_color");
                if (!_infoThemeColor.equals(_existingThemeColor)) {
                    throw new IllegalStateException("Migration didn't properly handle theme_color(jp.co.calsazo.eventos.db.base.entity.ThemeColorEntity).\n"
                            + " Expected:\n" + _infoThemeColor + "\n"
                            + " Found:\n" + _existingThemeColor);
                }
                // staff_announcement: seven columns, with three required INTEGERs and four
                // optional texts.
                final HashMap<String, TableInfo.Column> _columnsStaffAnnouncement = new HashMap<String, TableInfo.Column>(7);
                _columnsStaffAnnouncement.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
                _columnsStaffAnnouncement.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsStaffAnnouncement.put("staff_announcement_id", new TableInfo.Column("staff_announcement_id", "INTEGER", true, 0));
                _columnsStaffAnnouncement.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0));
                _columnsStaffAnnouncement.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsStaffAnnouncement.put("phonetic", new TableInfo.Column("phonetic", "TEXT", false, 0));
                _columnsStaffAnnouncement.put("web_view_url", new TableInfo.Column("web_view_url", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStaffAnnouncement = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStaffAnnouncement = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStaffAnnouncement = new TableInfo("staff_announcement", _columnsStaffAnnouncement, _foreignKeysStaffAnnouncement, _indicesStaffAnnouncement);
                final TableInfo _existingStaffAnnouncement = TableInfo.read(_db, "staff_announcement");
                if (!_infoStaffAnnouncement.equals(_existingStaffAnnouncement)) {
                    throw new IllegalStateException("Migration didn't properly handle staff_announcement(jp.co.calsazo.eventos.db.event.entity.StaffAnnouncementEntity).\n"
                            + " Expected:\n" + _infoStaffAnnouncement + "\n"
                            + " Found:\n" + _existingStaffAnnouncement);
                }
                // coupon: thirteen columns. After pk_id, content_id and coupon_id everything is
                // nullable, and both visibility dates are checked as TEXT.
                final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(13);
                _columnsCoupon.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
                _columnsCoupon.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsCoupon.put("coupon_id", new TableInfo.Column("coupon_id", "INTEGER", true, 0));
                _columnsCoupon.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0));
                _columnsCoupon.put("is_visible", new TableInfo.Column("is_visible", "INTEGER", false, 0));
                _columnsCoupon.put("coupon_name", new TableInfo.Column("coupon_name", "TEXT", false, 0));
                _columnsCoupon.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                _columnsCoupon.put("detail_description", new TableInfo.Column("detail_description", "TEXT", false, 0));
                _columnsCoupon.put("after_use_image", new TableInfo.Column("after_use_image", "TEXT", false, 0));
                _columnsCoupon.put("before_use_image", new TableInfo.Column("before_use_image", "TEXT", false, 0));
                _columnsCoupon.put("visible_start_date", new TableInfo.Column("visible_start_date", "TEXT", false, 0));
                _columnsCoupon.put("visible_end_date", new TableInfo.Column("visible_end_date", "TEXT", false, 0));
                _columnsCoupon.put("visible_period", new TableInfo.Column("visible_period", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCoupon = new TableInfo("coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
                final TableInfo _existingCoupon = TableInfo.read(_db, "coupon");
                if (!_infoCoupon.equals(_existingCoupon)) {
                    throw new IllegalStateException("Migration didn't properly handle coupon(jp.co.calsazo.eventos.db.event.entity.CouponEntity).\n"
                            + " Expected:\n" + _infoCoupon + "\n"
                            + " Found:\n" + _existingCoupon);
                }
                // map_link_base: the key and one optional content text.
                final HashMap<String, TableInfo.Column> _columnsMapLinkBase = new HashMap<String, TableInfo.Column>(2);
                _columnsMapLinkBase.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsMapLinkBase.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMapLinkBase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMapLinkBase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMapLinkBase = new TableInfo("map_link_base", _columnsMapLinkBase, _foreignKeysMapLinkBase, _indicesMapLinkBase);
                final TableInfo _existingMapLinkBase = TableInfo.read(_db, "map_link_base");
                if (!_infoMapLinkBase.equals(_existingMapLinkBase)) {
                    throw new IllegalStateException("Migration didn't properly handle map_link_base(jp.co.calsazo.eventos.db.event.entity.MapLinkBaseEntity).\n"
                            + " Expected:\n" + _infoMapLinkBase + "\n"
                            + " Found:\n" + _existingMapLinkBase);
                }
                // map_link_contents: ten columns. The four REAL map values are expected nullable,
                // while is_visible and priority are required.
                final HashMap<String, TableInfo.Column> _columnsMapLinkContents = new HashMap<String, TableInfo.Column>(10);
                _columnsMapLinkContents.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
                _columnsMapLinkContents.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsMapLinkContents.put("map_link_contents_id", new TableInfo.Column("map_link_contents_id", "INTEGER", true, 0));
                _columnsMapLinkContents.put("is_visible", new TableInfo.Column("is_visible", "INTEGER", true, 0));
                _columnsMapLinkContents.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsMapLinkContents.put("zoom", new TableInfo.Column("zoom", "REAL", false, 0));
                _columnsMapLinkContents.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsMapLinkContents.put("bearing", new TableInfo.Column("bearing", "REAL", false, 0));
                _columnsMapLinkContents.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
                _columnsMapLinkContents.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMapLinkContents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMapLinkContents = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMapLinkContents = new TableInfo("map_link_contents", _columnsMapLinkContents, _foreignKeysMapLinkContents, _indicesMapLinkContents);
                final TableInfo _existingMapLinkContents = TableInfo.read(_db, "map_link_contents");
                if (!_infoMapLinkContents.equals(_existingMapLinkContents)) {
                    throw new IllegalStateException("Migration didn't properly handle map_link_contents(jp.co.calsazo.eventos.db.event.entity.MapLinkContentsEntity).\n"
                            + " Expected:\n" + _infoMapLinkContents + "\n"
                            + " Found:\n" + _existingMapLinkContents);
                }
                // favorite_contents: five columns, with target_content_id optional.
                final HashMap<String, TableInfo.Column> _columnsFavoriteContents = new HashMap<String, TableInfo.Column>(5);
                _columnsFavoriteContents.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
                _columnsFavoriteContents.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsFavoriteContents.put("favorite_contents_id", new TableInfo.Column("favorite_contents_id", "INTEGER", true, 0));
                _columnsFavoriteContents.put("target_content_id", new TableInfo.Column("target_content_id", "INTEGER", false, 0));
                _columnsFavoriteContents.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteContents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavoriteContents = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavoriteContents = new TableInfo("favorite_contents", _columnsFavoriteContents, _foreignKeysFavoriteContents, _indicesFavoriteContents);
                final TableInfo _existingFavoriteContents = TableInfo.read(_db, "favorite_contents");
                if (!_infoFavoriteContents.equals(_existingFavoriteContents)) {
                    throw new IllegalStateException("Migration didn't properly handle favorite_contents(jp.co.calsazo.eventos.db.event.entity.FavoriteContentsEntity).\n"
                            + " Expected:\n" + _infoFavoriteContents + "\n"
                            + " Found:\n" + _existingFavoriteContents);
                }
                // content_modules: two required INTEGERs, with content_id as the key.
                final HashMap<String, TableInfo.Column> _columnsContentModules = new HashMap<String, TableInfo.Column>(2);
                _columnsContentModules.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsContentModules.put("module_id", new TableInfo.Column("module_id", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentModules = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContentModules = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContentModules = new TableInfo("content_modules", _columnsContentModules, _foreignKeysContentModules, _indicesContentModules);
                final TableInfo _existingContentModules = TableInfo.read(_db, "content_modules");
                if (!_infoContentModules.equals(_existingContentModules)) {
                    throw new IllegalStateException("Migration didn't properly handle content_modules(jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity).\n"
                            + " Expected:\n" + _infoContentModules + "\n"
                            + " Found:\n" + _existingContentModules);
                }
                // numbered_ticket: a surrogate key, a required content_id and an optional url.
                final HashMap<String, TableInfo.Column> _columnsNumberedTicket = new HashMap<String, TableInfo.Column>(3);
                _columnsNumberedTicket.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
                _columnsNumberedTicket.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsNumberedTicket.put("url", new TableInfo.Column("url", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNumberedTicket = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNumberedTicket = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNumberedTicket = new TableInfo("numbered_ticket", _columnsNumberedTicket, _foreignKeysNumberedTicket, _indicesNumberedTicket);
                final TableInfo _existingNumberedTicket = TableInfo.read(_db, "numbered_ticket");
                if (!_infoNumberedTicket.equals(_existingNumberedTicket)) {
                    throw new IllegalStateException("Migration didn't properly handle numbered_ticket(jp.co.calsazo.eventos.db.event.entity.NumberedTicketEntity).\n"
                            + " Expected:\n" + _infoNumberedTicket + "\n"
                            + " Found:\n" + _existingNumberedTicket);
                }
                // The push cooperation table: a surrogate key, a required content_id and an
                // optional app_id.
                final HashMap<String, TableInfo.Column> _columnsAppvisorPush = new HashMap<String, TableInfo.Column>(3);
                _columnsAppvisorPush.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
                _columnsAppvisorPush.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsAppvisorPush.put("app_id", new TableInfo.Column("app_id", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppvisorPush = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppvisorPush = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppvisorPush = new TableInfo("appvisor_push_cooperation", _columnsAppvisorPush, _foreignKeysAppvisorPush, _indicesAppvisorPush);
                final TableInfo _existingAppvisorPush = TableInfo.read(_db, "appvisor_push_cooperation");
                if (!_infoAppvisorPush.equals(_existingAppvisorPush)) {
                    throw new IllegalStateException("Migration didn't properly handle appvisor_push_cooperation(jp.co.calsazo.eventos.db.base.entity.AppvisorPushEntity).\n"
                            + " Expected:\n" + _infoAppvisorPush + "\n"
                            + " Found:\n" + _existingAppvisorPush);
                }
                // Four columns: a surrogate key, a required content_id and two optional text keys.
                final HashMap<String, TableInfo.Column> _columnsBeacapp = new HashMap<String, TableInfo.Column>(4);
                _columnsBeacapp.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
                _columnsBeacapp.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsBeacapp.put("activation_key", new TableInfo.Column("activation_key", "TEXT", false, 0));
                _columnsBeacapp.put("secret_key", new TableInfo.Column("secret_key", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBeacapp = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBeacapp = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBeacapp = new TableInfo("beacapp_cooperation", _columnsBeacapp, _foreignKeysBeacapp, _indicesBeacapp);
                final TableInfo _existingBeacapp = TableInfo.read(_db, "beacapp_cooperation");
                if (!_infoBeacapp.equals(_existingBeacapp)) {
                    throw new IllegalStateException("Migration didn't properly handle beacapp_cooperation(jp.co.calsazo.eventos.db.event.entity.BeacappEntity).\n"
                            + " Expected:\n" + _infoBeacapp + "\n"
                            + " Found:\n" + _existingBeacapp);
                }
                // report_rss: the key plus an optional url and xml.
                final HashMap<String, TableInfo.Column> _columnsReportRss = new HashMap<String, TableInfo.Column>(3);
                _columnsReportRss.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsReportRss.put("url", new TableInfo.Column("url", "TEXT", false, 0));
                _columnsReportRss.put("xml", new TableInfo.Column("xml", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReportRss = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReportRss = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReportRss = new TableInfo("report_rss", _columnsReportRss, _foreignKeysReportRss, _indicesReportRss);
                final TableInfo _existingReportRss = TableInfo.read(_db, "report_rss");
                if (!_infoReportRss.equals(_existingReportRss)) {
                    throw new IllegalStateException("Migration didn't properly handle report_rss(jp.co.calsazo.eventos.db.event.entity.ReportRssEntity).\n"
                            + " Expected:\n" + _infoReportRss + "\n"
                            + " Found:\n" + _existingReportRss);
                }
                // force_update: four columns, with android_version_id required.
                final HashMap<String, TableInfo.Column> _columnsForceUpdate = new HashMap<String, TableInfo.Column>(4);
                _columnsForceUpdate.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
                _columnsForceUpdate.put("android_version_id", new TableInfo.Column("android_version_id", "INTEGER", true, 0));
                _columnsForceUpdate.put("android_store_url", new TableInfo.Column("android_store_url", "TEXT", false, 0));
                _columnsForceUpdate.put("message", new TableInfo.Column("message", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysForceUpdate = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesForceUpdate = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoForceUpdate = new TableInfo("force_update", _columnsForceUpdate, _foreignKeysForceUpdate, _indicesForceUpdate);
                final TableInfo _existingForceUpdate = TableInfo.read(_db, "force_update");
                if (!_infoForceUpdate.equals(_existingForceUpdate)) {
                    throw new IllegalStateException("Migration didn't properly handle force_update(jp.co.calsazo.eventos.db.base.entity.ForceUpdateEntity).\n"
                            + " Expected:\n" + _infoForceUpdate + "\n"
                            + " Found:\n" + _existingForceUpdate);
                }
                // passcode: 24 entries, one per created column. The image width, height and size
                // columns are nullable INTEGERs, and each file and mime column is nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsPasscode = new HashMap<String, TableInfo.Column>(24);
                _columnsPasscode.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
                _columnsPasscode.put("logged_in_once", new TableInfo.Column("logged_in_once", "INTEGER", true, 0));
                _columnsPasscode.put("placeholder", new TableInfo.Column("placeholder", "TEXT", false, 0));
                _columnsPasscode.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                _columnsPasscode.put("banner_visible", new TableInfo.Column("banner_visible", "INTEGER", true, 0));
                _columnsPasscode.put("banner_link_url", new TableInfo.Column("banner_link_url", "TEXT", false, 0));
                _columnsPasscode.put("banner_link_dialog_visible", new TableInfo.Column("banner_link_dialog_visible", "INTEGER", true, 0));
                _columnsPasscode.put("banner_link_dialog_message", new TableInfo.Column("banner_link_dialog_message", "TEXT", false, 0));
                _columnsPasscode.put("passcode_value", new TableInfo.Column("passcode_value", "TEXT", false, 0));
                _columnsPasscode.put("background_image_file", new TableInfo.Column("background_image_file", "TEXT", false, 0));
                _columnsPasscode.put("background_image_width", new TableInfo.Column("background_image_width", "INTEGER", false, 0));
                _columnsPasscode.put("background_image_height", new TableInfo.Column("background_image_height", "INTEGER", false, 0));
                _columnsPasscode.put("background_image_mime", new TableInfo.Column("background_image_mime", "TEXT", false, 0));
                _columnsPasscode.put("background_image_size", new TableInfo.Column("background_image_size", "INTEGER", false, 0));
                _columnsPasscode.put("main_image_file", new TableInfo.Column("main_image_file", "TEXT", false, 0));
                _columnsPasscode.put("main_image_width", new TableInfo.Column("main_image_width", "INTEGER", false, 0));
                _columnsPasscode.put("main_image_height", new TableInfo.Column("main_image_height", "INTEGER", false, 0));
                _columnsPasscode.put("main_image_mime", new TableInfo.Column("main_image_mime", "TEXT", false, 0));
                _columnsPasscode.put("main_image_size", new TableInfo.Column("main_image_size", "INTEGER", false, 0));
                _columnsPasscode.put("banner_image_file", new TableInfo.Column("banner_image_file", "TEXT", false, 0));
                _columnsPasscode.put("banner_image_width", new TableInfo.Column("banner_image_width", "INTEGER", false, 0));
                _columnsPasscode.put("banner_image_height", new TableInfo.Column("banner_image_height", "INTEGER", false, 0));
                _columnsPasscode.put("banner_image_mime", new TableInfo.Column("banner_image_mime", "TEXT", false, 0));
                _columnsPasscode.put("banner_image_size", new TableInfo.Column("banner_image_size", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPasscode = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPasscode = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPasscode = new TableInfo("passcode", _columnsPasscode, _foreignKeysPasscode, _indicesPasscode);
                final TableInfo _existingPasscode = TableInfo.read(_db, "passcode");
                if (!_infoPasscode.equals(_existingPasscode)) {
                    throw new IllegalStateException("Migration didn't properly handle passcode(jp.co.calsazo.eventos.db.base.entity.PasscodeEntity).\n"
                            + " Expected:\n" + _infoPasscode + "\n"
                            + " Found:\n" + _existingPasscode);
                }
                // information: fifteen columns and one index on content_id. public_period is the
                // only required column after the two ids.
                final HashMap<String, TableInfo.Column> _columnsInformation = new HashMap<String, TableInfo.Column>(15);
                _columnsInformation.put("information_id", new TableInfo.Column("information_id", "INTEGER", true, 1));
                _columnsInformation.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsInformation.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsInformation.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                _columnsInformation.put("output_html", new TableInfo.Column("output_html", "TEXT", false, 0));
                _columnsInformation.put("public_start", new TableInfo.Column("public_start", "INTEGER", false, 0));
                _columnsInformation.put("public_end", new TableInfo.Column("public_end", "INTEGER", false, 0));
                _columnsInformation.put("public_period", new TableInfo.Column("public_period", "INTEGER", true, 0));
                _columnsInformation.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0));
                _columnsInformation.put("display_date", new TableInfo.Column("display_date", "INTEGER", false, 0));
                _columnsInformation.put("main_image_file", new TableInfo.Column("main_image_file", "TEXT", false, 0));
                _columnsInformation.put("main_image_width", new TableInfo.Column("main_image_width", "INTEGER", false, 0));
                _columnsInformation.put("main_image_height", new TableInfo.Column("main_image_height", "INTEGER", false, 0));
                _columnsInformation.put("main_image_mime", new TableInfo.Column("main_image_mime", "TEXT", false, 0));
                _columnsInformation.put("main_image_size", new TableInfo.Column("main_image_size", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInformation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInformation = new HashSet<TableInfo.Index>(1);
                // The content_id index expected for information, matching the CREATE INDEX that
                // follows the table in createAllTables.
                _indicesInformation.add(new TableInfo.Index("index_information_content_id", false, Arrays.asList("content_id")));
                final TableInfo _infoInformation = new TableInfo("information", _columnsInformation, _foreignKeysInformation, _indicesInformation);
                final TableInfo _existingInformation = TableInfo.read(_db, "information");
                if (!_infoInformation.equals(_existingInformation)) {
                    throw new IllegalStateException("Migration didn't properly handle information(jp.co.calsazo.eventos.db.base.entity.InformationEntity).\n"
                            + " Expected:\n" + _infoInformation + "\n"
                            + " Found:\n" + _existingInformation);
                }
                // information_base: four columns, and everything but the key is optional.
                final HashMap<String, TableInfo.Column> _columnsInformationBase = new HashMap<String, TableInfo.Column>(4);
                _columnsInformationBase.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsInformationBase.put("list_title", new TableInfo.Column("list_title", "TEXT", false, 0));
                _columnsInformationBase.put("list_thumbnail_visible", new TableInfo.Column("list_thumbnail_visible", "INTEGER", false, 0));
                _columnsInformationBase.put("list_date_visible", new TableInfo.Column("list_date_visible", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInformationBase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInformationBase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInformationBase = new TableInfo("information_base", _columnsInformationBase, _foreignKeysInformationBase, _indicesInformationBase);
                final TableInfo _existingInformationBase = TableInfo.read(_db, "information_base");
                if (!_infoInformationBase.equals(_existingInformationBase)) {
                    throw new IllegalStateException("Migration didn't properly handle information_base(jp.co.calsazo.eventos.db.base.entity.InformationBaseEntity).\n"
                            + " Expected:\n" + _infoInformationBase + "\n"
                            + " Found:\n" + _existingInformationBase);
                }
                // information_widget: six columns, all required.
                final HashMap<String, TableInfo.Column> _columnsInformationWidget = new HashMap<String, TableInfo.Column>(6);
                _columnsInformationWidget.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsInformationWidget.put("number_of_display", new TableInfo.Column("number_of_display", "INTEGER", true, 0));
                _columnsInformationWidget.put("title_visible", new TableInfo.Column("title_visible", "INTEGER", true, 0));
                _columnsInformationWidget.put("thumbnail_visible", new TableInfo.Column("thumbnail_visible", "INTEGER", true, 0));
                _columnsInformationWidget.put("sentence_visible", new TableInfo.Column("sentence_visible", "INTEGER", true, 0));
                _columnsInformationWidget.put("date_visible", new TableInfo.Column("date_visible", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInformationWidget = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInformationWidget = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInformationWidget = new TableInfo("information_widget", _columnsInformationWidget, _foreignKeysInformationWidget, _indicesInformationWidget);
                final TableInfo _existingInformationWidget = TableInfo.read(_db, "information_widget");
                if (!_infoInformationWidget.equals(_existingInformationWidget)) {
                    throw new IllegalStateException("Migration didn't properly handle information_widget(jp.co.calsazo.eventos.db.base.entity.InformationWidgetEntity).\n"
                            + " Expected:\n" + _infoInformationWidget + "\n"
                            + " Found:\n" + _existingInformationWidget);
                }
                // web_link: fourteen columns. web_link_id is key position 1, while content_id is
                // required at position 0 and is indexed.
                final HashMap<String, TableInfo.Column> _columnsWebLink = new HashMap<String, TableInfo.Column>(14);
                _columnsWebLink.put("web_link_id", new TableInfo.Column("web_link_id", "INTEGER", true, 1));
                _columnsWebLink.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsWebLink.put("external", new TableInfo.Column("external", "INTEGER", false, 0));
                _columnsWebLink.put("external_dialog_visible", new TableInfo.Column("external_dialog_visible", "INTEGER", false, 0));
                _columnsWebLink.put("external_dialog_message", new TableInfo.Column("external_dialog_message", "TEXT", false, 0));
                _columnsWebLink.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsWebLink.put("url", new TableInfo.Column("url", "TEXT", false, 0));
                _columnsWebLink.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                _columnsWebLink.put("browser_back_button_enable", new TableInfo.Column("browser_back_button_enable", "INTEGER", false, 0));
                _columnsWebLink.put("banner_image_file", new TableInfo.Column("banner_image_file", "TEXT", false, 0));
                _columnsWebLink.put("banner_image_width", new TableInfo.Column("banner_image_width", "INTEGER", false, 0));
                _columnsWebLink.put("banner_image_height", new TableInfo.Column("banner_image_height", "INTEGER", false, 0));
                _columnsWebLink.put("banner_image_mime", new TableInfo.Column("banner_image_mime", "TEXT", false, 0));
                _columnsWebLink.put("banner_image_size", new TableInfo.Column("banner_image_size", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWebLink = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWebLink = new HashSet<TableInfo.Index>(1);
                // Expects the content_id index under its exact created name; a different name
                // fails the set comparison.
                _indicesWebLink.add(new TableInfo.Index("index_web_link_content_id", false, Arrays.asList("content_id")));
                final TableInfo _infoWebLink = new TableInfo("web_link", _columnsWebLink, _foreignKeysWebLink, _indicesWebLink);
                final TableInfo _existingWebLink = TableInfo.read(_db, "web_link");
                if (!_infoWebLink.equals(_existingWebLink)) {
                    throw new IllegalStateException("Migration didn't properly handle web_link(jp.co.calsazo.eventos.db.base.entity.WebLinkEntity).\n"
                            + " Expected:\n" + _infoWebLink + "\n"
                            + " Found:\n" + _existingWebLink);
                }
                // web_link_base: the key and a required share_enable.
                final HashMap<String, TableInfo.Column> _columnsWebLinkBase = new HashMap<String, TableInfo.Column>(2);
                _columnsWebLinkBase.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsWebLinkBase.put("share_enable", new TableInfo.Column("share_enable", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWebLinkBase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWebLinkBase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWebLinkBase = new TableInfo("web_link_base", _columnsWebLinkBase, _foreignKeysWebLinkBase, _indicesWebLinkBase);
                final TableInfo _existingWebLinkBase = TableInfo.read(_db, "web_link_base");
                if (!_infoWebLinkBase.equals(_existingWebLinkBase)) {
                    throw new IllegalStateException("Migration didn't properly handle web_link_base(jp.co.calsazo.eventos.db.base.entity.WebLinkBaseEntity).\n"
                            + " Expected:\n" + _infoWebLinkBase + "\n"
                            + " Found:\n" + _existingWebLinkBase);
                }
                // web_link_widget: five columns, all required.
                final HashMap<String, TableInfo.Column> _columnsWebLinkWidget = new HashMap<String, TableInfo.Column>(5);
                _columnsWebLinkWidget.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsWebLinkWidget.put("banner_visible", new TableInfo.Column("banner_visible", "INTEGER", true, 0));
                _columnsWebLinkWidget.put("name_visible", new TableInfo.Column("name_visible", "INTEGER", true, 0));
                _columnsWebLinkWidget.put("description_visible", new TableInfo.Column("description_visible", "INTEGER", true, 0));
                _columnsWebLinkWidget.put("thumbnail_visible", new TableInfo.Column("thumbnail_visible", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWebLinkWidget = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWebLinkWidget = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWebLinkWidget = new TableInfo("web_link_widget", _columnsWebLinkWidget, _foreignKeysWebLinkWidget, _indicesWebLinkWidget);
                final TableInfo _existingWebLinkWidget = TableInfo.read(_db, "web_link_widget");
                if (!_infoWebLinkWidget.equals(_existingWebLinkWidget)) {
                    throw new IllegalStateException("Migration didn't properly handle web_link_widget(jp.co.calsazo.eventos.db.base.entity.WebLinkWidgetEntity).\n"
                            + " Expected:\n" + _infoWebLinkWidget + "\n"
                            + " Found:\n" + _existingWebLinkWidget);
                }
                // united_web_link: sixteen columns, with the key at position 1 and an index on
                // content_id.
                final HashMap<String, TableInfo.Column> _columnsUnitedWebLink = new HashMap<String, TableInfo.Column>(16);
                _columnsUnitedWebLink.put("united_web_link_id", new TableInfo.Column("united_web_link_id", "INTEGER", true, 1));
                _columnsUnitedWebLink.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsUnitedWebLink.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0));
                _columnsUnitedWebLink.put("visible", new TableInfo.Column("visible", "INTEGER", false, 0));
                _columnsUnitedWebLink.put("external", new TableInfo.Column("external", "INTEGER", false, 0));
                _columnsUnitedWebLink.put("external_dialog_visible", new TableInfo.Column("external_dialog_visible", "INTEGER", false, 0));
                _columnsUnitedWebLink.put("external_dialog_message", new TableInfo.Column("external_dialog_message", "TEXT", false, 0));
                _columnsUnitedWebLink.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsUnitedWebLink.put("url", new TableInfo.Column("url", "TEXT", false, 0));
                _columnsUnitedWebLink.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                _columnsUnitedWebLink.put("browser_back_button_enable", new TableInfo.Column("browser_back_button_enable", "INTEGER", false, 0));
                _columnsUnitedWebLink.put("banner_image_file", new TableInfo.Column("banner_image_file", "TEXT", false, 0));
                _columnsUnitedWebLink.put("banner_image_width", new TableInfo.Column("banner_image_width", "INTEGER", false, 0));
                _columnsUnitedWebLink.put("banner_image_height", new TableInfo.Column("banner_image_height", "INTEGER", false, 0));
                _columnsUnitedWebLink.put("banner_image_mime", new TableInfo.Column("banner_image_mime", "TEXT", false, 0));
                _columnsUnitedWebLink.put("banner_image_size", new TableInfo.Column("banner_image_size", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUnitedWebLink = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUnitedWebLink = new HashSet<TableInfo.Index>(1);
                _indicesUnitedWebLink.add(new TableInfo.Index("index_united_web_link_content_id", false, Arrays.asList("content_id")));
                final TableInfo _infoUnitedWebLink = new TableInfo("united_web_link", _columnsUnitedWebLink, _foreignKeysUnitedWebLink, _indicesUnitedWebLink);
                final TableInfo _existingUnitedWebLink = TableInfo.read(_db, "united_web_link");
                if (!_infoUnitedWebLink.equals(_existingUnitedWebLink)) {
                    throw new IllegalStateException("Migration didn't properly handle united_web_link(jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkEntity).\n"
                            + " Expected:\n" + _infoUnitedWebLink + "\n"
                            + " Found:\n" + _existingUnitedWebLink);
                }
                // united_web_link_base: five columns, and everything but the key is optional.
                final HashMap<String, TableInfo.Column> _columnsUnitedWebLinkBase = new HashMap<String, TableInfo.Column>(5);
                _columnsUnitedWebLinkBase.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsUnitedWebLinkBase.put("base_share_enable", new TableInfo.Column("base_share_enable", "INTEGER", false, 0));
                _columnsUnitedWebLinkBase.put("list_title", new TableInfo.Column("list_title", "TEXT", false, 0));
                _columnsUnitedWebLinkBase.put("list_description_visible", new TableInfo.Column("list_description_visible", "INTEGER", false, 0));
                _columnsUnitedWebLinkBase.put("list_banner_visible", new TableInfo.Column("list_banner_visible", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUnitedWebLinkBase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUnitedWebLinkBase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUnitedWebLinkBase = new TableInfo("united_web_link_base", _columnsUnitedWebLinkBase, _foreignKeysUnitedWebLinkBase, _indicesUnitedWebLinkBase);
                final TableInfo _existingUnitedWebLinkBase = TableInfo.read(_db, "united_web_link_base");
                if (!_infoUnitedWebLinkBase.equals(_existingUnitedWebLinkBase)) {
                    throw new IllegalStateException("Migration didn't properly handle united_web_link_base(jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkBaseEntity).\n"
                            + " Expected:\n" + _infoUnitedWebLinkBase + "\n"
                            + " Found:\n" + _existingUnitedWebLinkBase);
                }
                // united_web_link_widget: seven columns, all required.
                final HashMap<String, TableInfo.Column> _columnsUnitedWebLinkWidget = new HashMap<String, TableInfo.Column>(7);
                _columnsUnitedWebLinkWidget.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsUnitedWebLinkWidget.put("number_of_display", new TableInfo.Column("number_of_display", "INTEGER", true, 0));
                _columnsUnitedWebLinkWidget.put("name_visible", new TableInfo.Column("name_visible", "INTEGER", true, 0));
                _columnsUnitedWebLinkWidget.put("description_visible", new TableInfo.Column("description_visible", "INTEGER", true, 0));
                _columnsUnitedWebLinkWidget.put("banner_visible", new TableInfo.Column("banner_visible", "INTEGER", true, 0));
                _columnsUnitedWebLinkWidget.put("thumbnail_visible", new TableInfo.Column("thumbnail_visible", "INTEGER", true, 0));
                _columnsUnitedWebLinkWidget.put("panel_visible", new TableInfo.Column("panel_visible", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUnitedWebLinkWidget = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUnitedWebLinkWidget = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUnitedWebLinkWidget = new TableInfo("united_web_link_widget", _columnsUnitedWebLinkWidget, _foreignKeysUnitedWebLinkWidget, _indicesUnitedWebLinkWidget);
                final TableInfo _existingUnitedWebLinkWidget = TableInfo.read(_db, "united_web_link_widget");
                if (!_infoUnitedWebLinkWidget.equals(_existingUnitedWebLinkWidget)) {
                    throw new IllegalStateException("Migration didn't properly handle united_web_link_widget(jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkWidgetEntity).\n"
                            + " Expected:\n" + _infoUnitedWebLinkWidget + "\n"
                            + " Found:\n" + _existingUnitedWebLinkWidget);
                }
                // web_page: nine columns and an index named for content_id, which is also the key
                // column. Both the key position and the index must be present in the file.
                final HashMap<String, TableInfo.Column> _columnsWebPage = new HashMap<String, TableInfo.Column>(9);
                _columnsWebPage.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsWebPage.put("body", new TableInfo.Column("body", "TEXT", false, 0));
                _columnsWebPage.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsWebPage.put("output_html", new TableInfo.Column("output_html", "TEXT", false, 0));
                _columnsWebPage.put("image_file", new TableInfo.Column("image_file", "TEXT", false, 0));
                _columnsWebPage.put("image_width", new TableInfo.Column("image_width", "INTEGER", false, 0));
                _columnsWebPage.put("image_height", new TableInfo.Column("image_height", "INTEGER", false, 0));
                _columnsWebPage.put("image_mime", new TableInfo.Column("image_mime", "TEXT", false, 0));
                _columnsWebPage.put("image_size", new TableInfo.Column("image_size", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWebPage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWebPage = new HashSet<TableInfo.Index>(1);
                // Indexes the key column itself, as created.
                _indicesWebPage.add(new TableInfo.Index("index_web_page_content_id", false, Arrays.asList("content_id")));
                final TableInfo _infoWebPage = new TableInfo("web_page", _columnsWebPage, _foreignKeysWebPage, _indicesWebPage);
                final TableInfo _existingWebPage = TableInfo.read(_db, "web_page");
                if (!_infoWebPage.equals(_existingWebPage)) {
                    throw new IllegalStateException("Migration didn't properly handle web_page(jp.co.calsazo.eventos.db.base.entity.WebPageEntity).\n"
                            + " Expected:\n" + _infoWebPage + "\n"
                            + " Found:\n" + _existingWebPage);
                }
                // web_page_widget: three required columns.
                final HashMap<String, TableInfo.Column> _columnsWebPageWidget = new HashMap<String, TableInfo.Column>(3);
                _columnsWebPageWidget.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsWebPageWidget.put("image_visible", new TableInfo.Column("image_visible", "INTEGER", true, 0));
                _columnsWebPageWidget.put("title_visible", new TableInfo.Column("title_visible", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWebPageWidget = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWebPageWidget = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWebPageWidget = new TableInfo("web_page_widget", _columnsWebPageWidget, _foreignKeysWebPageWidget, _indicesWebPageWidget);
                final TableInfo _existingWebPageWidget = TableInfo.read(_db, "web_page_widget");
                if (!_infoWebPageWidget.equals(_existingWebPageWidget)) {
                    throw new IllegalStateException("Migration didn't properly handle web_page_widget(jp.co.calsazo.eventos.db.base.entity.WebPageWidgetEntity).\n"
                            + " Expected:\n" + _infoWebPageWidget + "\n"
                            + " Found:\n" + _existingWebPageWidget);
                }
                // chat_data_source: the key and an optional text.
                final HashMap<String, TableInfo.Column> _columnsChatDataSource = new HashMap<String, TableInfo.Column>(2);
                _columnsChatDataSource.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsChatDataSource.put("key", new TableInfo.Column("key", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChatDataSource = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChatDataSource = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChatDataSource = new TableInfo("chat_data_source", _columnsChatDataSource, _foreignKeysChatDataSource, _indicesChatDataSource);
                final TableInfo _existingChatDataSource = TableInfo.read(_db, "chat_data_source");
                if (!_infoChatDataSource.equals(_existingChatDataSource)) {
                    throw new IllegalStateException("Migration didn't properly handle chat_data_source(jp.co.calsazo.eventos.db.base.entity.ChatDataSourceEntity).\n"
                            + " Expected:\n" + _infoChatDataSource + "\n"
                            + " Found:\n" + _existingChatDataSource);
                }
                // booth_widget: eight columns, with display_type and filter_type the only optional
                // ones.
                final HashMap<String, TableInfo.Column> _columnsBoothWidget = new HashMap<String, TableInfo.Column>(8);
                _columnsBoothWidget.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsBoothWidget.put("header_visible", new TableInfo.Column("header_visible", "INTEGER", true, 0));
                _columnsBoothWidget.put("display_type", new TableInfo.Column("display_type", "TEXT", false, 0));
                _columnsBoothWidget.put("filter_type", new TableInfo.Column("filter_type", "TEXT", false, 0));
                _columnsBoothWidget.put("title_visible", new TableInfo.Column("title_visible", "INTEGER", true, 0));
                _columnsBoothWidget.put("category_visible", new TableInfo.Column("category_visible", "INTEGER", true, 0));
                _columnsBoothWidget.put("image_visible", new TableInfo.Column("image_visible", "INTEGER", true, 0));
                _columnsBoothWidget.put("number_of_display", new TableInfo.Column("number_of_display", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBoothWidget = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBoothWidget = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBoothWidget = new TableInfo("booth_widget", _columnsBoothWidget, _foreignKeysBoothWidget, _indicesBoothWidget);
                final TableInfo _existingBoothWidget = TableInfo.read(_db, "booth_widget");
                if (!_infoBoothWidget.equals(_existingBoothWidget)) {
                    throw new IllegalStateException("Migration didn't properly handle booth_widget(jp.co.calsazo.eventos.db.event.entity.BoothWidgetEntity).\n"
                            + " Expected:\n" + _infoBoothWidget + "\n"
                            + " Found:\n" + _existingBoothWidget);
                }
                // schedule_widget: nine columns, with the same two optional texts as booth_widget.
                final HashMap<String, TableInfo.Column> _columnsScheduleWidget = new HashMap<String, TableInfo.Column>(9);
                _columnsScheduleWidget.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsScheduleWidget.put("header_visible", new TableInfo.Column("header_visible", "INTEGER", true, 0));
                _columnsScheduleWidget.put("display_type", new TableInfo.Column("display_type", "TEXT", false, 0));
                _columnsScheduleWidget.put("filter_type", new TableInfo.Column("filter_type", "TEXT", false, 0));
                _columnsScheduleWidget.put("title_visible", new TableInfo.Column("title_visible", "INTEGER", true, 0));
                _columnsScheduleWidget.put("image_visible", new TableInfo.Column("image_visible", "INTEGER", true, 0));
                _columnsScheduleWidget.put("date_visible", new TableInfo.Column("date_visible", "INTEGER", true, 0));
                _columnsScheduleWidget.put("remaining_visible", new TableInfo.Column("remaining_visible", "INTEGER", true, 0));
                _columnsScheduleWidget.put("number_of_display", new TableInfo.Column("number_of_display", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleWidget = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesScheduleWidget = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoScheduleWidget = new TableInfo("schedule_widget", _columnsScheduleWidget, _foreignKeysScheduleWidget, _indicesScheduleWidget);
                final TableInfo _existingScheduleWidget = TableInfo.read(_db, "schedule_widget");
                if (!_infoScheduleWidget.equals(_existingScheduleWidget)) {
                    throw new IllegalStateException("Migration didn't properly handle schedule_widget(jp.co.calsazo.eventos.db.event.entity.ScheduleWidgetEntity).\n"
                            + " Expected:\n" + _infoScheduleWidget + "\n"
                            + " Found:\n" + _existingScheduleWidget);
                }
                // booth_widget_category: three required columns behind a surrogate key.
                final HashMap<String, TableInfo.Column> _columnsBoothWidgetCategory = new HashMap<String, TableInfo.Column>(3);
                _columnsBoothWidgetCategory.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
                _columnsBoothWidgetCategory.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsBoothWidgetCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBoothWidgetCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBoothWidgetCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBoothWidgetCategory = new TableInfo("booth_widget_category", _columnsBoothWidgetCategory, _foreignKeysBoothWidgetCategory, _indicesBoothWidgetCategory);
                final TableInfo _existingBoothWidgetCategory = TableInfo.read(_db, "booth_widget_category");
                if (!_infoBoothWidgetCategory.equals(_existingBoothWidgetCategory)) {
                    throw new IllegalStateException("Migration didn't properly handle booth_widget_category(jp.co.calsazo.eventos.db.event.entity.BoothWidgetCategoryEntity).\n"
                            + " Expected:\n" + _infoBoothWidgetCategory + "\n"
                            + " Found:\n" + _existingBoothWidgetCategory);
                }
                // schedule_widget_category: the same three columns as booth_widget_category.
                final HashMap<String, TableInfo.Column> _columnsScheduleWidgetCategory = new HashMap<String, TableInfo.Column>(3);
                _columnsScheduleWidgetCategory.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
                _columnsScheduleWidgetCategory.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsScheduleWidgetCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleWidgetCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesScheduleWidgetCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoScheduleWidgetCategory = new TableInfo("schedule_widget_category", _columnsScheduleWidgetCategory, _foreignKeysScheduleWidgetCategory, _indicesScheduleWidgetCategory);
                final TableInfo _existingScheduleWidgetCategory = TableInfo.read(_db, "schedule_widget_category");
                if (!_infoScheduleWidgetCategory.equals(_existingScheduleWidgetCategory)) {
                    throw new IllegalStateException("Migration didn't properly handle schedule_widget_category(jp.co.calsazo.eventos.db.event.entity.ScheduleWidgetCategoryEntity).\n"
                            + " Expected:\n" + _infoScheduleWidgetCategory + "\n"
                            + " Found:\n" + _existingScheduleWidgetCategory);
                }
                // sns_widget: two required columns.
                final HashMap<String, TableInfo.Column> _columnsSnsWidget = new HashMap<String, TableInfo.Column>(2);
                _columnsSnsWidget.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsSnsWidget.put("header_visible", new TableInfo.Column("header_visible", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSnsWidget = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSnsWidget = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSnsWidget = new TableInfo("sns_widget", _columnsSnsWidget, _foreignKeysSnsWidget, _indicesSnsWidget);
                final TableInfo _existingSnsWidget = TableInfo.read(_db, "sns_widget");
                if (!_infoSnsWidget.equals(_existingSnsWidget)) {
                    throw new IllegalStateException("Migration didn't properly handle sns_widget(jp.co.calsazo.eventos.db.event.entity.SnsWidgetEntity).\n"
                            + " Expected:\n" + _infoSnsWidget + "\n"
                            + " Found:\n" + _existingSnsWidget);
                }
                // questionnaire_widget: seven columns, with display_type the only optional one.
                final HashMap<String, TableInfo.Column> _columnsQuestionnaireWidget = new HashMap<String, TableInfo.Column>(7);
                _columnsQuestionnaireWidget.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsQuestionnaireWidget.put("header_visible", new TableInfo.Column("header_visible", "INTEGER", true, 0));
                _columnsQuestionnaireWidget.put("display_type", new TableInfo.Column("display_type", "TEXT", false, 0));
                _columnsQuestionnaireWidget.put("title_visible", new TableInfo.Column("title_visible", "INTEGER", true, 0));
                _columnsQuestionnaireWidget.put("icon_visible", new TableInfo.Column("icon_visible", "INTEGER", true, 0));
                _columnsQuestionnaireWidget.put("date_visible", new TableInfo.Column("date_visible", "INTEGER", true, 0));
                _columnsQuestionnaireWidget.put("image_visible", new TableInfo.Column("image_visible", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaireWidget = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuestionnaireWidget = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuestionnaireWidget = new TableInfo("questionnaire_widget", _columnsQuestionnaireWidget, _foreignKeysQuestionnaireWidget, _indicesQuestionnaireWidget);
                final TableInfo _existingQuestionnaireWidget = TableInfo.read(_db, "questionnaire_widget");
                if (!_infoQuestionnaireWidget.equals(_existingQuestionnaireWidget)) {
                    throw new IllegalStateException("Migration didn't properly handle questionnaire_widget(jp.co.calsazo.eventos.db.event.entity.QuestionnaireWidgetEntity).\n"
                            + " Expected:\n" + _infoQuestionnaireWidget + "\n"
                            + " Found:\n" + _existingQuestionnaireWidget);
                }
                // coupon_widget: eight columns, the questionnaire_widget set plus
                // number_of_display.
                final HashMap<String, TableInfo.Column> _columnsCouponWidget = new HashMap<String, TableInfo.Column>(8);
                _columnsCouponWidget.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsCouponWidget.put("header_visible", new TableInfo.Column("header_visible", "INTEGER", true, 0));
                _columnsCouponWidget.put("display_type", new TableInfo.Column("display_type", "TEXT", false, 0));
                _columnsCouponWidget.put("title_visible", new TableInfo.Column("title_visible", "INTEGER", true, 0));
                _columnsCouponWidget.put("icon_visible", new TableInfo.Column("icon_visible", "INTEGER", true, 0));
                _columnsCouponWidget.put("date_visible", new TableInfo.Column("date_visible", "INTEGER", true, 0));
                _columnsCouponWidget.put("image_visible", new TableInfo.Column("image_visible", "INTEGER", true, 0));
                _columnsCouponWidget.put("number_of_display", new TableInfo.Column("number_of_display", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCouponWidget = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCouponWidget = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCouponWidget = new TableInfo("coupon_widget", _columnsCouponWidget, _foreignKeysCouponWidget, _indicesCouponWidget);
                final TableInfo _existingCouponWidget = TableInfo.read(_db, "coupon_widget");
                if (!_infoCouponWidget.equals(_existingCouponWidget)) {
                    throw new IllegalStateException("Migration didn't properly handle coupon_widget(jp.co.calsazo.eventos.db.event.entity.CouponWidgetEntity).\n"
                            + " Expected:\n" + _infoCouponWidget + "\n"
                            + " Found:\n" + _existingCouponWidget);
                }
                // live_map_base: seven columns, with booth_name and place_name the only optional
                // ones.
                final HashMap<String, TableInfo.Column> _columnsLiveMapBase = new HashMap<String, TableInfo.Column>(7);
                _columnsLiveMapBase.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsLiveMapBase.put("max_zoom", new TableInfo.Column("max_zoom", "INTEGER", true, 0));
                _columnsLiveMapBase.put("booth_name", new TableInfo.Column("booth_name", "TEXT", false, 0));
                _columnsLiveMapBase.put("place_name", new TableInfo.Column("place_name", "TEXT", false, 0));
                _columnsLiveMapBase.put("google_map_flag", new TableInfo.Column("google_map_flag", "INTEGER", true, 0));
                _columnsLiveMapBase.put("spot_name_visible", new TableInfo.Column("spot_name_visible", "INTEGER", true, 0));
                _columnsLiveMapBase.put("number_of_spot", new TableInfo.Column("number_of_spot", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLiveMapBase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLiveMapBase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLiveMapBase = new TableInfo("live_map_base", _columnsLiveMapBase, _foreignKeysLiveMapBase, _indicesLiveMapBase);
                final TableInfo _existingLiveMapBase = TableInfo.read(_db, "live_map_base");
                if (!_infoLiveMapBase.equals(_existingLiveMapBase)) {
                    throw new IllegalStateException("Migration didn't properly handle live_map_base(jp.co.calsazo.eventos.db.event.entity.LiveMapBaseEntity).\n"
                            + " Expected:\n" + _infoLiveMapBase + "\n"
                            + " Found:\n" + _existingLiveMapBase);
                }
                // live_map_drawer_layout: six columns, with type and value optional.
                final HashMap<String, TableInfo.Column> _columnsLiveMapDrawerLayout = new HashMap<String, TableInfo.Column>(6);
                _columnsLiveMapDrawerLayout.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
                _columnsLiveMapDrawerLayout.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsLiveMapDrawerLayout.put("type", new TableInfo.Column("type", "TEXT", false, 0));
                _columnsLiveMapDrawerLayout.put("value", new TableInfo.Column("value", "TEXT", false, 0));
                _columnsLiveMapDrawerLayout.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0));
                _columnsLiveMapDrawerLayout.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLiveMapDrawerLayout = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLiveMapDrawerLayout = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLiveMapDrawerLayout = new TableInfo("live_map_drawer_layout", _columnsLiveMapDrawerLayout, _foreignKeysLiveMapDrawerLayout, _indicesLiveMapDrawerLayout);
                final TableInfo _existingLiveMapDrawerLayout = TableInfo.read(_db, "live_map_drawer_layout");
                if (!_infoLiveMapDrawerLayout.equals(_existingLiveMapDrawerLayout)) {
                    throw new IllegalStateException("Migration didn't properly handle live_map_drawer_layout(jp.co.calsazo.eventos.db.event.entity.LiveMapDrawerLayoutEntity).\n"
                            + " Expected:\n" + _infoLiveMapDrawerLayout + "\n"
                            + " Found:\n" + _existingLiveMapDrawerLayout);
                }
                // live_map_floor: ten columns and one content_id index. The REAL longitude and
                // latitude must be required.
                final HashMap<String, TableInfo.Column> _columnsLiveMapFloor = new HashMap<String, TableInfo.Column>(10);
                _columnsLiveMapFloor.put("live_map_floor_id", new TableInfo.Column("live_map_floor_id", "INTEGER", true, 1));
                _columnsLiveMapFloor.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsLiveMapFloor.put("live_map_venue_id", new TableInfo.Column("live_map_venue_id", "INTEGER", true, 0));
                _columnsLiveMapFloor.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsLiveMapFloor.put("image_zip", new TableInfo.Column("image_zip", "TEXT", false, 0));
                _columnsLiveMapFloor.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
                _columnsLiveMapFloor.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
                _columnsLiveMapFloor.put("image_updated_at", new TableInfo.Column("image_updated_at", "TEXT", false, 0));
                _columnsLiveMapFloor.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
                _columnsLiveMapFloor.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLiveMapFloor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLiveMapFloor = new HashSet<TableInfo.Index>(1);
                // The single index expected for live_map_floor.
                _indicesLiveMapFloor.add(new TableInfo.Index("index_live_map_floor_content_id", false, Arrays.asList("content_id")));
                final TableInfo _infoLiveMapFloor = new TableInfo("live_map_floor", _columnsLiveMapFloor, _foreignKeysLiveMapFloor, _indicesLiveMapFloor);
                final TableInfo _existingLiveMapFloor = TableInfo.read(_db, "live_map_floor");
                if (!_infoLiveMapFloor.equals(_existingLiveMapFloor)) {
                    throw new IllegalStateException("Migration didn't properly handle live_map_floor(jp.co.calsazo.eventos.db.event.entity.LiveMapFloorEntity).\n"
                            + " Expected:\n" + _infoLiveMapFloor + "\n"
                            + " Found:\n" + _existingLiveMapFloor);
                }
                // live_map_spot: ten columns and two expected indexes, hence the index set's
                // capacity of 2.
                final HashMap<String, TableInfo.Column> _columnsLiveMapSpot = new HashMap<String, TableInfo.Column>(10);
                _columnsLiveMapSpot.put("live_map_spot_id", new TableInfo.Column("live_map_spot_id", "INTEGER", true, 1));
                _columnsLiveMapSpot.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsLiveMapSpot.put("live_map_floor_id", new TableInfo.Column("live_map_floor_id", "INTEGER", true, 0));
                _columnsLiveMapSpot.put("type", new TableInfo.Column("type", "TEXT", false, 0));
                _columnsLiveMapSpot.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", false, 0));
                _columnsLiveMapSpot.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsLiveMapSpot.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0));
                _columnsLiveMapSpot.put("is_recommend", new TableInfo.Column("is_recommend", "INTEGER", true, 0));
                _columnsLiveMapSpot.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
                _columnsLiveMapSpot.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLiveMapSpot = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLiveMapSpot = new HashSet<TableInfo.Index>(2);
                // Both index entries go into a set, so the order of these two adds does not matter
                // to the comparison.
                _indicesLiveMapSpot.add(new TableInfo.Index("index_live_map_spot_content_id", false, Arrays.asList("content_id")));
                _indicesLiveMapSpot.add(new TableInfo.Index("index_live_map_spot_connection_id", false, Arrays.asList("connection_id")));
                final TableInfo _infoLiveMapSpot = new TableInfo("live_map_spot", _columnsLiveMapSpot, _foreignKeysLiveMapSpot, _indicesLiveMapSpot);
                final TableInfo _existingLiveMapSpot = TableInfo.read(_db, "live_map_spot");
                if (!_infoLiveMapSpot.equals(_existingLiveMapSpot)) {
                    throw new IllegalStateException("Migration didn't properly handle live_map_spot(jp.co.calsazo.eventos.db.event.entity.LiveMapSpotEntity).\n"
                            + " Expected:\n" + _infoLiveMapSpot + "\n"
                            + " Found:\n" + _existingLiveMapSpot);
                }
                // live_map_venue: twelve columns. zoom is INTEGER, and rotate, longitude and
                // latitude are REAL, all required.
                final HashMap<String, TableInfo.Column> _columnsLiveMapVenue = new HashMap<String, TableInfo.Column>(12);
                _columnsLiveMapVenue.put("live_map_venue_id", new TableInfo.Column("live_map_venue_id", "INTEGER", true, 1));
                _columnsLiveMapVenue.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsLiveMapVenue.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsLiveMapVenue.put("zoom", new TableInfo.Column("zoom", "INTEGER", true, 0));
                _columnsLiveMapVenue.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
                _columnsLiveMapVenue.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
                _columnsLiveMapVenue.put("rotate", new TableInfo.Column("rotate", "REAL", true, 0));
                _columnsLiveMapVenue.put("image_file", new TableInfo.Column("image_file", "TEXT", false, 0));
                _columnsLiveMapVenue.put("image_width", new TableInfo.Column("image_width", "INTEGER", false, 0));
                _columnsLiveMapVenue.put("image_height", new TableInfo.Column("image_height", "INTEGER", false, 0));
                _columnsLiveMapVenue.put("image_mime", new TableInfo.Column("image_mime", "TEXT", false, 0));
                _columnsLiveMapVenue.put("image_size", new TableInfo.Column("image_size", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLiveMapVenue = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLiveMapVenue = new HashSet<TableInfo.Index>(1);
                _indicesLiveMapVenue.add(new TableInfo.Index("index_live_map_venue_content_id", false, Arrays.asList("content_id")));
                final TableInfo _infoLiveMapVenue = new TableInfo("live_map_venue", _columnsLiveMapVenue, _foreignKeysLiveMapVenue, _indicesLiveMapVenue);
                final TableInfo _existingLiveMapVenue = TableInfo.read(_db, "live_map_venue");
                if (!_infoLiveMapVenue.equals(_existingLiveMapVenue)) {
                    throw new IllegalStateException("Migration didn't properly handle live_map_venue(jp.co.calsazo.eventos.db.event.entity.LiveMapVenueEntity).\n"
                            + " Expected:\n" + _infoLiveMapVenue + "\n"
                            + " Found:\n" + _existingLiveMapVenue);
                }
                // live_map_widget: seven columns; only content_id and header_visible are required.
                final HashMap<String, TableInfo.Column> _columnsLiveMapWidget = new HashMap<String, TableInfo.Column>(7);
                _columnsLiveMapWidget.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsLiveMapWidget.put("header_visible", new TableInfo.Column("header_visible", "INTEGER", true, 0));
                _columnsLiveMapWidget.put("image_file", new TableInfo.Column("image_file", "TEXT", false, 0));
                _columnsLiveMapWidget.put("image_width", new TableInfo.Column("image_width", "INTEGER", false, 0));
                _columnsLiveMapWidget.put("image_height", new TableInfo.Column("image_height", "INTEGER", false, 0));
                _columnsLiveMapWidget.put("image_mime", new TableInfo.Column("image_mime", "TEXT", false, 0));
                _columnsLiveMapWidget.put("image_size", new TableInfo.Column("image_size", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLiveMapWidget = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLiveMapWidget = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLiveMapWidget = new TableInfo("live_map_widget", _columnsLiveMapWidget, _foreignKeysLiveMapWidget, _indicesLiveMapWidget);
                final TableInfo _existingLiveMapWidget = TableInfo.read(_db, "live_map_widget");
                if (!_infoLiveMapWidget.equals(_existingLiveMapWidget)) {
                    throw new IllegalStateException("Migration didn't properly handle live_map_widget(jp.co.calsazo.eventos.db.event.entity.LiveMapWidgetEntity).\n"
                            + " Expected:\n" + _infoLiveMapWidget + "\n"
                            + " Found:\n" + _existingLiveMapWidget);
                }
                // live_map_purpose: nine columns and a content_id index.
                final HashMap<String, TableInfo.Column> _columnsLiveMapPurpose = new HashMap<String, TableInfo.Column>(9);
                _columnsLiveMapPurpose.put("live_map_purpose_id", new TableInfo.Column("live_map_purpose_id", "INTEGER", true, 1));
                _columnsLiveMapPurpose.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsLiveMapPurpose.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsLiveMapPurpose.put("color", new TableInfo.Column("color", "TEXT", false, 0));
                _columnsLiveMapPurpose.put("image_file", new TableInfo.Column("image_file", "TEXT", false, 0));
                _columnsLiveMapPurpose.put("image_width", new TableInfo.Column("image_width", "INTEGER", false, 0));
                _columnsLiveMapPurpose.put("image_height", new TableInfo.Column("image_height", "INTEGER", false, 0));
                _columnsLiveMapPurpose.put("image_mime", new TableInfo.Column("image_mime", "TEXT", false, 0));
                _columnsLiveMapPurpose.put("image_size", new TableInfo.Column("image_size", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLiveMapPurpose = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLiveMapPurpose = new HashSet<TableInfo.Index>(1);
                _indicesLiveMapPurpose.add(new TableInfo.Index("index_live_map_purpose_content_id", false, Arrays.asList("content_id")));
                final TableInfo _infoLiveMapPurpose = new TableInfo("live_map_purpose", _columnsLiveMapPurpose, _foreignKeysLiveMapPurpose, _indicesLiveMapPurpose);
                final TableInfo _existingLiveMapPurpose = TableInfo.read(_db, "live_map_purpose");
                if (!_infoLiveMapPurpose.equals(_existingLiveMapPurpose)) {
                    throw new IllegalStateException("Migration didn't properly handle live_map_purpose(jp.co.calsazo.eventos.db.event.entity.LiveMapPurposeEntity).\n"
                            + " Expected:\n" + _infoLiveMapPurpose + "\n"
                            + " Found:\n" + _existingLiveMapPurpose);
                }
                // live_map_guide: eight columns and a content_id index.
                final HashMap<String, TableInfo.Column> _columnsLiveMapGuide = new HashMap<String, TableInfo.Column>(8);
                _columnsLiveMapGuide.put("live_map_guide_id", new TableInfo.Column("live_map_guide_id", "INTEGER", true, 1));
                _columnsLiveMapGuide.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsLiveMapGuide.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsLiveMapGuide.put("image_file", new TableInfo.Column("image_file", "TEXT", false, 0));
                _columnsLiveMapGuide.put("image_width", new TableInfo.Column("image_width", "INTEGER", false, 0));
                _columnsLiveMapGuide.put("image_height", new TableInfo.Column("image_height", "INTEGER", false, 0));
                _columnsLiveMapGuide.put("image_mime", new TableInfo.Column("image_mime", "TEXT", false, 0));
                _columnsLiveMapGuide.put("image_size", new TableInfo.Column("image_size", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLiveMapGuide = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLiveMapGuide = new HashSet<TableInfo.Index>(1);
                _indicesLiveMapGuide.add(new TableInfo.Index("index_live_map_guide_content_id", false, Arrays.asList("content_id")));
                final TableInfo _infoLiveMapGuide = new TableInfo("live_map_guide", _columnsLiveMapGuide, _foreignKeysLiveMapGuide, _indicesLiveMapGuide);
                final TableInfo _existingLiveMapGuide = TableInfo.read(_db, "live_map_guide");
                if (!_infoLiveMapGuide.equals(_existingLiveMapGuide)) {
                    throw new IllegalStateException("Migration didn't properly handle live_map_guide(jp.co.calsazo.eventos.db.event.entity.LiveMapGuideEntity).\n"
                            + " Expected:\n" + _infoLiveMapGuide + "\n"
                            + " Found:\n" + _existingLiveMapGuide);
                }
                // profile_share: 41 entries, one per created column. Every setting_ column is
                // optional, and is_enabled, priority and is_required are required.
                final HashMap<String, TableInfo.Column> _columnsProfileShare = new HashMap<String, TableInfo.Column>(41);
                _columnsProfileShare.put("share_profile_id", new TableInfo.Column("share_profile_id", "INTEGER", true, 1));
                _columnsProfileShare.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsProfileShare.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0));
                _columnsProfileShare.put("label", new TableInfo.Column("label", "TEXT", false, 0));
                _columnsProfileShare.put("entry_form_key", new TableInfo.Column("entry_form_key", "TEXT", false, 0));
                _columnsProfileShare.put("answer_method", new TableInfo.Column("answer_method", "TEXT", false, 0));
                _columnsProfileShare.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsProfileShare.put("is_required", new TableInfo.Column("is_required", "INTEGER", true, 0));
                _columnsProfileShare.put("selector_items", new TableInfo.Column("selector_items", "TEXT", false, 0));
                _columnsProfileShare.put("setting_use_kana", new TableInfo.Column("setting_use_kana", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_place_holder", new TableInfo.Column("setting_place_holder", "TEXT", false, 0));
                _columnsProfileShare.put("setting_last_name_is_required", new TableInfo.Column("setting_last_name_is_required", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_last_name_place_holder", new TableInfo.Column("setting_last_name_place_holder", "TEXT", false, 0));
                _columnsProfileShare.put("setting_last_name_is_used", new TableInfo.Column("setting_last_name_is_used", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_first_name_is_required", new TableInfo.Column("setting_first_name_is_required", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_first_name_place_holder", new TableInfo.Column("setting_first_name_place_holder", "TEXT", false, 0));
                _columnsProfileShare.put("setting_first_name_is_used", new TableInfo.Column("setting_first_name_is_used", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_last_name_kana_is_required", new TableInfo.Column("setting_last_name_kana_is_required", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_last_name_kana_place_holder", new TableInfo.Column("setting_last_name_kana_place_holder", "TEXT", false, 0));
                _columnsProfileShare.put("setting_last_name_kana_is_used", new TableInfo.Column("setting_last_name_kana_is_used", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_first_name_kana_is_required", new TableInfo.Column("setting_first_name_kana_is_required", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_first_name_kana_place_holder", new TableInfo.Column("setting_first_name_kana_place_holder", "TEXT", false, 0));
                _columnsProfileShare.put("setting_first_name_kana_is_used", new TableInfo.Column("setting_first_name_kana_is_used", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_address1_is_required", new TableInfo.Column("setting_address1_is_required", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_address1_place_holder", new TableInfo.Column("setting_address1_place_holder", "TEXT", false, 0));
                _columnsProfileShare.put("setting_address1_is_used", new TableInfo.Column("setting_address1_is_used", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_address2_is_required", new TableInfo.Column("setting_address2_is_required", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_address2_place_holder", new TableInfo.Column("setting_address2_place_holder", "TEXT", false, 0));
                _columnsProfileShare.put("setting_address2_is_used", new TableInfo.Column("setting_address2_is_used", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_prefecture_is_required", new TableInfo.Column("setting_prefecture_is_required", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_prefecture_place_holder", new TableInfo.Column("setting_prefecture_place_holder", "TEXT", false, 0));
                _columnsProfileShare.put("setting_prefecture_is_used", new TableInfo.Column("setting_prefecture_is_used", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_postal_code_is_required", new TableInfo.Column("setting_postal_code_is_required", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_postal_code_place_holder", new TableInfo.Column("setting_postal_code_place_holder", "TEXT", false, 0));
                _columnsProfileShare.put("setting_postal_code_is_used", new TableInfo.Column("setting_postal_code_is_used", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_avatar_is_required", new TableInfo.Column("setting_avatar_is_required", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_avatar_place_holder", new TableInfo.Column("setting_avatar_place_holder", "TEXT", false, 0));
                _columnsProfileShare.put("setting_avatar_is_used", new TableInfo.Column("setting_avatar_is_used", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_nickname_is_required", new TableInfo.Column("setting_nickname_is_required", "INTEGER", false, 0));
                _columnsProfileShare.put("setting_nickname_place_holder", new TableInfo.Column("setting_nickname_place_holder", "TEXT", false, 0));
                _columnsProfileShare.put("setting_nickname_is_used", new TableInfo.Column("setting_nickname_is_used", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProfileShare = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProfileShare = new HashSet<TableInfo.Index>(1);
                // The content_id index expected for profile_share.
                _indicesProfileShare.add(new TableInfo.Index("index_profile_share_content_id", false, Arrays.asList("content_id")));
                final TableInfo _infoProfileShare = new TableInfo("profile_share", _columnsProfileShare, _foreignKeysProfileShare, _indicesProfileShare);
                final TableInfo _existingProfileShare = TableInfo.read(_db, "profile_share");
                if (!_infoProfileShare.equals(_existingProfileShare)) {
                    throw new IllegalStateException("Migration didn't properly handle profile_share(jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity).\n"
                            + " Expected:\n" + _infoProfileShare + "\n"
                            + " Found:\n" + _existingProfileShare);
                }
                // login: 21 columns, and everything except content_id is optional.
                final HashMap<String, TableInfo.Column> _columnsLogin = new HashMap<String, TableInfo.Column>(21);
                _columnsLogin.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsLogin.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", false, 0));
                _columnsLogin.put("title_text", new TableInfo.Column("title_text", "TEXT", false, 0));
                _columnsLogin.put("title_type", new TableInfo.Column("title_type", "TEXT", false, 0));
                _columnsLogin.put("auth_method", new TableInfo.Column("auth_method", "TEXT", false, 0));
                _columnsLogin.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                _columnsLogin.put("auth_division_code", new TableInfo.Column("auth_division_code", "TEXT", false, 0));
                _columnsLogin.put("is_required_at_startup", new TableInfo.Column("is_required_at_startup", "INTEGER", false, 0));
                _columnsLogin.put("is_required_registration", new TableInfo.Column("is_required_registration", "INTEGER", false, 0));
                _columnsLogin.put("is_enabled_skip_at_startup", new TableInfo.Column("is_enabled_skip_at_startup", "INTEGER", false, 0));
                _columnsLogin.put("lock", new TableInfo.Column("lock", "TEXT", false, 0));
                _columnsLogin.put("image_file", new TableInfo.Column("image_file", "TEXT", false, 0));
                _columnsLogin.put("image_width", new TableInfo.Column("image_width", "INTEGER", false, 0));
                _columnsLogin.put("image_height", new TableInfo.Column("image_height", "INTEGER", false, 0));
                _columnsLogin.put("image_mime", new TableInfo.Column("image_mime", "TEXT", false, 0));
                _columnsLogin.put("image_size", new TableInfo.Column("image_size", "INTEGER", false, 0));
                _columnsLogin.put("title_image_file", new TableInfo.Column("title_image_file", "TEXT", false, 0));
                _columnsLogin.put("title_image_width", new TableInfo.Column("title_image_width", "INTEGER", false, 0));
                _columnsLogin.put("title_image_height", new TableInfo.Column("title_image_height", "INTEGER", false, 0));
                _columnsLogin.put("title_image_mime", new TableInfo.Column("title_image_mime", "TEXT", false, 0));
                _columnsLogin.put("title_image_size", new TableInfo.Column("title_image_size", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLogin = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLogin = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLogin = new TableInfo("login", _columnsLogin, _foreignKeysLogin, _indicesLogin);
                final TableInfo _existingLogin = TableInfo.read(_db, "login");
                if (!_infoLogin.equals(_existingLogin)) {
                    throw new IllegalStateException("Migration didn't properly handle login(jp.co.calsazo.eventos.db.base.entity.LoginEntity).\n"
                            + " Expected:\n" + _infoLogin + "\n"
                            + " Found:\n" + _existingLogin);
                }
                // terms: seven columns, and everything but the key is optional.
                final HashMap<String, TableInfo.Column> _columnsTerms = new HashMap<String, TableInfo.Column>(7);
                _columnsTerms.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsTerms.put("terms", new TableInfo.Column("terms", "TEXT", false, 0));
                _columnsTerms.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0));
                _columnsTerms.put("output_html_terms", new TableInfo.Column("output_html_terms", "TEXT", false, 0));
                _columnsTerms.put("title_terms", new TableInfo.Column("title_terms", "TEXT", false, 0));
                _columnsTerms.put("output_html_privacy", new TableInfo.Column("output_html_privacy", "TEXT", false, 0));
                _columnsTerms.put("title_privacy", new TableInfo.Column("title_privacy", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTerms = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTerms = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTerms = new TableInfo("terms", _columnsTerms, _foreignKeysTerms, _indicesTerms);
                final TableInfo _existingTerms = TableInfo.read(_db, "terms");
                if (!_infoTerms.equals(_existingTerms)) {
                    throw new IllegalStateException("Migration didn't properly handle terms(jp.co.calsazo.eventos.db.base.entity.TermsEntity).\n"
                            + " Expected:\n" + _infoTerms + "\n"
                            + " Found:\n" + _existingTerms);
                }
                // ticket_list: three columns with optional titles.
                final HashMap<String, TableInfo.Column> _columnsTicketList = new HashMap<String, TableInfo.Column>(3);
                _columnsTicketList.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsTicketList.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsTicketList.put("my_ticket_title", new TableInfo.Column("my_ticket_title", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTicketList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTicketList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTicketList = new TableInfo("ticket_list", _columnsTicketList, _foreignKeysTicketList, _indicesTicketList);
                final TableInfo _existingTicketList = TableInfo.read(_db, "ticket_list");
                if (!_infoTicketList.equals(_existingTicketList)) {
                    throw new IllegalStateException("Migration didn't properly handle ticket_list(jp.co.calsazo.eventos.db.event.entity.TicketListEntity).\n"
                            + " Expected:\n" + _infoTicketList + "\n"
                            + " Found:\n" + _existingTicketList);
                }
                // ticket_widget: three required columns.
                final HashMap<String, TableInfo.Column> _columnsTicketWidget = new HashMap<String, TableInfo.Column>(3);
                _columnsTicketWidget.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsTicketWidget.put("header_visible", new TableInfo.Column("header_visible", "INTEGER", true, 0));
                _columnsTicketWidget.put("number_of_display", new TableInfo.Column("number_of_display", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTicketWidget = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTicketWidget = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTicketWidget = new TableInfo("ticket_widget", _columnsTicketWidget, _foreignKeysTicketWidget, _indicesTicketWidget);
                final TableInfo _existingTicketWidget = TableInfo.read(_db, "ticket_widget");
                if (!_infoTicketWidget.equals(_existingTicketWidget)) {
                    throw new IllegalStateException("Migration didn't properly handle ticket_widget(jp.co.calsazo.eventos.db.event.entity.TicketWidgetEntity).\n"
                            + " Expected:\n" + _infoTicketWidget + "\n"
                            + " Found:\n" + _existingTicketWidget);
                }
                // ticket: 46 entries, with content_id at key position 1 and ticket_id at position
                // 2. The expected index set is empty, so only the key is checked.
                final HashMap<String, TableInfo.Column> _columnsTicket = new HashMap<String, TableInfo.Column>(46);
                _columnsTicket.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsTicket.put("ticket_id", new TableInfo.Column("ticket_id", "INTEGER", true, 2));
                _columnsTicket.put("enable_sales_period", new TableInfo.Column("enable_sales_period", "INTEGER", true, 0));
                _columnsTicket.put("sales_period_start", new TableInfo.Column("sales_period_start", "TEXT", false, 0));
                _columnsTicket.put("sales_period_end", new TableInfo.Column("sales_period_end", "INTEGER", false, 0));
                _columnsTicket.put("enable_release_period", new TableInfo.Column("enable_release_period", "INTEGER", true, 0));
                _columnsTicket.put("release_period_start", new TableInfo.Column("release_period_start", "INTEGER", false, 0));
                _columnsTicket.put("release_period_end", new TableInfo.Column("release_period_end", "INTEGER", false, 0));
                _columnsTicket.put("is_pay", new TableInfo.Column("is_pay", "INTEGER", true, 0));
                _columnsTicket.put("enable_free_price_text", new TableInfo.Column("enable_free_price_text", "INTEGER", true, 0));
                _columnsTicket.put("price", new TableInfo.Column("price", "INTEGER", true, 0));
                _columnsTicket.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsTicket.put("enable_number_sold", new TableInfo.Column("enable_number_sold", "INTEGER", true, 0));
                _columnsTicket.put("number_sold", new TableInfo.Column("number_sold", "INTEGER", true, 0));
                _columnsTicket.put("disable_from_selling_list", new TableInfo.Column("disable_from_selling_list", "INTEGER", true, 0));
                _columnsTicket.put("enable_purchasable_number", new TableInfo.Column("enable_purchasable_number", "INTEGER", true, 0));
                _columnsTicket.put("purchasable_number", new TableInfo.Column("purchasable_number", "INTEGER", true, 0));
                _columnsTicket.put("enable_remaining_number", new TableInfo.Column("enable_remaining_number", "INTEGER", true, 0));
                _columnsTicket.put("border_remaining_number", new TableInfo.Column("border_remaining_number", "INTEGER", true, 0));
                _columnsTicket.put("enable_remaining_text", new TableInfo.Column("enable_remaining_text", "INTEGER", true, 0));
                _columnsTicket.put("enable_cancel_period", new TableInfo.Column("enable_cancel_period", "INTEGER", true, 0));
                _columnsTicket.put("cancel_period_start", new TableInfo.Column("cancel_period_start", "INTEGER", false, 0));
                _columnsTicket.put("cancel_period_end", new TableInfo.Column("cancel_period_end", "INTEGER", false, 0));
                _columnsTicket.put("cancel_fee", new TableInfo.Column("cancel_fee", "INTEGER", true, 0));
                _columnsTicket.put("selectable_checkin_date", new TableInfo.Column("selectable_checkin_date", "INTEGER", true, 0));
                _columnsTicket.put("selected_checkin_period_end", new TableInfo.Column("selected_checkin_period_end", "INTEGER", false, 0));
                _columnsTicket.put("checkin_period_start", new TableInfo.Column("checkin_period_start", "INTEGER", false, 0));
                _columnsTicket.put("checkin_period_end", new TableInfo.Column("checkin_period_end", "INTEGER", false, 0));
                _columnsTicket.put("enable_unlimit_checkin", new TableInfo.Column("enable_unlimit_checkin", "INTEGER", true, 0));
                _columnsTicket.put("enable_checkin_user_form", new TableInfo.Column("enable_checkin_user_form", "INTEGER", true, 0));
                _columnsTicket.put("enable_entry_user_form", new TableInfo.Column("enable_entry_user_form", "INTEGER", true, 0));
                _columnsTicket.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsTicket.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                _columnsTicket.put("remaining_text", new TableInfo.Column("remaining_text", "TEXT", false, 0));
                _columnsTicket.put("cancel_policy", new TableInfo.Column("cancel_policy", "TEXT", false, 0));
                _columnsTicket.put("visible_period", new TableInfo.Column("visible_period", "INTEGER", true, 0));
                _columnsTicket.put("visible_start_date", new TableInfo.Column("visible_start_date", "INTEGER", false, 0));
                _columnsTicket.put("visible_end_date", new TableInfo.Column("visible_end_date", "INTEGER", false, 0));
                _columnsTicket.put("remaining", new TableInfo.Column("remaining", "INTEGER", true, 0));
                _columnsTicket.put("checkin_method_qr", new TableInfo.Column("checkin_method_qr", "INTEGER", false, 0));
                _columnsTicket.put("checkin_method_manual", new TableInfo.Column("checkin_method_manual", "INTEGER", false, 0));
                _columnsTicket.put("image_file", new TableInfo.Column("image_file", "TEXT", false, 0));
                _columnsTicket.put("image_width", new TableInfo.Column("image_width", "INTEGER", false, 0));
                _columnsTicket.put("image_height", new TableInfo.Column("image_height", "INTEGER", false, 0));
                _columnsTicket.put("image_mime", new TableInfo.Column("image_mime", "TEXT", false, 0));
                _columnsTicket.put("image_size", new TableInfo.Column("image_size", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTicket = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTicket = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTicket = new TableInfo("ticket", _columnsTicket, _foreignKeysTicket, _indicesTicket);
                final TableInfo _existingTicket = TableInfo.read(_db, "ticket");
                if (!_infoTicket.equals(_existingTicket)) {
                    throw new IllegalStateException("Migration didn't properly handle ticket(jp.co.calsazo.eventos.db.event.entity.TicketEntity).\n"
                            + " Expected:\n" + _infoTicket + "\n"
                            + " Found:\n" + _existingTicket);
                }
                // Hands the remaining tables, from stamp_bases on, to validateMigration2. A
                // failure above throws before this call, so the later tables are never read.
                validateMigration2(_db);
            }

            // Continues validation for the stamp, summary, match viewer, commentary and ng_word
            // tables, with the same steps of build, read, compare and throw.
            private void validateMigration2(SupportSQLiteDatabase _db) {
                // stamp_bases: 28 columns, with id at key position 1, content_id required at
                // position 0, and the content_id index marked unique.
                final HashMap<String, TableInfo.Column> _columnsStampBases = new HashMap<String, TableInfo.Column>(28);
                _columnsStampBases.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsStampBases.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsStampBases.put("period_visible", new TableInfo.Column("period_visible", "INTEGER", true, 0));
                _columnsStampBases.put("period_start_date", new TableInfo.Column("period_start_date", "TEXT", false, 0));
                _columnsStampBases.put("period_end_date", new TableInfo.Column("period_end_date", "TEXT", false, 0));
                _columnsStampBases.put("stamp_name", new TableInfo.Column("stamp_name", "TEXT", false, 0));
                _columnsStampBases.put("qrcode_scan_done_message", new TableInfo.Column("qrcode_scan_done_message", "TEXT", false, 0));
                _columnsStampBases.put("qrcode_scan_done_title", new TableInfo.Column("qrcode_scan_done_title", "TEXT", false, 0));
                _columnsStampBases.put("stamp_header_title", new TableInfo.Column("stamp_header_title", "TEXT", false, 0));
                _columnsStampBases.put("stamp_unit_name", new TableInfo.Column("stamp_unit_name", "TEXT", false, 0));
                _columnsStampBases.put("stamp_total_number", new TableInfo.Column("stamp_total_number", "INTEGER", true, 0));
                _columnsStampBases.put("unauthorized_prevent_visible", new TableInfo.Column("unauthorized_prevent_visible", "INTEGER", true, 0));
                _columnsStampBases.put("unauthorized_prevent_day_limit", new TableInfo.Column("unauthorized_prevent_day_limit", "TEXT", false, 0));
                _columnsStampBases.put("unauthorized_prevent_scan_times_limit", new TableInfo.Column("unauthorized_prevent_scan_times_limit", "TEXT", false, 0));
                _columnsStampBases.put("unauthorized_prevent_time_reset", new TableInfo.Column("unauthorized_prevent_time_reset", "TEXT", false, 0));
                _columnsStampBases.put("voucher_name", new TableInfo.Column("voucher_name", "TEXT", false, 0));
                _columnsStampBases.put("voucher_get_message", new TableInfo.Column("voucher_get_message", "TEXT", false, 0));
                _columnsStampBases.put("prize_exchange_confirm_message", new TableInfo.Column("prize_exchange_confirm_message", "TEXT", false, 0));
                _columnsStampBases.put("stamp_get_before_imagefile", new TableInfo.Column("stamp_get_before_imagefile", "TEXT", false, 0));
                _columnsStampBases.put("stamp_get_before_imagewidth", new TableInfo.Column("stamp_get_before_imagewidth", "INTEGER", false, 0));
                _columnsStampBases.put("stamp_get_before_imageheight", new TableInfo.Column("stamp_get_before_imageheight", "INTEGER", false, 0));
                _columnsStampBases.put("stamp_get_before_imagemime", new TableInfo.Column("stamp_get_before_imagemime", "TEXT", false, 0));
                _columnsStampBases.put("stamp_get_before_imagesize", new TableInfo.Column("stamp_get_before_imagesize", "INTEGER", false, 0));
                _columnsStampBases.put("stamp_get_after_imagefile", new TableInfo.Column("stamp_get_after_imagefile", "TEXT", false, 0));
                _columnsStampBases.put("stamp_get_after_imagewidth", new TableInfo.Column("stamp_get_after_imagewidth", "INTEGER", false, 0));
                _columnsStampBases.put("stamp_get_after_imageheight", new TableInfo.Column("stamp_get_after_imageheight", "INTEGER", false, 0));
                _columnsStampBases.put("stamp_get_after_imagemime", new TableInfo.Column("stamp_get_after_imagemime", "TEXT", false, 0));
                _columnsStampBases.put("stamp_get_after_imagesize", new TableInfo.Column("stamp_get_after_imagesize", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStampBases = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStampBases = new HashSet<TableInfo.Index>(1);
                // true is the unique flag, and it must match the CREATE UNIQUE INDEX in
                // createAllTables.
                _indicesStampBases.add(new TableInfo.Index("index_stamp_bases_content_id", true, Arrays.asList("content_id")));
                final TableInfo _infoStampBases = new TableInfo("stamp_bases", _columnsStampBases, _foreignKeysStampBases, _indicesStampBases);
                final TableInfo _existingStampBases = TableInfo.read(_db, "stamp_bases");
                if (!_infoStampBases.equals(_existingStampBases)) {
                    throw new IllegalStateException("Migration didn't properly handle stamp_bases(jp.co.calsazo.eventos.db.event.entity.StampBaseEntity).\n"
                            + " Expected:\n" + _infoStampBases + "\n"
                            + " Found:\n" + _existingStampBases);
                }
                // stamp_contents: id is required at position 0, content_id at position 1 and
                // stamp_id at position 2, so the key leaves id out.
                final HashMap<String, TableInfo.Column> _columnsStampContents = new HashMap<String, TableInfo.Column>(17);
                _columnsStampContents.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
                _columnsStampContents.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsStampContents.put("stamp_id", new TableInfo.Column("stamp_id", "INTEGER", true, 2));
                _columnsStampContents.put("period_visible", new TableInfo.Column("period_visible", "INTEGER", true, 0));
                _columnsStampContents.put("visible_start_date", new TableInfo.Column("visible_start_date", "TEXT", false, 0));
                _columnsStampContents.put("visible_end_date", new TableInfo.Column("visible_end_date", "TEXT", false, 0));
                _columnsStampContents.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsStampContents.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                _columnsStampContents.put("voucher_need_stamp_number", new TableInfo.Column("voucher_need_stamp_number", "INTEGER", true, 0));
                _columnsStampContents.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsStampContents.put("create_at", new TableInfo.Column("create_at", "TEXT", false, 0));
                _columnsStampContents.put("update_at", new TableInfo.Column("update_at", "TEXT", false, 0));
                _columnsStampContents.put("imagefile", new TableInfo.Column("imagefile", "TEXT", false, 0));
                _columnsStampContents.put("imagewidth", new TableInfo.Column("imagewidth", "INTEGER", false, 0));
                _columnsStampContents.put("imageheight", new TableInfo.Column("imageheight", "INTEGER", false, 0));
                _columnsStampContents.put("imagemime", new TableInfo.Column("imagemime", "TEXT", false, 0));
                _columnsStampContents.put("imagesize", new TableInfo.Column("imagesize", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStampContents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStampContents = new HashSet<TableInfo.Index>(1);
                // The non-unique stamp_id index expected for stamp_contents.
                _indicesStampContents.add(new TableInfo.Index("index_stamp_contents_stamp_id", false, Arrays.asList("stamp_id")));
                final TableInfo _infoStampContents = new TableInfo("stamp_contents", _columnsStampContents, _foreignKeysStampContents, _indicesStampContents);
                final TableInfo _existingStampContents = TableInfo.read(_db, "stamp_contents");
                if (!_infoStampContents.equals(_existingStampContents)) {
                    throw new IllegalStateException("Migration didn't properly handle stamp_contents(jp.co.calsazo.eventos.db.event.entity.StampContentsEntity).\n"
                            + " Expected:\n" + _infoStampContents + "\n"
                            + " Found:\n" + _existingStampContents);
                }
                // stamp_widgets: nine required columns, checked by name as spelled in
                // createAllTables.
                final HashMap<String, TableInfo.Column> _columnsStampWidgets = new HashMap<String, TableInfo.Column>(9);
                _columnsStampWidgets.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsStampWidgets.put("stamp_image_visible", new TableInfo.Column("stamp_image_visible", "INTEGER", true, 0));
                _columnsStampWidgets.put("stamp_count_visiable", new TableInfo.Column("stamp_count_visiable", "INTEGER", true, 0));
                _columnsStampWidgets.put("number_of_display", new TableInfo.Column("number_of_display", "INTEGER", true, 0));
                _columnsStampWidgets.put("name_visiable", new TableInfo.Column("name_visiable", "INTEGER", true, 0));
                _columnsStampWidgets.put("end_date_visible", new TableInfo.Column("end_date_visible", "INTEGER", true, 0));
                _columnsStampWidgets.put("description_visible", new TableInfo.Column("description_visible", "INTEGER", true, 0));
                _columnsStampWidgets.put("image_visible", new TableInfo.Column("image_visible", "INTEGER", true, 0));
                _columnsStampWidgets.put("voucher_need_stamp_number_visible", new TableInfo.Column("voucher_need_stamp_number_visible", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStampWidgets = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStampWidgets = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStampWidgets = new TableInfo("stamp_widgets", _columnsStampWidgets, _foreignKeysStampWidgets, _indicesStampWidgets);
                final TableInfo _existingStampWidgets = TableInfo.read(_db, "stamp_widgets");
                if (!_infoStampWidgets.equals(_existingStampWidgets)) {
                    throw new IllegalStateException("Migration didn't properly handle stamp_widgets(jp.co.calsazo.eventos.db.event.entity.StampWidgetEntity).\n"
                            + " Expected:\n" + _infoStampWidgets + "\n"
                            + " Found:\n" + _existingStampWidgets);
                }
                // stamp_prize_detail: six required columns.
                final HashMap<String, TableInfo.Column> _columnsStampPrizeDetail = new HashMap<String, TableInfo.Column>(6);
                _columnsStampPrizeDetail.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsStampPrizeDetail.put("name_visiable", new TableInfo.Column("name_visiable", "INTEGER", true, 0));
                _columnsStampPrizeDetail.put("end_date_visible", new TableInfo.Column("end_date_visible", "INTEGER", true, 0));
                _columnsStampPrizeDetail.put("description_visible", new TableInfo.Column("description_visible", "INTEGER", true, 0));
                _columnsStampPrizeDetail.put("image_visible", new TableInfo.Column("image_visible", "INTEGER", true, 0));
                _columnsStampPrizeDetail.put("voucher_need_stamp_number_visible", new TableInfo.Column("voucher_need_stamp_number_visible", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStampPrizeDetail = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStampPrizeDetail = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStampPrizeDetail = new TableInfo("stamp_prize_detail", _columnsStampPrizeDetail, _foreignKeysStampPrizeDetail, _indicesStampPrizeDetail);
                final TableInfo _existingStampPrizeDetail = TableInfo.read(_db, "stamp_prize_detail");
                if (!_infoStampPrizeDetail.equals(_existingStampPrizeDetail)) {
                    throw new IllegalStateException("Migration didn't properly handle stamp_prize_detail(jp.co.calsazo.eventos.db.event.entity.StampPrizeDetailEntity).\n"
                            + " Expected:\n" + _infoStampPrizeDetail + "\n"
                            + " Found:\n" + _existingStampPrizeDetail);
                }
                // stamp_lists: the same six required columns as stamp_prize_detail, under its own
                // name.
                final HashMap<String, TableInfo.Column> _columnsStampLists = new HashMap<String, TableInfo.Column>(6);
                _columnsStampLists.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsStampLists.put("name_visiable", new TableInfo.Column("name_visiable", "INTEGER", true, 0));
                _columnsStampLists.put("end_date_visible", new TableInfo.Column("end_date_visible", "INTEGER", true, 0));
                _columnsStampLists.put("description_visible", new TableInfo.Column("description_visible", "INTEGER", true, 0));
                _columnsStampLists.put("image_visible", new TableInfo.Column("image_visible", "INTEGER", true, 0));
                _columnsStampLists.put("voucher_need_stamp_number_visible", new TableInfo.Column("voucher_need_stamp_number_visible", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStampLists = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStampLists = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStampLists = new TableInfo("stamp_lists", _columnsStampLists, _foreignKeysStampLists, _indicesStampLists);
                final TableInfo _existingStampLists = TableInfo.read(_db, "stamp_lists");
                if (!_infoStampLists.equals(_existingStampLists)) {
                    throw new IllegalStateException("Migration didn't properly handle stamp_lists(jp.co.calsazo.eventos.db.event.entity.StampListEntity).\n"
                            + " Expected:\n" + _infoStampLists + "\n"
                            + " Found:\n" + _existingStampLists);
                }
                // summary_widgets: the key and an optional content text.
                final HashMap<String, TableInfo.Column> _columnsSummaryWidgets = new HashMap<String, TableInfo.Column>(2);
                _columnsSummaryWidgets.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsSummaryWidgets.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryWidgets = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSummaryWidgets = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSummaryWidgets = new TableInfo("summary_widgets", _columnsSummaryWidgets, _foreignKeysSummaryWidgets, _indicesSummaryWidgets);
                final TableInfo _existingSummaryWidgets = TableInfo.read(_db, "summary_widgets");
                if (!_infoSummaryWidgets.equals(_existingSummaryWidgets)) {
                    throw new IllegalStateException("Migration didn't properly handle summary_widgets(jp.co.calsazo.eventos.db.event.entity.SummaryWidgetEntity).\n"
                            + " Expected:\n" + _infoSummaryWidgets + "\n"
                            + " Found:\n" + _existingSummaryWidgets);
                }
                // summary_details: the same two columns as summary_widgets.
                final HashMap<String, TableInfo.Column> _columnsSummaryDetails = new HashMap<String, TableInfo.Column>(2);
                _columnsSummaryDetails.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsSummaryDetails.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryDetails = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSummaryDetails = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSummaryDetails = new TableInfo("summary_details", _columnsSummaryDetails, _foreignKeysSummaryDetails, _indicesSummaryDetails);
                final TableInfo _existingSummaryDetails = TableInfo.read(_db, "summary_details");
                if (!_infoSummaryDetails.equals(_existingSummaryDetails)) {
                    throw new IllegalStateException("Migration didn't properly handle summary_details(jp.co.calsazo.eventos.db.event.entity.SummaryDetailEntity).\n"
                            + " Expected:\n" + _infoSummaryDetails + "\n"
                            + " Found:\n" + _existingSummaryDetails);
                }
                // match_viewer_base: seven columns. location_distance is expected as a required
                // REAL, and the two content links are optional.
                final HashMap<String, TableInfo.Column> _columnsMatchViewerBases = new HashMap<String, TableInfo.Column>(7);
                _columnsMatchViewerBases.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsMatchViewerBases.put("location_enable", new TableInfo.Column("location_enable", "INTEGER", true, 0));
                _columnsMatchViewerBases.put("location_latitude", new TableInfo.Column("location_latitude", "REAL", true, 0));
                _columnsMatchViewerBases.put("location_longitude", new TableInfo.Column("location_longitude", "REAL", true, 0));
                _columnsMatchViewerBases.put("location_distance", new TableInfo.Column("location_distance", "REAL", true, 0));
                _columnsMatchViewerBases.put("location_contents_streaming", new TableInfo.Column("location_contents_streaming", "INTEGER", false, 0));
                _columnsMatchViewerBases.put("location_contents_vod", new TableInfo.Column("location_contents_vod", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMatchViewerBases = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMatchViewerBases = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMatchViewerBases = new TableInfo("match_viewer_base", _columnsMatchViewerBases, _foreignKeysMatchViewerBases, _indicesMatchViewerBases);
                final TableInfo _existingMatchViewerBases = TableInfo.read(_db, "match_viewer_base");
                if (!_infoMatchViewerBases.equals(_existingMatchViewerBases)) {
                    throw new IllegalStateException("Migration didn't properly handle match_viewer_base(jp.co.calsazo.eventos.db.event.entity.MatchViewerBaseEntity).\n"
                            + " Expected:\n" + _infoMatchViewerBases + "\n"
                            + " Found:\n" + _existingMatchViewerBases);
                }
                // match_viewer_widget: sixteen columns, and everything except content_id is
                // optional.
                final HashMap<String, TableInfo.Column> _columnsMatchViewerWidgets = new HashMap<String, TableInfo.Column>(16);
                _columnsMatchViewerWidgets.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsMatchViewerWidgets.put("scoreboard_url", new TableInfo.Column("scoreboard_url", "TEXT", false, 0));
                _columnsMatchViewerWidgets.put("player_url", new TableInfo.Column("player_url", "TEXT", false, 0));
                _columnsMatchViewerWidgets.put("banner_image_file", new TableInfo.Column("banner_image_file", "TEXT", false, 0));
                _columnsMatchViewerWidgets.put("banner_image_width", new TableInfo.Column("banner_image_width", "INTEGER", false, 0));
                _columnsMatchViewerWidgets.put("banner_image_height", new TableInfo.Column("banner_image_height", "INTEGER", false, 0));
                _columnsMatchViewerWidgets.put("banner_image_mime", new TableInfo.Column("banner_image_mime", "TEXT", false, 0));
                _columnsMatchViewerWidgets.put("banner_image_size", new TableInfo.Column("banner_image_size", "INTEGER", false, 0));
                _columnsMatchViewerWidgets.put("video_line4", new TableInfo.Column("video_line4", "TEXT", false, 0));
                _columnsMatchViewerWidgets.put("video_line5", new TableInfo.Column("video_line5", "TEXT", false, 0));
                _columnsMatchViewerWidgets.put("video_public_period_enable", new TableInfo.Column("video_public_period_enable", "INTEGER", false, 0));
                _columnsMatchViewerWidgets.put("video_public_period_start", new TableInfo.Column("video_public_period_start", "INTEGER", false, 0));
                _columnsMatchViewerWidgets.put("video_public_period_end", new TableInfo.Column("video_public_period_end", "INTEGER", false, 0));
                _columnsMatchViewerWidgets.put("video_sora_signaling_url", new TableInfo.Column("video_sora_signaling_url", "TEXT", false, 0));
                _columnsMatchViewerWidgets.put("video_sora_signaling_key", new TableInfo.Column("video_sora_signaling_key", "TEXT", false, 0));
                _columnsMatchViewerWidgets.put("video_sora_channel_id", new TableInfo.Column("video_sora_channel_id", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMatchViewerWidgets = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMatchViewerWidgets = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMatchViewerWidgets = new TableInfo("match_viewer_widget", _columnsMatchViewerWidgets, _foreignKeysMatchViewerWidgets, _indicesMatchViewerWidgets);
                final TableInfo _existingMatchViewerWidgets = TableInfo.read(_db, "match_viewer_widget");
                if (!_infoMatchViewerWidgets.equals(_existingMatchViewerWidgets)) {
                    throw new IllegalStateException("Migration didn't properly handle match_viewer_widget(jp.co.calsazo.eventos.db.event.entity.MatchViewerWidgetEntity).\n"
                            + " Expected:\n" + _infoMatchViewerWidgets + "\n"
                            + " Found:\n" + _existingMatchViewerWidgets);
                }
                // match_viewer_progress: the key and an optional url.
                final HashMap<String, TableInfo.Column> _columnsMatchViewerProgress = new HashMap<String, TableInfo.Column>(2);
                _columnsMatchViewerProgress.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsMatchViewerProgress.put("url", new TableInfo.Column("url", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMatchViewerProgress = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMatchViewerProgress = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMatchViewerProgress = new TableInfo("match_viewer_progress", _columnsMatchViewerProgress, _foreignKeysMatchViewerProgress, _indicesMatchViewerProgress);
                final TableInfo _existingMatchViewerProgress = TableInfo.read(_db, "match_viewer_progress");
                if (!_infoMatchViewerProgress.equals(_existingMatchViewerProgress)) {
                    throw new IllegalStateException("Migration didn't properly handle match_viewer_progress(jp.co.calsazo.eventos.db.event.entity.MatchViewerProgressEntity).\n"
                            + " Expected:\n" + _infoMatchViewerProgress + "\n"
                            + " Found:\n" + _existingMatchViewerProgress);
                }
                // match_viewer_statistics: the same two columns as match_viewer_progress.
                final HashMap<String, TableInfo.Column> _columnsMatchViewerStatistics = new HashMap<String, TableInfo.Column>(2);
                _columnsMatchViewerStatistics.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsMatchViewerStatistics.put("url", new TableInfo.Column("url", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMatchViewerStatistics = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMatchViewerStatistics = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMatchViewerStatistics = new TableInfo("match_viewer_statistics", _columnsMatchViewerStatistics, _foreignKeysMatchViewerStatistics, _indicesMatchViewerStatistics);
                final TableInfo _existingMatchViewerStatistics = TableInfo.read(_db, "match_viewer_statistics");
                if (!_infoMatchViewerStatistics.equals(_existingMatchViewerStatistics)) {
                    throw new IllegalStateException("Migration didn't properly handle match_viewer_statistics(jp.co.calsazo.eventos.db.event.entity.MatchViewerStatisticsEntity).\n"
                            + " Expected:\n" + _infoMatchViewerStatistics + "\n"
                            + " Found:\n" + _existingMatchViewerStatistics);
                }
                // match_viewer_contents: 20 columns and a content_id index. Each display flag and
                // status is required, and each url and updated_at is optional.
                final HashMap<String, TableInfo.Column> _columnsMatchViewerContents = new HashMap<String, TableInfo.Column>(20);
                _columnsMatchViewerContents.put("match_viewer_id", new TableInfo.Column("match_viewer_id", "INTEGER", true, 1));
                _columnsMatchViewerContents.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsMatchViewerContents.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsMatchViewerContents.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsMatchViewerContents.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0));
                _columnsMatchViewerContents.put("highlight_video_url", new TableInfo.Column("highlight_video_url", "TEXT", false, 0));
                _columnsMatchViewerContents.put("highlight_video_display", new TableInfo.Column("highlight_video_display", "INTEGER", true, 0));
                _columnsMatchViewerContents.put("highlight_video_updated_at", new TableInfo.Column("highlight_video_updated_at", "INTEGER", false, 0));
                _columnsMatchViewerContents.put("replay_video_url", new TableInfo.Column("replay_video_url", "TEXT", false, 0));
                _columnsMatchViewerContents.put("replay_video_display", new TableInfo.Column("replay_video_display", "INTEGER", true, 0));
                _columnsMatchViewerContents.put("replay_video_updated_at", new TableInfo.Column("replay_video_updated_at", "INTEGER", false, 0));
                _columnsMatchViewerContents.put("free_play_video_url", new TableInfo.Column("free_play_video_url", "TEXT", false, 0));
                _columnsMatchViewerContents.put("free_play_video_display", new TableInfo.Column("free_play_video_display", "INTEGER", true, 0));
                _columnsMatchViewerContents.put("free_play_video_status", new TableInfo.Column("free_play_video_status", "INTEGER", true, 0));
                _columnsMatchViewerContents.put("free_play_video_updated_at", new TableInfo.Column("free_play_video_updated_at", "INTEGER", false, 0));
                _columnsMatchViewerContents.put("edit_play_video_url", new TableInfo.Column("edit_play_video_url", "TEXT", false, 0));
                _columnsMatchViewerContents.put("edit_play_video_display", new TableInfo.Column("edit_play_video_display", "INTEGER", true, 0));
                _columnsMatchViewerContents.put("edit_play_video_status", new TableInfo.Column("edit_play_video_status", "INTEGER", true, 0));
                _columnsMatchViewerContents.put("edit_play_video_updated_at", new TableInfo.Column("edit_play_video_updated_at", "INTEGER", false, 0));
                _columnsMatchViewerContents.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMatchViewerContents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMatchViewerContents = new HashSet<TableInfo.Index>(1);
                // The content_id index expected for match_viewer_contents.
                _indicesMatchViewerContents.add(new TableInfo.Index("index_match_viewer_contents_content_id", false, Arrays.asList("content_id")));
                final TableInfo _infoMatchViewerContents = new TableInfo("match_viewer_contents", _columnsMatchViewerContents, _foreignKeysMatchViewerContents, _indicesMatchViewerContents);
                final TableInfo _existingMatchViewerContents = TableInfo.read(_db, "match_viewer_contents");
                if (!_infoMatchViewerContents.equals(_existingMatchViewerContents)) {
                    throw new IllegalStateException("Migration didn't properly handle match_viewer_contents(jp.co.calsazo.eventos.db.event.entity.MatchViewerContentsEntity).\n"
                            + " Expected:\n" + _infoMatchViewerContents + "\n"
                            + " Found:\n" + _existingMatchViewerContents);
                }
                // match_viewer_streaming: two columns plus an index on content_id, which is also
                // its key.
                final HashMap<String, TableInfo.Column> _columnsMatchViewerStreaming = new HashMap<String, TableInfo.Column>(2);
                _columnsMatchViewerStreaming.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsMatchViewerStreaming.put("player_url", new TableInfo.Column("player_url", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMatchViewerStreaming = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMatchViewerStreaming = new HashSet<TableInfo.Index>(1);
                _indicesMatchViewerStreaming.add(new TableInfo.Index("index_match_viewer_streaming_content_id", false, Arrays.asList("content_id")));
                final TableInfo _infoMatchViewerStreaming = new TableInfo("match_viewer_streaming", _columnsMatchViewerStreaming, _foreignKeysMatchViewerStreaming, _indicesMatchViewerStreaming);
                final TableInfo _existingMatchViewerStreaming = TableInfo.read(_db, "match_viewer_streaming");
                if (!_infoMatchViewerStreaming.equals(_existingMatchViewerStreaming)) {
                    throw new IllegalStateException("Migration didn't properly handle match_viewer_streaming(jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingEntity).\n"
                            + " Expected:\n" + _infoMatchViewerStreaming + "\n"
                            + " Found:\n" + _existingMatchViewerStreaming);
                }
                // match_viewer_streaming_video: twelve columns and a content_id index;
                // public_status and priority are required.
                final HashMap<String, TableInfo.Column> _columnsMatchViewerStreamingVideo = new HashMap<String, TableInfo.Column>(12);
                _columnsMatchViewerStreamingVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsMatchViewerStreamingVideo.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsMatchViewerStreamingVideo.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsMatchViewerStreamingVideo.put("public_period_enable", new TableInfo.Column("public_period_enable", "INTEGER", true, 0));
                _columnsMatchViewerStreamingVideo.put("public_period_start", new TableInfo.Column("public_period_start", "INTEGER", false, 0));
                _columnsMatchViewerStreamingVideo.put("public_period_end", new TableInfo.Column("public_period_end", "INTEGER", false, 0));
                _columnsMatchViewerStreamingVideo.put("public_status", new TableInfo.Column("public_status", "INTEGER", true, 0));
                _columnsMatchViewerStreamingVideo.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsMatchViewerStreamingVideo.put("urls", new TableInfo.Column("urls", "TEXT", false, 0));
                _columnsMatchViewerStreamingVideo.put("sora_signaling_url", new TableInfo.Column("sora_signaling_url", "TEXT", false, 0));
                _columnsMatchViewerStreamingVideo.put("sora_signaling_key", new TableInfo.Column("sora_signaling_key", "TEXT", false, 0));
                _columnsMatchViewerStreamingVideo.put("sora_channel_id", new TableInfo.Column("sora_channel_id", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMatchViewerStreamingVideo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMatchViewerStreamingVideo = new HashSet<TableInfo.Index>(1);
                _indicesMatchViewerStreamingVideo.add(new TableInfo.Index("index_match_viewer_streaming_video_content_id", false, Arrays.asList("content_id")));
                final TableInfo _infoMatchViewerStreamingVideo = new TableInfo("match_viewer_streaming_video", _columnsMatchViewerStreamingVideo, _foreignKeysMatchViewerStreamingVideo, _indicesMatchViewerStreamingVideo);
                final TableInfo _existingMatchViewerStreamingVideo = TableInfo.read(_db, "match_viewer_streaming_video");
                if (!_infoMatchViewerStreamingVideo.equals(_existingMatchViewerStreamingVideo)) {
                    throw new IllegalStateException("Migration didn't properly handle match_viewer_streaming_video(jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingVideosEntity).\n"
                            + " Expected:\n" + _infoMatchViewerStreamingVideo + "\n"
                            + " Found:\n" + _existingMatchViewerStreamingVideo);
                }
                // match_viewer_streaming_qualities: four columns and a content_id index.
                final HashMap<String, TableInfo.Column> _columnsMatchViewerStreamingQualities = new HashMap<String, TableInfo.Column>(4);
                _columnsMatchViewerStreamingQualities.put("match_viewer_streaming_quality_id", new TableInfo.Column("match_viewer_streaming_quality_id", "INTEGER", true, 1));
                _columnsMatchViewerStreamingQualities.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsMatchViewerStreamingQualities.put("label", new TableInfo.Column("label", "TEXT", false, 0));
                _columnsMatchViewerStreamingQualities.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMatchViewerStreamingQualities = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMatchViewerStreamingQualities = new HashSet<TableInfo.Index>(1);
                _indicesMatchViewerStreamingQualities.add(new TableInfo.Index("index_match_viewer_streaming_qualities_content_id", false, Arrays.asList("content_id")));
                final TableInfo _infoMatchViewerStreamingQualities = new TableInfo("match_viewer_streaming_qualities", _columnsMatchViewerStreamingQualities, _foreignKeysMatchViewerStreamingQualities, _indicesMatchViewerStreamingQualities);
                final TableInfo _existingMatchViewerStreamingQualities = TableInfo.read(_db, "match_viewer_streaming_qualities");
                if (!_infoMatchViewerStreamingQualities.equals(_existingMatchViewerStreamingQualities)) {
                    throw new IllegalStateException("Migration didn't properly handle match_viewer_streaming_qualities(jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingQualitiesEntity).\n"
                            + " Expected:\n" + _infoMatchViewerStreamingQualities + "\n"
                            + " Found:\n" + _existingMatchViewerStreamingQualities);
                }
                // commentary_contents: fifteen columns, with commentary_id at key position 2 and
                // no indexes expected.
                final HashMap<String, TableInfo.Column> _columnsCommentaryContents = new HashMap<String, TableInfo.Column>(15);
                _columnsCommentaryContents.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsCommentaryContents.put("commentary_id", new TableInfo.Column("commentary_id", "INTEGER", true, 2));
                _columnsCommentaryContents.put("commentary_key", new TableInfo.Column("commentary_key", "TEXT", false, 0));
                _columnsCommentaryContents.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsCommentaryContents.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsCommentaryContents.put("auth_required", new TableInfo.Column("auth_required", "INTEGER", true, 0));
                _columnsCommentaryContents.put("auth_method", new TableInfo.Column("auth_method", "TEXT", false, 0));
                _columnsCommentaryContents.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
                _columnsCommentaryContents.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
                _columnsCommentaryContents.put("is_visible", new TableInfo.Column("is_visible", "INTEGER", true, 0));
                _columnsCommentaryContents.put("iconfile", new TableInfo.Column("iconfile", "TEXT", false, 0));
                _columnsCommentaryContents.put("iconwidth", new TableInfo.Column("iconwidth", "INTEGER", false, 0));
                _columnsCommentaryContents.put("iconheight", new TableInfo.Column("iconheight", "INTEGER", false, 0));
                _columnsCommentaryContents.put("iconmime", new TableInfo.Column("iconmime", "TEXT", false, 0));
                _columnsCommentaryContents.put("iconsize", new TableInfo.Column("iconsize", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommentaryContents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommentaryContents = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCommentaryContents = new TableInfo("commentary_contents", _columnsCommentaryContents, _foreignKeysCommentaryContents, _indicesCommentaryContents);
                final TableInfo _existingCommentaryContents = TableInfo.read(_db, "commentary_contents");
                if (!_infoCommentaryContents.equals(_existingCommentaryContents)) {
                    throw new IllegalStateException("Migration didn't properly handle commentary_contents(jp.co.calsazo.eventos.db.event.entity.CommentaryContentEntity).\n"
                            + " Expected:\n" + _infoCommentaryContents + "\n"
                            + " Found:\n" + _existingCommentaryContents);
                }
                // commentary_base: twelve columns, with location_distance expected as a required
                // INTEGER, unlike match_viewer_base.
                final HashMap<String, TableInfo.Column> _columnsCommentaryBase = new HashMap<String, TableInfo.Column>(12);
                _columnsCommentaryBase.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
                _columnsCommentaryBase.put("auth_required_label", new TableInfo.Column("auth_required_label", "TEXT", false, 0));
                _columnsCommentaryBase.put("location_enable", new TableInfo.Column("location_enable", "INTEGER", true, 0));
                _columnsCommentaryBase.put("location_latitude", new TableInfo.Column("location_latitude", "REAL", true, 0));
                _columnsCommentaryBase.put("location_longitude", new TableInfo.Column("location_longitude", "REAL", true, 0));
                _columnsCommentaryBase.put("location_distance", new TableInfo.Column("location_distance", "INTEGER", true, 0));
                _columnsCommentaryBase.put("location_content_commentary", new TableInfo.Column("location_content_commentary", "TEXT", false, 0));
                _columnsCommentaryBase.put("location_content_supporters_chat", new TableInfo.Column("location_content_supporters_chat", "TEXT", false, 0));
                _columnsCommentaryBase.put("commentator_screen_title", new TableInfo.Column("commentator_screen_title", "TEXT", false, 0));
                _columnsCommentaryBase.put("supporters_chat_screen_title", new TableInfo.Column("supporters_chat_screen_title", "TEXT", false, 0));
                _columnsCommentaryBase.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
                _columnsCommentaryBase.put("update_at", new TableInfo.Column("update_at", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommentaryBase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommentaryBase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCommentaryBase = new TableInfo("commentary_base", _columnsCommentaryBase, _foreignKeysCommentaryBase, _indicesCommentaryBase);
                final TableInfo _existingCommentaryBase = TableInfo.read(_db, "commentary_base");
                if (!_infoCommentaryBase.equals(_existingCommentaryBase)) {
                    throw new IllegalStateException("Migration didn't properly handle commentary_base(jp.co.calsazo.eventos.db.event.entity.CommentaryBaseEntity).\n"
                            + " Expected:\n" + _infoCommentaryBase + "\n"
                            + " Found:\n" + _existingCommentaryBase);
                }
                // commentary_channel_contents: id at position 1 and commentary_id at position 2,
                // while commentary_channel_id, which sits between them, has position 0; only the
                // numbers define the key.
                final HashMap<String, TableInfo.Column> _columnsCommentaryChannelContents = new HashMap<String, TableInfo.Column>(14);
                _columnsCommentaryChannelContents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsCommentaryChannelContents.put("commentary_channel_id", new TableInfo.Column("commentary_channel_id", "INTEGER", true, 0));
                _columnsCommentaryChannelContents.put("commentary_id", new TableInfo.Column("commentary_id", "INTEGER", true, 2));
                _columnsCommentaryChannelContents.put("live_stream_url", new TableInfo.Column("live_stream_url", "TEXT", false, 0));
                _columnsCommentaryChannelContents.put("is_visible", new TableInfo.Column("is_visible", "INTEGER", true, 0));
                _columnsCommentaryChannelContents.put("visible_start_date", new TableInfo.Column("visible_start_date", "TEXT", false, 0));
                _columnsCommentaryChannelContents.put("visible_end_date", new TableInfo.Column("visible_end_date", "TEXT", false, 0));
                _columnsCommentaryChannelContents.put("broadcast_start_date", new TableInfo.Column("broadcast_start_date", "TEXT", false, 0));
                _columnsCommentaryChannelContents.put("broadcast_end_date", new TableInfo.Column("broadcast_end_date", "TEXT", false, 0));
                _columnsCommentaryChannelContents.put("channel_key_draft", new TableInfo.Column("channel_key_draft", "TEXT", false, 0));
                _columnsCommentaryChannelContents.put("channel_key_release", new TableInfo.Column("channel_key_release", "TEXT", false, 0));
                _columnsCommentaryChannelContents.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
                _columnsCommentaryChannelContents.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
                _columnsCommentaryChannelContents.put("is_join_channel", new TableInfo.Column("is_join_channel", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommentaryChannelContents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommentaryChannelContents = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCommentaryChannelContents = new TableInfo("commentary_channel_contents", _columnsCommentaryChannelContents, _foreignKeysCommentaryChannelContents, _indicesCommentaryChannelContents);
                final TableInfo _existingCommentaryChannelContents = TableInfo.read(_db, "commentary_channel_contents");
                if (!_infoCommentaryChannelContents.equals(_existingCommentaryChannelContents)) {
                    throw new IllegalStateException("Migration didn't properly handle commentary_channel_contents(jp.co.calsazo.eventos.db.event.entity.CommentaryChannelContentEntity).\n"
                            + " Expected:\n" + _infoCommentaryChannelContents + "\n"
                            + " Found:\n" + _existingCommentaryChannelContents);
                }
                // commentary_profiles: nine columns; enable and priority are required, and the
                // four text columns are optional.
                final HashMap<String, TableInfo.Column> _columnsCommentaryProfiles = new HashMap<String, TableInfo.Column>(9);
                _columnsCommentaryProfiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsCommentaryProfiles.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
                _columnsCommentaryProfiles.put("commentary_id", new TableInfo.Column("commentary_id", "INTEGER", true, 0));
                _columnsCommentaryProfiles.put("key", new TableInfo.Column("key", "TEXT", false, 0));
                _columnsCommentaryProfiles.put("value", new TableInfo.Column("value", "TEXT", false, 0));
                _columnsCommentaryProfiles.put("type", new TableInfo.Column("type", "TEXT", false, 0));
                _columnsCommentaryProfiles.put("label", new TableInfo.Column("label", "TEXT", false, 0));
                _columnsCommentaryProfiles.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0));
                _columnsCommentaryProfiles.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommentaryProfiles = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommentaryProfiles = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCommentaryProfiles = new TableInfo("commentary_profiles", _columnsCommentaryProfiles, _foreignKeysCommentaryProfiles, _indicesCommentaryProfiles);
                final TableInfo _existingCommentaryProfiles = TableInfo.read(_db, "commentary_profiles");
                if (!_infoCommentaryProfiles.equals(_existingCommentaryProfiles)) {
                    throw new IllegalStateException("Migration didn't properly handle commentary_profiles(jp.co.calsazo.eventos.db.event.entity.CommentaryProfileEntity).\n"
                            + " Expected:\n" + _infoCommentaryProfiles + "\n"
                            + " Found:\n" + _existingCommentaryProfiles);
                }
                // ng_word is the last table checked. If it matches, the method returns normally
                // and RoomOpenHelper goes on to onPostMigrate.
                final HashMap<String, TableInfo.Column> _columnsNgWord = new HashMap<String, TableInfo.Column>(2);
                _columnsNgWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsNgWord.put("word", new TableInfo.Column("word", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNgWord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNgWord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNgWord = new TableInfo("ng_word", _columnsNgWord, _foreignKeysNgWord, _indicesNgWord);
                final TableInfo _existingNgWord = TableInfo.read(_db, "ng_word");
                if (!_infoNgWord.equals(_existingNgWord)) {
                    throw new IllegalStateException("Migration didn't properly handle ng_word(jp.co.calsazo.eventos.db.event.entity.NGWordsEntity).\n"
                            + " Expected:\n" + _infoNgWord + "\n"
                            + " Found:\n" + _existingNgWord);
                }
            }

            // Called after validation succeeds, and it has nothing to do here. The two strings
            // passed with this delegate are the identity hash and the legacy hash that
            // RoomOpenHelper checks against room_master_table.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "39872cf4fbc71beab31d03603cc94455", "53fea666d9c3b00019fc4e7aab20f46c");
        // Sets only the context, the file name and the callback. configuration.name may be null,
        // which the framework helper treats as an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the Room builder, so another helper implementation can be plugged
        // in without touching this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

  // Lists the tables whose writes notify observers. Both maps are empty because this schema has no
  // FTS shadow tables and no views. The names must match createAllTables exactly, because writes
  // to a table left out here would never invalidate the queries that read it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "content_updated_at","events","contents_info","tab","menu_list","menu_child_list","digest","images","booth_base","booth_search","booth_contents","schedule_base","schedule_search","schedule_contents","link","sns","tweet_marquee","questionnaire","advertise","general_web","division","division_ref","category","category_ref","place","theme_color","staff_announcement","coupon","map_link_base","map_link_contents","favorite_contents","content_modules","numbered_ticket","appvisor_push_cooperation","beacapp_cooperation","report_rss","force_update","passcode","information","information_base","information_widget","web_link","web_link_base","web_link_widget","united_web_link","united_web_link_base","united_web_link_widget","web_page","web_page_widget","chat_data_source","booth_widget","schedule_widget","booth_widget_category","schedule_widget_category","sns_widget","questionnaire_widget","coupon_widget","live_map_base","live_map_drawer_layout","live_map_floor","live_map_spot","live_map_venue","live_map_widget","live_map_purpose","live_map_guide","profile_share","login","terms","ticket_list","ticket_widget","ticket","stamp_bases","stamp_contents","stamp_widgets","stamp_prize_detail","stamp_lists","summary_widgets","summary_details","match_viewer_base","match_viewer_widget","match_viewer_progress","match_viewer_statistics","match_viewer_contents","match_viewer_streaming","match_viewer_streaming_video","match_viewer_streaming_qualities","commentary_contents","commentary_base","commentary_channel_contents","commentary_profiles","ng_word");
  }

  // Deletes every row in all 91 tables but keeps the tables, their indexes and room_master_table.
  // All the deletes share one transaction, so a failure partway through rolls back the earlier
  // deletes as well.
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    // Getting the writable database can trigger creation or migration if nothing has opened the
    // file yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase rather than straight to the connection, so the invalidation
      // tracker's triggers are synced before the writes start.
      super.beginTransaction();
      // DELETE leaves sqlite_sequence alone, so AUTOINCREMENT tables continue from their old
      // highest id: if events last used pk_id 7, the first row after clearing gets 8.
      _db.execSQL("DELETE FROM `content_updated_at`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `contents_info`");
      _db.execSQL("DELETE FROM `tab`");
      _db.execSQL("DELETE FROM `menu_list`");
      _db.execSQL("DELETE FROM `menu_child_list`");
      _db.execSQL("DELETE FROM `digest`");
      _db.execSQL("DELETE FROM `images`");
      _db.execSQL("DELETE FROM `booth_base`");
      _db.execSQL("DELETE FROM `booth_search`");
      _db.execSQL("DELETE FROM `booth_contents`");
      _db.execSQL("DELETE FROM `schedule_base`");
      _db.execSQL("DELETE FROM `schedule_search`");
      _db.execSQL("DELETE FROM `schedule_contents`");
      _db.execSQL("DELETE FROM `link`");
      _db.execSQL("DELETE FROM `sns`");
      _db.execSQL("DELETE FROM `tweet_marquee`");
      _db.execSQL("DELETE FROM `questionnaire`");
      _db.execSQL("DELETE FROM `advertise`");
      _db.execSQL("DELETE FROM `general_web`");
      _db.execSQL("DELETE FROM `division`");
      _db.execSQL("DELETE FROM `division_ref`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `category_ref`");
      _db.execSQL("DELETE FROM `place`");
      _db.execSQL("DELETE FROM `theme_color`");
      _db.execSQL("DELETE FROM `staff_announcement`");
      _db.execSQL("DELETE FROM `coupon`");
      _db.execSQL("DELETE FROM `map_link_base`");
      _db.execSQL("DELETE FROM `map_link_contents`");
      _db.execSQL("DELETE FROM `favorite_contents`");
      _db.execSQL("DELETE FROM `content_modules`");
      _db.execSQL("DELETE FROM `numbered_ticket`");
      _db.execSQL("DELETE FROM `appvisor_push_cooperation`");
      _db.execSQL("DELETE FROM `beacapp_cooperation`");
      _db.execSQL("DELETE FROM `report_rss`");
      _db.execSQL("DELETE FROM `force_update`");
      _db.execSQL("DELETE FROM `passcode`");
      _db.execSQL("DELETE FROM `information`");
      _db.execSQL("DELETE FROM `information_base`");
      _db.execSQL("DELETE FROM `information_widget`");
      _db.execSQL("DELETE FROM `web_link`");
      _db.execSQL("DELETE FROM `web_link_base`");
      _db.execSQL("DELETE FROM `web_link_widget`");
      _db.execSQL("DELETE FROM `united_web_link`");
      _db.execSQL("DELETE FROM `united_web_link_base`");
      _db.execSQL("DELETE FROM `united_web_link_widget`");
      _db.execSQL("DELETE FROM `web_page`");
      _db.execSQL("DELETE FROM `web_page_widget`");
      _db.execSQL("DELETE FROM `chat_data_source`");
      _db.execSQL("DELETE FROM `booth_widget`");
      _db.execSQL("DELETE FROM `schedule_widget`");
      _db.execSQL("DELETE FROM `booth_widget_category`");
      _db.execSQL("DELETE FROM `schedule_widget_category`");
      _db.execSQL("DELETE FROM `sns_widget`");
      _db.execSQL("DELETE FROM `questionnaire_widget`");
      _db.execSQL("DELETE FROM `coupon_widget`");
      _db.execSQL("DELETE FROM `live_map_base`");
      _db.execSQL("DELETE FROM `live_map_drawer_layout`");
      _db.execSQL("DELETE FROM `live_map_floor`");
      _db.execSQL("DELETE FROM `live_map_spot`");
      _db.execSQL("DELETE FROM `live_map_venue`");
      _db.execSQL("DELETE FROM `live_map_widget`");
      _db.execSQL("DELETE FROM `live_map_purpose`");
      _db.execSQL("DELETE FROM `live_map_guide`");
      _db.execSQL("DELETE FROM `profile_share`");
      _db.execSQL("DELETE FROM `login`");
      _db.execSQL("DELETE FROM `terms`");
      _db.execSQL("DELETE FROM `ticket_list`");
      _db.execSQL("DELETE FROM `ticket_widget`");
      _db.execSQL("DELETE FROM `ticket`");
      _db.execSQL("DELETE FROM `stamp_bases`");
      _db.execSQL("DELETE FROM `stamp_contents`");
      _db.execSQL("DELETE FROM `stamp_widgets`");
      _db.execSQL("DELETE FROM `stamp_prize_detail`");
      _db.execSQL("DELETE FROM `stamp_lists`");
      _db.execSQL("DELETE FROM `summary_widgets`");
      _db.execSQL("DELETE FROM `summary_details`");
      _db.execSQL("DELETE FROM `match_viewer_base`");
      _db.execSQL("DELETE FROM `match_viewer_widget`");
      _db.execSQL("DELETE FROM `match_viewer_progress`");
      _db.execSQL("DELETE FROM `match_viewer_statistics`");
      _db.execSQL("DELETE FROM `match_viewer_contents`");
      _db.execSQL("DELETE FROM `match_viewer_streaming`");
      _db.execSQL("DELETE FROM `match_viewer_streaming_video`");
      _db.execSQL("DELETE FROM `match_viewer_streaming_qualities`");
      _db.execSQL("DELETE FROM `commentary_contents`");
      _db.execSQL("DELETE FROM `commentary_base`");
      _db.execSQL("DELETE FROM `commentary_channel_contents`");
      _db.execSQL("DELETE FROM `commentary_profiles`");
      _db.execSQL("DELETE FROM `ng_word`");
      // Reached only when every DELETE succeeded; without it, endTransaction rolls all of them
      // back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, and lets RoomDatabase tell the invalidation tracker to refresh.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages into the main file, so the VACUUM that
      // follows can shrink it. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When clearAllTables runs within an outer
      // transaction, that transaction is still open here, and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns one shared ContentUpdatedAtDao for this database and builds it on the first call. The
  // unlocked read makes later calls cheap; only a caller that sees null takes the lock and checks
  // again. If two threads race on the first call, the second finds the DAO already set inside the
  // lock and returns it, so only one instance is ever built.
  @Override
  public ContentUpdatedAtDao ContentUpdatedAtDao() {
    if (_contentUpdatedAtDao != null) {
      return _contentUpdatedAtDao;
    } else {
      // Locks on the database object itself. Every accessor below uses this same lock, so first
      // calls to different accessors also wait for one another.
      synchronized(this) {
        // The second check under the lock: another thread may have built the DAO between the
        // unlocked read and taking the lock.
        if(_contentUpdatedAtDao == null) {
          _contentUpdatedAtDao = new ContentUpdatedAtDao_ContentsDatabase_Impl(this);
        }
        // Returned while still holding the lock, so the caller gets the instance this thread saw
        // as set.
        return _contentUpdatedAtDao;
      }
    }
  }

  // The same double-checked pattern. The first call builds an EventDao_Impl from the event dao
  // package, and later calls return that instance.
  @Override
  public EventDao EventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // Builds a ContentsInfoDao_ContentsDatabase_Impl on the first call, passing this database as its
  // only argument.
  @Override
  public ContentsInfoDao ContentsInfoDao() {
    if (_contentsInfoDao != null) {
      return _contentsInfoDao;
    } else {
      synchronized(this) {
        if(_contentsInfoDao == null) {
          _contentsInfoDao = new ContentsInfoDao_ContentsDatabase_Impl(this);
        }
        return _contentsInfoDao;
      }
    }
  }

  // Builds a TabDao_Impl once; concurrent first callers end up with the same object.
  @Override
  public TabDao TabDao() {
    if (_tabDao != null) {
      return _tabDao;
    } else {
      synchronized(this) {
        if(_tabDao == null) {
          _tabDao = new TabDao_Impl(this);
        }
        return _tabDao;
      }
    }
  }

  // Builds a MenuDao_Impl once and keeps it in the volatile field for later unlocked reads.
  @Override
  public MenuDao MenuDao() {
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }

  // Builds a DigestDao_Impl on the first call under the shared lock.
  @Override
  public DigestDao DigestDao() {
    if (_digestDao != null) {
      return _digestDao;
    } else {
      synchronized(this) {
        if(_digestDao == null) {
          _digestDao = new DigestDao_Impl(this);
        }
        return _digestDao;
      }
    }
  }

  // Builds the base package's ImageDao implementation, named after this database, on the first
  // call.
  @Override
  public ImageDao ImageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_ContentsDatabase_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  // Builds a BoothDao_Impl once; a call that finds the field set never takes the lock.
  @Override
  public BoothDao BoothDao() {
    if (_boothDao != null) {
      return _boothDao;
    } else {
      synchronized(this) {
        if(_boothDao == null) {
          _boothDao = new BoothDao_Impl(this);
        }
        return _boothDao;
      }
    }
  }

  // Builds a ScheduleDao_Impl once, following the same check, lock and recheck order.
  @Override
  public ScheduleDao ScheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  // Builds a LinkDao_Impl on the first call.
  @Override
  public LinkDao LinkDao() {
    if (_linkDao != null) {
      return _linkDao;
    } else {
      synchronized(this) {
        if(_linkDao == null) {
          _linkDao = new LinkDao_Impl(this);
        }
        return _linkDao;
      }
    }
  }

  // Builds a SnsDao_Impl on the first call.
  @Override
  public SnsDao SnsDao() {
    if (_snsDao != null) {
      return _snsDao;
    } else {
      synchronized(this) {
        if(_snsDao == null) {
          _snsDao = new SnsDao_Impl(this);
        }
        return _snsDao;
      }
    }
  }

  // Builds a TweetMarqueeDao_Impl on the first call.
  @Override
  public TweetMarqueeDao TweetMarqueeDao() {
    if (_tweetMarqueeDao != null) {
      return _tweetMarqueeDao;
    } else {
      synchronized(this) {
        if(_tweetMarqueeDao == null) {
          _tweetMarqueeDao = new TweetMarqueeDao_Impl(this);
        }
        return _tweetMarqueeDao;
      }
    }
  }

  // Builds a QuestionnaireDao_Impl on the first call.
  @Override
  public QuestionnaireDao QuestionnaireDao() {
    if (_questionnaireDao != null) {
      return _questionnaireDao;
    } else {
      synchronized(this) {
        if(_questionnaireDao == null) {
          _questionnaireDao = new QuestionnaireDao_Impl(this);
        }
        return _questionnaireDao;
      }
    }
  }

  // Builds an AdvertiseDao_Impl on the first call.
  @Override
  public AdvertiseDao AdvertiseDao() {
    if (_advertiseDao != null) {
      return _advertiseDao;
    } else {
      synchronized(this) {
        if(_advertiseDao == null) {
          _advertiseDao = new AdvertiseDao_Impl(this);
        }
        return _advertiseDao;
      }
    }
  }

  // Builds a GeneralWebDao_Impl on the first call; the implementation comes from the event dao
  // package.
  @Override
  public GeneralWebDao GeneralWebDao() {
    if (_generalWebDao != null) {
      return _generalWebDao;
    } else {
      synchronized(this) {
        if(_generalWebDao == null) {
          _generalWebDao = new GeneralWebDao_Impl(this);
        }
        return _generalWebDao;
      }
    }
  }

  // Builds a DivisionDao_Impl on the first call.
  @Override
  public DivisionDao DivisionDao() {
    if (_divisionDao != null) {
      return _divisionDao;
    } else {
      synchronized(this) {
        if(_divisionDao == null) {
          _divisionDao = new DivisionDao_Impl(this);
        }
        return _divisionDao;
      }
    }
  }

  // Builds a CategoryDao_Impl on the first call.
  @Override
  public CategoryDao CategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Builds a PlaceDao_Impl on the first call.
  @Override
  public PlaceDao PlaceDao() {
    if (_placeDao != null) {
      return _placeDao;
    } else {
      synchronized(this) {
        if(_placeDao == null) {
          _placeDao = new PlaceDao_Impl(this);
        }
        return _placeDao;
      }
    }
  }

  // Builds the base package's ThemeColorDao implementation on the first call.
  @Override
  public ThemeColorDao ThemeColorDao() {
    if (_themeColorDao != null) {
      return _themeColorDao;
    } else {
      synchronized(this) {
        if(_themeColorDao == null) {
          _themeColorDao = new ThemeColorDao_ContentsDatabase_Impl(this);
        }
        return _themeColorDao;
      }
    }
  }

  // Builds a StaffAnnouncementDao_Impl on the first call.
  @Override
  public StaffAnnouncementDao StaffAnnouncementDao() {
    if (_staffAnnouncementDao != null) {
      return _staffAnnouncementDao;
    } else {
      synchronized(this) {
        if(_staffAnnouncementDao == null) {
          _staffAnnouncementDao = new StaffAnnouncementDao_Impl(this);
        }
        return _staffAnnouncementDao;
      }
    }
  }

  // Builds a CouponDao_Impl on the first call.
  @Override
  public CouponDao CouponDao() {
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDao_Impl(this);
        }
        return _couponDao;
      }
    }
  }

  // Builds a MapLinkDao_Impl on the first call.
  @Override
  public MapLinkDao MapLinkDao() {
    if (_mapLinkDao != null) {
      return _mapLinkDao;
    } else {
      synchronized(this) {
        if(_mapLinkDao == null) {
          _mapLinkDao = new MapLinkDao_Impl(this);
        }
        return _mapLinkDao;
      }
    }
  }

  // Builds a FavoriteContentsDao_Impl on the first call.
  @Override
  public FavoriteContentsDao FavoriteContentsDao() {
    if (_favoriteContentsDao != null) {
      return _favoriteContentsDao;
    } else {
      synchronized(this) {
        if(_favoriteContentsDao == null) {
          _favoriteContentsDao = new FavoriteContentsDao_Impl(this);
        }
        return _favoriteContentsDao;
      }
    }
  }

  // Builds the base package's ContentModulesDao implementation on the first call.
  @Override
  public ContentModulesDao ContentModulesDao() {
    if (_contentModulesDao != null) {
      return _contentModulesDao;
    } else {
      synchronized(this) {
        if(_contentModulesDao == null) {
          _contentModulesDao = new ContentModulesDao_ContentsDatabase_Impl(this);
        }
        return _contentModulesDao;
      }
    }
  }

  // Builds a NumberedTicketDao_Impl on the first call.
  @Override
  public NumberedTicketDao NumberedTicketDao() {
    if (_numberedTicketDao != null) {
      return _numberedTicketDao;
    } else {
      synchronized(this) {
        if(_numberedTicketDao == null) {
          _numberedTicketDao = new NumberedTicketDao_Impl(this);
        }
        return _numberedTicketDao;
      }
    }
  }

  // Builds the base package implementation for this push DAO type, named after this database, on
  // the first call.
  @Override
  public AppvisorPushDao AppvisorPushDao() {
    if (_appvisorPushDao != null) {
      return _appvisorPushDao;
    } else {
      synchronized(this) {
        if(_appvisorPushDao == null) {
          _appvisorPushDao = new AppvisorPushDao_ContentsDatabase_Impl(this);
        }
        return _appvisorPushDao;
      }
    }
  }

  // Builds the matching event package _Impl on the first call and returns the cached instance
  // afterwards.
  @Override
  public BeacappDao BeacappDao() {
    if (_beacappDao != null) {
      return _beacappDao;
    } else {
      synchronized(this) {
        if(_beacappDao == null) {
          _beacappDao = new BeacappDao_Impl(this);
        }
        return _beacappDao;
      }
    }
  }

  // Builds a ReportRssDao_Impl on the first call.
  @Override
  public ReportRssDao ReportRssDao() {
    if (_reportRssDao != null) {
      return _reportRssDao;
    } else {
      synchronized(this) {
        if(_reportRssDao == null) {
          _reportRssDao = new ReportRssDao_Impl(this);
        }
        return _reportRssDao;
      }
    }
  }

  // Builds the base package's ForceUpdateDao implementation on the first call.
  @Override
  public ForceUpdateDao ForceUpdateDao() {
    if (_forceUpdateDao != null) {
      return _forceUpdateDao;
    } else {
      synchronized(this) {
        if(_forceUpdateDao == null) {
          _forceUpdateDao = new ForceUpdateDao_ContentsDatabase_Impl(this);
        }
        return _forceUpdateDao;
      }
    }
  }

  // Builds the base package's PasscodeDao implementation on the first call.
  @Override
  public PasscodeDao PasscodeDao() {
    if (_passcodeDao != null) {
      return _passcodeDao;
    } else {
      synchronized(this) {
        if(_passcodeDao == null) {
          _passcodeDao = new PasscodeDao_ContentsDatabase_Impl(this);
        }
        return _passcodeDao;
      }
    }
  }

  // Builds the base package's InformationDao implementation on the first call.
  @Override
  public InformationDao InformationDao() {
    if (_informationDao != null) {
      return _informationDao;
    } else {
      synchronized(this) {
        if(_informationDao == null) {
          _informationDao = new InformationDao_ContentsDatabase_Impl(this);
        }
        return _informationDao;
      }
    }
  }

  // Builds the base package's InformationBaseDao implementation on the first call.
  @Override
  public InformationBaseDao InformationBaseDao() {
    if (_informationBaseDao != null) {
      return _informationBaseDao;
    } else {
      synchronized(this) {
        if(_informationBaseDao == null) {
          _informationBaseDao = new InformationBaseDao_ContentsDatabase_Impl(this);
        }
        return _informationBaseDao;
      }
    }
  }

  // Builds the base package's InformationWidgetDao implementation on the first call.
  @Override
  public InformationWidgetDao InformationWidgetDao() {
    if (_informationWidgetDao != null) {
      return _informationWidgetDao;
    } else {
      synchronized(this) {
        if(_informationWidgetDao == null) {
          _informationWidgetDao = new InformationWidgetDao_ContentsDatabase_Impl(this);
        }
        return _informationWidgetDao;
      }
    }
  }

  // Builds the base package's WebLinkDao implementation on the first call.
  @Override
  public WebLinkDao WebLinkDao() {
    if (_webLinkDao != null) {
      return _webLinkDao;
    } else {
      synchronized(this) {
        if(_webLinkDao == null) {
          _webLinkDao = new WebLinkDao_ContentsDatabase_Impl(this);
        }
        return _webLinkDao;
      }
    }
  }

  // Builds the base package's WebLinkBaseDao implementation on the first call.
  @Override
  public WebLinkBaseDao WebLinkBaseDao() {
    if (_webLinkBaseDao != null) {
      return _webLinkBaseDao;
    } else {
      synchronized(this) {
        if(_webLinkBaseDao == null) {
          _webLinkBaseDao = new WebLinkBaseDao_ContentsDatabase_Impl(this);
        }
        return _webLinkBaseDao;
      }
    }
  }

  // Builds the base package's WebLinkWidgetDao implementation on the first call.
  @Override
  public WebLinkWidgetDao WebLinkWidgetDao() {
    if (_webLinkWidgetDao != null) {
      return _webLinkWidgetDao;
    } else {
      synchronized(this) {
        if(_webLinkWidgetDao == null) {
          _webLinkWidgetDao = new WebLinkWidgetDao_ContentsDatabase_Impl(this);
        }
        return _webLinkWidgetDao;
      }
    }
  }

  // Builds the base package's UnitedWebLinkDao implementation on the first call.
  @Override
  public UnitedWebLinkDao UnitedWebLinkDao() {
    if (_unitedWebLinkDao != null) {
      return _unitedWebLinkDao;
    } else {
      synchronized(this) {
        if(_unitedWebLinkDao == null) {
          _unitedWebLinkDao = new UnitedWebLinkDao_ContentsDatabase_Impl(this);
        }
        return _unitedWebLinkDao;
      }
    }
  }

  // Builds the base package's UnitedWebLinkBaseDao implementation on the first call.
  @Override
  public UnitedWebLinkBaseDao UnitedWebLinkBaseDao() {
    if (_unitedWebLinkBaseDao != null) {
      return _unitedWebLinkBaseDao;
    } else {
      synchronized(this) {
        if(_unitedWebLinkBaseDao == null) {
          _unitedWebLinkBaseDao = new UnitedWebLinkBaseDao_ContentsDatabase_Impl(this);
        }
        return _unitedWebLinkBaseDao;
      }
    }
  }

  // Builds the base package's UnitedWebLinkWidgetDao implementation on the first call.
  @Override
  public UnitedWebLinkWidgetDao UnitedWebLinkWidgetDao() {
    if (_unitedWebLinkWidgetDao != null) {
      return _unitedWebLinkWidgetDao;
    } else {
      synchronized(this) {
        if(_unitedWebLinkWidgetDao == null) {
          _unitedWebLinkWidgetDao = new UnitedWebLinkWidgetDao_ContentsDatabase_Impl(this);
        }
        return _unitedWebLinkWidgetDao;
      }
    }
  }

  // Builds the base package's WebPageDao implementation on the first call.
  @Override
  public WebPageDao WebPageDao() {
    if (_webPageDao != null) {
      return _webPageDao;
    } else {
      synchronized(this) {
        if(_webPageDao == null) {
          _webPageDao = new WebPageDao_ContentsDatabase_Impl(this);
        }
        return _webPageDao;
      }
    }
  }

  // Builds the base package's WebPageWidgetDao implementation on the first call.
  @Override
  public WebPageWidgetDao WebPageWidgetDao() {
    if (_webPageWidgetDao != null) {
      return _webPageWidgetDao;
    } else {
      synchronized(this) {
        if(_webPageWidgetDao == null) {
          _webPageWidgetDao = new WebPageWidgetDao_ContentsDatabase_Impl(this);
        }
        return _webPageWidgetDao;
      }
    }
  }

    // Builds the base package's ChatDataSourceDao implementation on the first call; the deeper
    // indentation from here on does not change the logic.
    @Override
    public ChatDataSourceDao ChatDataSourceDao() {
        if (_chatDataSourceDao != null) {
            return _chatDataSourceDao;
        } else {
            synchronized(this) {
                if(_chatDataSourceDao == null) {
                    _chatDataSourceDao = new ChatDataSourceDao_ContentsDatabase_Impl(this);
                }
                return _chatDataSourceDao;
            }
        }
    }

    // Builds a BoothWidgetDao_Impl on the first call.
    @Override
    public BoothWidgetDao BoothWidgetDao() {
        if (_boothWidgetDao != null) {
            return _boothWidgetDao;
        } else {
            synchronized(this) {
                if(_boothWidgetDao == null) {
                    _boothWidgetDao = new BoothWidgetDao_Impl(this);
                }
                return _boothWidgetDao;
            }
        }
    }

    // Builds a ScheduleWidgetDao_Impl on the first call.
    @Override
    public ScheduleWidgetDao ScheduleWidgetDao() {
        if (_scheduleWidgetDao != null) {
            return _scheduleWidgetDao;
        } else {
            synchronized(this) {
                if(_scheduleWidgetDao == null) {
                    _scheduleWidgetDao = new ScheduleWidgetDao_Impl(this);
                }
                return _scheduleWidgetDao;
            }
        }
    }

    // Builds a SnsWidgetDao_Impl on the first call.
    @Override
    public SnsWidgetDao SnsWidgetDao() {
        if (_snsWidgetDao != null) {
            return _snsWidgetDao;
        } else {
            synchronized(this) {
                if(_snsWidgetDao == null) {
                    _snsWidgetDao = new SnsWidgetDao_Impl(this);
                }
                return _snsWidgetDao;
            }
        }
    }

    // Builds a QuestionnaireWidgetDao_Impl on the first call.
    @Override
    public QuestionnaireWidgetDao QuestionnaireWidgetDao() {
        if (_questionnaireWidgetDao != null) {
            return _questionnaireWidgetDao;
        } else {
            synchronized(this) {
                if(_questionnaireWidgetDao == null) {
                    _questionnaireWidgetDao = new QuestionnaireWidgetDao_Impl(this);
                }
                return _questionnaireWidgetDao;
            }
        }
    }

    // Builds a CouponWidgetDao_Impl on the first call.
    @Override
    public CouponWidgetDao CouponWidgetDao() {
        if (_couponWidgetDao != null) {
            return _couponWidgetDao;
        } else {
            synchronized(this) {
                if(_couponWidgetDao == null) {
                    _couponWidgetDao = new CouponWidgetDao_Impl(this);
                }
                return _couponWidgetDao;
            }
        }
    }

    // Builds a BoothWidgetCategoryDao_Impl on the first call.
    @Override
    public BoothWidgetCategoryDao BoothWidgetCategoryDao() {
        if (_boothWidgetCategoryDao != null) {
            return _boothWidgetCategoryDao;
        } else {
            synchronized(this) {
                if(_boothWidgetCategoryDao == null) {
                    _boothWidgetCategoryDao = new BoothWidgetCategoryDao_Impl(this);
                }
                return _boothWidgetCategoryDao;
            }
        }
    }

    // Builds a ScheduleWidgetCategoryDao_Impl on the first call.
    @Override
    public ScheduleWidgetCategoryDao ScheduleWidgetCategoryDao() {
        if (_scheduleWidgetCategoryDao != null) {
            return _scheduleWidgetCategoryDao;
        } else {
            synchronized(this) {
                if(_scheduleWidgetCategoryDao == null) {
                    _scheduleWidgetCategoryDao = new ScheduleWidgetCategoryDao_Impl(this);
                }
                return _scheduleWidgetCategoryDao;
            }
        }
    }

    // Builds a LiveMapDao_Impl on the first call.
    @Override
    public LiveMapDao LiveMapDao() {
        if (_liveMapDao != null) {
            return _liveMapDao;
        } else {
            synchronized(this) {
                if(_liveMapDao == null) {
                    _liveMapDao = new LiveMapDao_Impl(this);
                }
                return _liveMapDao;
            }
        }
    }

    // Builds a StampWidgetDao_Impl on the first call.
    @Override
    public StampWidgetDao StampWidgetDao() {
        if (_stampWidgetDao != null) {
            return _stampWidgetDao;
        } else {
            synchronized(this) {
                if(_stampWidgetDao == null) {
                    _stampWidgetDao = new StampWidgetDao_Impl(this);
                }
                return _stampWidgetDao;
            }
        }
    }

    // Builds a StampContentDao_Impl on the first call.
    @Override
    public StampContentDao StampContentDao() {
        if (_stampContentDao != null) {
            return _stampContentDao;
        } else {
            synchronized(this) {
                if(_stampContentDao == null) {
                    _stampContentDao = new StampContentDao_Impl(this);
                }
                return _stampContentDao;
            }
        }
    }

    // Builds a StampBaseDao_Impl on the first call.
    @Override
    public StampBaseDao StampBaseDao() {
        if (_stampBaseDao != null) {
            return _stampBaseDao;
        } else {
            synchronized(this) {
                if(_stampBaseDao == null) {
                    _stampBaseDao = new StampBaseDao_Impl(this);
                }
                return _stampBaseDao;
            }
        }
    }

    // Builds a StampPrizeDetailDao_Impl on the first call.
    @Override
    public StampPrizeDetailDao StampPrizeDetailDao() {
        if (_stampPrizeDetailDao != null) {
            return _stampPrizeDetailDao;
        } else {
            synchronized(this) {
                if(_stampPrizeDetailDao == null) {
                    _stampPrizeDetailDao = new StampPrizeDetailDao_Impl(this);
                }
                return _stampPrizeDetailDao;
            }
        }
    }

    // Builds a StampListDao_Impl on the first call.
    @Override
    public StampListDao StampListDao() {
        if (_stampListDao != null) {
            return _stampListDao;
        } else {
            synchronized(this) {
                if(_stampListDao == null) {
                    _stampListDao = new StampListDao_Impl(this);
                }
                return _stampListDao;
            }
        }
    }

    // Builds the base package's ProfileShareDao implementation on the first call.
    @Override
    public ProfileShareDao ProfileShareDao() {
        if (_profileShareDao != null) {
            return _profileShareDao;
        } else {
            synchronized(this) {
                if(_profileShareDao == null) {
                    _profileShareDao = new ProfileShareDao_ContentsDatabase_Impl(this);
                }
                return _profileShareDao;
            }
        }
    }

    // Builds the base package's LoginDao implementation on the first call.
    @Override
    public LoginDao LoginDao() {
        if (_loginDao != null) {
            return _loginDao;
        } else {
            synchronized(this) {
                if(_loginDao == null) {
                    _loginDao = new LoginDao_ContentsDatabase_Impl(this);
                }
                return _loginDao;
            }
        }
    }

    // Builds the base package's TermsDao implementation on the first call.
    @Override
    public TermsDao TermsDao() {
        if (_termsDao != null) {
            return _termsDao;
        } else {
            synchronized(this) {
                if(_termsDao == null) {
                    _termsDao = new TermsDao_ContentsDatabase_Impl(this);
                }
                return _termsDao;
            }
        }
    }

    // Builds a TicketListDao_Impl on the first call.
    @Override
    public TicketListDao TicketListDao() {
        if (_ticketListDao != null) {
            return _ticketListDao;
        } else {
            synchronized(this) {
                if(_ticketListDao == null) {
                    _ticketListDao = new TicketListDao_Impl(this);
                }
                return _ticketListDao;
            }
        }
    }

    // Builds a TicketWidgetDao_Impl on the first call.
    @Override
    public TicketWidgetDao TicketWidgetDao() {
        if (_ticketWidgetDao != null) {
            return _ticketWidgetDao;
        } else {
            synchronized(this) {
                if(_ticketWidgetDao == null) {
                    _ticketWidgetDao = new TicketWidgetDao_Impl(this);
                }
                return _ticketWidgetDao;
            }
        }
    }

    // Builds a TicketDao_Impl on the first call.
    @Override
    public TicketDao TicketDao() {
        if (_ticketDao != null) {
            return _ticketDao;
        } else {
            synchronized(this) {
                if(_ticketDao == null) {
                    _ticketDao = new TicketDao_Impl(this);
                }
                return _ticketDao;
            }
        }
    }

    // Builds a SummaryWidgetDao_Impl on the first call.
    @Override
    public SummaryWidgetDao SummaryWidgetDao() {
        if (_summaryWidgetDao != null) {
            return _summaryWidgetDao;
        } else {
            synchronized(this) {
                if(_summaryWidgetDao == null) {
                    _summaryWidgetDao = new SummaryWidgetDao_Impl(this);
                }
                return _summaryWidgetDao;
            }
        }
    }

    // Builds a SummaryDetailDao_Impl on the first call.
    @Override
    public SummaryDetailDao SummaryDetailDao() {
        if (_summaryDetailDao != null) {
            return _summaryDetailDao;
        } else {
            synchronized(this) {
                if(_summaryDetailDao == null) {
                    _summaryDetailDao = new SummaryDetailDao_Impl(this);
                }
                return _summaryDetailDao;
            }
        }
    }

    // Builds a MatchViewerDao_Impl on the first call.
    @Override
    public MatchViewerDao MatchViewerDao() {
        if (_matchViewerDao != null) {
            return _matchViewerDao;
        } else {
            synchronized(this) {
                if(_matchViewerDao == null) {
                    _matchViewerDao = new MatchViewerDao_Impl(this);
                }
                return _matchViewerDao;
            }
        }
    }

    // Builds a CommentaryBaseDao_Impl on the first call.
    @Override
    public CommentaryBaseDao CommentaryBaseDao() {
        if (_commentaryBaseDao != null) {
            return _commentaryBaseDao;
        } else {
            synchronized(this) {
                if(_commentaryBaseDao == null) {
                    _commentaryBaseDao = new CommentaryBaseDao_Impl(this);
                }
                return _commentaryBaseDao;
            }
        }
    }

    // Builds a CommentaryContentDao_Impl on the first call.
    @Override
    public CommentaryContentDao CommentaryContentDao() {
        if (_commentaryContentDao != null) {
            return _commentaryContentDao;
        } else {
            synchronized(this) {
                if(_commentaryContentDao == null) {
                    _commentaryContentDao = new CommentaryContentDao_Impl(this);
                }
                return _commentaryContentDao;
            }
        }
    }

    // Builds a CommentaryChannelDao_Impl on the first call.
    @Override
    public CommentaryChannelDao CommentaryChannelDao() {
        if (_commentaryChannelDao != null) {
            return _commentaryChannelDao;
        } else {
            synchronized(this) {
                if(_commentaryChannelDao == null) {
                    _commentaryChannelDao = new CommentaryChannelDao_Impl(this);
                }
                return _commentaryChannelDao;
            }
        }
    }

    // Builds a CommentaryProfileDao_Impl on the first call.
    @Override
    public CommentaryProfileDao CommentaryProfileDao() {
        if (_commentaryProfileDao != null) {
            return _commentaryProfileDao;
        } else {
            synchronized(this) {
                if(_commentaryProfileDao == null) {
                    _commentaryProfileDao = new CommentaryProfileDao_Impl(this);
                }
                return _commentaryProfileDao;
            }
        }
    }

    // The last of the 69 accessors; it builds an NGWordsDao_Impl on the first call, and like the
    // others it never rebuilds once the field is set.
    @Override
    public NGWordsDao NGWordsDao() {
        if (_nGWordsDao != null) {
            return _nGWordsDao;
        } else {
            synchronized(this) {
                if(_nGWordsDao == null) {
                    _nGWordsDao = new NGWordsDao_Impl(this);
                }
                return _nGWordsDao;
            }
        }
    }
}
