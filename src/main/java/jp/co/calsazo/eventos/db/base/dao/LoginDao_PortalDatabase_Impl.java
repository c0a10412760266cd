/*
 * Stores LoginEntity records in the `login` table of a Room database and loads them back. On
 * write, the nested Base object and its two ImageObject fields are flattened into 21 columns; on
 * read, they are rebuilt. The constructor builds three statements on the shared RoomDatabase: an
 * insert-or-replace, a delete keyed on content_id, and an unconditional delete of every row.
 * insert, delete and deleteAll each run in their own transaction. get and getByContentId each read
 * at most one row and map the cursor to an entity the same way. The two list-valued fields pass
 * through converter objects that turn them into single strings and back.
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

@SuppressWarnings("unchecked")
public final class LoginDao_PortalDatabase_Impl implements LoginDao {
  /**
   * The database that every statement, query and transaction here runs against; each public method
   * first asserts it is not called inside a suspending transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes one LoginEntity per call, binding its fields to the 21 placeholders of the insert
   * statement built below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLoginEntity;

  /**
   * Removes a row by content_id only; no other entity field takes part in matching.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLoginEntity;

  /**
   * Reusable compiled statement for deleteAll, acquired and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Converts Base.auth_method between its list form and the single string held in the auth_method
   * column.
   */
  private final LoginAuthMethodConverter __loginAuthMethodConverter = new LoginAuthMethodConverter();

  /**
   * Converts Base.lock between its list form and the single string held in the lock column.
   */
  private final LoginLockConverter __loginLockConverter = new LoginLockConverter();

  public LoginDao_PortalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginEntity = new EntityInsertionAdapter<LoginEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a write that hits a uniqueness conflict overwrite the existing row
        // instead of failing. The column order here fixes the placeholder numbers that bind must
        // use.
        return "INSERT OR REPLACE INTO `login`(`content_id`,`is_enabled`,`title_text`,`title_type`,`auth_method`,`description`,`auth_division_code`,`is_required_at_startup`,`is_required_registration`,`is_enabled_skip_at_startup`,`lock`,`image_file`,`image_width`,`image_height`,`image_mime`,`image_size`,`title_image_file`,`title_image_width`,`title_image_height`,`title_image_mime`,`title_image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntity value) {
        // Placeholder numbers follow the column list in createQuery: 1 is content_id, 2 to 11 are
        // the Base scalars, 12 to 16 are image, and 17 to 21 are title_image. Reordering columns
        // without renumbering would put values in the wrong columns.
        stmt.bindLong(1, value.content_id);
        final LoginEntity.Base _tmpBase = value.base;
        if (_tmpBase != null) {
          // Booleans are stored as 1 or 0; the readers below treat any nonzero value as true.
          stmt.bindLong(2, _tmpBase.is_enabled ? 1L : 0L);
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
          // The list is serialized to one string first. A null result from the converter is stored
          // as SQL NULL, not as text.
          final String _tmp = __loginAuthMethodConverter.fromAuthMethodsList(_tmpBase.auth_method);
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp);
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
          stmt.bindLong(8, _tmpBase.is_required_at_startup ? 1L : 0L);
          stmt.bindLong(9, _tmpBase.is_required_registration ? 1L : 0L);
          stmt.bindLong(10, _tmpBase.is_enabled_skip_at_startup ? 1L : 0L);
          // The lock list is serialized the same way as auth_method and takes column 11.
          final String _tmp_1 = __loginLockConverter.fromLockList(_tmpBase.lock);
          if (_tmp_1 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_1);
          }
          // When the image is present, each of its fields is bound. A null image leaves all five
          // image columns NULL, and the readers turn that back into a null image.
          final ImageObject _tmpImage = _tmpBase.image;
          if (_tmpImage != null) {
            if (_tmpImage.file == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpImage.file);
            }
            // width, height and size are bound as numbers even when the file name is null, so a
            // present image always has non-null numeric columns.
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
          // title_image gets the same treatment in columns 17 to 21. It is independent of image,
          // so either one can be null without the other.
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
          // A null Base writes NULL into every column except content_id. When read back, a row
          // whose 20 columns are all NULL comes out with base set to null again.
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
    // Delete matches only on content_id. Passing an entity whose other fields differ from the
    // stored row still removes that row.
    this.__deletionAdapterOfLoginEntity = new EntityDeletionOrUpdateAdapter<LoginEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `login` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntity value) {
        // content_id is the only placeholder in the delete statement.
        stmt.bindLong(1, value.content_id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM login";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LoginEntity loginEntity) {
    // Begin, mark successful, then end in finally. The write commits only if
    // setTransactionSuccessful was reached; an exception from the adapter skips it, so
    // endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginEntity.insert(loginEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LoginEntity loginEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the prepared delete for this entity's content_id; a missing row simply affects
      // nothing.
      __deletionAdapterOfLoginEntity.handle(loginEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally, so it
    // returns to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LoginEntity get() {
    // LIMIT 1 without ORDER BY means that, if the table holds several rows, SQLite decides which
    // one is returned.
    final String _sql = "SELECT * FROM login LIMIT 1";
    // A pooled query with zero arguments; it is released in finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name, and any column missing from the result throws. A table
      // whose schema lacks one of these 21 columns fails here rather than returning partial data.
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
      // An empty table leaves the cursor with no first row, so the method returns null instead of
      // an entity.
      if(_cursor.moveToFirst()) {
        _result = new LoginEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        final LoginEntity.Base _tmpBase;
        // Base is left null only when all 20 non-key columns are NULL. If any single one holds a
        // value, a Base is built. For example, a row with only title_text set gives a Base whose
        // images are null and whose booleans come from getInt on NULL columns.
        if (! (_cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfTitleText) && _cursor.isNull(_cursorIndexOfTitleType) && _cursor.isNull(_cursorIndexOfAuthMethod) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAuthDivisionCode) && _cursor.isNull(_cursorIndexOfIsRequiredAtStartup) && _cursor.isNull(_cursorIndexOfIsRequiredRegistration) && _cursor.isNull(_cursorIndexOfIsEnabledSkipAtStartup) && _cursor.isNull(_cursorIndexOfLock) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfFile_1) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfMime_1) && _cursor.isNull(_cursorIndexOfSize_1))) {
          _tmpBase = new LoginEntity.Base();
          // Any nonzero stored value reads as true, matching the 1 and 0 written by bind.
          _tmpBase.is_enabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
          _tmpBase.title_text = _cursor.getString(_cursorIndexOfTitleText);
          _tmpBase.title_type = _cursor.getString(_cursorIndexOfTitleType);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfAuthMethod);
          // The stored string is passed to the converter as read, including null when the column
          // is NULL.
          _tmpBase.auth_method = __loginAuthMethodConverter.toAuthMethodsList(_tmp);
          _tmpBase.description = _cursor.getString(_cursorIndexOfDescription);
          _tmpBase.auth_division_code = _cursor.getString(_cursorIndexOfAuthDivisionCode);
          _tmpBase.is_required_at_startup = _cursor.getInt(_cursorIndexOfIsRequiredAtStartup) != 0;
          _tmpBase.is_required_registration = _cursor.getInt(_cursorIndexOfIsRequiredRegistration) != 0;
          _tmpBase.is_enabled_skip_at_startup = _cursor.getInt(_cursorIndexOfIsEnabledSkipAtStartup) != 0;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfLock);
          _tmpBase.lock = __loginLockConverter.toLockList(_tmp_1);
          final ImageObject _tmpImage;
          // The image is rebuilt only if at least one of its five columns is non-null. A write
          // with a null image (all five NULL) therefore reads back as a null image.
          if (! (_cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
            _tmpImage = new ImageObject();
            _tmpImage.file = _cursor.getString(_cursorIndexOfFile);
            _tmpImage.width = _cursor.getInt(_cursorIndexOfWidth);
            _tmpImage.height = _cursor.getInt(_cursorIndexOfHeight);
            _tmpImage.mime = _cursor.getString(_cursorIndexOfMime);
            _tmpImage.size = _cursor.getInt(_cursorIndexOfSize);
          }  else  {
            _tmpImage = null;
          }
          _tmpBase.image = _tmpImage;
          final ImageObject _tmpTitle_image;
          // Same rule for title_image over columns 17 to 21, checked separately from image.
          if (! (_cursor.isNull(_cursorIndexOfFile_1) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfMime_1) && _cursor.isNull(_cursorIndexOfSize_1))) {
            _tmpTitle_image = new ImageObject();
            _tmpTitle_image.file = _cursor.getString(_cursorIndexOfFile_1);
            _tmpTitle_image.width = _cursor.getInt(_cursorIndexOfWidth_1);
            _tmpTitle_image.height = _cursor.getInt(_cursorIndexOfHeight_1);
            _tmpTitle_image.mime = _cursor.getString(_cursorIndexOfMime_1);
            _tmpTitle_image.size = _cursor.getInt(_cursorIndexOfSize_1);
          }  else  {
            _tmpTitle_image = null;
          }
          _tmpBase.title_image = _tmpTitle_image;
        }  else  {
          _tmpBase = null;
        }
        // content_id is always taken from the row, even when base ends up null.
        _result.base = _tmpBase;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, so an exception during
      // mapping does not leave either open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LoginEntity getByContentId(final int contentId) {
    // Same mapping as get, but filtered to one content_id. A column change has to be made here, in
    // get, and in bind together, or reads and writes will disagree.
    final String _sql = "SELECT * FROM login WHERE content_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The single placeholder takes contentId; if no row matches, moveToFirst fails and the method
    // returns null.
    _statement.bindLong(1, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      if(_cursor.moveToFirst()) {
        _result = new LoginEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        final LoginEntity.Base _tmpBase;
        if (! (_cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfTitleText) && _cursor.isNull(_cursorIndexOfTitleType) && _cursor.isNull(_cursorIndexOfAuthMethod) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAuthDivisionCode) && _cursor.isNull(_cursorIndexOfIsRequiredAtStartup) && _cursor.isNull(_cursorIndexOfIsRequiredRegistration) && _cursor.isNull(_cursorIndexOfIsEnabledSkipAtStartup) && _cursor.isNull(_cursorIndexOfLock) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfFile_1) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfMime_1) && _cursor.isNull(_cursorIndexOfSize_1))) {
          _tmpBase = new LoginEntity.Base();
          _tmpBase.is_enabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
          _tmpBase.title_text = _cursor.getString(_cursorIndexOfTitleText);
          _tmpBase.title_type = _cursor.getString(_cursorIndexOfTitleType);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfAuthMethod);
          _tmpBase.auth_method = __loginAuthMethodConverter.toAuthMethodsList(_tmp);
          _tmpBase.description = _cursor.getString(_cursorIndexOfDescription);
          _tmpBase.auth_division_code = _cursor.getString(_cursorIndexOfAuthDivisionCode);
          _tmpBase.is_required_at_startup = _cursor.getInt(_cursorIndexOfIsRequiredAtStartup) != 0;
          _tmpBase.is_required_registration = _cursor.getInt(_cursorIndexOfIsRequiredRegistration) != 0;
          _tmpBase.is_enabled_skip_at_startup = _cursor.getInt(_cursorIndexOfIsEnabledSkipAtStartup) != 0;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfLock);
          _tmpBase.lock = __loginLockConverter.toLockList(_tmp_1);
          final ImageObject _tmpImage;
          if (! (_cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
            _tmpImage = new ImageObject();
            _tmpImage.file = _cursor.getString(_cursorIndexOfFile);
            _tmpImage.width = _cursor.getInt(_cursorIndexOfWidth);
            _tmpImage.height = _cursor.getInt(_cursorIndexOfHeight);
            _tmpImage.mime = _cursor.getString(_cursorIndexOfMime);
            _tmpImage.size = _cursor.getInt(_cursorIndexOfSize);
          }  else  {
            _tmpImage = null;
          }
          _tmpBase.image = _tmpImage;
          final ImageObject _tmpTitle_image;
          if (! (_cursor.isNull(_cursorIndexOfFile_1) && _cursor.isNull(_cursorIndexOfWidth_1) && _cursor.isNull(_cursorIndexOfHeight_1) && _cursor.isNull(_cursorIndexOfMime_1) && _cursor.isNull(_cursorIndexOfSize_1))) {
            _tmpTitle_image = new ImageObject();
            _tmpTitle_image.file = _cursor.getString(_cursorIndexOfFile_1);
            _tmpTitle_image.width = _cursor.getInt(_cursorIndexOfWidth_1);
            _tmpTitle_image.height = _cursor.getInt(_cursorIndexOfHeight_1);
            _tmpTitle_image.mime = _cursor.getString(_cursorIndexOfMime_1);
            _tmpTitle_image.size = _cursor.getInt(_cursorIndexOfSize_1);
          }  else  {
            _tmpTitle_image = null;
          }
          _tmpBase.title_image = _tmpTitle_image;
        }  else  {
          _tmpBase = null;
        }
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
}
