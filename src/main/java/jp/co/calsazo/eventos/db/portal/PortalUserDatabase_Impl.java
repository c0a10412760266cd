/*
 * Defines the SQLite schema for four tables (browse events, personal profiles, conditional events
 * and inviting events) and hands out DAO objects bound to this database. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops and validates those tables, then builds the open
 * helper through the factory from the configuration. When the database opens, the delegate stores
 * it in mDatabase and starts the invalidation tracker, which watches the same four tables named in
 * createInvalidationTracker. Each DAO accessor creates its instance at most once per database
 * object and caches it.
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

import jp.co.calsazo.eventos.db.base.dao.PersonalProfileDao;
import jp.co.calsazo.eventos.db.base.dao.PersonalProfileDao_PortalUserDatabase_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalBrowseEventDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalBrowseEventDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalPersonalConditionalEventDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalPersonalConditionalEventDao_Impl;
import jp.co.calsazo.eventos.db.portal.dao.PortalPersonalInvitingEventDao;
import jp.co.calsazo.eventos.db.portal.dao.PortalPersonalInvitingEventDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PortalUserDatabase_Impl extends PortalUserDatabase {
  // Each DAO is cached in a volatile field so a write made inside the synchronized block below
  // becomes visible to later unsynchronized reads on other threads.
  private volatile PortalBrowseEventDao _portalBrowseEventDao;

  private volatile PersonalProfileDao _personalProfileDao;

  private volatile PortalPersonalConditionalEventDao _portalPersonalConditionalEventDao;

  private volatile PortalPersonalInvitingEventDao _portalPersonalInvitingEventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to the delegate is the schema version RoomOpenHelper compares with the file's
    // version to choose between create, migrate or destructive paths. The two trailing strings are
    // the identity hashes it checks against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // event_id is AUTOINCREMENT, so SQLite hands out a fresh id when a row is inserted with a
        // null or zero key and never reuses the ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal_browse_event` (`event_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `browse_date` INTEGER NOT NULL)");
        // The key is composite: one content_id can hold many rows as long as each entry_form_key
        // differs, and a repeated (content_id, entry_form_key) pair violates the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personal_profile` (`content_id` INTEGER NOT NULL, `is_share` INTEGER NOT NULL, `entry_form_key` TEXT NOT NULL, `text_value` TEXT, `selector_value` TEXT, PRIMARY KEY(`content_id`, `entry_form_key`))");
        // This secondary index on content_id lets lookups by content_id alone run without a full
        // scan, since the composite key cannot cover that.
        _db.execSQL("CREATE  INDEX `index_personal_profile_content_id` ON `personal_profile` (`content_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personal_conditional_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `event_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_personal_conditional_event_content_id` ON `personal_conditional_event` (`content_id`)");
        // Unlike personal_conditional_event, id here is a plain INTEGER primary key without
        // AUTOINCREMENT, so SQLite may reuse the id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personal_inviting_event` (`id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `event_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE  INDEX `index_personal_inviting_event_content_id` ON `personal_inviting_event` (`content_id`)");
        // room_master_table holds one row, keyed 42, whose identity_hash must equal the first hash
        // string passed to RoomOpenHelper; INSERT OR REPLACE overwrites that row instead of adding
        // a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ed148e4b1d4b8ca0dda3ace39af9d38')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table is left alone, and
        // createAllTables later replaces its single row.
        _db.execSQL("DROP TABLE IF EXISTS `portal_browse_event`");
        _db.execSQL("DROP TABLE IF EXISTS `personal_profile`");
        _db.execSQL("DROP TABLE IF EXISTS `personal_conditional_event`");
        _db.execSQL("DROP TABLE IF EXISTS `personal_inviting_event`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered, so the loop is guarded instead
        // of assuming an empty list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned before the invalidation tracker is initialised, because the
        // tracker runs its setup against this open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step so that sync triggers do not fire while the migration
        // changes tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each block builds the expected TableInfo from the entity definition and compares it with
        // TableInfo.read of the live table; any mismatch in columns, types, nullability, key
        // positions or indices throws with both descriptions.
        final HashMap<String, TableInfo.Column> _columnsPortalBrowseEvent = new HashMap<String, TableInfo.Column>(2);
        // The last argument is the column's position in the primary key: 1 marks the sole key
        // column, and 0 means the column is not part of the key.
        _columnsPortalBrowseEvent.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 1));
        _columnsPortalBrowseEvent.put("browse_date", new TableInfo.Column("browse_date", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalBrowseEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalBrowseEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalBrowseEvent = new TableInfo("portal_browse_event", _columnsPortalBrowseEvent, _foreignKeysPortalBrowseEvent, _indicesPortalBrowseEvent);
        final TableInfo _existingPortalBrowseEvent = TableInfo.read(_db, "portal_browse_event");
        if (! _infoPortalBrowseEvent.equals(_existingPortalBrowseEvent)) {
          throw new IllegalStateException("Migration didn't properly handle portal_browse_event(jp.co.calsazo.eventos.db.portal.entity.PortalBrowseEventEntity).\n"
                  + " Expected:\n" + _infoPortalBrowseEvent + "\n"
                  + " Found:\n" + _existingPortalBrowseEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonalProfile = new HashMap<String, TableInfo.Column>(5);
        // content_id is position 1 and entry_form_key is position 2, matching PRIMARY
        // KEY(content_id, entry_form_key); swapping them would fail the equality check below.
        _columnsPersonalProfile.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1));
        _columnsPersonalProfile.put("is_share", new TableInfo.Column("is_share", "INTEGER", true, 0));
        _columnsPersonalProfile.put("entry_form_key", new TableInfo.Column("entry_form_key", "TEXT", true, 2));
        // false here matches the missing NOT NULL on text_value and selector_value, so both may
        // hold null while the other three columns may not.
        _columnsPersonalProfile.put("text_value", new TableInfo.Column("text_value", "TEXT", false, 0));
        _columnsPersonalProfile.put("selector_value", new TableInfo.Column("selector_value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalProfile = new HashSet<TableInfo.Index>(1);
        // The index is recorded as non-unique over content_id alone, matching the CREATE INDEX
        // statement in createAllTables.
        _indicesPersonalProfile.add(new TableInfo.Index("index_personal_profile_content_id", false, Arrays.asList("content_id")));
        final TableInfo _infoPersonalProfile = new TableInfo("personal_profile", _columnsPersonalProfile, _foreignKeysPersonalProfile, _indicesPersonalProfile);
        final TableInfo _existingPersonalProfile = TableInfo.read(_db, "personal_profile");
        if (! _infoPersonalProfile.equals(_existingPersonalProfile)) {
          throw new IllegalStateException("Migration didn't properly handle personal_profile(jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity).\n"
                  + " Expected:\n" + _infoPersonalProfile + "\n"
                  + " Found:\n" + _existingPersonalProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonalConditionalEvent = new HashMap<String, TableInfo.Column>(3);
        _columnsPersonalConditionalEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPersonalConditionalEvent.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
        _columnsPersonalConditionalEvent.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalConditionalEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalConditionalEvent = new HashSet<TableInfo.Index>(1);
        _indicesPersonalConditionalEvent.add(new TableInfo.Index("index_personal_conditional_event_content_id", false, Arrays.asList("content_id")));
        final TableInfo _infoPersonalConditionalEvent = new TableInfo("personal_conditional_event", _columnsPersonalConditionalEvent, _foreignKeysPersonalConditionalEvent, _indicesPersonalConditionalEvent);
        final TableInfo _existingPersonalConditionalEvent = TableInfo.read(_db, "personal_conditional_event");
        if (! _infoPersonalConditionalEvent.equals(_existingPersonalConditionalEvent)) {
          throw new IllegalStateException("Migration didn't properly handle personal_conditional_event(jp.co.calsazo.eventos.db.portal.entity.PortalPersonalConditionalEventEntity).\n"
                  + " Expected:\n" + _infoPersonalConditionalEvent + "\n"
                  + " Found:\n" + _existingPersonalConditionalEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonalInvitingEvent = new HashMap<String, TableInfo.Column>(3);
        _columnsPersonalInvitingEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPersonalInvitingEvent.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0));
        _columnsPersonalInvitingEvent.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalInvitingEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalInvitingEvent = new HashSet<TableInfo.Index>(1);
        _indicesPersonalInvitingEvent.add(new TableInfo.Index("index_personal_inviting_event_content_id", false, Arrays.asList("content_id")));
        final TableInfo _infoPersonalInvitingEvent = new TableInfo("personal_inviting_event", _columnsPersonalInvitingEvent, _foreignKeysPersonalInvitingEvent, _indicesPersonalInvitingEvent);
        final TableInfo _existingPersonalInvitingEvent = TableInfo.read(_db, "personal_inviting_event");
        if (! _infoPersonalInvitingEvent.equals(_existingPersonalInvitingEvent)) {
          throw new IllegalStateException("Migration didn't properly handle personal_inviting_event(jp.co.calsazo.eventos.db.portal.entity.PortalPersonalInvitingEventEntity).\n"
                  + " Expected:\n" + _infoPersonalInvitingEvent + "\n"
                  + " Found:\n" + _existingPersonalInvitingEvent);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "0ed148e4b1d4b8ca0dda3ace39af9d38", "b58b335c47858f7b51a3b2f01dbf2f36");
    // The configured database name and the RoomOpenHelper callback are packed into the
    // configuration, so the helper that is built runs the delegate's create, migrate and open
    // hooks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    // Delegating to the configured factory lets callers choose the SQLite backend, including an
    // in-memory database when no name is set.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no shadow tables and no views, so each tracked
    // name maps directly to a real table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match the CREATE TABLE statements; a table left out here would change
    // without notifying observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "portal_browse_event","personal_profile","personal_conditional_event","personal_inviting_event");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs blocking SQL, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs share one transaction, so either every table is emptied or, if one
      // statement throws, none of the deletions is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `portal_browse_event`");
      _db.execSQL("DELETE FROM `personal_profile`");
      _db.execSQL("DELETE FROM `personal_conditional_event`");
      _db.execSQL("DELETE FROM `personal_inviting_event`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file first, so the VACUUM below
      // works on current data and can shrink the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PortalBrowseEventDao PortalBrowseEventDao() {
    // Double-checked locking: the unlocked read serves the common case, and the check is repeated
    // under the lock so two threads racing here still end up with a single instance.
    if (_portalBrowseEventDao != null) {
      return _portalBrowseEventDao;
    } else {
      synchronized(this) {
        if(_portalBrowseEventDao == null) {
          _portalBrowseEventDao = new PortalBrowseEventDao_Impl(this);
        }
        return _portalBrowseEventDao;
      }
    }
  }

  @Override
  public PersonalProfileDao PersonalProfileDao() {
    if (_personalProfileDao != null) {
      return _personalProfileDao;
    } else {
      synchronized(this) {
        if(_personalProfileDao == null) {
          // The profile DAO type is shared with another database class, so this variant is the one
          // built around this database's connection and tables.
          _personalProfileDao = new PersonalProfileDao_PortalUserDatabase_Impl(this);
        }
        return _personalProfileDao;
      }
    }
  }

  @Override
  public PortalPersonalConditionalEventDao PortalPersonalConditionalEventDao() {
    if (_portalPersonalConditionalEventDao != null) {
      return _portalPersonalConditionalEventDao;
    } else {
      synchronized(this) {
        if(_portalPersonalConditionalEventDao == null) {
          // The DAO receives this database object, and it uses this database's open helper and
          // invalidation tracker.
          _portalPersonalConditionalEventDao = new PortalPersonalConditionalEventDao_Impl(this);
        }
        return _portalPersonalConditionalEventDao;
      }
    }
  }

  @Override
  public PortalPersonalInvitingEventDao PortalPersonalInvitingEventDao() {
    if (_portalPersonalInvitingEventDao != null) {
      return _portalPersonalInvitingEventDao;
    } else {
      synchronized(this) {
        if(_portalPersonalInvitingEventDao == null) {
          // The instance is created under the lock on this, the same monitor the other three
          // accessors use, so only one DAO is ever stored in this field.
          _portalPersonalInvitingEventDao = new PortalPersonalInvitingEventDao_Impl(this);
        }
        return _portalPersonalInvitingEventDao;
      }
    }
  }
}
