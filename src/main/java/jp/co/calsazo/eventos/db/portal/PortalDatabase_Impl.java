/*
 * Builds, checks and empties the SQLite schema behind PortalDatabase through the Room library, and
 * hands out DAO objects for it. The schema has forty-one tables holding portal, event, content and
 * widget settings. createOpenHelper wraps a RoomOpenHelper delegate whose methods create, drop and
 * validate every table. Room calls these on first creation, on a destructive rebuild and after
 * migrations, and onOpen then starts the invalidation tracker that createInvalidationTracker
 * builds. The DAO accessors share this instance's lock and pass this database into each
 * implementation, and clearAllTables empties every table in one transaction. A new table must be
 * added to the create, drop, validate, tracker and clear lists alike.
 */
package jp.co.calsazo.eventos.db.portal;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import jp.co.calsazo.eventos.db.base.dao.AppvisorPushDao;
import jp.co.calsazo.eventos.db.base.dao.AppvisorPushDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ChatDataSourceDao;
import jp.co.calsazo.eventos.db.base.dao.ChatDataSourceDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ContentModulesDao;
import jp.co.calsazo.eventos.db.base.dao.ContentModulesDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ContentUpdatedAtDao;
import jp.co.calsazo.eventos.db.base.dao.ContentUpdatedAtDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ContentsInfoDao;
import jp.co.calsazo.eventos.db.base.dao.ContentsInfoDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ForceUpdateDao;
import jp.co.calsazo.eventos.db.base.dao.ForceUpdateDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ImageDao;
import jp.co.calsazo.eventos.db.base.dao.ImageDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.InformationBaseDao;
import jp.co.calsazo.eventos.db.base.dao.InformationBaseDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.InformationDao;
import jp.co.calsazo.eventos.db.base.dao.InformationDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.InformationWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.InformationWidgetDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.LoginDao;
import jp.co.calsazo.eventos.db.base.dao.LoginDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.PasscodeDao;
import jp.co.calsazo.eventos.db.base.dao.PasscodeDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ProfileShareDao;
import jp.co.calsazo.eventos.db.base.dao.ProfileShareDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.TermsDao;
import jp.co.calsazo.eventos.db.base.dao.TermsDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ThemeColorDao;
import jp.co.calsazo.eventos.db.base.dao.ThemeColorDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkBaseDao;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkBaseDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkDao;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.UnitedWebLinkWidgetDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.WebLinkBaseDao;
import jp.co.calsazo.eventos.db.base.dao.WebLinkBaseDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.WebLinkDao;
import jp.co.calsazo.eventos.db.base.dao.WebLinkDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.WebLinkWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.WebLinkWidgetDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.WebPageDao;
import jp.co.calsazo.eventos.db.base.dao.WebPageDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.WebPageWidgetDao;
import jp.co.calsazo.eventos.db.base.dao.WebPageWidgetDao_PortalDatabase_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalConditionalEventListDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalConditionalEventListDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalConditionalEventWidgetDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalConditionalEventWidgetDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalDigestDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalDigestDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventBrowsingHistoryListDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventBrowsingHistoryListDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventBrowsingHistoryWidgetDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventBrowsingHistoryWidgetDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventSearchListDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventSearchListDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventSearchSettingDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventSearchSettingDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventSearchWidgetDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalEventSearchWidgetDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalInvitingEventListDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalInvitingEventListDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalInvitingEventWidgetDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalInvitingEventWidgetDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalMenuDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalMenuDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalPickupBaseDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalPickupBaseDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalPickupDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalPickupDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalPickupWidgetDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalPickupWidgetDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalTabDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalTabDao_Impl;

/**
 * Concrete database class that Room instantiates for PortalDatabase. The open helper, invalidation
 * tracker and transaction methods it relies on come from the RoomDatabase base class. The forty
 * DAO fields below start null and are filled on first use by their accessors. Unchecked and
 * deprecation warnings are suppressed for the whole class, so code added here gets neither
 * warning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PortalDatabase_Impl extends PortalDatabase {
  // Each DAO field stays null until its accessor first runs, then holds the single instance for
  // the life of this database object. volatile lets an accessor's unlocked null check see a fully
  // constructed instance that another thread stored. Without it, a reader could skip the lock and
  // observe the reference before the constructor's writes were visible.
  private volatile PortalDao _portalDao;

  private volatile ContentUpdatedAtDao _contentUpdatedAtDao;

  private volatile PortalEventDao _portalEventDao;

  private volatile ImageDao _imageDao;

  private volatile ForceUpdateDao _forceUpdateDao;

  private volatile PortalDigestDao _portalDigestDao;

  private volatile PortalTabDao _portalTabDao;

  private volatile PortalMenuDao _portalMenuDao;

  private volatile ContentModulesDao _contentModulesDao;

  private volatile ThemeColorDao _themeColorDao;

  private volatile PasscodeDao _passcodeDao;

  private volatile InformationDao _informationDao;

  private volatile InformationBaseDao _informationBaseDao;

  private volatile InformationWidgetDao _informationWidgetDao;

  private volatile WebLinkDao _webLinkDao;

  private volatile WebLinkBaseDao _webLinkBaseDao;

  private volatile WebLinkWidgetDao _webLinkWidgetDao;

  private volatile UnitedWebLinkDao _unitedWebLinkDao;

  private volatile UnitedWebLinkBaseDao _unitedWebLinkBaseDao;

  private volatile UnitedWebLinkWidgetDao _unitedWebLinkWidgetDao;

  private volatile PortalPickupDao _portalPickupDao;

  private volatile PortalPickupBaseDao _portalPickupBaseDao;

  private volatile PortalPickupWidgetDao _portalPickupWidgetDao;

  private volatile WebPageDao _webPageDao;

  private volatile WebPageWidgetDao _webPageWidgetDao;

  private volatile AppvisorPushDao _appvisorPushDao;

  private volatile ContentsInfoDao _contentsInfoDao;

  private volatile ChatDataSourceDao _chatDataSourceDao;

  private volatile PortalEventSearchWidgetDao _portalEventSearchWidgetDao;

  private volatile PortalEventSearchListDao _portalEventSearchListDao;

  private volatile PortalEventBrowsingHistoryWidgetDao _portalEventBrowsingHistoryWidgetDao;

  private volatile PortalEventBrowsingHistoryListDao _portalEventBrowsingHistoryListDao;

  private volatile ProfileShareDao _profileShareDao;

  private volatile LoginDao _loginDao;

  private volatile TermsDao _termsDao;

  private volatile PortalConditionalEventListDao _portalConditionalEventListDao;

  private volatile PortalConditionalEventWidgetDao _portalConditionalEventWidgetDao;

  private volatile PortalInvitingEventListDao _portalInvitingEventListDao;

  private volatile PortalInvitingEventWidgetDao _portalInvitingEventWidgetDao;

  private volatile PortalEventSearchSettingDao _portalEventSearchSettingDao;

  // RoomDatabase calls this during initialisation with the builder's configuration. The returned
  // helper is not yet open; the file is opened, and created or migrated if needed, the first time
  // a readable or writable database is requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper is the callback that decides, on each open, whether to create, migrate or
    // just open the file, and the anonymous Delegate supplies the schema-specific steps. 45 is the
    // schema version stored in the file. An older file runs the configured migrations and then
    // validateMigration, while a file already at 45 is only opened. The two hash strings that
    // close this call are the identity and legacy hashes RoomOpenHelper checks against
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(45) {
      // Runs when a new file is created, and again after dropAllTables when a destructive rebuild
      // is chosen. Each table's columns, NOT NULL flags, keys and indexes must match what
      // validateMigration expects. A column changed in only one of the two places makes opening a
      // migrated database throw.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // A single TEXT column that is also the whole primary key, so each distinct string is its
        // own row and the same string inserted twice collides on the key. Nothing in the schema
        // limits the table to one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content_updated_at` (`content_updated_at` TEXT NOT NULL, PRIMARY KEY(`content_updated_at`))");
        // One row per portal_id. The event_loading_image_* and logo_image_* groups each hold five
        // nullable columns (file, width, height, mime, size), so a portal can store NULL in all
        // five logo columns. The same five-column image pattern recurs in many tables below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal` (`portal_id` INTEGER NOT NULL, `event_loading_image_file` TEXT, `event_loading_image_width` INTEGER, `event_loading_image_height` INTEGER, `event_loading_image_mime` TEXT, `event_loading_image_size` INTEGER, `logo_image_file` TEXT, `logo_image_width` INTEGER, `logo_image_height` INTEGER, `logo_image_mime` TEXT, `logo_image_size` INTEGER, PRIMARY KEY(`portal_id`))");
        // Keyed by the event id. Every other column is nullable, including the INTEGER timestamps
        // and the hold_started_at/hold_ended_at pair, so a row may hold an id and nothing else.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_event` (`id` INTEGER NOT NULL, `created_at` INTEGER, `updated_at` INTEGER, `hold_started_at` INTEGER, `hold_ended_at` INTEGER, `original_name` TEXT, `keyword` TEXT, `posted_eventos_application_type` TEXT, `name` TEXT, `explanation` TEXT, `icon_url_file` TEXT, `icon_url_width` INTEGER, `icon_url_height` INTEGER, `icon_url_mime` TEXT, `icon_url_size` INTEGER, PRIMARY KEY(`id`))");
        // Maps image_uri, the key, to a nullable filename. A second row for the same URI conflicts
        // with the first instead of adding a duplicate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `images` (`image_uri` TEXT NOT NULL, `filename` TEXT, PRIMARY KEY(`image_uri`))");
        // pk_id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it unset receives
        // an id SQLite does not hand out again, even after rows are deleted. android_version_id is
        // required; the store URL and message may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `force_update` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `android_version_id` INTEGER NOT NULL, `android_store_url` TEXT, `message` TEXT)");
        // One nullable TEXT value per content_id; the schema places no structure on what content
        // holds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_digest` (`content_id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`content_id`))");
        // The key is the pair (content_id, list_order), so one content_id can own several rows as
        // long as each has its own list_order. Example: (5, 0) and (5, 1) coexist, while a second
        // (5, 0) conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_menu_list` (`content_id` INTEGER NOT NULL, `content` TEXT, `list_order` INTEGER NOT NULL, PRIMARY KEY(`content_id`, `list_order`))");
        // parent_id is required but is not part of the key. The key is again (content_id,
        // list_order), so two children with equal content_id and list_order conflict even under
        // different parents.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_menu_child_list` (`content_id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `content` TEXT, `list_order` INTEGER NOT NULL, PRIMARY KEY(`content_id`, `list_order`))");
        // Unlike portal_menu_list, only content_id is the key here and list_order is an ordinary
        // NOT NULL column. A content_id therefore has at most one tab row, whatever its order
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_tab` (`content_id` INTEGER NOT NULL, `content` TEXT, `list_order` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
        // Each content_id maps to one required module_id; a second module for the same content_id
        // would collide on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content_modules` (`content_id` INTEGER NOT NULL, `module_id` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
        // As in content_updated_at, the whole value of the single items column is the primary key,
        // so changed items text becomes a different row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theme_color` (`items` TEXT NOT NULL, PRIMARY KEY(`items`))");
        // Surrogate AUTOINCREMENT key with three NOT NULL flag columns that every insert must
        // supply: logged_in_once, banner_visible and banner_link_dialog_visible. It also has three
        // nullable five-column image groups: background, main and banner.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `passcode` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `logged_in_once` INTEGER NOT NULL, `placeholder` TEXT, `description` TEXT, `banner_visible` INTEGER NOT NULL, `banner_link_url` TEXT, `banner_link_dialog_visible` INTEGER NOT NULL, `banner_link_dialog_message` TEXT, `passcode_value` TEXT, `background_image_file` TEXT, `background_image_width` INTEGER, `background_image_height` INTEGER, `background_image_mime` TEXT, `background_image_size` INTEGER, `main_image_file` TEXT, `main_image_width` INTEGER, `main_image_height` INTEGER, `main_image_mime` TEXT, `main_image_size` INTEGER, `banner_image_file` TEXT, `banner_image_width` INTEGER, `banner_image_height` INTEGER, `banner_image_mime` TEXT, `banner_image_size` INTEGER)");
        // Keyed by information_id. content_id is required but not unique, so one content_id can
        // own many rows, which the index created next serves. public_period is NOT NULL while
        // public_start and public_end may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `information` (`information_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `output_html` TEXT, `public_start` INTEGER, `public_end` INTEGER, `public_period` INTEGER NOT NULL, `created_at` INTEGER, `display_date` INTEGER, `main_image_file` TEXT, `main_image_width` INTEGER, `main_image_height` INTEGER, `main_image_mime` TEXT, `main_image_size` INTEGER, PRIMARY KEY(`information_id`))");
        // Non-unique index on information.content_id. validateMigration expects exactly this name
        // and column, so renaming or reshaping it in one place only fails validation after a
        // migration.
        _db.execSQL("CREATE  INDEX `index_information_content_id` ON `information` (`content_id`)");
        // List display settings, one row per content_id. Both visibility flags are nullable
        // INTEGER columns, so a row may leave them unset.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `information_base` (`content_id` INTEGER NOT NULL, `list_title` TEXT, `list_thumbnail_visible` INTEGER, `list_date_visible` INTEGER, PRIMARY KEY(`content_id`))");
        // Widget settings per content_id. Unlike information_base, every column is NOT NULL, so
        // each insert must supply number_of_display and all four visibility flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `information_widget` (`content_id` INTEGER NOT NULL, `number_of_display` INTEGER NOT NULL, `title_visible` INTEGER NOT NULL, `thumbnail_visible` INTEGER NOT NULL, `sentence_visible` INTEGER NOT NULL, `date_visible` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
        // One row per web_link_id and possibly many per content_id. The external flag, the dialog
        // fields and browser_back_button_enable are all nullable, and banner_image_* follows the
        // five-column image pattern.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `web_link` (`web_link_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `external` INTEGER, `external_dialog_visible` INTEGER, `external_dialog_message` TEXT, `name` TEXT, `url` TEXT, `description` TEXT, `browser_back_button_enable` INTEGER, `banner_image_file` TEXT, `banner_image_width` INTEGER, `banner_image_height` INTEGER, `banner_image_mime` TEXT, `banner_image_size` INTEGER, PRIMARY KEY(`web_link_id`))");
        // Speeds lookups of web links by content_id, which is not part of web_link's key;
        // validateMigration checks it as index_web_link_content_id.
        _db.execSQL("CREATE  INDEX `index_web_link_content_id` ON `web_link` (`content_id`)");
        // share_enable is NOT NULL here, whereas the comparable base_share_enable in
        // united_web_link_base may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `web_link_base` (`content_id` INTEGER NOT NULL, `share_enable` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
        // Four required visibility flags per content_id, with no number_of_display column, unlike
        // the other widget tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `web_link_widget` (`content_id` INTEGER NOT NULL, `banner_visible` INTEGER NOT NULL, `name_visible` INTEGER NOT NULL, `description_visible` INTEGER NOT NULL, `thumbnail_visible` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
        // Same columns as web_link plus nullable priority and visible, keyed by
        // united_web_link_id. The index created next covers its content_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `united_web_link` (`united_web_link_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `priority` INTEGER, `visible` INTEGER, `external` INTEGER, `external_dialog_visible` INTEGER, `external_dialog_message` TEXT, `name` TEXT, `url` TEXT, `description` TEXT, `browser_back_button_enable` INTEGER, `banner_image_file` TEXT, `banner_image_width` INTEGER, `banner_image_height` INTEGER, `banner_image_mime` TEXT, `banner_image_size` INTEGER, PRIMARY KEY(`united_web_link_id`))");
        // Non-unique index over united_web_link.content_id, expected by validateMigration under
        // this exact name.
        _db.execSQL("CREATE  INDEX `index_united_web_link_content_id` ON `united_web_link` (`content_id`)");
        // Every setting column is nullable, including base_share_enable, so only content_id must
        // be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `united_web_link_base` (`content_id` INTEGER NOT NULL, `base_share_enable` INTEGER, `list_title` TEXT, `list_description_visible` INTEGER, `list_banner_visible` INTEGER, PRIMARY KEY(`content_id`))");
        // Seven NOT NULL columns: number_of_display plus five visibility flags including
        // panel_visible, all required on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `united_web_link_widget` (`content_id` INTEGER NOT NULL, `number_of_display` INTEGER NOT NULL, `name_visible` INTEGER NOT NULL, `description_visible` INTEGER NOT NULL, `banner_visible` INTEGER NOT NULL, `thumbnail_visible` INTEGER NOT NULL, `panel_visible` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
        // Keyed by portal_pickup_id. visible and event_id are required, while the
        // public_start/public_end window and priority may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_pickup` (`portal_pickup_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `event_id` INTEGER NOT NULL, `public_start` INTEGER, `public_end` INTEGER, `priority` INTEGER, PRIMARY KEY(`portal_pickup_id`))");
        // Composite index with priority first. SQLite can use it to filter or order on priority,
        // or on priority then content_id, but not for a lookup on content_id alone. Rows whose
        // priority is NULL are still indexed.
        _db.execSQL("CREATE  INDEX `index_portal_pickup_priority_content_id` ON `portal_pickup` (`priority`, `content_id`)");
        // Here content_id itself is INTEGER PRIMARY KEY AUTOINCREMENT, unlike the other
        // per-content tables, so an insert that leaves it unset receives a new id. The list_*
        // flags are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_pickup_base` (`content_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `list_title` TEXT, `list_name_visible` INTEGER, `list_thumbnail_visible` INTEGER, `list_explanation_visible` INTEGER, `list_holding_period_visible` INTEGER)");
        // Five required display columns, a nullable display_type text and a nullable banner image
        // group, twelve columns in all. portal_event_browsing_history_widget uses the same
        // twelve-column shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_pickup_widget` (`content_id` INTEGER NOT NULL, `number_of_display` INTEGER NOT NULL, `name_visible` INTEGER NOT NULL, `thumbnail_visible` INTEGER NOT NULL, `description_visible` INTEGER NOT NULL, `holding_period_visible` INTEGER NOT NULL, `display_type` TEXT, `banner_image_file` TEXT, `banner_image_width` INTEGER, `banner_image_height` INTEGER, `banner_image_mime` TEXT, `banner_image_size` INTEGER, PRIMARY KEY(`content_id`))");
        // One row per content_id with nullable body, title and output_html, plus an image group
        // whose columns carry no prefix (image_file through image_size).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `web_page` (`content_id` INTEGER NOT NULL, `body` TEXT, `title` TEXT, `output_html` TEXT, `image_file` TEXT, `image_width` INTEGER, `image_height` INTEGER, `image_mime` TEXT, `image_size` INTEGER, PRIMARY KEY(`content_id`))");
        // Index on web_page.content_id, which validateMigration expects under the name
        // index_web_page_content_id.
        _db.execSQL("CREATE  INDEX `index_web_page_content_id` ON `web_page` (`content_id`)");
        // Two required flags per content_id: image_visible and title_visible.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `web_page_widget` (`content_id` INTEGER NOT NULL, `image_visible` INTEGER NOT NULL, `title_visible` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
        // Surrogate AUTOINCREMENT pk_id with a required content_id and a nullable app_id. No key
        // or index stops several rows from sharing one content_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appvisor_push_cooperation` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `app_id` TEXT)");
        // Per-content titles: title and widget_title, both nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contents_info` (`content_id` INTEGER NOT NULL, `title` TEXT, `widget_title` TEXT, PRIMARY KEY(`content_id`))");
        // key is an ordinary nullable TEXT column. Like every identifier in these statements, it
        // is quoted with backticks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_data_source` (`content_id` INTEGER NOT NULL, `key` TEXT, PRIMARY KEY(`content_id`))");
        // Search list settings per content_id: the nullable placeholder and title texts plus four
        // required visibility flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_event_search_list` (`content_id` INTEGER NOT NULL, `place_holder` TEXT, `title` TEXT, `name_visible` INTEGER NOT NULL, `thumbnail_visible` INTEGER NOT NULL, `explanation_visible` INTEGER NOT NULL, `holding_period_visible` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
        // The search widget stores only a nullable placeholder per content_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_event_search_widget` (`content_id` INTEGER NOT NULL, `place_holder` TEXT, PRIMARY KEY(`content_id`))");
        // Same flags as portal_event_search_list minus the placeholder column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_event_browsing_history_list` (`content_id` INTEGER NOT NULL, `title` TEXT, `name_visible` INTEGER NOT NULL, `thumbnail_visible` INTEGER NOT NULL, `explanation_visible` INTEGER NOT NULL, `holding_period_visible` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
        // Same twelve-column shape as portal_pickup_widget: required count and flags, then
        // nullable display_type and banner image group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_event_browsing_history_widget` (`content_id` INTEGER NOT NULL, `number_of_display` INTEGER NOT NULL, `name_visible` INTEGER NOT NULL, `thumbnail_visible` INTEGER NOT NULL, `description_visible` INTEGER NOT NULL, `holding_period_visible` INTEGER NOT NULL, `display_type` TEXT, `banner_image_file` TEXT, `banner_image_width` INTEGER, `banner_image_height` INTEGER, `banner_image_mime` TEXT, `banner_image_size` INTEGER, PRIMARY KEY(`content_id`))");
        // Forty-one columns, with one row per share_profile_id and possibly many per content_id.
        // The setting_* columns form ten field groups: last and first name, their kana forms, two
        // address lines, prefecture, postal code, avatar and nickname. Each group has is_required,
        // place_holder and is_used columns, all nullable, so a row may leave any group unset.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_share` (`share_profile_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `label` TEXT, `entry_form_key` TEXT, `answer_method` TEXT, `priority` INTEGER NOT NULL, `is_required` INTEGER NOT NULL, `selector_items` TEXT, `setting_use_kana` INTEGER, `setting_place_holder` TEXT, `setting_last_name_is_required` INTEGER, `setting_last_name_place_holder` TEXT, `setting_last_name_is_used` INTEGER, `setting_first_name_is_required` INTEGER, `setting_first_name_place_holder` TEXT, `setting_first_name_is_used` INTEGER, `setting_last_name_kana_is_required` INTEGER, `setting_last_name_kana_place_holder` TEXT, `setting_last_name_kana_is_used` INTEGER, `setting_first_name_kana_is_required` INTEGER, `setting_first_name_kana_place_holder` TEXT, `setting_first_name_kana_is_used` INTEGER, `setting_address1_is_required` INTEGER, `setting_address1_place_holder` TEXT, `setting_address1_is_used` INTEGER, `setting_address2_is_required` INTEGER, `setting_address2_place_holder` TEXT, `setting_address2_is_used` INTEGER, `setting_prefecture_is_required` INTEGER, `setting_prefecture_place_holder` TEXT, `setting_prefecture_is_used` INTEGER, `setting_postal_code_is_required` INTEGER, `setting_postal_code_place_holder` TEXT, `setting_postal_code_is_used` INTEGER, `setting_avatar_is_required` INTEGER, `setting_avatar_place_holder` TEXT, `setting_avatar_is_used` INTEGER, `setting_nickname_is_required` INTEGER, `setting_nickname_place_holder` TEXT, `setting_nickname_is_used` INTEGER, PRIMARY KEY(`share_profile_id`))");
        // Non-unique index over profile_share.content_id, checked by name in validateMigration.
        _db.execSQL("CREATE  INDEX `index_profile_share_content_id` ON `profile_share` (`content_id`)");
        // Per-content login settings. Every column except content_id is nullable, including the
        // is_* flags, and two image groups (image_* and title_image_*) follow the five-column
        // pattern.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login` (`content_id` INTEGER NOT NULL, `is_enabled` INTEGER, `title_text` TEXT, `title_type` TEXT, `auth_method` TEXT, `description` TEXT, `auth_division_code` TEXT, `is_required_at_startup` INTEGER, `is_required_registration` INTEGER, `is_enabled_skip_at_startup` INTEGER, `lock` TEXT, `image_file` TEXT, `image_width` INTEGER, `image_height` INTEGER, `image_mime` TEXT, `image_size` INTEGER, `title_image_file` TEXT, `title_image_width` INTEGER, `title_image_height` INTEGER, `title_image_mime` TEXT, `title_image_size` INTEGER, PRIMARY KEY(`content_id`))");
        // Terms and privacy texts side by side with their output_html_* and title_* variants, all
        // nullable, one row per content_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `terms` (`content_id` INTEGER NOT NULL, `terms` TEXT, `privacy` TEXT, `output_html_terms` TEXT, `title_terms` TEXT, `output_html_privacy` TEXT, `title_privacy` TEXT, PRIMARY KEY(`content_id`))");
        // Same columns as the browsing-history list plus a nullable order_type text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_conditional_event_list` (`content_id` INTEGER NOT NULL, `title` TEXT, `name_visible` INTEGER NOT NULL, `thumbnail_visible` INTEGER NOT NULL, `explanation_visible` INTEGER NOT NULL, `holding_period_visible` INTEGER NOT NULL, `order_type` TEXT, PRIMARY KEY(`content_id`))");
        // Thirteen columns: portal_pickup_widget's shape with a nullable order_type added after
        // display_type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_conditional_event_widget` (`content_id` INTEGER NOT NULL, `number_of_display` INTEGER NOT NULL, `name_visible` INTEGER NOT NULL, `thumbnail_visible` INTEGER NOT NULL, `description_visible` INTEGER NOT NULL, `holding_period_visible` INTEGER NOT NULL, `display_type` TEXT, `order_type` TEXT, `banner_image_file` TEXT, `banner_image_width` INTEGER, `banner_image_height` INTEGER, `banner_image_mime` TEXT, `banner_image_size` INTEGER, PRIMARY KEY(`content_id`))");
        // Column for column identical to portal_conditional_event_list, under its own table name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_inviting_event_list` (`content_id` INTEGER NOT NULL, `title` TEXT, `name_visible` INTEGER NOT NULL, `thumbnail_visible` INTEGER NOT NULL, `explanation_visible` INTEGER NOT NULL, `holding_period_visible` INTEGER NOT NULL, `order_type` TEXT, PRIMARY KEY(`content_id`))");
        // Identical in shape to portal_conditional_event_widget, thirteen columns with order_type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_inviting_event_widget` (`content_id` INTEGER NOT NULL, `number_of_display` INTEGER NOT NULL, `name_visible` INTEGER NOT NULL, `thumbnail_visible` INTEGER NOT NULL, `description_visible` INTEGER NOT NULL, `holding_period_visible` INTEGER NOT NULL, `display_type` TEXT, `order_type` TEXT, `banner_image_file` TEXT, `banner_image_width` INTEGER, `banner_image_height` INTEGER, `banner_image_mime` TEXT, `banner_image_size` INTEGER, PRIMARY KEY(`content_id`))");
        // is_inviting_event_only is a required INTEGER flag per content_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_event_search_setting` (`content_id` INTEGER NOT NULL, `is_inviting_event_only` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
        // room_master_table is Room's own bookkeeping table. It is absent from dropAllTables,
        // clearAllTables and the invalidation tracker list, so its row survives a destructive
        // rebuild and a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps one row: rerunning createAllTables after
        // dropAllTables overwrites the stored hash instead of adding a second row. The hash must
        // equal the first string passed to RoomOpenHelper, or the next open throws.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb17c2b12a3f9f20d8090035a70e9906')");
      }

      // Used for destructive rebuilds. Each of the forty-one tables is dropped, and SQLite drops
      // each table's indexes with it, so createAllTables can rebuild both from nothing. IF EXISTS
      // keeps the call from failing on a file that lacks some of these tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `content_updated_at`");
        _db.execSQL("DROP TABLE IF EXISTS `portal`");
        _db.execSQL("DROP TABLE IF EXISTS `portal_event`");
        _db.execSQL("DROP TABLE IF EXISTS `images`");
        _db.execSQL("DROP TABLE IF EXISTS `force_update`");
        _db.execSQL("DROP TABLE IF EXISTS `portal_digest`");
        _db.execSQL("DROP TABLE IF EXISTS `portal_menu_list`");
        _db.execSQL("DROP TABLE IF EXISTS `portal_menu_child_list`");
        _db.execSQL("DROP TABLE IF EXISTS `portal_tab`");
        _db.execSQL("DROP TABLE IF EXISTS `content_modules`");
        _db.execSQL("DROP TABLE IF EXISTS `theme_color`");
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
        _db.execSQL("DROP TABLE IF EXISTS `portal_pickup`");
        _db.execSQL("DROP TABLE IF EXISTS `portal_pickup_base`");
        _db.execSQL("DROP TABLE IF EXISTS `portal_pickup_widget`");
        _db.execSQL("DROP TABLE IF EXISTS `web_page`");
        _db.execSQL("DROP TABLE IF EXISTS `web_page_widget`");
        _db.execSQL("DROP TABLE IF EXISTS `appvisor_push_cooperation`");
        _db.execSQL("DROP TABLE IF EXISTS `contents_info`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_data_source`");
        _db.execSQL("DROP TABLE IF EXISTS `portal_event_search_list`");
        _db.execSQL("DROP TABLE IF EXISTS `portal_event_search_widget`");
        _db.execSQL("DROP TABLE IF EXISTS `portal_event_browsing_history_list`");
        _db.execSQL("DROP TABLE IF EXISTS `portal_event_browsing_history_widget`");
        _db.execSQL("DROP TABLE IF EXISTS `profile_share`");
        _db.execSQL("DROP TABLE IF EXISTS `login`");
        _db.execSQL("DROP TABLE IF EXISTS `terms`");
        _db.execSQL("DROP TABLE IF EXISTS `portal_conditional_event_list`");
        _db.execSQL("DROP TABLE IF EXISTS `portal_conditional_event_widget`");
        _db.execSQL("DROP TABLE IF EXISTS `portal_inviting_event_list`");
        _db.execSQL("DROP TABLE IF EXISTS `portal_inviting_event_widget`");
        _db.execSQL("DROP TABLE IF EXISTS `portal_event_search_setting`");
      }

      // Runs once when the file is first created, right after createAllTables. It forwards to each
      // RoomDatabase.Callback registered on the builder, in registration order. mCallbacks is null
      // when none were registered, hence the check.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the base class first, so the tracker setup, the callbacks below
        // and later DAO calls all work on this open connection.
        mDatabase = _db;
        // Sets up the invalidation tracker's state on this connection before any callback sees it.
        // The table list it watches comes from createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, with the schema already in place and the tracker initialised.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and drops the triggers Room uses to keep FTS tables in sync, so
      // migrations do not fire them. No table here is FTS, since createInvalidationTracker passes
      // an empty shadow-table map, so the step matters only if such triggers exist in the file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after migrations bring an older file up to version 45. It checks each table, in
      // createAllTables order, by building the expected columns, foreign keys and indexes, reading
      // the live shape with TableInfo.read and comparing the two. The first mismatch throws
      // IllegalStateException, so tables after it are not checked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Map capacity equals the table's column count, one here. The same counts appear in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsContentUpdatedAt = new HashMap<String, TableInfo.Column>(1);
        // The Column arguments are name, declared type, NOT NULL flag and position in the primary
        // key, where 0 means not in the key. Position 1 with true makes this single column the
        // whole key.
        _columnsContentUpdatedAt.put("content_updated_at", new TableInfo.Column("content_updated_at", "TEXT", true, 1));
        // No table in this schema declares a foreign key, so every expected foreign-key set is
        // empty and the live table must have none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentUpdatedAt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentUpdatedAt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentUpdatedAt = new TableInfo("content_updated_at", _columnsContentUpdatedAt, _foreignKeysContentUpdatedAt, _indicesContentUpdatedAt);
        // Reads the columns, foreign keys and indexes that SQLite reports for the table as it
        // exists now.
        final TableInfo _existingContentUpdatedAt = TableInfo.read(_db, "content_updated_at");
        // A difference in any column's type, NOT NULL flag or key position, or in the index set,
        // makes equals fail. A table missing entirely fails as well, since no columns are read for
        // it.
        if (! _infoContentUpdatedAt.equals(_existingContentUpdatedAt)) {
          // The message names the table and its entity class and prints both shapes, so the
          // differing column or index can be spotted.
          throw new IllegalStateException("Migration didn't properly handle content_updated_at(jp.co.calsazo.eventos.db.base.entity.ContentUpdatedAtEntity).\n"
                  + " Expected:\n" + _infoContentUpdatedAt + "\n"
                  + " Found:\n" + _existingContentUpdatedAt);
        }
        // Eleven columns: portal_id as the key and two nullable five-column image groups.
        final HashMap<String, TableInfo.Column> _columnsPortal = new HashMap<String, TableInfo.Column>(11);
        _columnsPortal.put("portal_id", new TableInfo.Column("portal_id", "INTEGER", true, 1));
        _columnsPortal.put("event_loading_image_file", new TableInfo.Column("event_loading_image_file", "TEXT", false, 0));
        _columnsPortal.put("event_loading_image_width", new TableInfo.Column("event_loading_image_width", "INTEGER", false, 0));
        _columnsPortal.put("event_loading_image_height", new TableInfo.Column("event_loading_image_height", "INTEGER", false, 0));
        _columnsPortal.put("event_loading_image_mime", new TableInfo.Column("event_loading_image_mime", "TEXT", false, 0));
        _columnsPortal.put("event_loading_image_size", new TableInfo.Column("event_loading_image_size", "INTEGER", false, 0));
        _columnsPortal.put("logo_image_file", new TableInfo.Column("logo_image_file", "TEXT", false, 0));
        _columnsPortal.put("logo_image_width", new TableInfo.Column("logo_image_width", "INTEGER", false, 0));
        _columnsPortal.put("logo_image_height", new TableInfo.Column("logo_image_height", "INTEGER", false, 0));
        _columnsPortal.put("logo_image_mime", new TableInfo.Column("logo_image_mime", "TEXT", false, 0));
        _columnsPortal.put("logo_image_size", new TableInfo.Column("logo_image_size", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortal = new TableInfo("portal", _columnsPortal, _foreignKeysPortal, _indicesPortal);
        final TableInfo _existingPortal = TableInfo.read(_db, "portal");
        if (! _infoPortal.equals(_existingPortal)) {
          throw new IllegalStateException("Migration didn't properly handle portal(jp.co.calsazo.eventos.db.portal.entity.PortalEntity).\n"
                  + " Expected:\n" + _infoPortal + "\n"
                  + " Found:\n" + _existingPortal);
        }
        // Fifteen columns, with only id flagged NOT NULL and at key position 1.
        final HashMap<String, TableInfo.Column> _columnsPortalEvent = new HashMap<String, TableInfo.Column>(15);
        _columnsPortalEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPortalEvent.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0));
        _columnsPortalEvent.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0));
        _columnsPortalEvent.put("hold_started_at", new TableInfo.Column("hold_started_at", "INTEGER", false, 0));
        _columnsPortalEvent.put("hold_ended_at", new TableInfo.Column("hold_ended_at", "INTEGER", false, 0));
        _columnsPortalEvent.put("original_name", new TableInfo.Column("original_name", "TEXT", false, 0));
        _columnsPortalEvent.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0));
        _columnsPortalEvent.put("posted_eventos_application_type", new TableInfo.Column("posted_eventos_application_type", "TEXT", false, 0));
        _columnsPortalEvent.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPortalEvent.put("explanation", new TableInfo.Column("explanation", "TEXT", false, 0));
        _columnsPortalEvent.put("icon_url_file", new TableInfo.Column("icon_url_file", "TEXT", false, 0));
        _columnsPortalEvent.put("icon_url_width", new TableInfo.Column("icon_url_width", "INTEGER", false, 0));
        _columnsPortalEvent.put("icon_url_height", new TableInfo.Column("icon_url_height", "INTEGER", false, 0));
        _columnsPortalEvent.put("icon_url_mime", new TableInfo.Column("icon_url_mime", "TEXT", false, 0));
        _columnsPortalEvent.put("icon_url_size", new TableInfo.Column("icon_url_size", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalEvent = new TableInfo("portal_event", _columnsPortalEvent, _foreignKeysPortalEvent, _indicesPortalEvent);
        final TableInfo _existingPortalEvent = TableInfo.read(_db, "portal_event");
        if (! _infoPortalEvent.equals(_existingPortalEvent)) {
          throw new IllegalStateException("Migration didn't properly handle portal_event(jp.co.calsazo.eventos.db.portal.entity.PortalEventEntity).\n"
                  + " Expected:\n" + _infoPortalEvent + "\n"
                  + " Found:\n" + _existingPortalEvent);
        }
        // images: the URI column is the key, the filename is optional.
        final HashMap<String, TableInfo.Column> _columnsImages = new HashMap<String, TableInfo.Column>(2);
        _columnsImages.put("image_uri", new TableInfo.Column("image_uri", "TEXT", true, 1));
        _columnsImages.put("filename", new TableInfo.Column("filename", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImages = new TableInfo("images", _columnsImages, _foreignKeysImages, _indicesImages);
        final TableInfo _existingImages = TableInfo.read(_db, "images");
        if (! _infoImages.equals(_existingImages)) {
          throw new IllegalStateException("Migration didn't properly handle images(jp.co.calsazo.eventos.db.base.entity.ImageEntity).\n"
                  + " Expected:\n" + _infoImages + "\n"
                  + " Found:\n" + _existingImages);
        }
        // force_update: four columns, two of them required.
        final HashMap<String, TableInfo.Column> _columnsForceUpdate = new HashMap<String, TableInfo.Column>(4);
        // An AUTOINCREMENT key still validates as NOT NULL with key position 1, matching the NOT
        // NULL in its CREATE statement.
        _columnsForceUpdate.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
        _columnsForceUpdate.put("android_version_id", new TableInfo.Column("android_version_id", "INTEGER", true, 0));
        _columnsForceUpdate.put("android_store_url", new TableInfo.Column("android_store_url", "TEXT", false, 0));
        _columnsForceUpdate.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForceUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForceUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForceUpdate = new TableInfo("force_update", _columnsForceUpdate, _foreignKeysForceUpdate, _indicesForceUpdate);
        final TableInfo _existingForceUpdate = TableInfo.read(_db, "force_update");
        if (! _infoForceUpdate.equals(_existingForceUpdate)) {
          throw new IllegalStateException("Migration didn't properly handle force_update(jp.co.calsazo.eventos.db.base.entity.ForceUpdateEntity).\n"
                  + " Expected:\n" + _infoForceUpdate + "\n"
                  + " Found:\n" + _existingForceUpdate);
        }
        // portal_digest: content_id key and one nullable TEXT column.
        final HashMap<String, TableInfo.Column> _columnsPortalDigest = new HashMap<String, TableInfo.Column>(2);
        _columnsPortalDigest.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsPortalDigest.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalDigest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalDigest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalDigest = new TableInfo("portal_digest", _columnsPortalDigest, _foreignKeysPortalDigest, _indicesPortalDigest);
        final TableInfo _existingPortalDigest = TableInfo.read(_db, "portal_digest");
        if (! _infoPortalDigest.equals(_existingPortalDigest)) {
          throw new IllegalStateException("Migration didn't properly handle portal_digest(jp.co.calsazo.eventos.db.portal.entity.PortalDigestEntity).\n"
                  + " Expected:\n" + _infoPortalDigest + "\n"
                  + " Found:\n" + _existingPortalDigest);
        }
        // portal_menu_list: three columns, two of them in the key.
        final HashMap<String, TableInfo.Column> _columnsPortalMenuList = new HashMap<String, TableInfo.Column>(3);
        _columnsPortalMenuList.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsPortalMenuList.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        // Key position 2 makes the expected key the pair (content_id, list_order). A migrated
        // table keyed on content_id alone would fail here even with the same columns.
        _columnsPortalMenuList.put("list_order", new TableInfo.Column("list_order", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalMenuList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalMenuList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalMenuList = new TableInfo("portal_menu_list", _columnsPortalMenuList, _foreignKeysPortalMenuList, _indicesPortalMenuList);
        final TableInfo _existingPortalMenuList = TableInfo.read(_db, "portal_menu_list");
        if (! _infoPortalMenuList.equals(_existingPortalMenuList)) {
          throw new IllegalStateException("Migration didn't properly handle portal_menu_list(jp.co.calsazo.eventos.db.portal.entity.PortalMenuListEntity).\n"
                  + " Expected:\n" + _infoPortalMenuList + "\n"
                  + " Found:\n" + _existingPortalMenuList);
        }
        final HashMap<String, TableInfo.Column> _columnsPortalMenuChildList = new HashMap<String, TableInfo.Column>(4);
        _columnsPortalMenuChildList.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        // parent_id is required but at key position 0, so it is not part of the expected key.
        _columnsPortalMenuChildList.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0));
        _columnsPortalMenuChildList.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsPortalMenuChildList.put("list_order", new TableInfo.Column("list_order", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalMenuChildList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalMenuChildList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalMenuChildList = new TableInfo("portal_menu_child_list", _columnsPortalMenuChildList, _foreignKeysPortalMenuChildList, _indicesPortalMenuChildList);
        final TableInfo _existingPortalMenuChildList = TableInfo.read(_db, "portal_menu_child_list");
        if (! _infoPortalMenuChildList.equals(_existingPortalMenuChildList)) {
          throw new IllegalStateException("Migration didn't properly handle portal_menu_child_list(jp.co.calsazo.eventos.db.portal.entity.PortalMenuChildListEntity).\n"
                  + " Expected:\n" + _infoPortalMenuChildList + "\n"
                  + " Found:\n" + _existingPortalMenuChildList);
        }
        final HashMap<String, TableInfo.Column> _columnsPortalTab = new HashMap<String, TableInfo.Column>(3);
        _columnsPortalTab.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsPortalTab.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        // In portal_tab, list_order is NOT NULL but at position 0, so the expected key is
        // content_id alone, unlike the menu tables.
        _columnsPortalTab.put("list_order", new TableInfo.Column("list_order", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalTab = new TableInfo("portal_tab", _columnsPortalTab, _foreignKeysPortalTab, _indicesPortalTab);
        final TableInfo _existingPortalTab = TableInfo.read(_db, "portal_tab");
        if (! _infoPortalTab.equals(_existingPortalTab)) {
          throw new IllegalStateException("Migration didn't properly handle portal_tab(jp.co.calsazo.eventos.db.portal.entity.PortalTabEntity).\n"
                  + " Expected:\n" + _infoPortalTab + "\n"
                  + " Found:\n" + _existingPortalTab);
        }
        // content_modules: both columns are required, and only content_id is in the key.
        final HashMap<String, TableInfo.Column> _columnsContentModules = new HashMap<String, TableInfo.Column>(2);
        _columnsContentModules.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsContentModules.put("module_id", new TableInfo.Column("module_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentModules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentModules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentModules = new TableInfo("content_modules", _columnsContentModules, _foreignKeysContentModules, _indicesContentModules);
        final TableInfo _existingContentModules = TableInfo.read(_db, "content_modules");
        if (! _infoContentModules.equals(_existingContentModules)) {
          throw new IllegalStateException("Migration didn't properly handle content_modules(jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity).\n"
                  + " Expected:\n" + _infoContentModules + "\n"
                  + " Found:\n" + _existingContentModules);
        }
        // theme_color's single column is both NOT NULL and the whole key.
        final HashMap<String, TableInfo.Column> _columnsThemeColor = new HashMap<String, TableInfo.Column>(1);
        _columnsThemeColor.put("items", new TableInfo.Column("items", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeColor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeColor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeColor = new TableInfo("theme_color", _columnsThemeColor, _foreignKeysThemeColor, _indicesThemeColor);
        final TableInfo _existingThemeColor = TableInfo.read(_db, "theme_color");
        if (! _infoThemeColor.equals(_existingThemeColor)) {
          throw new IllegalStateException("Migration didn't properly handle theme_color(jp.co.calsazo.eventos.db.base.entity.ThemeColorEntity).\n"
                  + " Expected:\n" + _infoThemeColor + "\n"
                  + " Found:\n" + _existingThemeColor);
        }
        // Twenty-four columns: four NOT NULL (pk_id and three flags) and twenty nullable ones,
        // fifteen of them in three image groups.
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
        if (! _infoPasscode.equals(_existingPasscode)) {
          throw new IllegalStateException("Migration didn't properly handle passcode(jp.co.calsazo.eventos.db.base.entity.PasscodeEntity).\n"
                  + " Expected:\n" + _infoPasscode + "\n"
                  + " Found:\n" + _existingPasscode);
        }
        // Fifteen columns. information_id is the key, and content_id and public_period must be
        // non-null.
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
        // Capacity 1 because information carries exactly one index. It must be non-unique (false)
        // over content_id alone, under this exact name, or equals fails.
        final HashSet<TableInfo.Index> _indicesInformation = new HashSet<TableInfo.Index>(1);
        _indicesInformation.add(new TableInfo.Index("index_information_content_id", false, Arrays.asList("content_id")));
        final TableInfo _infoInformation = new TableInfo("information", _columnsInformation, _foreignKeysInformation, _indicesInformation);
        final TableInfo _existingInformation = TableInfo.read(_db, "information");
        if (! _infoInformation.equals(_existingInformation)) {
          throw new IllegalStateException("Migration didn't properly handle information(jp.co.calsazo.eventos.db.base.entity.InformationEntity).\n"
                  + " Expected:\n" + _infoInformation + "\n"
                  + " Found:\n" + _existingInformation);
        }
        // information_base: four columns with only the key required.
        final HashMap<String, TableInfo.Column> _columnsInformationBase = new HashMap<String, TableInfo.Column>(4);
        _columnsInformationBase.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsInformationBase.put("list_title", new TableInfo.Column("list_title", "TEXT", false, 0));
        _columnsInformationBase.put("list_thumbnail_visible", new TableInfo.Column("list_thumbnail_visible", "INTEGER", false, 0));
        _columnsInformationBase.put("list_date_visible", new TableInfo.Column("list_date_visible", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInformationBase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInformationBase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInformationBase = new TableInfo("information_base", _columnsInformationBase, _foreignKeysInformationBase, _indicesInformationBase);
        final TableInfo _existingInformationBase = TableInfo.read(_db, "information_base");
        if (! _infoInformationBase.equals(_existingInformationBase)) {
          throw new IllegalStateException("Migration didn't properly handle information_base(jp.co.calsazo.eventos.db.base.entity.InformationBaseEntity).\n"
                  + " Expected:\n" + _infoInformationBase + "\n"
                  + " Found:\n" + _existingInformationBase);
        }
        // information_widget: six columns, every one NOT NULL.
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
        if (! _infoInformationWidget.equals(_existingInformationWidget)) {
          throw new IllegalStateException("Migration didn't properly handle information_widget(jp.co.calsazo.eventos.db.base.entity.InformationWidgetEntity).\n"
                  + " Expected:\n" + _infoInformationWidget + "\n"
                  + " Found:\n" + _existingInformationWidget);
        }
        // Fourteen columns. Only web_link_id and content_id are required.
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
        // One non-unique content_id index is expected, mirroring the CREATE INDEX for web_link.
        final HashSet<TableInfo.Index> _indicesWebLink = new HashSet<TableInfo.Index>(1);
        _indicesWebLink.add(new TableInfo.Index("index_web_link_content_id", false, Arrays.asList("content_id")));
        final TableInfo _infoWebLink = new TableInfo("web_link", _columnsWebLink, _foreignKeysWebLink, _indicesWebLink);
        final TableInfo _existingWebLink = TableInfo.read(_db, "web_link");
        if (! _infoWebLink.equals(_existingWebLink)) {
          throw new IllegalStateException("Migration didn't properly handle web_link(jp.co.calsazo.eventos.db.base.entity.WebLinkEntity).\n"
                  + " Expected:\n" + _infoWebLink + "\n"
                  + " Found:\n" + _existingWebLink);
        }
        // web_link_base: share_enable is expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsWebLinkBase = new HashMap<String, TableInfo.Column>(2);
        _columnsWebLinkBase.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsWebLinkBase.put("share_enable", new TableInfo.Column("share_enable", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebLinkBase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebLinkBase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebLinkBase = new TableInfo("web_link_base", _columnsWebLinkBase, _foreignKeysWebLinkBase, _indicesWebLinkBase);
        final TableInfo _existingWebLinkBase = TableInfo.read(_db, "web_link_base");
        if (! _infoWebLinkBase.equals(_existingWebLinkBase)) {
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
        if (! _infoWebLinkWidget.equals(_existingWebLinkWidget)) {
          throw new IllegalStateException("Migration didn't properly handle web_link_widget(jp.co.calsazo.eventos.db.base.entity.WebLinkWidgetEntity).\n"
                  + " Expected:\n" + _infoWebLinkWidget + "\n"
                  + " Found:\n" + _existingWebLinkWidget);
        }
        // Sixteen columns: web_link's fourteen plus nullable priority and visible.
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
        // Expected index: index_united_web_link_content_id over content_id, non-unique.
        final HashSet<TableInfo.Index> _indicesUnitedWebLink = new HashSet<TableInfo.Index>(1);
        _indicesUnitedWebLink.add(new TableInfo.Index("index_united_web_link_content_id", false, Arrays.asList("content_id")));
        final TableInfo _infoUnitedWebLink = new TableInfo("united_web_link", _columnsUnitedWebLink, _foreignKeysUnitedWebLink, _indicesUnitedWebLink);
        final TableInfo _existingUnitedWebLink = TableInfo.read(_db, "united_web_link");
        if (! _infoUnitedWebLink.equals(_existingUnitedWebLink)) {
          throw new IllegalStateException("Migration didn't properly handle united_web_link(jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkEntity).\n"
                  + " Expected:\n" + _infoUnitedWebLink + "\n"
                  + " Found:\n" + _existingUnitedWebLink);
        }
        // united_web_link_base: five columns, all nullable except content_id.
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
        if (! _infoUnitedWebLinkBase.equals(_existingUnitedWebLinkBase)) {
          throw new IllegalStateException("Migration didn't properly handle united_web_link_base(jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkBaseEntity).\n"
                  + " Expected:\n" + _infoUnitedWebLinkBase + "\n"
                  + " Found:\n" + _existingUnitedWebLinkBase);
        }
        // united_web_link_widget: seven required columns.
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
        if (! _infoUnitedWebLinkWidget.equals(_existingUnitedWebLinkWidget)) {
          throw new IllegalStateException("Migration didn't properly handle united_web_link_widget(jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkWidgetEntity).\n"
                  + " Expected:\n" + _infoUnitedWebLinkWidget + "\n"
                  + " Found:\n" + _existingUnitedWebLinkWidget);
        }
        // Seven columns. visible and event_id are required; public_start, public_end and priority
        // may be NULL.
        final HashMap<String, TableInfo.Column> _columnsPortalPickup = new HashMap<String, TableInfo.Column>(7);
        _columnsPortalPickup.put("portal_pickup_id", new TableInfo.Column("portal_pickup_id", "INTEGER", true, 1));
        _columnsPortalPickup.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
        _columnsPortalPickup.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0));
        _columnsPortalPickup.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0));
        _columnsPortalPickup.put("public_start", new TableInfo.Column("public_start", "INTEGER", false, 0));
        _columnsPortalPickup.put("public_end", new TableInfo.Column("public_end", "INTEGER", false, 0));
        _columnsPortalPickup.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalPickup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalPickup = new HashSet<TableInfo.Index>(1);
        // Column order inside the index matters: the list must be priority then content_id, and
        // the reverse order would not equal the live index.
        _indicesPortalPickup.add(new TableInfo.Index("index_portal_pickup_priority_content_id", false, Arrays.asList("priority","content_id")));
        final TableInfo _infoPortalPickup = new TableInfo("portal_pickup", _columnsPortalPickup, _foreignKeysPortalPickup, _indicesPortalPickup);
        final TableInfo _existingPortalPickup = TableInfo.read(_db, "portal_pickup");
        if (! _infoPortalPickup.equals(_existingPortalPickup)) {
          throw new IllegalStateException("Migration didn't properly handle portal_pickup(jp.co.calsazo.eventos.db.portal.entity.PortalPickupEntity).\n"
                  + " Expected:\n" + _infoPortalPickup + "\n"
                  + " Found:\n" + _existingPortalPickup);
        }
        // content_id is expected NOT NULL at key position 1 even though it is AUTOINCREMENT.
        final HashMap<String, TableInfo.Column> _columnsPortalPickupBase = new HashMap<String, TableInfo.Column>(6);
        _columnsPortalPickupBase.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsPortalPickupBase.put("list_title", new TableInfo.Column("list_title", "TEXT", false, 0));
        _columnsPortalPickupBase.put("list_name_visible", new TableInfo.Column("list_name_visible", "INTEGER", false, 0));
        _columnsPortalPickupBase.put("list_thumbnail_visible", new TableInfo.Column("list_thumbnail_visible", "INTEGER", false, 0));
        _columnsPortalPickupBase.put("list_explanation_visible", new TableInfo.Column("list_explanation_visible", "INTEGER", false, 0));
        _columnsPortalPickupBase.put("list_holding_period_visible", new TableInfo.Column("list_holding_period_visible", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalPickupBase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalPickupBase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalPickupBase = new TableInfo("portal_pickup_base", _columnsPortalPickupBase, _foreignKeysPortalPickupBase, _indicesPortalPickupBase);
        final TableInfo _existingPortalPickupBase = TableInfo.read(_db, "portal_pickup_base");
        if (! _infoPortalPickupBase.equals(_existingPortalPickupBase)) {
          throw new IllegalStateException("Migration didn't properly handle portal_pickup_base(jp.co.calsazo.eventos.db.portal.entity.PortalPickupBaseEntity).\n"
                  + " Expected:\n" + _infoPortalPickupBase + "\n"
                  + " Found:\n" + _existingPortalPickupBase);
        }
        // Twelve columns, the first six required.
        final HashMap<String, TableInfo.Column> _columnsPortalPickupWidget = new HashMap<String, TableInfo.Column>(12);
        _columnsPortalPickupWidget.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsPortalPickupWidget.put("number_of_display", new TableInfo.Column("number_of_display", "INTEGER", true, 0));
        _columnsPortalPickupWidget.put("name_visible", new TableInfo.Column("name_visible", "INTEGER", true, 0));
        _columnsPortalPickupWidget.put("thumbnail_visible", new TableInfo.Column("thumbnail_visible", "INTEGER", true, 0));
        _columnsPortalPickupWidget.put("description_visible", new TableInfo.Column("description_visible", "INTEGER", true, 0));
        _columnsPortalPickupWidget.put("holding_period_visible", new TableInfo.Column("holding_period_visible", "INTEGER", true, 0));
        _columnsPortalPickupWidget.put("display_type", new TableInfo.Column("display_type", "TEXT", false, 0));
        _columnsPortalPickupWidget.put("banner_image_file", new TableInfo.Column("banner_image_file", "TEXT", false, 0));
        _columnsPortalPickupWidget.put("banner_image_width", new TableInfo.Column("banner_image_width", "INTEGER", false, 0));
        _columnsPortalPickupWidget.put("banner_image_height", new TableInfo.Column("banner_image_height", "INTEGER", false, 0));
        _columnsPortalPickupWidget.put("banner_image_mime", new TableInfo.Column("banner_image_mime", "TEXT", false, 0));
        _columnsPortalPickupWidget.put("banner_image_size", new TableInfo.Column("banner_image_size", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalPickupWidget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalPickupWidget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalPickupWidget = new TableInfo("portal_pickup_widget", _columnsPortalPickupWidget, _foreignKeysPortalPickupWidget, _indicesPortalPickupWidget);
        final TableInfo _existingPortalPickupWidget = TableInfo.read(_db, "portal_pickup_widget");
        if (! _infoPortalPickupWidget.equals(_existingPortalPickupWidget)) {
          throw new IllegalStateException("Migration didn't properly handle portal_pickup_widget(jp.co.calsazo.eventos.db.portal.entity.PortalPickupWidgetEntity).\n"
                  + " Expected:\n" + _infoPortalPickupWidget + "\n"
                  + " Found:\n" + _existingPortalPickupWidget);
        }
        // Nine columns. Only content_id is required.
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
        // web_page is expected to carry one index, on content_id, named index_web_page_content_id.
        final HashSet<TableInfo.Index> _indicesWebPage = new HashSet<TableInfo.Index>(1);
        _indicesWebPage.add(new TableInfo.Index("index_web_page_content_id", false, Arrays.asList("content_id")));
        final TableInfo _infoWebPage = new TableInfo("web_page", _columnsWebPage, _foreignKeysWebPage, _indicesWebPage);
        final TableInfo _existingWebPage = TableInfo.read(_db, "web_page");
        if (! _infoWebPage.equals(_existingWebPage)) {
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
        if (! _infoWebPageWidget.equals(_existingWebPageWidget)) {
          throw new IllegalStateException("Migration didn't properly handle web_page_widget(jp.co.calsazo.eventos.db.base.entity.WebPageWidgetEntity).\n"
                  + " Expected:\n" + _infoWebPageWidget + "\n"
                  + " Found:\n" + _existingWebPageWidget);
        }
        // Three columns with pk_id as the only key. content_id is required but unindexed, matching
        // its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAppvisorPushCooperation = new HashMap<String, TableInfo.Column>(3);
        _columnsAppvisorPushCooperation.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
        _columnsAppvisorPushCooperation.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
        _columnsAppvisorPushCooperation.put("app_id", new TableInfo.Column("app_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppvisorPushCooperation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppvisorPushCooperation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppvisorPushCooperation = new TableInfo("appvisor_push_cooperation", _columnsAppvisorPushCooperation, _foreignKeysAppvisorPushCooperation, _indicesAppvisorPushCooperation);
        final TableInfo _existingAppvisorPushCooperation = TableInfo.read(_db, "appvisor_push_cooperation");
        if (! _infoAppvisorPushCooperation.equals(_existingAppvisorPushCooperation)) {
          throw new IllegalStateException("Migration didn't properly handle appvisor_push_cooperation(jp.co.calsazo.eventos.db.base.entity.AppvisorPushEntity).\n"
                  + " Expected:\n" + _infoAppvisorPushCooperation + "\n"
                  + " Found:\n" + _existingAppvisorPushCooperation);
        }
        // contents_info: the key plus two nullable titles.
        final HashMap<String, TableInfo.Column> _columnsContentsInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsContentsInfo.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsContentsInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsContentsInfo.put("widget_title", new TableInfo.Column("widget_title", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentsInfo = new TableInfo("contents_info", _columnsContentsInfo, _foreignKeysContentsInfo, _indicesContentsInfo);
        final TableInfo _existingContentsInfo = TableInfo.read(_db, "contents_info");
        if (! _infoContentsInfo.equals(_existingContentsInfo)) {
          throw new IllegalStateException("Migration didn't properly handle contents_info(jp.co.calsazo.eventos.db.base.entity.ContentsInfoEntity).\n"
                  + " Expected:\n" + _infoContentsInfo + "\n"
                  + " Found:\n" + _existingContentsInfo);
        }
        // chat_data_source: the key column is content_id; the column named key is not part of it.
        final HashMap<String, TableInfo.Column> _columnsChatDataSource = new HashMap<String, TableInfo.Column>(2);
        _columnsChatDataSource.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsChatDataSource.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatDataSource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatDataSource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatDataSource = new TableInfo("chat_data_source", _columnsChatDataSource, _foreignKeysChatDataSource, _indicesChatDataSource);
        final TableInfo _existingChatDataSource = TableInfo.read(_db, "chat_data_source");
        if (! _infoChatDataSource.equals(_existingChatDataSource)) {
          throw new IllegalStateException("Migration didn't properly handle chat_data_source(jp.co.calsazo.eventos.db.base.entity.ChatDataSourceEntity).\n"
                  + " Expected:\n" + _infoChatDataSource + "\n"
                  + " Found:\n" + _existingChatDataSource);
        }
        // Seven columns: two nullable texts and four required flags after the key.
        final HashMap<String, TableInfo.Column> _columnsPortalEventSearchList = new HashMap<String, TableInfo.Column>(7);
        _columnsPortalEventSearchList.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsPortalEventSearchList.put("place_holder", new TableInfo.Column("place_holder", "TEXT", false, 0));
        _columnsPortalEventSearchList.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsPortalEventSearchList.put("name_visible", new TableInfo.Column("name_visible", "INTEGER", true, 0));
        _columnsPortalEventSearchList.put("thumbnail_visible", new TableInfo.Column("thumbnail_visible", "INTEGER", true, 0));
        _columnsPortalEventSearchList.put("explanation_visible", new TableInfo.Column("explanation_visible", "INTEGER", true, 0));
        _columnsPortalEventSearchList.put("holding_period_visible", new TableInfo.Column("holding_period_visible", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalEventSearchList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalEventSearchList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalEventSearchList = new TableInfo("portal_event_search_list", _columnsPortalEventSearchList, _foreignKeysPortalEventSearchList, _indicesPortalEventSearchList);
        final TableInfo _existingPortalEventSearchList = TableInfo.read(_db, "portal_event_search_list");
        if (! _infoPortalEventSearchList.equals(_existingPortalEventSearchList)) {
          throw new IllegalStateException("Migration didn't properly handle portal_event_search_list(jp.co.calsazo.eventos.db.portal.entity.PortalEventSearchListEntity).\n"
                  + " Expected:\n" + _infoPortalEventSearchList + "\n"
                  + " Found:\n" + _existingPortalEventSearchList);
        }
        // Two columns: the key and a nullable place_holder.
        final HashMap<String, TableInfo.Column> _columnsPortalEventSearchWidget = new HashMap<String, TableInfo.Column>(2);
        _columnsPortalEventSearchWidget.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsPortalEventSearchWidget.put("place_holder", new TableInfo.Column("place_holder", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalEventSearchWidget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalEventSearchWidget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalEventSearchWidget = new TableInfo("portal_event_search_widget", _columnsPortalEventSearchWidget, _foreignKeysPortalEventSearchWidget, _indicesPortalEventSearchWidget);
        final TableInfo _existingPortalEventSearchWidget = TableInfo.read(_db, "portal_event_search_widget");
        if (! _infoPortalEventSearchWidget.equals(_existingPortalEventSearchWidget)) {
          throw new IllegalStateException("Migration didn't properly handle portal_event_search_widget(jp.co.calsazo.eventos.db.portal.entity.PortalEventSearchWidgetEntity).\n"
                  + " Expected:\n" + _infoPortalEventSearchWidget + "\n"
                  + " Found:\n" + _existingPortalEventSearchWidget);
        }
        // Six columns: title is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsPortalEventBrowsingHistoryList = new HashMap<String, TableInfo.Column>(6);
        _columnsPortalEventBrowsingHistoryList.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsPortalEventBrowsingHistoryList.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsPortalEventBrowsingHistoryList.put("name_visible", new TableInfo.Column("name_visible", "INTEGER", true, 0));
        _columnsPortalEventBrowsingHistoryList.put("thumbnail_visible", new TableInfo.Column("thumbnail_visible", "INTEGER", true, 0));
        _columnsPortalEventBrowsingHistoryList.put("explanation_visible", new TableInfo.Column("explanation_visible", "INTEGER", true, 0));
        _columnsPortalEventBrowsingHistoryList.put("holding_period_visible", new TableInfo.Column("holding_period_visible", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalEventBrowsingHistoryList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalEventBrowsingHistoryList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalEventBrowsingHistoryList = new TableInfo("portal_event_browsing_history_list", _columnsPortalEventBrowsingHistoryList, _foreignKeysPortalEventBrowsingHistoryList, _indicesPortalEventBrowsingHistoryList);
        final TableInfo _existingPortalEventBrowsingHistoryList = TableInfo.read(_db, "portal_event_browsing_history_list");
        if (! _infoPortalEventBrowsingHistoryList.equals(_existingPortalEventBrowsingHistoryList)) {
          throw new IllegalStateException("Migration didn't properly handle portal_event_browsing_history_list(jp.co.calsazo.eventos.db.portal.entity.PortalEventBrowsingHistoryListEntity).\n"
                  + " Expected:\n" + _infoPortalEventBrowsingHistoryList + "\n"
                  + " Found:\n" + _existingPortalEventBrowsingHistoryList);
        }
        // Twelve columns, the same expectations as portal_pickup_widget under another table name.
        final HashMap<String, TableInfo.Column> _columnsPortalEventBrowsingHistoryWidget = new HashMap<String, TableInfo.Column>(12);
        _columnsPortalEventBrowsingHistoryWidget.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsPortalEventBrowsingHistoryWidget.put("number_of_display", new TableInfo.Column("number_of_display", "INTEGER", true, 0));
        _columnsPortalEventBrowsingHistoryWidget.put("name_visible", new TableInfo.Column("name_visible", "INTEGER", true, 0));
        _columnsPortalEventBrowsingHistoryWidget.put("thumbnail_visible", new TableInfo.Column("thumbnail_visible", "INTEGER", true, 0));
        _columnsPortalEventBrowsingHistoryWidget.put("description_visible", new TableInfo.Column("description_visible", "INTEGER", true, 0));
        _columnsPortalEventBrowsingHistoryWidget.put("holding_period_visible", new TableInfo.Column("holding_period_visible", "INTEGER", true, 0));
        _columnsPortalEventBrowsingHistoryWidget.put("display_type", new TableInfo.Column("display_type", "TEXT", false, 0));
        _columnsPortalEventBrowsingHistoryWidget.put("banner_image_file", new TableInfo.Column("banner_image_file", "TEXT", false, 0));
        _columnsPortalEventBrowsingHistoryWidget.put("banner_image_width", new TableInfo.Column("banner_image_width", "INTEGER", false, 0));
        _columnsPortalEventBrowsingHistoryWidget.put("banner_image_height", new TableInfo.Column("banner_image_height", "INTEGER", false, 0));
        _columnsPortalEventBrowsingHistoryWidget.put("banner_image_mime", new TableInfo.Column("banner_image_mime", "TEXT", false, 0));
        _columnsPortalEventBrowsingHistoryWidget.put("banner_image_size", new TableInfo.Column("banner_image_size", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalEventBrowsingHistoryWidget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalEventBrowsingHistoryWidget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalEventBrowsingHistoryWidget = new TableInfo("portal_event_browsing_history_widget", _columnsPortalEventBrowsingHistoryWidget, _foreignKeysPortalEventBrowsingHistoryWidget, _indicesPortalEventBrowsingHistoryWidget);
        final TableInfo _existingPortalEventBrowsingHistoryWidget = TableInfo.read(_db, "portal_event_browsing_history_widget");
        if (! _infoPortalEventBrowsingHistoryWidget.equals(_existingPortalEventBrowsingHistoryWidget)) {
          throw new IllegalStateException("Migration didn't properly handle portal_event_browsing_history_widget(jp.co.calsazo.eventos.db.portal.entity.PortalEventBrowsingHistoryWidgetEntity).\n"
                  + " Expected:\n" + _infoPortalEventBrowsingHistoryWidget + "\n"
                  + " Found:\n" + _existingPortalEventBrowsingHistoryWidget);
        }
        // Capacity 41 for the widest table. Every setting_* column is expected nullable, so a
        // migration that added any of them as NOT NULL fails here.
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
        // One expected index, index_profile_share_content_id, over content_id.
        final HashSet<TableInfo.Index> _indicesProfileShare = new HashSet<TableInfo.Index>(1);
        _indicesProfileShare.add(new TableInfo.Index("index_profile_share_content_id", false, Arrays.asList("content_id")));
        final TableInfo _infoProfileShare = new TableInfo("profile_share", _columnsProfileShare, _foreignKeysProfileShare, _indicesProfileShare);
        final TableInfo _existingProfileShare = TableInfo.read(_db, "profile_share");
        if (! _infoProfileShare.equals(_existingProfileShare)) {
          throw new IllegalStateException("Migration didn't properly handle profile_share(jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity).\n"
                  + " Expected:\n" + _infoProfileShare + "\n"
                  + " Found:\n" + _existingProfileShare);
        }
        // Twenty-one columns, and only content_id is expected NOT NULL.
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
        if (! _infoLogin.equals(_existingLogin)) {
          throw new IllegalStateException("Migration didn't properly handle login(jp.co.calsazo.eventos.db.base.entity.LoginEntity).\n"
                  + " Expected:\n" + _infoLogin + "\n"
                  + " Found:\n" + _existingLogin);
        }
        // terms: seven columns with only content_id required.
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
        if (! _infoTerms.equals(_existingTerms)) {
          throw new IllegalStateException("Migration didn't properly handle terms(jp.co.calsazo.eventos.db.base.entity.TermsEntity).\n"
                  + " Expected:\n" + _infoTerms + "\n"
                  + " Found:\n" + _existingTerms);
        }
        // Seven columns, the list layout with a nullable order_type.
        final HashMap<String, TableInfo.Column> _columnsPortalConditionalEventList = new HashMap<String, TableInfo.Column>(7);
        _columnsPortalConditionalEventList.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsPortalConditionalEventList.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsPortalConditionalEventList.put("name_visible", new TableInfo.Column("name_visible", "INTEGER", true, 0));
        _columnsPortalConditionalEventList.put("thumbnail_visible", new TableInfo.Column("thumbnail_visible", "INTEGER", true, 0));
        _columnsPortalConditionalEventList.put("explanation_visible", new TableInfo.Column("explanation_visible", "INTEGER", true, 0));
        _columnsPortalConditionalEventList.put("holding_period_visible", new TableInfo.Column("holding_period_visible", "INTEGER", true, 0));
        _columnsPortalConditionalEventList.put("order_type", new TableInfo.Column("order_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalConditionalEventList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalConditionalEventList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalConditionalEventList = new TableInfo("portal_conditional_event_list", _columnsPortalConditionalEventList, _foreignKeysPortalConditionalEventList, _indicesPortalConditionalEventList);
        final TableInfo _existingPortalConditionalEventList = TableInfo.read(_db, "portal_conditional_event_list");
        if (! _infoPortalConditionalEventList.equals(_existingPortalConditionalEventList)) {
          throw new IllegalStateException("Migration didn't properly handle portal_conditional_event_list(jp.co.calsazo.eventos.db.portal.entity.PortalConditionalEventListEntity).\n"
                  + " Expected:\n" + _infoPortalConditionalEventList + "\n"
                  + " Found:\n" + _existingPortalConditionalEventList);
        }
        // Thirteen columns; order_type comes after display_type, both nullable.
        final HashMap<String, TableInfo.Column> _columnsPortalConditionalEventWidget = new HashMap<String, TableInfo.Column>(13);
        _columnsPortalConditionalEventWidget.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsPortalConditionalEventWidget.put("number_of_display", new TableInfo.Column("number_of_display", "INTEGER", true, 0));
        _columnsPortalConditionalEventWidget.put("name_visible", new TableInfo.Column("name_visible", "INTEGER", true, 0));
        _columnsPortalConditionalEventWidget.put("thumbnail_visible", new TableInfo.Column("thumbnail_visible", "INTEGER", true, 0));
        _columnsPortalConditionalEventWidget.put("description_visible", new TableInfo.Column("description_visible", "INTEGER", true, 0));
        _columnsPortalConditionalEventWidget.put("holding_period_visible", new TableInfo.Column("holding_period_visible", "INTEGER", true, 0));
        _columnsPortalConditionalEventWidget.put("display_type", new TableInfo.Column("display_type", "TEXT", false, 0));
        _columnsPortalConditionalEventWidget.put("order_type", new TableInfo.Column("order_type", "TEXT", false, 0));
        _columnsPortalConditionalEventWidget.put("banner_image_file", new TableInfo.Column("banner_image_file", "TEXT", false, 0));
        _columnsPortalConditionalEventWidget.put("banner_image_width", new TableInfo.Column("banner_image_width", "INTEGER", false, 0));
        _columnsPortalConditionalEventWidget.put("banner_image_height", new TableInfo.Column("banner_image_height", "INTEGER", false, 0));
        _columnsPortalConditionalEventWidget.put("banner_image_mime", new TableInfo.Column("banner_image_mime", "TEXT", false, 0));
        _columnsPortalConditionalEventWidget.put("banner_image_size", new TableInfo.Column("banner_image_size", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalConditionalEventWidget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalConditionalEventWidget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalConditionalEventWidget = new TableInfo("portal_conditional_event_widget", _columnsPortalConditionalEventWidget, _foreignKeysPortalConditionalEventWidget, _indicesPortalConditionalEventWidget);
        final TableInfo _existingPortalConditionalEventWidget = TableInfo.read(_db, "portal_conditional_event_widget");
        if (! _infoPortalConditionalEventWidget.equals(_existingPortalConditionalEventWidget)) {
          throw new IllegalStateException("Migration didn't properly handle portal_conditional_event_widget(jp.co.calsazo.eventos.db.portal.entity.PortalConditionalEventWidgetEntity).\n"
                  + " Expected:\n" + _infoPortalConditionalEventWidget + "\n"
                  + " Found:\n" + _existingPortalConditionalEventWidget);
        }
        // The same seven column expectations as the conditional event list.
        final HashMap<String, TableInfo.Column> _columnsPortalInvitingEventList = new HashMap<String, TableInfo.Column>(7);
        _columnsPortalInvitingEventList.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsPortalInvitingEventList.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsPortalInvitingEventList.put("name_visible", new TableInfo.Column("name_visible", "INTEGER", true, 0));
        _columnsPortalInvitingEventList.put("thumbnail_visible", new TableInfo.Column("thumbnail_visible", "INTEGER", true, 0));
        _columnsPortalInvitingEventList.put("explanation_visible", new TableInfo.Column("explanation_visible", "INTEGER", true, 0));
        _columnsPortalInvitingEventList.put("holding_period_visible", new TableInfo.Column("holding_period_visible", "INTEGER", true, 0));
        _columnsPortalInvitingEventList.put("order_type", new TableInfo.Column("order_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalInvitingEventList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalInvitingEventList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalInvitingEventList = new TableInfo("portal_inviting_event_list", _columnsPortalInvitingEventList, _foreignKeysPortalInvitingEventList, _indicesPortalInvitingEventList);
        final TableInfo _existingPortalInvitingEventList = TableInfo.read(_db, "portal_inviting_event_list");
        if (! _infoPortalInvitingEventList.equals(_existingPortalInvitingEventList)) {
          throw new IllegalStateException("Migration didn't properly handle portal_inviting_event_list(jp.co.calsazo.eventos.db.portal.entity.PortalInvitingEventListEntity).\n"
                  + " Expected:\n" + _infoPortalInvitingEventList + "\n"
                  + " Found:\n" + _existingPortalInvitingEventList);
        }
        // The same thirteen expectations as the conditional event widget.
        final HashMap<String, TableInfo.Column> _columnsPortalInvitingEventWidget = new HashMap<String, TableInfo.Column>(13);
        _columnsPortalInvitingEventWidget.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsPortalInvitingEventWidget.put("number_of_display", new TableInfo.Column("number_of_display", "INTEGER", true, 0));
        _columnsPortalInvitingEventWidget.put("name_visible", new TableInfo.Column("name_visible", "INTEGER", true, 0));
        _columnsPortalInvitingEventWidget.put("thumbnail_visible", new TableInfo.Column("thumbnail_visible", "INTEGER", true, 0));
        _columnsPortalInvitingEventWidget.put("description_visible", new TableInfo.Column("description_visible", "INTEGER", true, 0));
        _columnsPortalInvitingEventWidget.put("holding_period_visible", new TableInfo.Column("holding_period_visible", "INTEGER", true, 0));
        _columnsPortalInvitingEventWidget.put("display_type", new TableInfo.Column("display_type", "TEXT", false, 0));
        _columnsPortalInvitingEventWidget.put("order_type", new TableInfo.Column("order_type", "TEXT", false, 0));
        _columnsPortalInvitingEventWidget.put("banner_image_file", new TableInfo.Column("banner_image_file", "TEXT", false, 0));
        _columnsPortalInvitingEventWidget.put("banner_image_width", new TableInfo.Column("banner_image_width", "INTEGER", false, 0));
        _columnsPortalInvitingEventWidget.put("banner_image_height", new TableInfo.Column("banner_image_height", "INTEGER", false, 0));
        _columnsPortalInvitingEventWidget.put("banner_image_mime", new TableInfo.Column("banner_image_mime", "TEXT", false, 0));
        _columnsPortalInvitingEventWidget.put("banner_image_size", new TableInfo.Column("banner_image_size", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalInvitingEventWidget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalInvitingEventWidget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalInvitingEventWidget = new TableInfo("portal_inviting_event_widget", _columnsPortalInvitingEventWidget, _foreignKeysPortalInvitingEventWidget, _indicesPortalInvitingEventWidget);
        final TableInfo _existingPortalInvitingEventWidget = TableInfo.read(_db, "portal_inviting_event_widget");
        if (! _infoPortalInvitingEventWidget.equals(_existingPortalInvitingEventWidget)) {
          throw new IllegalStateException("Migration didn't properly handle portal_inviting_event_widget(jp.co.calsazo.eventos.db.portal.entity.PortalInvitingEventWidgetEntity).\n"
                  + " Expected:\n" + _infoPortalInvitingEventWidget + "\n"
                  + " Found:\n" + _existingPortalInvitingEventWidget);
        }
        // Last table checked. If it matches, validateMigration returns normally and the open
        // continues.
        final HashMap<String, TableInfo.Column> _columnsPortalEventSearchSetting = new HashMap<String, TableInfo.Column>(2);
        _columnsPortalEventSearchSetting.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsPortalEventSearchSetting.put("is_inviting_event_only", new TableInfo.Column("is_inviting_event_only", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalEventSearchSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalEventSearchSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalEventSearchSetting = new TableInfo("portal_event_search_setting", _columnsPortalEventSearchSetting, _foreignKeysPortalEventSearchSetting, _indicesPortalEventSearchSetting);
        final TableInfo _existingPortalEventSearchSetting = TableInfo.read(_db, "portal_event_search_setting");
        if (! _infoPortalEventSearchSetting.equals(_existingPortalEventSearchSetting)) {
          throw new IllegalStateException("Migration didn't properly handle portal_event_search_setting(jp.co.calsazo.eventos.db.portal.entity.PortalEventSearchSettingEntity).\n"
                  + " Expected:\n" + _infoPortalEventSearchSetting + "\n"
                  + " Found:\n" + _existingPortalEventSearchSetting);
        }
      }
    }, "eb17c2b12a3f9f20d8090035a70e9906", "970cc258b635d6fdeba40aca2b228e9c");
    // Wraps the callback in an open-helper configuration named after the builder's database name.
    // A null name gives an in-memory database whose contents do not survive closing.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder decides which SQLite implementation
    // opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes the tracker reports to observers. The names must match the
  // created tables exactly, since observers register by table name.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table is an FTS table with shadow tables to map back to its content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views; a view would map to the tables it reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All forty-one tables in createAllTables order. room_master_table is left out, so writes to
    // it notify no observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "content_updated_at","portal","portal_event","images","force_update","portal_digest","portal_menu_list","portal_menu_child_list","portal_tab","content_modules","theme_color","passcode","information","information_base","information_widget","web_link","web_link_base","web_link_widget","united_web_link","united_web_link_base","united_web_link_widget","portal_pickup","portal_pickup_base","portal_pickup_widget","web_page","web_page_widget","appvisor_push_cooperation","contents_info","chat_data_source","portal_event_search_list","portal_event_search_widget","portal_event_browsing_history_list","portal_event_browsing_history_widget","profile_share","login","terms","portal_conditional_event_list","portal_conditional_event_widget","portal_inviting_event_list","portal_inviting_event_widget","portal_event_search_setting");
  }

  // Deletes every row from all forty-one tables in one transaction, keeping the tables, indexes
  // and room_master_table, then checkpoints and compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can take long.
    super.assertNotMainThread();
    // Opens the file if it is not open yet, which may run the create or migration steps first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begins the transaction through the base class rather than on _db directly, so the
      // invalidation tracker is synced for these writes and observers are refreshed when it ends.
      super.beginTransaction();
      // DELETE without a WHERE clause removes every row but keeps the table and its indexes.
      _db.execSQL("DELETE FROM `content_updated_at`");
      _db.execSQL("DELETE FROM `portal`");
      _db.execSQL("DELETE FROM `portal_event`");
      _db.execSQL("DELETE FROM `images`");
      // For AUTOINCREMENT tables such as this one, SQLite keeps the last id in sqlite_sequence.
      // After clearing a table whose last pk_id was 7, the next insert gets 8, not 1.
      _db.execSQL("DELETE FROM `force_update`");
      _db.execSQL("DELETE FROM `portal_digest`");
      _db.execSQL("DELETE FROM `portal_menu_list`");
      _db.execSQL("DELETE FROM `portal_menu_child_list`");
      _db.execSQL("DELETE FROM `portal_tab`");
      _db.execSQL("DELETE FROM `content_modules`");
      _db.execSQL("DELETE FROM `theme_color`");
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
      _db.execSQL("DELETE FROM `portal_pickup`");
      _db.execSQL("DELETE FROM `portal_pickup_base`");
      _db.execSQL("DELETE FROM `portal_pickup_widget`");
      _db.execSQL("DELETE FROM `web_page`");
      _db.execSQL("DELETE FROM `web_page_widget`");
      _db.execSQL("DELETE FROM `appvisor_push_cooperation`");
      _db.execSQL("DELETE FROM `contents_info`");
      _db.execSQL("DELETE FROM `chat_data_source`");
      _db.execSQL("DELETE FROM `portal_event_search_list`");
      _db.execSQL("DELETE FROM `portal_event_search_widget`");
      _db.execSQL("DELETE FROM `portal_event_browsing_history_list`");
      _db.execSQL("DELETE FROM `portal_event_browsing_history_widget`");
      _db.execSQL("DELETE FROM `profile_share`");
      _db.execSQL("DELETE FROM `login`");
      _db.execSQL("DELETE FROM `terms`");
      _db.execSQL("DELETE FROM `portal_conditional_event_list`");
      _db.execSQL("DELETE FROM `portal_conditional_event_widget`");
      _db.execSQL("DELETE FROM `portal_inviting_event_list`");
      _db.execSQL("DELETE FROM `portal_inviting_event_widget`");
      _db.execSQL("DELETE FROM `portal_event_search_setting`");
      // Reached only if every DELETE succeeded. Otherwise endTransaction rolls all of them back
      // and each table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed DELETE; in a nested call it ends only this level of the
      // transaction.
      super.endTransaction();
      // Requests a full write-ahead-log checkpoint so the deletions reach the main file. The
      // returned cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller holds an
      // outer transaction. The freed pages then stay in the file.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletions are given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. The unlocked read returns the cached DAO on every call after the
  // first, and only a null value enters the lock, where the test is repeated. Example: two threads
  // call at once and both see null. The first to lock builds PortalDao_Impl, and the second finds
  // the field set and returns that same instance.
  @Override
  public PortalDao PortalDao() {
    if (_portalDao != null) {
      return _portalDao;
    } else {
      // The lock is this database object, shared by all forty accessors, so the first use of one
      // DAO briefly blocks the first use of another.
      synchronized(this) {
        if(_portalDao == null) {
          _portalDao = new PortalDao_Impl(this);
        }
        // Returning the field inside the lock hands the caller the instance the winning thread
        // stored.
        return _portalDao;
      }
    }
  }

  // Builds the ContentUpdatedAtDao implementation named for this database (suffix
  // _PortalDatabase_Impl), while portal-package DAOs such as PortalDao use plain _Impl classes.
  @Override
  public ContentUpdatedAtDao ContentUpdatedAtDao() {
    if (_contentUpdatedAtDao != null) {
      return _contentUpdatedAtDao;
    } else {
      synchronized(this) {
        if(_contentUpdatedAtDao == null) {
          _contentUpdatedAtDao = new ContentUpdatedAtDao_PortalDatabase_Impl(this);
        }
        return _contentUpdatedAtDao;
      }
    }
  }

  // Builds PortalEventDao_Impl at most once per database object, under the shared lock.
  @Override
  public PortalEventDao PortalEventDao() {
    if (_portalEventDao != null) {
      return _portalEventDao;
    } else {
      synchronized(this) {
        if(_portalEventDao == null) {
          _portalEventDao = new PortalEventDao_Impl(this);
        }
        return _portalEventDao;
      }
    }
  }

  // Creates ImageDao_PortalDatabase_Impl on first call; a second PortalDatabase_Impl object would
  // keep its own separate instance in its own field.
  @Override
  public ImageDao ImageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_PortalDatabase_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  // Lazily builds the ForceUpdateDao implementation for this database and caches it in
  // _forceUpdateDao.
  @Override
  public ForceUpdateDao ForceUpdateDao() {
    if (_forceUpdateDao != null) {
      return _forceUpdateDao;
    } else {
      synchronized(this) {
        if(_forceUpdateDao == null) {
          _forceUpdateDao = new ForceUpdateDao_PortalDatabase_Impl(this);
        }
        return _forceUpdateDao;
      }
    }
  }

  // On first call stores a new PortalDigestDao_Impl; later calls skip the lock entirely.
  @Override
  public PortalDigestDao PortalDigestDao() {
    if (_portalDigestDao != null) {
      return _portalDigestDao;
    } else {
      synchronized(this) {
        if(_portalDigestDao == null) {
          _portalDigestDao = new PortalDigestDao_Impl(this);
        }
        return _portalDigestDao;
      }
    }
  }

  // Caches PortalTabDao_Impl after the first call; until then each caller takes the database lock.
  @Override
  public PortalTabDao PortalTabDao() {
    if (_portalTabDao != null) {
      return _portalTabDao;
    } else {
      synchronized(this) {
        if(_portalTabDao == null) {
          _portalTabDao = new PortalTabDao_Impl(this);
        }
        return _portalTabDao;
      }
    }
  }

  // Returns the one PortalMenuDao_Impl for this database, building it under the lock if it is
  // still null.
  @Override
  public PortalMenuDao PortalMenuDao() {
    if (_portalMenuDao != null) {
      return _portalMenuDao;
    } else {
      synchronized(this) {
        if(_portalMenuDao == null) {
          _portalMenuDao = new PortalMenuDao_Impl(this);
        }
        return _portalMenuDao;
      }
    }
  }

  // Builds ContentModulesDao_PortalDatabase_Impl once, then returns it from the volatile field
  // without locking.
  @Override
  public ContentModulesDao ContentModulesDao() {
    if (_contentModulesDao != null) {
      return _contentModulesDao;
    } else {
      synchronized(this) {
        if(_contentModulesDao == null) {
          _contentModulesDao = new ContentModulesDao_PortalDatabase_Impl(this);
        }
        return _contentModulesDao;
      }
    }
  }

  // ThemeColorDao accessor; the instance is created on first request and shared by all later
  // callers.
  @Override
  public ThemeColorDao ThemeColorDao() {
    if (_themeColorDao != null) {
      return _themeColorDao;
    } else {
      synchronized(this) {
        if(_themeColorDao == null) {
          _themeColorDao = new ThemeColorDao_PortalDatabase_Impl(this);
        }
        return _themeColorDao;
      }
    }
  }

  // Returns the cached PasscodeDao, creating the implementation for this database on first demand.
  @Override
  public PasscodeDao PasscodeDao() {
    if (_passcodeDao != null) {
      return _passcodeDao;
    } else {
      synchronized(this) {
        if(_passcodeDao == null) {
          _passcodeDao = new PasscodeDao_PortalDatabase_Impl(this);
        }
        return _passcodeDao;
      }
    }
  }

  // Lazily creates InformationDao_PortalDatabase_Impl, the same single instance for every caller.
  @Override
  public InformationDao InformationDao() {
    if (_informationDao != null) {
      return _informationDao;
    } else {
      synchronized(this) {
        if(_informationDao == null) {
          _informationDao = new InformationDao_PortalDatabase_Impl(this);
        }
        return _informationDao;
      }
    }
  }

  // First call builds InformationBaseDao_PortalDatabase_Impl under the shared lock; later calls
  // return it directly.
  @Override
  public InformationBaseDao InformationBaseDao() {
    if (_informationBaseDao != null) {
      return _informationBaseDao;
    } else {
      synchronized(this) {
        if(_informationBaseDao == null) {
          _informationBaseDao = new InformationBaseDao_PortalDatabase_Impl(this);
        }
        return _informationBaseDao;
      }
    }
  }

  // Caches the InformationWidgetDao implementation in _informationWidgetDao on first access.
  @Override
  public InformationWidgetDao InformationWidgetDao() {
    if (_informationWidgetDao != null) {
      return _informationWidgetDao;
    } else {
      synchronized(this) {
        if(_informationWidgetDao == null) {
          _informationWidgetDao = new InformationWidgetDao_PortalDatabase_Impl(this);
        }
        return _informationWidgetDao;
      }
    }
  }

  // WebLinkDao accessor, built once for this database and reused afterwards.
  @Override
  public WebLinkDao WebLinkDao() {
    if (_webLinkDao != null) {
      return _webLinkDao;
    } else {
      synchronized(this) {
        if(_webLinkDao == null) {
          _webLinkDao = new WebLinkDao_PortalDatabase_Impl(this);
        }
        return _webLinkDao;
      }
    }
  }

  // Creates WebLinkBaseDao_PortalDatabase_Impl the first time and returns that instance ever
  // after.
  @Override
  public WebLinkBaseDao WebLinkBaseDao() {
    if (_webLinkBaseDao != null) {
      return _webLinkBaseDao;
    } else {
      synchronized(this) {
        if(_webLinkBaseDao == null) {
          _webLinkBaseDao = new WebLinkBaseDao_PortalDatabase_Impl(this);
        }
        return _webLinkBaseDao;
      }
    }
  }

  // Lazily builds the WebLinkWidgetDao implementation; the repeated null test inside the lock
  // prevents building a second one.
  @Override
  public WebLinkWidgetDao WebLinkWidgetDao() {
    if (_webLinkWidgetDao != null) {
      return _webLinkWidgetDao;
    } else {
      synchronized(this) {
        if(_webLinkWidgetDao == null) {
          _webLinkWidgetDao = new WebLinkWidgetDao_PortalDatabase_Impl(this);
        }
        return _webLinkWidgetDao;
      }
    }
  }

  // Returns the single UnitedWebLinkDao for this database, constructing it on first call.
  @Override
  public UnitedWebLinkDao UnitedWebLinkDao() {
    if (_unitedWebLinkDao != null) {
      return _unitedWebLinkDao;
    } else {
      synchronized(this) {
        if(_unitedWebLinkDao == null) {
          _unitedWebLinkDao = new UnitedWebLinkDao_PortalDatabase_Impl(this);
        }
        return _unitedWebLinkDao;
      }
    }
  }

  // Builds UnitedWebLinkBaseDao_PortalDatabase_Impl on demand and keeps it in its volatile field.
  @Override
  public UnitedWebLinkBaseDao UnitedWebLinkBaseDao() {
    if (_unitedWebLinkBaseDao != null) {
      return _unitedWebLinkBaseDao;
    } else {
      synchronized(this) {
        if(_unitedWebLinkBaseDao == null) {
          _unitedWebLinkBaseDao = new UnitedWebLinkBaseDao_PortalDatabase_Impl(this);
        }
        return _unitedWebLinkBaseDao;
      }
    }
  }

  // UnitedWebLinkWidgetDao accessor, following the same lock-and-recheck steps as PortalDao().
  @Override
  public UnitedWebLinkWidgetDao UnitedWebLinkWidgetDao() {
    if (_unitedWebLinkWidgetDao != null) {
      return _unitedWebLinkWidgetDao;
    } else {
      synchronized(this) {
        if(_unitedWebLinkWidgetDao == null) {
          _unitedWebLinkWidgetDao = new UnitedWebLinkWidgetDao_PortalDatabase_Impl(this);
        }
        return _unitedWebLinkWidgetDao;
      }
    }
  }

  // Creates PortalPickupDao_Impl once per database object and reuses it.
  @Override
  public PortalPickupDao PortalPickupDao() {
    if (_portalPickupDao != null) {
      return _portalPickupDao;
    } else {
      synchronized(this) {
        if(_portalPickupDao == null) {
          _portalPickupDao = new PortalPickupDao_Impl(this);
        }
        return _portalPickupDao;
      }
    }
  }

  // First request builds PortalPickupBaseDao_Impl; concurrent first requests still share one
  // instance.
  @Override
  public PortalPickupBaseDao PortalPickupBaseDao() {
    if (_portalPickupBaseDao != null) {
      return _portalPickupBaseDao;
    } else {
      synchronized(this) {
        if(_portalPickupBaseDao == null) {
          _portalPickupBaseDao = new PortalPickupBaseDao_Impl(this);
        }
        return _portalPickupBaseDao;
      }
    }
  }

  // Caches the PortalPickupWidgetDao_Impl created on first call.
  @Override
  public PortalPickupWidgetDao PortalPickupWidgetDao() {
    if (_portalPickupWidgetDao != null) {
      return _portalPickupWidgetDao;
    } else {
      synchronized(this) {
        if(_portalPickupWidgetDao == null) {
          _portalPickupWidgetDao = new PortalPickupWidgetDao_Impl(this);
        }
        return _portalPickupWidgetDao;
      }
    }
  }

  // Lazily creates the WebPageDao implementation bound to this database.
  @Override
  public WebPageDao WebPageDao() {
    if (_webPageDao != null) {
      return _webPageDao;
    } else {
      synchronized(this) {
        if(_webPageDao == null) {
          _webPageDao = new WebPageDao_PortalDatabase_Impl(this);
        }
        return _webPageDao;
      }
    }
  }

  // Returns the cached WebPageWidgetDao, building WebPageWidgetDao_PortalDatabase_Impl when still
  // null.
  @Override
  public WebPageWidgetDao WebPageWidgetDao() {
    if (_webPageWidgetDao != null) {
      return _webPageWidgetDao;
    } else {
      synchronized(this) {
        if(_webPageWidgetDao == null) {
          _webPageWidgetDao = new WebPageWidgetDao_PortalDatabase_Impl(this);
        }
        return _webPageWidgetDao;
      }
    }
  }

  // Builds the AppvisorPushDao implementation for this database at first use and caches it.
  @Override
  public AppvisorPushDao AppvisorPushDao() {
    if (_appvisorPushDao != null) {
      return _appvisorPushDao;
    } else {
      synchronized(this) {
        if(_appvisorPushDao == null) {
          _appvisorPushDao = new AppvisorPushDao_PortalDatabase_Impl(this);
        }
        return _appvisorPushDao;
      }
    }
  }

  // ContentsInfoDao accessor, created once under the shared lock.
  @Override
  public ContentsInfoDao ContentsInfoDao() {
    if (_contentsInfoDao != null) {
      return _contentsInfoDao;
    } else {
      synchronized(this) {
        if(_contentsInfoDao == null) {
          _contentsInfoDao = new ContentsInfoDao_PortalDatabase_Impl(this);
        }
        return _contentsInfoDao;
      }
    }
  }

  // Lazily creates ChatDataSourceDao_PortalDatabase_Impl and returns the same object on later
  // calls.
  @Override
  public ChatDataSourceDao ChatDataSourceDao() {
    if (_chatDataSourceDao != null) {
      return _chatDataSourceDao;
    } else {
      synchronized(this) {
        if(_chatDataSourceDao == null) {
          _chatDataSourceDao = new ChatDataSourceDao_PortalDatabase_Impl(this);
        }
        return _chatDataSourceDao;
      }
    }
  }

  // Builds PortalEventSearchWidgetDao_Impl on first request and keeps it for the life of this
  // object.
  @Override
  public PortalEventSearchWidgetDao PortalEventSearchWidgetDao() {
    if (_portalEventSearchWidgetDao != null) {
      return _portalEventSearchWidgetDao;
    } else {
      synchronized(this) {
        if(_portalEventSearchWidgetDao == null) {
          _portalEventSearchWidgetDao = new PortalEventSearchWidgetDao_Impl(this);
        }
        return _portalEventSearchWidgetDao;
      }
    }
  }

  // Returns the single PortalEventSearchListDao_Impl, creating it if the field is null.
  @Override
  public PortalEventSearchListDao PortalEventSearchListDao() {
    if (_portalEventSearchListDao != null) {
      return _portalEventSearchListDao;
    } else {
      synchronized(this) {
        if(_portalEventSearchListDao == null) {
          _portalEventSearchListDao = new PortalEventSearchListDao_Impl(this);
        }
        return _portalEventSearchListDao;
      }
    }
  }

  // First call creates PortalEventBrowsingHistoryWidgetDao_Impl; later calls read the volatile
  // field only.
  @Override
  public PortalEventBrowsingHistoryWidgetDao PortalEventBrowsingHistoryWidgetDao() {
    if (_portalEventBrowsingHistoryWidgetDao != null) {
      return _portalEventBrowsingHistoryWidgetDao;
    } else {
      synchronized(this) {
        if(_portalEventBrowsingHistoryWidgetDao == null) {
          _portalEventBrowsingHistoryWidgetDao = new PortalEventBrowsingHistoryWidgetDao_Impl(this);
        }
        return _portalEventBrowsingHistoryWidgetDao;
      }
    }
  }

  // Lazily builds PortalEventBrowsingHistoryListDao_Impl, one per database object.
  @Override
  public PortalEventBrowsingHistoryListDao PortalEventBrowsingHistoryListDao() {
    if (_portalEventBrowsingHistoryListDao != null) {
      return _portalEventBrowsingHistoryListDao;
    } else {
      synchronized(this) {
        if(_portalEventBrowsingHistoryListDao == null) {
          _portalEventBrowsingHistoryListDao = new PortalEventBrowsingHistoryListDao_Impl(this);
        }
        return _portalEventBrowsingHistoryListDao;
      }
    }
  }

  // Caches the ProfileShareDao implementation made for this database after its first construction.
  @Override
  public ProfileShareDao ProfileShareDao() {
    if (_profileShareDao != null) {
      return _profileShareDao;
    } else {
      synchronized(this) {
        if(_profileShareDao == null) {
          _profileShareDao = new ProfileShareDao_PortalDatabase_Impl(this);
        }
        return _profileShareDao;
      }
    }
  }

  // LoginDao accessor; builds LoginDao_PortalDatabase_Impl once, under the lock shared with the
  // other accessors.
  @Override
  public LoginDao LoginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao_PortalDatabase_Impl(this);
        }
        return _loginDao;
      }
    }
  }

  // Returns the cached TermsDao, constructing the implementation for this database on first call.
  @Override
  public TermsDao TermsDao() {
    if (_termsDao != null) {
      return _termsDao;
    } else {
      synchronized(this) {
        if(_termsDao == null) {
          _termsDao = new TermsDao_PortalDatabase_Impl(this);
        }
        return _termsDao;
      }
    }
  }

  // Creates PortalConditionalEventListDao_Impl once and hands the same instance to every caller.
  @Override
  public PortalConditionalEventListDao PortalConditionalEventListDao() {
    if (_portalConditionalEventListDao != null) {
      return _portalConditionalEventListDao;
    } else {
      synchronized(this) {
        if(_portalConditionalEventListDao == null) {
          _portalConditionalEventListDao = new PortalConditionalEventListDao_Impl(this);
        }
        return _portalConditionalEventListDao;
      }
    }
  }

  // Lazily builds PortalConditionalEventWidgetDao_Impl, with the null test repeated inside the
  // lock.
  @Override
  public PortalConditionalEventWidgetDao PortalConditionalEventWidgetDao() {
    if (_portalConditionalEventWidgetDao != null) {
      return _portalConditionalEventWidgetDao;
    } else {
      synchronized(this) {
        if(_portalConditionalEventWidgetDao == null) {
          _portalConditionalEventWidgetDao = new PortalConditionalEventWidgetDao_Impl(this);
        }
        return _portalConditionalEventWidgetDao;
      }
    }
  }

  // First request creates PortalInvitingEventListDao_Impl; afterwards no lock is taken.
  @Override
  public PortalInvitingEventListDao PortalInvitingEventListDao() {
    if (_portalInvitingEventListDao != null) {
      return _portalInvitingEventListDao;
    } else {
      synchronized(this) {
        if(_portalInvitingEventListDao == null) {
          _portalInvitingEventListDao = new PortalInvitingEventListDao_Impl(this);
        }
        return _portalInvitingEventListDao;
      }
    }
  }

  // Returns the single PortalInvitingEventWidgetDao_Impl for this database, building it when
  // absent.
  @Override
  public PortalInvitingEventWidgetDao PortalInvitingEventWidgetDao() {
    if (_portalInvitingEventWidgetDao != null) {
      return _portalInvitingEventWidgetDao;
    } else {
      synchronized(this) {
        if(_portalInvitingEventWidgetDao == null) {
          _portalInvitingEventWidgetDao = new PortalInvitingEventWidgetDao_Impl(this);
        }
        return _portalInvitingEventWidgetDao;
      }
    }
  }

  // Last accessor; lazily creates PortalEventSearchSettingDao_Impl and caches it in
  // _portalEventSearchSettingDao.
  @Override
  public PortalEventSearchSettingDao PortalEventSearchSettingDao() {
    if (_portalEventSearchSettingDao != null) {
      return _portalEventSearchSettingDao;
    } else {
      synchronized(this) {
        if(_portalEventSearchSettingDao == null) {
          _portalEventSearchSettingDao = new PortalEventSearchSettingDao_Impl(this);
        }
        return _portalEventSearchSettingDao;
      }
    }
  }
}
