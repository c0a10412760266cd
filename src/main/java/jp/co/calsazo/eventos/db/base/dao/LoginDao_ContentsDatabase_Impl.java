/*
 * Stores, deletes and reads rows of the `login` table for LoginEntity objects through a
 * RoomDatabase, mapping one flat 21-column row to an entity with a nested Base and two nested
 * ImageObject values. Writes run inside a database transaction, and a shared DELETE statement is
 * reused across calls. Reads build the entity column by column, turning integer flags into
 * booleans and passing the auth-method and lock columns through the two converters. The insert
 * binding and both readers must agree on column names and positions, so a change to the table
 * layout has to be made in all three places together.
 */
package jp.co.calsazo.eventos.db.base.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.common.typeconverters.LoginAuthMethodConverter;
import jp.co.calsazo.eventos.common.typeconverters.LoginLockConverter;
import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.base.entity.LoginEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDao_ContentsDatabase_Impl implements LoginDao {
  // Database handle shared by every adapter and query below; each public method opens its
  // transaction or cursor on it.
  private final RoomDatabase __db;

  // Writes a whole entity as one row; the statement is INSERT OR REPLACE, so a row that clashes on
  // a unique key is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<LoginEntity> __insertionAdapterOfLoginEntity;

  // Deletes one row matched by content_id alone; no other field of the entity passed in is looked
  // at.
  private final EntityDeletionOrUpdateAdapter<LoginEntity> __deletionAdapterOfLoginEntity;

  // Reusable statement that clears the whole table; callers must acquire it and then release it
  // after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The same converter instance turns the auth-method list into a column string on write and back
  // into a list on read, so both directions stay matched.
  private final LoginAuthMethodConverter loginAuthMethodConverter = new LoginAuthMethodConverter();

  // Handles the lock list the same way the field above handles auth methods.
  private final LoginLockConverter loginLockConverter = new LoginLockConverter();

  public LoginDao_ContentsDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginEntity = new EntityInsertionAdapter<LoginEntity>(__db) {
      @Override
      public String createQuery() {
        // The 21 column names are listed in the same order as the bind indexes below: 1 is
        // content_id, 2–11 are the Base scalars, 12–16 are image and 17–21 are title_image.
        return "INSERT OR REPLACE INTO `login`(`content_id`,`is_enabled`,`title_text`,`title_type`,`auth_method`,`description`,`auth_division_code`,`is_required_at_startup`,`is_required_registration`,`is_enabled_skip_at_startup`,`lock`,`image_file`,`image_width`,`image_height`,`image_mime`,`image_size`,`title_image_file`,`title_image_width`,`title_image_height`,`title_image_mime`,`title_image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntity value) {
        // content_id is bound even when base is null, so every insert writes a row with a key and
        // nothing else is guaranteed.
        stmt.bindLong(1, value.content_id);
        final LoginEntity.Base _tmpBase = value.base;
        // A null base is written as NULL in all of columns 2–21. The readers use that same
        // all-NULL pattern to rebuild a null base.
        if (_tmpBase != null) {
          final int _tmp;
          // Booleans are stored as integers, for example true → 1 and false → 0. Even a false flag
          // is therefore non-NULL, which is what lets the readers tell a present Base from an
          // absent one.
          _tmp = _tmpBase.is_enabled ? 1 : 0;
          stmt.bindLong(2, _tmp);
          if (_tmpBase.title_text == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpBase.title_text);
          }
          if (_tmpBase.title_type == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpBase.title_type);
          }
          // The converter decides how the list is stored as text. When it returns null, NULL is
          // bound instead of a string.
          final String _tmp_1 = loginAuthMethodConverter.fromAuthMethodsList(_tmpBase.auth_method);
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
          if (_tmpBase.description == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpBase.description);
          }
          if (_tmpBase.auth_division_code == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpBase.auth_division_code);
          }
          final int _tmp_2;
          _tmp_2 = _tmpBase.is_required_at_startup ? 1 : 0;
          stmt.bindLong(8, _tmp_2);
          final int _tmp_3;
          _tmp_3 = _tmpBase.is_required_registration ? 1 : 0;
          stmt.bindLong(9, _tmp_3);
          final int _tmp_4;
          _tmp_4 = _tmpBase.is_enabled_skip_at_startup ? 1 : 0;
          stmt.bindLong(10, _tmp_4);
          final String _tmp_5 = loginLockConverter.fromLockList(_tmpBase.lock);
          if (_tmp_5 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_5);
          }
          // The nested image is flattened into columns 12–16. Width, height and size are always
          // bound as numbers, so a present image with null file and mime still leaves non-NULL
          // columns, and it is read back as an image rather than as null.
          final ImageObject _tmpImage = _tmpBase.image;
          if (_tmpImage != null) {
            if (_tmpImage.file == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpImage.file);
            }
            stmt.bindLong(13, _tmpImage.width);
            stmt.bindLong(14, _tmpImage.height);
            if (_tmpImage.mime == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpImage.mime);
            }
            stmt.bindLong(16, _tmpImage.size);
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
          // title_image goes into columns 17–21 using the same rules as image.
          final ImageObject _tmpTitle_image = _tmpBase.title_image;
          if (_tmpTitle_image != null) {
            if (_tmpTitle_image.file == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpTitle_image.file);
            }
            stmt.bindLong(18, _tmpTitle_image.width);
            stmt.bindLong(19, _tmpTitle_image.height);
            if (_tmpTitle_image.mime == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpTitle_image.mime);
            }
            stmt.bindLong(21, _tmpTitle_image.size);
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
        } else {
          // With no Base, every column except content_id is NULL, which produces exactly the
          // all-NULL case that the readers check for.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    this.__deletionAdapterOfLoginEntity = new EntityDeletionOrUpdateAdapter<LoginEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so an entity that has just its content_id set is enough to delete
        // the stored row.
        return "DELETE FROM `login` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntity value) {
        stmt.bindLong(1, value.content_id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM login";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LoginEntity entity) {
    // Room check that this blocking call is not being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The single insert is wrapped in a transaction, and endTransaction in finally commits only if
    // setTransactionSuccessful was reached. If bind or insert throws, the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LoginEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, so deleting an entity whose content_id is not
      // stored is not an error.
      __deletionAdapterOfLoginEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, which frees the shared statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the table-wide DELETE; its affected-row count is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LoginEntity get() {
    // LIMIT 1 has no ORDER BY, so when the table holds several rows, SQLite chooses which one is
    // returned.
    final String _sql = "SELECT * FROM login LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name, so a missing column throws at this point instead
      // of reading the wrong data later.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "title_text");
      final int _cursorIndexOfTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "title_type");
      final int _cursorIndexOfAuthMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_method");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAuthDivisionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_division_code");
      final int _cursorIndexOfIsRequiredAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required_at_startup");
      final int _cursorIndexOfIsRequiredRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required_registration");
      final int _cursorIndexOfIsEnabledSkipAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled_skip_at_startup");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_height");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "image_size");
      final int _cursorIndexOfFile_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_image_file");
      final int _cursorIndexOfWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_image_width");
      final int _cursorIndexOfHeight_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_image_height");
      final int _cursorIndexOfMime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_image_mime");
      final int _cursorIndexOfSize_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_image_size");
      final LoginEntity _result;
      // An empty table gives no first row, and the method returns null instead of an entity.
      if (_cursor.moveToFirst()) {
        LoginEntity.Base _tmpBase = null;
        final int _tmpIs_enabled;
        final boolean _tmpIs_enabled_1;
        // Base is left null only when all 20 non-key columns are NULL, mirroring the write of a
        // null base. A row written with a Base whose flags are all false still has 0 in
        // is_enabled, so it reads back with a non-null Base.
        if (_cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfTitleText) && _cursor.isNull(_cursorIndexOfTitleType) && _cursor.isNull(_cursorIndexOfAuthMethod) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAuthDivisionCode) && _cursor.isNull(_cursorIndexOfIsRequiredAtStartup) && _cursor.isNull(_cursorIndexOfIsRequiredRegistration) && _cursor.isNull(_cursorIndexOfIsEnabledSkipAtStartup) && _cursor.isNull(_cursorIndexOfLock) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfFile_1) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfMime_1) && _cursor.isNull(_cursorIndexOfSize_1)) {
          _tmpBase = null;
        } else {
          _tmpIs_enabled = _cursor.getInt(_cursorIndexOfIsEnabled);
          // Any non-zero stored value counts as true, for example 1 → true and 0 → false.
          _tmpIs_enabled_1 = _tmpIs_enabled != 0;
          final ImageObject _tmpImage;
          // image becomes null only when all five of its columns are NULL; if any one is set, an
          // ImageObject is built from all five.
          if (_cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize)) {
            _tmpImage = null;
          } else {
            _tmpImage = new ImageObject();
            _tmpImage.file = _cursor.getString(_cursorIndexOfFile);
            _tmpImage.width = _cursor.getInt(_cursorIndexOfWidth);
            _tmpImage.height = _cursor.getInt(_cursorIndexOfHeight);
            _tmpImage.mime = _cursor.getString(_cursorIndexOfMime);
            _tmpImage.size = _cursor.getInt(_cursorIndexOfSize);
          }
          // title_image uses the same all-five-NULL rule, applied to the title_image_ columns.
          final ImageObject _tmpTitle_image;
          if (_cursor.isNull(_cursorIndexOfFile_1) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfMime_1) && _cursor.isNull(_cursorIndexOfSize_1)) {
            _tmpTitle_image = null;
          } else {
            _tmpTitle_image = new ImageObject();
            _tmpTitle_image.file = _cursor.getString(_cursorIndexOfFile_1);
            _tmpTitle_image.width = _cursor.getInt(_cursorIndexOfWidth_1);
            _tmpTitle_image.height = _cursor.getInt(_cursorIndexOfHeight_1);
            _tmpTitle_image.mime = _cursor.getString(_cursorIndexOfMime_1);
            _tmpTitle_image.size = _cursor.getInt(_cursorIndexOfSize_1);
          }
          _tmpBase = new LoginEntity.Base();
          _tmpBase.is_enabled = _tmpIs_enabled_1;
          _tmpBase.title_text = _cursor.getString(_cursorIndexOfTitleText);
          _tmpBase.title_type = _cursor.getString(_cursorIndexOfTitleType);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfAuthMethod);
          // The stored text is turned back into the list by the same converter instance used when
          // binding, keeping the round trip consistent.
          _tmpBase.auth_method = loginAuthMethodConverter.toAuthMethodsList(_tmp);
          _tmpBase.description = _cursor.getString(_cursorIndexOfDescription);
          _tmpBase.auth_division_code = _cursor.getString(_cursorIndexOfAuthDivisionCode);
          final int _tmpIs_required_at_startup;
          _tmpIs_required_at_startup = _cursor.getInt(_cursorIndexOfIsRequiredAtStartup);
          _tmpBase.is_required_at_startup = _tmpIs_required_at_startup != 0;
          final int _tmpIs_required_registration;
          _tmpIs_required_registration = _cursor.getInt(_cursorIndexOfIsRequiredRegistration);
          _tmpBase.is_required_registration = _tmpIs_required_registration != 0;
          final int _tmpIs_enabled_skip_at_startup;
          _tmpIs_enabled_skip_at_startup = _cursor.getInt(_cursorIndexOfIsEnabledSkipAtStartup);
          _tmpBase.is_enabled_skip_at_startup = _tmpIs_enabled_skip_at_startup != 0;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfLock);
          // The lock column is restored through its converter in the same way.
          _tmpBase.lock = loginLockConverter.toLockList(_tmp_1);
          _tmpBase.image = _tmpImage;
          _tmpBase.title_image = _tmpTitle_image;
        }
        // The entity and its content_id are set whether or not Base was rebuilt, so a matching row
        // always gives a non-null result.
        _result = new LoginEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.base = _tmpBase;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LoginEntity getByContentId(final int contentId) {
    // Same mapping as get(), but limited to the row with the given content_id; LIMIT 1 stops at
    // the first match.
    final String _sql = "SELECT * FROM login WHERE content_id=? LIMIT 1";
    // The pooled query is acquired with room for one argument, which the next lines fill with
    // contentId at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    // Same Room check as in the write methods; it runs after the argument is bound and before the
    // query executes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each name must match a column in the insert query above; any mismatch throws here.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "title_text");
      final int _cursorIndexOfTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "title_type");
      final int _cursorIndexOfAuthMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_method");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAuthDivisionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_division_code");
      final int _cursorIndexOfIsRequiredAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required_at_startup");
      final int _cursorIndexOfIsRequiredRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required_registration");
      final int _cursorIndexOfIsEnabledSkipAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled_skip_at_startup");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_height");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "image_size");
      final int _cursorIndexOfFile_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_image_file");
      final int _cursorIndexOfWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_image_width");
      final int _cursorIndexOfHeight_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_image_height");
      final int _cursorIndexOfMime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_image_mime");
      final int _cursorIndexOfSize_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_image_size");
      final LoginEntity _result;
      // When no row has this content_id, the result is null.
      if (_cursor.moveToFirst()) {
        LoginEntity.Base _tmpBase = null;
        final int _tmpIs_enabled;
        final boolean _tmpIs_enabled_1;
        // As in get(), Base stays null only when all columns other than content_id are NULL.
        if (_cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfTitleText) && _cursor.isNull(_cursorIndexOfTitleType) && _cursor.isNull(_cursorIndexOfAuthMethod) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAuthDivisionCode) && _cursor.isNull(_cursorIndexOfIsRequiredAtStartup) && _cursor.isNull(_cursorIndexOfIsRequiredRegistration) && _cursor.isNull(_cursorIndexOfIsEnabledSkipAtStartup) && _cursor.isNull(_cursorIndexOfLock) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfFile_1) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfMime_1) && _cursor.isNull(_cursorIndexOfSize_1)) {
          _tmpBase = null;
        } else {
          _tmpIs_enabled = _cursor.getInt(_cursorIndexOfIsEnabled);
          _tmpIs_enabled_1 = _tmpIs_enabled != 0;
          final ImageObject _tmpImage;
          // The image columns 12–16 are read back into an ImageObject unless all five are NULL.
          if (_cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize)) {
            _tmpImage = null;
          } else {
            _tmpImage = new ImageObject();
            _tmpImage.file = _cursor.getString(_cursorIndexOfFile);
            _tmpImage.width = _cursor.getInt(_cursorIndexOfWidth);
            _tmpImage.height = _cursor.getInt(_cursorIndexOfHeight);
            _tmpImage.mime = _cursor.getString(_cursorIndexOfMime);
            _tmpImage.size = _cursor.getInt(_cursorIndexOfSize);
          }
          final ImageObject _tmpTitle_image;
          // The title_image columns 17–21 follow the same rule.
          if (_cursor.isNull(_cursorIndexOfFile_1) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfMime_1) && _cursor.isNull(_cursorIndexOfSize_1)) {
            _tmpTitle_image = null;
          } else {
            _tmpTitle_image = new ImageObject();
            _tmpTitle_image.file = _cursor.getString(_cursorIndexOfFile_1);
            _tmpTitle_image.width = _cursor.getInt(_cursorIndexOfWidth_1);
            _tmpTitle_image.height = _cursor.getInt(_cursorIndexOfHeight_1);
            _tmpTitle_image.mime = _cursor.getString(_cursorIndexOfMime_1);
            _tmpTitle_image.size = _cursor.getInt(_cursorIndexOfSize_1);
          }
          _tmpBase = new LoginEntity.Base();
          _tmpBase.is_enabled = _tmpIs_enabled_1;
          _tmpBase.title_text = _cursor.getString(_cursorIndexOfTitleText);
          _tmpBase.title_type = _cursor.getString(_cursorIndexOfTitleType);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfAuthMethod);
          // The auth-method text is converted back into a list with the shared converter.
          _tmpBase.auth_method = loginAuthMethodConverter.toAuthMethodsList(_tmp);
          _tmpBase.description = _cursor.getString(_cursorIndexOfDescription);
          _tmpBase.auth_division_code = _cursor.getString(_cursorIndexOfAuthDivisionCode);
          final int _tmpIs_required_at_startup;
          _tmpIs_required_at_startup = _cursor.getInt(_cursorIndexOfIsRequiredAtStartup);
          _tmpBase.is_required_at_startup = _tmpIs_required_at_startup != 0;
          final int _tmpIs_required_registration;
          _tmpIs_required_registration = _cursor.getInt(_cursorIndexOfIsRequiredRegistration);
          _tmpBase.is_required_registration = _tmpIs_required_registration != 0;
          final int _tmpIs_enabled_skip_at_startup;
          _tmpIs_enabled_skip_at_startup = _cursor.getInt(_cursorIndexOfIsEnabledSkipAtStartup);
          _tmpBase.is_enabled_skip_at_startup = _tmpIs_enabled_skip_at_startup != 0;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfLock);
          // The lock text is converted back into a list with the shared converter.
          _tmpBase.lock = loginLockConverter.toLockList(_tmp_1);
          _tmpBase.image = _tmpImage;
          _tmpBase.title_image = _tmpTitle_image;
        }
        // content_id is read as an int here, while the insert binds it as a long.
        _result = new LoginEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.base = _tmpBase;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup as get(): the cursor is closed and the query is returned to its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
