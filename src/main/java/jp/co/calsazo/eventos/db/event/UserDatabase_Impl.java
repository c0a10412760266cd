/*
 * Defines the concrete SQLite schema for the event user database and hands out one shared
 * data-access object per table. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops and checks all twelve tables, then builds the platform open helper from the supplied
 * configuration. When the file is first opened, onOpen stores the live connection and starts the
 * invalidation tracker, which watches the same twelve table names. clearAllTables empties every
 * table in one transaction and then compacts the file. Adding a table means touching
 * createAllTables, dropAllTables, validateMigration, the tracker list, clearAllTables and a new
 * lazy getter together.
 */
package jp.co.calsazo.eventos.db.event;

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

import jp.co.calsazo.eventos.db.base.dao.PersonalProfileDao;
import jp.co.calsazo.eventos.db.base.dao.PersonalProfileDao_UserDatabase_Impl;
import jp.co.calsazo.eventos.db.event.dao.FavoriteDao;
import jp.co.calsazo.eventos.db.event.dao.FavoriteDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.LiveMapFloorDownloadDao;
import jp.co.calsazo.eventos.db.event.dao.LiveMapFloorDownloadDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.LiveMapSearchHistoryDao;
import jp.co.calsazo.eventos.db.event.dao.LiveMapSearchHistoryDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.MatchViewerContentsBrowsedDao;
import jp.co.calsazo.eventos.db.event.dao.MatchViewerContentsBrowsedDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.PersonalTicketDao;
import jp.co.calsazo.eventos.db.event.dao.PersonalTicketDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireAnswerDao;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireAnswerDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireAnswerFinishedDao;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireAnswerFinishedDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.SearchHistoryDao;
import jp.co.calsazo.eventos.db.event.dao.SearchHistoryDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.UserCouponDao;
import jp.co.calsazo.eventos.db.event.dao.UserCouponDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.UserStampDao;
import jp.co.calsazo.eventos.db.event.dao.UserStampDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.ViewHistoryDao;
import jp.co.calsazo.eventos.db.event.dao.ViewHistoryDao_Impl;

/**
 * Extends the abstract UserDatabase and supplies its schema, change tracking and DAO getters;
 * every DAO built here receives this instance as its database.
 */
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Each DAO field starts null and is filled at most once by its getter under the instance lock;
   * volatile lets a reader that sees a non-null value outside the lock also see the fully built
   * object.
   */
  private volatile FavoriteDao _favoriteDao;

  private volatile ViewHistoryDao _viewHistoryDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile UserCouponDao _userCouponDao;

  private volatile QuestionnaireAnswerDao _questionnaireAnswerDao;

  private volatile QuestionnaireAnswerFinishedDao _questionnaireAnswerFinishedDao;

  private volatile LiveMapFloorDownloadDao _liveMapFloorDownloadDao;

  private volatile LiveMapSearchHistoryDao _liveMapSearchHistoryDao;

  private volatile UserStampDao _userStampDao;

  private volatile PersonalProfileDao _personalProfileDao;

  private volatile PersonalTicketDao _personalTicketDao;

  private volatile MatchViewerContentsBrowsedDao _matchViewerContentsBrowsedDao;

  /**
   * Called by Room when the database is built; returns a helper whose callback runs the schema
   * delegate below on create, upgrade and open.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 42; the identity hash passed after the delegate must
    // equal the one written into room_master_table below, or RoomOpenHelper treats the stored
    // schema as unknown on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(42) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key is composite, so one row exists per (module_id, content_id, detail_id) triple;
        // saving the same triple again collides with the existing row rather than adding a second
        // one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`module_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `detail_id` INTEGER NOT NULL, `update_date` INTEGER NOT NULL, PRIMARY KEY(`module_id`, `content_id`, `detail_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `view_history` (`module_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `detail_id` INTEGER NOT NULL, `update_date` INTEGER NOT NULL, PRIMARY KEY(`module_id`, `content_id`, `detail_id`))");
        // search_text is part of the key, so the same text can appear once per module_id; e.g.
        // module 3 with "abc" and module 4 with "abc" are two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`module_id` INTEGER NOT NULL, `search_text` TEXT NOT NULL, `update_date` INTEGER NOT NULL, PRIMARY KEY(`module_id`, `search_text`))");
        // AUTOINCREMENT makes SQLite hand out pk_id values that are never reused after deletes;
        // coupon_id has no unique constraint, so several rows may share one coupon_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_coupon` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coupon_id` INTEGER NOT NULL, `used_count` INTEGER NOT NULL)");
        // Column names here mix snake_case and camelCase; validateMigration must use exactly the
        // same spellings, since TableInfo comparison is by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `questionnaire_answer` (`questionnaire_key` TEXT NOT NULL, `contentId` INTEGER NOT NULL, `answerMethod` TEXT, `answer` TEXT, `additionalText` TEXT, PRIMARY KEY(`questionnaire_key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `questionnaire_answer_finished` (`contentId` INTEGER NOT NULL, PRIMARY KEY(`contentId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_map_floor_download` (`live_map_floor_id` INTEGER NOT NULL, `image_updated_at` TEXT, PRIMARY KEY(`live_map_floor_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_map_search_history` (`content_id` INTEGER NOT NULL, `text` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`content_id`, `text`))");
        // Rows are keyed by (content_id, entry_form_key); the separate index below on content_id
        // alone serves lookups by content_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personal_profile` (`content_id` INTEGER NOT NULL, `is_share` INTEGER NOT NULL, `entry_form_key` TEXT NOT NULL, `text_value` TEXT, `selector_value` TEXT, PRIMARY KEY(`content_id`, `entry_form_key`))");
        // SQLite drops this index together with its table, so dropAllTables needs no separate DROP
        // INDEX.
        _db.execSQL("CREATE  INDEX `index_personal_profile_content_id` ON `personal_profile` (`content_id`)");
        // Nullable columns such as code and canceled_at have no NOT NULL, which validateMigration
        // mirrors with notNull false; canceled, price, cancel_fee and checkin_count must always
        // hold a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personal_ticket` (`id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `ticket_id` INTEGER NOT NULL, `ticket_content_snapshot` TEXT, `code` TEXT, `checkin_key` TEXT, `checkin_user_email` TEXT, `selected_checkin_date` INTEGER, `canceled` INTEGER NOT NULL, `canceled_at` INTEGER, `price` INTEGER NOT NULL, `cancel_key` TEXT, `cancel_fee` INTEGER NOT NULL, `qr_string` TEXT, `checkin_count` INTEGER NOT NULL, `checkin_user_name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE  INDEX `index_personal_ticket_content_id_ticket_id` ON `personal_ticket` (`content_id`, `ticket_id`)");
        // The autoincrement id is the key, but the unique index that follows restricts the table
        // to at most one row per content_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_stamp_summaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `current_stamp_point_quantity` INTEGER NOT NULL, `total_stamp_point_quantity` INTEGER NOT NULL, `voucher_quantity` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)");
        // Because the index is UNIQUE, a second insert with an existing content_id violates the
        // constraint; how that resolves depends on the conflict strategy of the DAO doing the
        // insert.
        _db.execSQL("CREATE UNIQUE INDEX `index_user_stamp_summaries_content_id` ON `user_stamp_summaries` (`content_id`)");
        // Keyed by match_viewer_id alone, so one row per viewer; the four *_updated_at columns are
        // NOT NULL integers and must be supplied on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `match_viewer_contents_browsed` (`match_viewer_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `highlight_video_updated_at` INTEGER NOT NULL, `replay_video_updated_at` INTEGER NOT NULL, `free_play_video_updated_at` INTEGER NOT NULL, `edit_play_video_updated_at` INTEGER NOT NULL, PRIMARY KEY(`match_viewer_id`))");
        _db.execSQL("CREATE  INDEX `index_match_viewer_contents_browsed_content_id` ON `match_viewer_contents_browsed` (`content_id`)");
        // room_master_table holds the schema identity that RoomOpenHelper reads back on each open
        // to detect an unexpected schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any existing identity row, so recreating the schema always
        // leaves exactly the current hash stored.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '65596c2eaabe731870177375c8be426e')");
      }

      // Used by RoomOpenHelper when it falls back to rebuilding the schema; it drops the twelve
      // data tables, and createAllTables then recreates them.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets this run on a file where some tables were never created without failing.
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `view_history`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `user_coupon`");
        _db.execSQL("DROP TABLE IF EXISTS `questionnaire_answer`");
        _db.execSQL("DROP TABLE IF EXISTS `questionnaire_answer_finished`");
        _db.execSQL("DROP TABLE IF EXISTS `live_map_floor_download`");
        _db.execSQL("DROP TABLE IF EXISTS `live_map_search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `personal_profile`");
        _db.execSQL("DROP TABLE IF EXISTS `personal_ticket`");
        _db.execSQL("DROP TABLE IF EXISTS `user_stamp_summaries`");
        _db.execSQL("DROP TABLE IF EXISTS `match_viewer_contents_browsed`");
      }

      // RoomOpenHelper calls this after createAllTables on a brand-new file, so registered
      // callbacks see the finished schema.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered with the builder, so it is checked
        // before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of the file, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the base class so later DAO and transaction calls use this
        // handle.
        mDatabase = _db;
        // The invalidation tracker is initialised before user callbacks run, so changes made
        // inside an onOpen callback are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations are applied; dropping FTS sync triggers keeps old triggers from
      // firing while tables are being changed.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing extra is needed after migrating; validateMigration performs the schema check.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after migrations to compare each live table with the expected layout; the first
      // mismatch throws IllegalStateException, which stops the database from opening.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map capacity matches the column count of the table, here four.
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(4);
        // The last argument is the column's position in the primary key, 0 meaning not part of it;
        // favorite's key (module_id, content_id, detail_id) gives positions 1, 2, 3 and
        // update_date 0.
        _columnsFavorite.put("module_id", new TableInfo.Column("module_id", "INTEGER", true, 1));
        _columnsFavorite.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 2));
        _columnsFavorite.put("detail_id", new TableInfo.Column("detail_id", "INTEGER", true, 3));
        // update_date is NOT NULL but outside the key, hence notNull true with position 0.
        _columnsFavorite.put("update_date", new TableInfo.Column("update_date", "INTEGER", true, 0));
        // None of these tables declares foreign keys, so each expected foreign-key set is empty,
        // and the live table must have none either for equals to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        // TableInfo.read reads the live columns, keys and indices from SQLite so they can be
        // compared field by field with the expected description.
        final TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
        // A mismatch in any column type, nullability, key position, foreign key or index fails the
        // check; the message prints both layouts to show the difference.
        if (! _infoFavorite.equals(_existingFavorite)) {
          throw new IllegalStateException("Migration didn't properly handle favorite(jp.co.calsazo.eventos.db.event.entity.FavoriteEntity).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        final HashMap<String, TableInfo.Column> _columnsViewHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsViewHistory.put("module_id", new TableInfo.Column("module_id", "INTEGER", true, 1));
        _columnsViewHistory.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 2));
        _columnsViewHistory.put("detail_id", new TableInfo.Column("detail_id", "INTEGER", true, 3));
        _columnsViewHistory.put("update_date", new TableInfo.Column("update_date", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewHistory = new TableInfo("view_history", _columnsViewHistory, _foreignKeysViewHistory, _indicesViewHistory);
        final TableInfo _existingViewHistory = TableInfo.read(_db, "view_history");
        if (! _infoViewHistory.equals(_existingViewHistory)) {
          throw new IllegalStateException("Migration didn't properly handle view_history(jp.co.calsazo.eventos.db.event.entity.ViewHistoryEntity).\n"
                  + " Expected:\n" + _infoViewHistory + "\n"
                  + " Found:\n" + _existingViewHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("module_id", new TableInfo.Column("module_id", "INTEGER", true, 1));
        _columnsSearchHistory.put("search_text", new TableInfo.Column("search_text", "TEXT", true, 2));
        _columnsSearchHistory.put("update_date", new TableInfo.Column("update_date", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          throw new IllegalStateException("Migration didn't properly handle search_history(jp.co.calsazo.eventos.db.event.entity.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsUserCoupon = new HashMap<String, TableInfo.Column>(3);
        // pk_id is the single-column key, so its position is 1 while coupon_id and used_count are
        // 0.
        _columnsUserCoupon.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1));
        _columnsUserCoupon.put("coupon_id", new TableInfo.Column("coupon_id", "INTEGER", true, 0));
        _columnsUserCoupon.put("used_count", new TableInfo.Column("used_count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCoupon = new TableInfo("user_coupon", _columnsUserCoupon, _foreignKeysUserCoupon, _indicesUserCoupon);
        final TableInfo _existingUserCoupon = TableInfo.read(_db, "user_coupon");
        if (! _infoUserCoupon.equals(_existingUserCoupon)) {
          throw new IllegalStateException("Migration didn't properly handle user_coupon(jp.co.calsazo.eventos.db.event.entity.UserCouponEntity).\n"
                  + " Expected:\n" + _infoUserCoupon + "\n"
                  + " Found:\n" + _existingUserCoupon);
        }
        // questionnaire_answer is keyed by questionnaire_key alone, so only that column has
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsQuestionnaireAnswer = new HashMap<String, TableInfo.Column>(5);
        _columnsQuestionnaireAnswer.put("questionnaire_key", new TableInfo.Column("questionnaire_key", "TEXT", true, 1));
        _columnsQuestionnaireAnswer.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0));
        // answerMethod, answer and additionalText are nullable, matching their lack of NOT NULL in
        // createAllTables.
        _columnsQuestionnaireAnswer.put("answerMethod", new TableInfo.Column("answerMethod", "TEXT", false, 0));
        _columnsQuestionnaireAnswer.put("answer", new TableInfo.Column("answer", "TEXT", false, 0));
        _columnsQuestionnaireAnswer.put("additionalText", new TableInfo.Column("additionalText", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaireAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionnaireAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionnaireAnswer = new TableInfo("questionnaire_answer", _columnsQuestionnaireAnswer, _foreignKeysQuestionnaireAnswer, _indicesQuestionnaireAnswer);
        final TableInfo _existingQuestionnaireAnswer = TableInfo.read(_db, "questionnaire_answer");
        if (! _infoQuestionnaireAnswer.equals(_existingQuestionnaireAnswer)) {
          throw new IllegalStateException("Migration didn't properly handle questionnaire_answer(jp.co.calsazo.eventos.db.event.entity.QuestionnaireAnswerEntity).\n"
                  + " Expected:\n" + _infoQuestionnaireAnswer + "\n"
                  + " Found:\n" + _existingQuestionnaireAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestionnaireAnswerFinished = new HashMap<String, TableInfo.Column>(1);
        _columnsQuestionnaireAnswerFinished.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaireAnswerFinished = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionnaireAnswerFinished = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionnaireAnswerFinished = new TableInfo("questionnaire_answer_finished", _columnsQuestionnaireAnswerFinished, _foreignKeysQuestionnaireAnswerFinished, _indicesQuestionnaireAnswerFinished);
        final TableInfo _existingQuestionnaireAnswerFinished = TableInfo.read(_db, "questionnaire_answer_finished");
        if (! _infoQuestionnaireAnswerFinished.equals(_existingQuestionnaireAnswerFinished)) {
          throw new IllegalStateException("Migration didn't properly handle questionnaire_answer_finished(jp.co.calsazo.eventos.db.event.entity.QuestionnaireAnswerFinishedEntity).\n"
                  + " Expected:\n" + _infoQuestionnaireAnswerFinished + "\n"
                  + " Found:\n" + _existingQuestionnaireAnswerFinished);
        }
        final HashMap<String, TableInfo.Column> _columnsLiveMapFloorDownload = new HashMap<String, TableInfo.Column>(2);
        _columnsLiveMapFloorDownload.put("live_map_floor_id", new TableInfo.Column("live_map_floor_id", "INTEGER", true, 1));
        _columnsLiveMapFloorDownload.put("image_updated_at", new TableInfo.Column("image_updated_at", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveMapFloorDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveMapFloorDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveMapFloorDownload = new TableInfo("live_map_floor_download", _columnsLiveMapFloorDownload, _foreignKeysLiveMapFloorDownload, _indicesLiveMapFloorDownload);
        final TableInfo _existingLiveMapFloorDownload = TableInfo.read(_db, "live_map_floor_download");
        if (! _infoLiveMapFloorDownload.equals(_existingLiveMapFloorDownload)) {
          throw new IllegalStateException("Migration didn't properly handle live_map_floor_download(jp.co.calsazo.eventos.db.event.entity.LiveMapFloorDownloadEntity).\n"
                  + " Expected:\n" + _infoLiveMapFloorDownload + "\n"
                  + " Found:\n" + _existingLiveMapFloorDownload);
        }
        final HashMap<String, TableInfo.Column> _columnsLiveMapSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsLiveMapSearchHistory.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsLiveMapSearchHistory.put("text", new TableInfo.Column("text", "TEXT", true, 2));
        _columnsLiveMapSearchHistory.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveMapSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveMapSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveMapSearchHistory = new TableInfo("live_map_search_history", _columnsLiveMapSearchHistory, _foreignKeysLiveMapSearchHistory, _indicesLiveMapSearchHistory);
        final TableInfo _existingLiveMapSearchHistory = TableInfo.read(_db, "live_map_search_history");
        if (! _infoLiveMapSearchHistory.equals(_existingLiveMapSearchHistory)) {
          throw new IllegalStateException("Migration didn't properly handle live_map_search_history(jp.co.calsazo.eventos.db.event.entity.LiveMapSearchHistoryEntity).\n"
                  + " Expected:\n" + _infoLiveMapSearchHistory + "\n"
                  + " Found:\n" + _existingLiveMapSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonalProfile = new HashMap<String, TableInfo.Column>(5);
        _columnsPersonalProfile.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsPersonalProfile.put("is_share", new TableInfo.Column("is_share", "INTEGER", true, 0));
        _columnsPersonalProfile.put("entry_form_key", new TableInfo.Column("entry_form_key", "TEXT", true, 2));
        _columnsPersonalProfile.put("text_value", new TableInfo.Column("text_value", "TEXT", false, 0));
        _columnsPersonalProfile.put("selector_value", new TableInfo.Column("selector_value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalProfile = new HashSet<TableInfo.ForeignKey>(0);
        // This table carries one index, so the expected set must contain it; a live table without
        // the index, or with a different name or column list, fails the check.
        final HashSet<TableInfo.Index> _indicesPersonalProfile = new HashSet<TableInfo.Index>(1);
        // The false flag marks the index as non-unique, matching the plain CREATE INDEX in
        // createAllTables.
        _indicesPersonalProfile.add(new TableInfo.Index("index_personal_profile_content_id", false, Arrays.asList("content_id")));
        final TableInfo _infoPersonalProfile = new TableInfo("personal_profile", _columnsPersonalProfile, _foreignKeysPersonalProfile, _indicesPersonalProfile);
        final TableInfo _existingPersonalProfile = TableInfo.read(_db, "personal_profile");
        if (! _infoPersonalProfile.equals(_existingPersonalProfile)) {
          throw new IllegalStateException("Migration didn't properly handle personal_profile(jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity).\n"
                  + " Expected:\n" + _infoPersonalProfile + "\n"
                  + " Found:\n" + _existingPersonalProfile);
        }
        // All sixteen columns of personal_ticket are listed; only id is in the primary key, at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsPersonalTicket = new HashMap<String, TableInfo.Column>(16);
        _columnsPersonalTicket.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPersonalTicket.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
        _columnsPersonalTicket.put("ticket_id", new TableInfo.Column("ticket_id", "INTEGER", true, 0));
        _columnsPersonalTicket.put("ticket_content_snapshot", new TableInfo.Column("ticket_content_snapshot", "TEXT", false, 0));
        _columnsPersonalTicket.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsPersonalTicket.put("checkin_key", new TableInfo.Column("checkin_key", "TEXT", false, 0));
        _columnsPersonalTicket.put("checkin_user_email", new TableInfo.Column("checkin_user_email", "TEXT", false, 0));
        _columnsPersonalTicket.put("selected_checkin_date", new TableInfo.Column("selected_checkin_date", "INTEGER", false, 0));
        _columnsPersonalTicket.put("canceled", new TableInfo.Column("canceled", "INTEGER", true, 0));
        _columnsPersonalTicket.put("canceled_at", new TableInfo.Column("canceled_at", "INTEGER", false, 0));
        _columnsPersonalTicket.put("price", new TableInfo.Column("price", "INTEGER", true, 0));
        _columnsPersonalTicket.put("cancel_key", new TableInfo.Column("cancel_key", "TEXT", false, 0));
        _columnsPersonalTicket.put("cancel_fee", new TableInfo.Column("cancel_fee", "INTEGER", true, 0));
        _columnsPersonalTicket.put("qr_string", new TableInfo.Column("qr_string", "TEXT", false, 0));
        _columnsPersonalTicket.put("checkin_count", new TableInfo.Column("checkin_count", "INTEGER", true, 0));
        _columnsPersonalTicket.put("checkin_user_name", new TableInfo.Column("checkin_user_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalTicket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalTicket = new HashSet<TableInfo.Index>(1);
        _indicesPersonalTicket.add(new TableInfo.Index("index_personal_ticket_content_id_ticket_id", false, Arrays.asList("content_id", "ticket_id")));
        final TableInfo _infoPersonalTicket = new TableInfo("personal_ticket", _columnsPersonalTicket, _foreignKeysPersonalTicket, _indicesPersonalTicket);
        final TableInfo _existingPersonalTicket = TableInfo.read(_db, "personal_ticket");
        if (! _infoPersonalTicket.equals(_existingPersonalTicket)) {
          throw new IllegalStateException("Migration didn't properly handle personal_ticket(jp.co.calsazo.eventos.db.event.entity.PersonalTicketEntity).\n"
                  + " Expected:\n" + _infoPersonalTicket + "\n"
                  + " Found:\n" + _existingPersonalTicket);
        }
        final HashMap<String, TableInfo.Column> _columnsUserStampSummaries = new HashMap<String, TableInfo.Column>(7);
        _columnsUserStampSummaries.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUserStampSummaries.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
        _columnsUserStampSummaries.put("current_stamp_point_quantity", new TableInfo.Column("current_stamp_point_quantity", "INTEGER", true, 0));
        _columnsUserStampSummaries.put("total_stamp_point_quantity", new TableInfo.Column("total_stamp_point_quantity", "INTEGER", true, 0));
        _columnsUserStampSummaries.put("voucher_quantity", new TableInfo.Column("voucher_quantity", "INTEGER", true, 0));
        _columnsUserStampSummaries.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsUserStampSummaries.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserStampSummaries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserStampSummaries = new HashSet<TableInfo.Index>(1);
        // true here marks this index as unique, matching CREATE UNIQUE INDEX; the other indexed
        // tables pass false.
        _indicesUserStampSummaries.add(new TableInfo.Index("index_user_stamp_summaries_content_id", true, Arrays.asList("content_id")));
        final TableInfo _infoUserStampSummaries = new TableInfo("user_stamp_summaries", _columnsUserStampSummaries, _foreignKeysUserStampSummaries, _indicesUserStampSummaries);
        final TableInfo _existingUserStampSummaries = TableInfo.read(_db, "user_stamp_summaries");
        if (! _infoUserStampSummaries.equals(_existingUserStampSummaries)) {
          throw new IllegalStateException("Migration didn't properly handle user_stamp_summaries(jp.co.calsazo.eventos.db.event.entity.UserStampSummaryEntity).\n"
                  + " Expected:\n" + _infoUserStampSummaries + "\n"
                  + " Found:\n" + _existingUserStampSummaries);
        }
        // match_viewer_id is the only key column, and the four video timestamp columns are NOT
        // NULL integers.
        final HashMap<String, TableInfo.Column> _columnsMatchViewerContentsBrowsed = new HashMap<String, TableInfo.Column>(6);
        _columnsMatchViewerContentsBrowsed.put("match_viewer_id", new TableInfo.Column("match_viewer_id", "INTEGER", true, 1));
        _columnsMatchViewerContentsBrowsed.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
        _columnsMatchViewerContentsBrowsed.put("highlight_video_updated_at", new TableInfo.Column("highlight_video_updated_at", "INTEGER", true, 0));
        _columnsMatchViewerContentsBrowsed.put("replay_video_updated_at", new TableInfo.Column("replay_video_updated_at", "INTEGER", true, 0));
        _columnsMatchViewerContentsBrowsed.put("free_play_video_updated_at", new TableInfo.Column("free_play_video_updated_at", "INTEGER", true, 0));
        _columnsMatchViewerContentsBrowsed.put("edit_play_video_updated_at", new TableInfo.Column("edit_play_video_updated_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatchViewerContentsBrowsed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatchViewerContentsBrowsed = new HashSet<TableInfo.Index>(1);
        _indicesMatchViewerContentsBrowsed.add(new TableInfo.Index("index_match_viewer_contents_browsed_content_id", false, Arrays.asList("content_id")));
        final TableInfo _infoMatchViewerContentsBrowsed = new TableInfo("match_viewer_contents_browsed", _columnsMatchViewerContentsBrowsed, _foreignKeysMatchViewerContentsBrowsed, _indicesMatchViewerContentsBrowsed);
        final TableInfo _existingMatchViewerContentsBrowsed = TableInfo.read(_db, "match_viewer_contents_browsed");
        if (! _infoMatchViewerContentsBrowsed.equals(_existingMatchViewerContentsBrowsed)) {
          throw new IllegalStateException("Migration didn't properly handle match_viewer_contents_browsed(jp.co.calsazo.eventos.db.event.entity.MatchViewerContentsBrowsedEntity).\n"
                  + " Expected:\n" + _infoMatchViewerContentsBrowsed + "\n"
                  + " Found:\n" + _existingMatchViewerContentsBrowsed);
        }
      }
    }, "65596c2eaabe731870177375c8be426e", "a08f33d70f5694ef17c53ec1c86dde1a");
    // The builder combines the context and file name from the Room configuration with the schema
    // callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides the concrete helper implementation; Room keeps
    // the returned helper and opens the database through it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose changes are reported to observers such as reactive queries.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must exactly match the tables created above; a table left out here would not
    // notify observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite","view_history","search_history","user_coupon","questionnaire_answer","questionnaire_answer_finished","live_map_floor_download","live_map_search_history","personal_profile","personal_ticket","user_stamp_summaries","match_viewer_contents_browsed");
  }

  /**
   * Deletes every row from all twelve tables while keeping the schema and the identity row in
   * room_master_table.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below run synchronously.
    super.assertNotMainThread();
    // Opens the writable connection, which may trigger creation or migration first if the file is
    // not yet open.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes run inside one transaction, so either all tables are emptied or, if a
      // statement throws, none of the deletes are kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite`");
      _db.execSQL("DELETE FROM `view_history`");
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `user_coupon`");
      _db.execSQL("DELETE FROM `questionnaire_answer`");
      _db.execSQL("DELETE FROM `questionnaire_answer_finished`");
      _db.execSQL("DELETE FROM `live_map_floor_download`");
      _db.execSQL("DELETE FROM `live_map_search_history`");
      _db.execSQL("DELETE FROM `personal_profile`");
      _db.execSQL("DELETE FROM `personal_ticket`");
      _db.execSQL("DELETE FROM `user_stamp_summaries`");
      _db.execSQL("DELETE FROM `match_viewer_contents_browsed`");
      // Without this mark, endTransaction would roll back all the deletes.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is always closed, committing on success
      // and rolling back when a DELETE threw.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main file so VACUUM below can
      // shrink it; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction; if the caller was already inside an outer
      // transaction, endTransaction did not end it, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Getters follow double-checked locking: the unlocked read handles the common case, and the
   * second check under the lock stops two threads from each building an instance.
   */
  @Override
  public FavoriteDao FavoriteDao() {
    // Once set, the field is never cleared, so every later call returns the same instance without
    // locking.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      // Locks on the database instance, the same monitor every other DAO getter here uses, so
      // first-time creation of different DAOs is serialised.
      synchronized(this) {
        // Re-checked inside the lock because another thread may have built the DAO between the
        // first check and acquiring the lock.
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  /**
   * Same lazy, build-once pattern as FavoriteDao, backed by _viewHistoryDao.
   */
  @Override
  public ViewHistoryDao ViewHistoryDao() {
    if (_viewHistoryDao != null) {
      return _viewHistoryDao;
    } else {
      synchronized(this) {
        if(_viewHistoryDao == null) {
          _viewHistoryDao = new ViewHistoryDao_Impl(this);
        }
        return _viewHistoryDao;
      }
    }
  }

  /**
   * Lazily builds and caches the search-history DAO; all callers share the one instance.
   */
  @Override
  public SearchHistoryDao SearchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  /**
   * Lazily builds and caches the coupon DAO on first call, guarded by the instance lock.
   */
  @Override
  public UserCouponDao UserCouponDao() {
    if (_userCouponDao != null) {
      return _userCouponDao;
    } else {
      synchronized(this) {
        if(_userCouponDao == null) {
          _userCouponDao = new UserCouponDao_Impl(this);
        }
        return _userCouponDao;
      }
    }
  }

  /**
   * Returns the single cached questionnaire-answer DAO, building it under the lock on first use.
   */
  @Override
  public QuestionnaireAnswerDao QuestionnaireAnswerDao() {
    if (_questionnaireAnswerDao != null) {
      return _questionnaireAnswerDao;
    } else {
      synchronized(this) {
        if(_questionnaireAnswerDao == null) {
          _questionnaireAnswerDao = new QuestionnaireAnswerDao_Impl(this);
        }
        return _questionnaireAnswerDao;
      }
    }
  }

  /**
   * Same build-once pattern for the DAO over questionnaire_answer_finished.
   */
  @Override
  public QuestionnaireAnswerFinishedDao QuestionnaireAnswerFinishedDao() {
    if (_questionnaireAnswerFinishedDao != null) {
      return _questionnaireAnswerFinishedDao;
    } else {
      synchronized(this) {
        if(_questionnaireAnswerFinishedDao == null) {
          _questionnaireAnswerFinishedDao = new QuestionnaireAnswerFinishedDao_Impl(this);
        }
        return _questionnaireAnswerFinishedDao;
      }
    }
  }

  /**
   * Lazily builds the floor-download DAO; later calls read the volatile field without locking.
   */
  @Override
  public LiveMapFloorDownloadDao LiveMapFloorDownloadDao() {
    if (_liveMapFloorDownloadDao != null) {
      return _liveMapFloorDownloadDao;
    } else {
      synchronized(this) {
        if(_liveMapFloorDownloadDao == null) {
          _liveMapFloorDownloadDao = new LiveMapFloorDownloadDao_Impl(this);
        }
        return _liveMapFloorDownloadDao;
      }
    }
  }

  /**
   * Lazily builds and caches the live-map search-history DAO.
   */
  @Override
  public LiveMapSearchHistoryDao LiveMapSearchHistoryDao() {
    if (_liveMapSearchHistoryDao != null) {
      return _liveMapSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_liveMapSearchHistoryDao == null) {
          _liveMapSearchHistoryDao = new LiveMapSearchHistoryDao_Impl(this);
        }
        return _liveMapSearchHistoryDao;
      }
    }
  }

  /**
   * The getter is named StampUserDao while the field and class use UserStamp; callers must use
   * this name as declared in UserDatabase.
   */
  @Override
  public UserStampDao StampUserDao() {
    if (_userStampDao != null) {
      return _userStampDao;
    } else {
      synchronized(this) {
        if(_userStampDao == null) {
          _userStampDao = new UserStampDao_Impl(this);
        }
        return _userStampDao;
      }
    }
  }

  /**
   * Same build-once pattern; the DAO interface comes from the base dao package rather than the
   * event dao package.
   */
  @Override
  public PersonalProfileDao PersonalProfileDao() {
    if (_personalProfileDao != null) {
      return _personalProfileDao;
    } else {
      synchronized(this) {
        if(_personalProfileDao == null) {
          // The implementation built here is PersonalProfileDao_UserDatabase_Impl, bound to this
          // database instance.
          _personalProfileDao = new PersonalProfileDao_UserDatabase_Impl(this);
        }
        return _personalProfileDao;
      }
    }
  }

  /**
   * Lazily builds and caches the personal-ticket DAO under the instance lock.
   */
  @Override
  public PersonalTicketDao PersonalTicketDao() {
    if (_personalTicketDao != null) {
      return _personalTicketDao;
    } else {
      synchronized(this) {
        if(_personalTicketDao == null) {
          _personalTicketDao = new PersonalTicketDao_Impl(this);
        }
        return _personalTicketDao;
      }
    }
  }

  /**
   * Last of the twelve getters, one per table; builds the DAO for match_viewer_contents_browsed
   * once and then returns the cached instance.
   */
  @Override
  public MatchViewerContentsBrowsedDao MatchViewerContentsBrowsedDao() {
    if (_matchViewerContentsBrowsedDao != null) {
      return _matchViewerContentsBrowsedDao;
    } else {
      synchronized(this) {
        if(_matchViewerContentsBrowsedDao == null) {
          _matchViewerContentsBrowsedDao = new MatchViewerContentsBrowsedDao_Impl(this);
        }
        return _matchViewerContentsBrowsedDao;
      }
    }
  }
}
