/*
 * Stores and loads WebLinkEntity objects in the web_link table through Room's RoomDatabase,
 * flattening the nested Items object and its ImageObject banner into columns 3 to 14 on write and
 * rebuilding them on read. The insert, delete and deleteAll paths each wrap their statement in a
 * transaction on the shared __db, so a failure rolls back the whole call. The three readers share
 * one mapping: a nested object comes back null only when every one of its columns is NULL. Pooled
 * query objects and the shared delete-all statement must be released in finally blocks after use.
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

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.base.entity.WebLinkEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebLinkDao_PortalDatabase_Impl implements WebLinkDao {
  // Single database handle that every adapter, statement and query in this class is bound to; all
  // transactions begin and end on it.
  private final RoomDatabase __db;

  // Holds the compiled INSERT statement and reuses it for every entity passed to insert.
  private final EntityInsertionAdapter __insertionAdapterOfWebLinkEntity;

  // Deletes by web_link_id alone, so only that field of the passed entity matters.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWebLinkEntity;

  // One compiled statement shared across calls; each acquire in deleteAll must be matched by a
  // release, or later callers cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement holders; no SQL runs until one of the DAO methods is called.
  public WebLinkDao_PortalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebLinkEntity = new EntityInsertionAdapter<WebLinkEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing row on a uniqueness constraint
        // replace it instead of failing the insert. The column order here fixes the bind indexes 1
        // to 14 used below.
        return "INSERT OR REPLACE INTO `web_link`(`web_link_id`,`content_id`,`external`,`external_dialog_visible`,`external_dialog_message`,`name`,`url`,`description`,`browser_back_button_enable`,`banner_image_file`,`banner_image_width`,`banner_image_height`,`banner_image_mime`,`banner_image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebLinkEntity value) {
        stmt.bindLong(1, value.web_link_id);
        stmt.bindLong(2, value.content_id);
        // When items is present, columns 3, 4 and 9 always get 0 or 1. A later read therefore
        // always sees a non-NULL column and rebuilds a non-null Items, even if every string field
        // was null.
        if (value.items != null) {
          // Booleans are stored as 1 or 0, and the readers turn any nonzero value back into true.
          stmt.bindLong(3, value.items.external ? 1L : 0L);
          stmt.bindLong(4, value.items.external_dialog_visible ? 1L : 0L);
          if (value.items.external_dialog_message == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, value.items.external_dialog_message);
          }
          if (value.items.name == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, value.items.name);
          }
          if (value.items.url == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, value.items.url);
          }
          if (value.items.description == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, value.items.description);
          }
          stmt.bindLong(9, value.items.browser_back_button_enable ? 1L : 0L);
          final ImageObject _tmpBanner_image = value.items.banner_image;
          // A null banner is written as five NULL columns. The readers use that exact pattern to
          // restore a null banner_image.
          if (_tmpBanner_image != null) {
            if (_tmpBanner_image.file == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpBanner_image.file);
            }
            // Width, height and size are primitives, so they are always bound, even when zero. A
            // banner with a null file and null mime still leaves columns 11, 12 and 14 non-NULL
            // and is rebuilt as an ImageObject with those zeros.
            stmt.bindLong(11, _tmpBanner_image.width);
            stmt.bindLong(12, _tmpBanner_image.height);
            if (_tmpBanner_image.mime == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpBanner_image.mime);
            }
            stmt.bindLong(14, _tmpBanner_image.size);
          } else {
            // Banner absent: all five banner columns NULL so the round trip yields banner_image
            // null again.
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
          }
        } else {
          // Items absent: all twelve nested columns NULL, which is the only pattern the readers
          // map back to items null.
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
        }
      }
    };
    this.__deletionAdapterOfWebLinkEntity = new EntityDeletionOrUpdateAdapter<WebLinkEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches rows on web_link_id only. If no row matches, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `web_link` WHERE `web_link_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebLinkEntity value) {
        // Only the key is bound; the other fields of the entity are ignored.
        stmt.bindLong(1, value.web_link_id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of web_link is removed.
        final String _query = "DELETE FROM web_link";
        return _query;
      }
    };
  }

  // All given entities are inserted in one transaction. If any insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back the ones already written. An
  // empty array commits an empty transaction.
  @Override
  public void insert(final WebLinkEntity... users) {
    // Room check that runs before the transaction is opened, as in every DAO method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWebLinkEntity.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, committing only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WebLinkEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows affected is discarded, so a caller cannot tell whether the row existed.
      __deletionAdapterOfWebLinkEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends. Releasing earlier
    // could let another caller take the same statement while it is still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction, even on failure, so the shared statement always returns for
      // reuse.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<WebLinkEntity> getAll() {
    final String _sql = "SELECT * FROM web_link";
    // Takes a pooled query object sized for zero bound arguments; it goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop. Because the query uses SELECT
      // *, names rather than positions must decide where each value lives. A missing column throws
      // at this point instead of reading the wrong data.
      final int _cursorIndexOfWebLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfExternalDialogVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "external_dialog_visible");
      final int _cursorIndexOfExternalDialogMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "external_dialog_message");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBrowserBackButtonEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "browser_back_button_enable");
      final int _cursorIndexOfBannerImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_file");
      final int _cursorIndexOfBannerImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_width");
      final int _cursorIndexOfBannerImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_height");
      final int _cursorIndexOfBannerImageMime = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_mime");
      final int _cursorIndexOfBannerImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_size");
      // Sized from the row count up front; an empty table yields an empty list, never null.
      final List<WebLinkEntity> _result = new ArrayList<WebLinkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WebLinkEntity _item;
        _item = new WebLinkEntity();
        final int _tmpWeb_link_id;
        _tmpWeb_link_id = _cursor.getInt(_cursorIndexOfWebLinkId);
        _item.web_link_id = _tmpWeb_link_id;
        final int _tmpContent_id;
        _tmpContent_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.content_id = _tmpContent_id;
        final WebLinkEntity.Items _tmpItems;
        // Items is left null only when all twelve nested columns are NULL. Example: a row where
        // only name is set still produces Items with that name, false for the three flags and a
        // null banner.
        if (_cursor.isNull(_cursorIndexOfExternal) && _cursor.isNull(_cursorIndexOfExternalDialogVisible) && _cursor.isNull(_cursorIndexOfExternalDialogMessage) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBrowserBackButtonEnable) && _cursor.isNull(_cursorIndexOfBannerImageFile) && _cursor.isNull(_cursorIndexOfBannerImageWidth) && _cursor.isNull(_cursorIndexOfBannerImageHeight) && _cursor.isNull(_cursorIndexOfBannerImageMime) && _cursor.isNull(_cursorIndexOfBannerImageSize)) {
          _tmpItems = null;
        } else {
          final ImageObject _tmpBanner_image;
          // The banner is null only when all five of its columns are NULL. Any single non-NULL
          // banner column makes a full ImageObject.
          if (_cursor.isNull(_cursorIndexOfBannerImageFile) && _cursor.isNull(_cursorIndexOfBannerImageWidth) && _cursor.isNull(_cursorIndexOfBannerImageHeight) && _cursor.isNull(_cursorIndexOfBannerImageMime) && _cursor.isNull(_cursorIndexOfBannerImageSize)) {
            _tmpBanner_image = null;
          } else {
            _tmpBanner_image = new ImageObject();
            _tmpBanner_image.file = _cursor.getString(_cursorIndexOfBannerImageFile);
            // On an Android SQLite cursor a NULL read with getInt yields 0, so missing numbers
            // inside a rebuilt banner become zero.
            _tmpBanner_image.width = _cursor.getInt(_cursorIndexOfBannerImageWidth);
            _tmpBanner_image.height = _cursor.getInt(_cursorIndexOfBannerImageHeight);
            _tmpBanner_image.mime = _cursor.getString(_cursorIndexOfBannerImageMime);
            _tmpBanner_image.size = _cursor.getInt(_cursorIndexOfBannerImageSize);
          }
          _tmpItems = new WebLinkEntity.Items();
          final boolean _tmpExternal;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfExternal);
          // Any nonzero stored value counts as true, matching the 1 or 0 written by the insert
          // adapter.
          _tmpExternal = _tmp != 0;
          _tmpItems.external = _tmpExternal;
          final boolean _tmpExternal_dialog_visible;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfExternalDialogVisible);
          _tmpExternal_dialog_visible = _tmp_1 != 0;
          _tmpItems.external_dialog_visible = _tmpExternal_dialog_visible;
          final String _tmpExternal_dialog_message;
          // getString returns null for a NULL column, so absent strings stay null rather than
          // becoming empty.
          _tmpExternal_dialog_message = _cursor.getString(_cursorIndexOfExternalDialogMessage);
          _tmpItems.external_dialog_message = _tmpExternal_dialog_message;
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpItems.name = _tmpName;
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          _tmpItems.url = _tmpUrl;
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _tmpItems.description = _tmpDescription;
          final boolean _tmpBrowser_back_button_enable;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfBrowserBackButtonEnable);
          _tmpBrowser_back_button_enable = _tmp_2 != 0;
          _tmpItems.browser_back_button_enable = _tmpBrowser_back_button_enable;
          // Attached last, after the Items fields, using the banner decided above.
          _tmpItems.banner_image = _tmpBanner_image;
        }
        _item.items = _tmpItems;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before returning the query object to the pool; both run whether mapping
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WebLinkEntity> getByContentId(final int content_id) {
    final String _sql = "SELECT * FROM web_link WHERE content_id=?";
    // Pooled query sized for one argument; the placeholder index below is 1-based as in SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, content_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same name-based column lookup as getAll; a missing column fails here.
      final int _cursorIndexOfWebLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfExternalDialogVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "external_dialog_visible");
      final int _cursorIndexOfExternalDialogMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "external_dialog_message");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBrowserBackButtonEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "browser_back_button_enable");
      final int _cursorIndexOfBannerImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_file");
      final int _cursorIndexOfBannerImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_width");
      final int _cursorIndexOfBannerImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_height");
      final int _cursorIndexOfBannerImageMime = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_mime");
      final int _cursorIndexOfBannerImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_size");
      final List<WebLinkEntity> _result = new ArrayList<WebLinkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WebLinkEntity _item;
        _item = new WebLinkEntity();
        final int _tmpWeb_link_id;
        _tmpWeb_link_id = _cursor.getInt(_cursorIndexOfWebLinkId);
        _item.web_link_id = _tmpWeb_link_id;
        final int _tmpContent_id;
        _tmpContent_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.content_id = _tmpContent_id;
        final WebLinkEntity.Items _tmpItems;
        // Same rule as getAll: Items is null only if all twelve nested columns are NULL.
        if (_cursor.isNull(_cursorIndexOfExternal) && _cursor.isNull(_cursorIndexOfExternalDialogVisible) && _cursor.isNull(_cursorIndexOfExternalDialogMessage) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBrowserBackButtonEnable) && _cursor.isNull(_cursorIndexOfBannerImageFile) && _cursor.isNull(_cursorIndexOfBannerImageWidth) && _cursor.isNull(_cursorIndexOfBannerImageHeight) && _cursor.isNull(_cursorIndexOfBannerImageMime) && _cursor.isNull(_cursorIndexOfBannerImageSize)) {
          _tmpItems = null;
        } else {
          final ImageObject _tmpBanner_image;
          // Banner null only when its five columns are all NULL.
          if (_cursor.isNull(_cursorIndexOfBannerImageFile) && _cursor.isNull(_cursorIndexOfBannerImageWidth) && _cursor.isNull(_cursorIndexOfBannerImageHeight) && _cursor.isNull(_cursorIndexOfBannerImageMime) && _cursor.isNull(_cursorIndexOfBannerImageSize)) {
            _tmpBanner_image = null;
          } else {
            _tmpBanner_image = new ImageObject();
            _tmpBanner_image.file = _cursor.getString(_cursorIndexOfBannerImageFile);
            _tmpBanner_image.width = _cursor.getInt(_cursorIndexOfBannerImageWidth);
            _tmpBanner_image.height = _cursor.getInt(_cursorIndexOfBannerImageHeight);
            _tmpBanner_image.mime = _cursor.getString(_cursorIndexOfBannerImageMime);
            _tmpBanner_image.size = _cursor.getInt(_cursorIndexOfBannerImageSize);
          }
          _tmpItems = new WebLinkEntity.Items();
          final boolean _tmpExternal;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfExternal);
          // Stored integers become booleans by the nonzero test, as in getAll.
          _tmpExternal = _tmp != 0;
          _tmpItems.external = _tmpExternal;
          final boolean _tmpExternal_dialog_visible;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfExternalDialogVisible);
          _tmpExternal_dialog_visible = _tmp_1 != 0;
          _tmpItems.external_dialog_visible = _tmpExternal_dialog_visible;
          final String _tmpExternal_dialog_message;
          _tmpExternal_dialog_message = _cursor.getString(_cursorIndexOfExternalDialogMessage);
          _tmpItems.external_dialog_message = _tmpExternal_dialog_message;
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpItems.name = _tmpName;
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          _tmpItems.url = _tmpUrl;
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _tmpItems.description = _tmpDescription;
          final boolean _tmpBrowser_back_button_enable;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfBrowserBackButtonEnable);
          _tmpBrowser_back_button_enable = _tmp_2 != 0;
          _tmpItems.browser_back_button_enable = _tmpBrowser_back_button_enable;
          _tmpItems.banner_image = _tmpBanner_image;
        }
        _item.items = _tmpItems;
        _result.add(_item);
      }
      // May be empty, never null.
      return _result;
    } finally {
      // Cursor closed first, then the query object released, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WebLinkEntity getById(final int web_link_id) {
    final String _sql = "SELECT * FROM web_link WHERE web_link_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the requested id to the single placeholder at index 1.
    _statement.bindLong(_argIndex, web_link_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns resolved by name before any row is read.
      final int _cursorIndexOfWebLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfExternalDialogVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "external_dialog_visible");
      final int _cursorIndexOfExternalDialogMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "external_dialog_message");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBrowserBackButtonEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "browser_back_button_enable");
      final int _cursorIndexOfBannerImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_file");
      final int _cursorIndexOfBannerImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_width");
      final int _cursorIndexOfBannerImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_height");
      final int _cursorIndexOfBannerImageMime = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_mime");
      final int _cursorIndexOfBannerImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_size");
      final WebLinkEntity _result;
      // Only the first row is read; if several rows shared the id, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new WebLinkEntity();
        final int _tmpWeb_link_id;
        _tmpWeb_link_id = _cursor.getInt(_cursorIndexOfWebLinkId);
        _result.web_link_id = _tmpWeb_link_id;
        final int _tmpContent_id;
        _tmpContent_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.content_id = _tmpContent_id;
        final WebLinkEntity.Items _tmpItems;
        // Same all-NULL rule decides whether Items is rebuilt.
        if (_cursor.isNull(_cursorIndexOfExternal) && _cursor.isNull(_cursorIndexOfExternalDialogVisible) && _cursor.isNull(_cursorIndexOfExternalDialogMessage) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBrowserBackButtonEnable) && _cursor.isNull(_cursorIndexOfBannerImageFile) && _cursor.isNull(_cursorIndexOfBannerImageWidth) && _cursor.isNull(_cursorIndexOfBannerImageHeight) && _cursor.isNull(_cursorIndexOfBannerImageMime) && _cursor.isNull(_cursorIndexOfBannerImageSize)) {
          _tmpItems = null;
        } else {
          final ImageObject _tmpBanner_image;
          // Banner rebuilt unless its five columns are all NULL.
          if (_cursor.isNull(_cursorIndexOfBannerImageFile) && _cursor.isNull(_cursorIndexOfBannerImageWidth) && _cursor.isNull(_cursorIndexOfBannerImageHeight) && _cursor.isNull(_cursorIndexOfBannerImageMime) && _cursor.isNull(_cursorIndexOfBannerImageSize)) {
            _tmpBanner_image = null;
          } else {
            _tmpBanner_image = new ImageObject();
            _tmpBanner_image.file = _cursor.getString(_cursorIndexOfBannerImageFile);
            _tmpBanner_image.width = _cursor.getInt(_cursorIndexOfBannerImageWidth);
            _tmpBanner_image.height = _cursor.getInt(_cursorIndexOfBannerImageHeight);
            _tmpBanner_image.mime = _cursor.getString(_cursorIndexOfBannerImageMime);
            _tmpBanner_image.size = _cursor.getInt(_cursorIndexOfBannerImageSize);
          }
          _tmpItems = new WebLinkEntity.Items();
          final boolean _tmpExternal;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfExternal);
          // Nonzero stored value becomes true.
          _tmpExternal = _tmp != 0;
          _tmpItems.external = _tmpExternal;
          final boolean _tmpExternal_dialog_visible;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfExternalDialogVisible);
          _tmpExternal_dialog_visible = _tmp_1 != 0;
          _tmpItems.external_dialog_visible = _tmpExternal_dialog_visible;
          final String _tmpExternal_dialog_message;
          _tmpExternal_dialog_message = _cursor.getString(_cursorIndexOfExternalDialogMessage);
          _tmpItems.external_dialog_message = _tmpExternal_dialog_message;
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpItems.name = _tmpName;
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          _tmpItems.url = _tmpUrl;
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _tmpItems.description = _tmpDescription;
          final boolean _tmpBrowser_back_button_enable;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfBrowserBackButtonEnable);
          _tmpBrowser_back_button_enable = _tmp_2 != 0;
          _tmpItems.browser_back_button_enable = _tmpBrowser_back_button_enable;
          _tmpItems.banner_image = _tmpBanner_image;
        }
        _result.items = _tmpItems;
      } else {
        // No matching row gives null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every path, including the null result.
      _cursor.close();
      _statement.release();
    }
  }
}
