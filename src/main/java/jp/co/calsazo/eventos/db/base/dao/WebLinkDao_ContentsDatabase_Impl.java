/*
 * Persists WebLinkEntity objects in the `web_link` table of a Room database and reads them back,
 * flattening each entity, its nested Items and the Items' banner ImageObject into fourteen columns
 * and rebuilding that nesting on read. The constructor builds three statement helpers against the
 * one RoomDatabase it is given: an insert-or-replace adapter, a delete-by-id adapter and a shared
 * delete-all statement. The three write methods run inside a database transaction that commits
 * only if every step succeeds, and each of the three read methods queries, walks the cursor and
 * maps columns back to objects. A group of columns that is entirely NULL comes back as a null
 * object, matching how the insert binder writes null parts.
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

@SuppressWarnings("unchecked")
public final class WebLinkDao_ContentsDatabase_Impl implements WebLinkDao {
  /**
   * Database every statement and query in this class runs against; the adapters below are built on
   * the same instance, so they share its connection and transactions.
   */
  private final RoomDatabase __db;

  /**
   * Holds the WebLinkEntity insert adapter built in the constructor; it compiles its INSERT once
   * and rebinds it for each entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWebLinkEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWebLinkEntity;

  /**
   * Delete-all statement compiled once and handed out through acquire/release in deleteAll, so it
   * must be released after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WebLinkDao_ContentsDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebLinkEntity = new EntityInsertionAdapter<WebLinkEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete a conflicting existing row and write this one, so
        // inserting an entity whose unique key already exists overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `web_link`(`web_link_id`,`content_id`,`external`,`external_dialog_visible`,`external_dialog_message`,`name`,`url`,`description`,`browser_back_button_enable`,`banner_image_file`,`banner_image_width`,`banner_image_height`,`banner_image_mime`,`banner_image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebLinkEntity value) {
        // Placeholders are 1-based and follow the column list above exactly; adding or reordering
        // a column means renumbering every bind call below.
        stmt.bindLong(1, value.web_link_id);
        stmt.bindLong(2, value.content_id);
        // Items has no table of its own: its fields are stored inline in columns 3 to 14 of the
        // same row.
        final WebLinkEntity.Items _tmpItems = value.items;
        if (_tmpItems != null) {
          final int _tmp;
          // Booleans are stored as integers 1 or 0; the readers turn any nonzero value back into
          // true.
          _tmp = _tmpItems.external ? 1 : 0;
          stmt.bindLong(3, _tmp);
          final int _tmp_1;
          _tmp_1 = _tmpItems.external_dialog_visible ? 1 : 0;
          stmt.bindLong(4, _tmp_1);
          // Null strings are bound with bindNull because Android's bindString rejects a null
          // value.
          if (_tmpItems.external_dialog_message == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpItems.external_dialog_message);
          }
          if (_tmpItems.name == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpItems.name);
          }
          if (_tmpItems.url == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpItems.url);
          }
          if (_tmpItems.description == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpItems.description);
          }
          final int _tmp_2;
          _tmp_2 = _tmpItems.browser_back_button_enable ? 1 : 0;
          stmt.bindLong(9, _tmp_2);
          // The banner is nested one level deeper, inside Items, and occupies columns 10 to 14.
          final ImageObject _tmpBanner_image = _tmpItems.banner_image;
          if (_tmpBanner_image != null) {
            if (_tmpBanner_image.file == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpBanner_image.file);
            }
            // Width, height and size are bound through bindLong, so their values widen to long
            // with no loss.
            stmt.bindLong(11, _tmpBanner_image.width);
            stmt.bindLong(12, _tmpBanner_image.height);
            if (_tmpBanner_image.mime == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpBanner_image.mime);
            }
            stmt.bindLong(14, _tmpBanner_image.size);
          } else {
            // A missing banner leaves all five banner columns NULL; that all-NULL pattern is
            // exactly what the readers test to rebuild a null banner.
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
          }
        } else {
          // A null Items nulls all twelve columns 3 to 14 and keeps only the two ids. A present
          // Items never does this, because its three boolean columns always get 0 or 1, so readers
          // can tell the two cases apart.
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
        // Matches on web_link_id alone; every other field of the entity passed to delete is
        // ignored.
        return "DELETE FROM `web_link` WHERE `web_link_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebLinkEntity value) {
        // Only the id is bound, so a caller may pass an entity with just web_link_id set.
        stmt.bindLong(1, value.web_link_id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in the table is removed.
        final String _query = "DELETE FROM web_link";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WebLinkEntity... arg) {
    // Room check that fails fast if this blocking call is made while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    // All entities in the varargs are written in one transaction: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back. With no
    // arguments the transaction commits without writing anything.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWebLinkEntity.insert(arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WebLinkEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for this one entity; its affected-row count is discarded, so deleting an
      // id that has no row ends quietly with nothing changed.
      __deletionAdapterOfWebLinkEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and given back in the finally block
    // after endTransaction, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<WebLinkEntity> getAll() {
    final String _sql = "SELECT * FROM web_link";
    // Takes a query object with zero arguments from Room's pool; it must be released in the
    // finally block so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * leaves column order to the table, so each index is found by name once, before the
      // loop; a missing column throws here rather than mid-mapping.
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
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<WebLinkEntity> _result = new ArrayList<WebLinkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WebLinkEntity.Items _tmpItems;
        // Items becomes null only when all twelve of its columns are NULL. Example: a row inserted
        // with items null has columns 3 to 14 NULL and comes back with items null, while a row
        // whose Items had every string and the banner null still holds 0 in columns 3, 4 and 9, so
        // it comes back as a non-null Items with all three flags false.
        if (_cursor.isNull(_cursorIndexOfExternal) && _cursor.isNull(_cursorIndexOfExternalDialogVisible) && _cursor.isNull(_cursorIndexOfExternalDialogMessage) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBrowserBackButtonEnable) && _cursor.isNull(_cursorIndexOfBannerImageFile) && _cursor.isNull(_cursorIndexOfBannerImageWidth) && _cursor.isNull(_cursorIndexOfBannerImageHeight) && _cursor.isNull(_cursorIndexOfBannerImageMime) && _cursor.isNull(_cursorIndexOfBannerImageSize)) {
          _tmpItems = null;
        } else {
          final ImageObject _tmpBanner_image;
          // The banner is null only when all five of its columns are NULL; a single non-NULL
          // banner column is enough to create an ImageObject.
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
          // Any nonzero integer reads as true, which mirrors the 1 or 0 written by the insert
          // binder.
          _tmpExternal = _cursor.getInt(_cursorIndexOfExternal) != 0;
          _tmpItems.external = _tmpExternal;
          final boolean _tmpExternal_dialog_visible;
          _tmpExternal_dialog_visible = _cursor.getInt(_cursorIndexOfExternalDialogVisible) != 0;
          _tmpItems.external_dialog_visible = _tmpExternal_dialog_visible;
          _tmpItems.external_dialog_message = _cursor.getString(_cursorIndexOfExternalDialogMessage);
          _tmpItems.name = _cursor.getString(_cursorIndexOfName);
          _tmpItems.url = _cursor.getString(_cursorIndexOfUrl);
          _tmpItems.description = _cursor.getString(_cursorIndexOfDescription);
          final boolean _tmpBrowser_back_button_enable;
          _tmpBrowser_back_button_enable = _cursor.getInt(_cursorIndexOfBrowserBackButtonEnable) != 0;
          _tmpItems.browser_back_button_enable = _tmpBrowser_back_button_enable;
          // The banner built above, possibly null, is attached last, once the rest of Items is
          // filled in.
          _tmpItems.banner_image = _tmpBanner_image;
        }
        final WebLinkEntity _item;
        _item = new WebLinkEntity();
        // Both ids are read with getInt, so the entity keeps them as int values even though the
        // binder writes them as longs.
        _item.web_link_id = _cursor.getInt(_cursorIndexOfWebLinkId);
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.items = _tmpItems;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if mapping throws part-way
      // through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WebLinkEntity> getByContentId(final int id) {
    // Returns every link stored under one content_id, in whatever order SQLite returns the rows,
    // since there is no ORDER BY.
    final String _sql = "SELECT * FROM web_link WHERE content_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single placeholder, which is at index 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      // An id with no rows gives an empty list, never null.
      final List<WebLinkEntity> _result = new ArrayList<WebLinkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WebLinkEntity.Items _tmpItems;
        // The same null rules as getAll apply: Items is null only when all twelve of its columns
        // are NULL, and the banner only when all five of its columns are.
        if (_cursor.isNull(_cursorIndexOfExternal) && _cursor.isNull(_cursorIndexOfExternalDialogVisible) && _cursor.isNull(_cursorIndexOfExternalDialogMessage) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBrowserBackButtonEnable) && _cursor.isNull(_cursorIndexOfBannerImageFile) && _cursor.isNull(_cursorIndexOfBannerImageWidth) && _cursor.isNull(_cursorIndexOfBannerImageHeight) && _cursor.isNull(_cursorIndexOfBannerImageMime) && _cursor.isNull(_cursorIndexOfBannerImageSize)) {
          _tmpItems = null;
        } else {
          final ImageObject _tmpBanner_image;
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
          _tmpExternal = _cursor.getInt(_cursorIndexOfExternal) != 0;
          _tmpItems.external = _tmpExternal;
          final boolean _tmpExternal_dialog_visible;
          _tmpExternal_dialog_visible = _cursor.getInt(_cursorIndexOfExternalDialogVisible) != 0;
          _tmpItems.external_dialog_visible = _tmpExternal_dialog_visible;
          _tmpItems.external_dialog_message = _cursor.getString(_cursorIndexOfExternalDialogMessage);
          _tmpItems.name = _cursor.getString(_cursorIndexOfName);
          _tmpItems.url = _cursor.getString(_cursorIndexOfUrl);
          _tmpItems.description = _cursor.getString(_cursorIndexOfDescription);
          final boolean _tmpBrowser_back_button_enable;
          _tmpBrowser_back_button_enable = _cursor.getInt(_cursorIndexOfBrowserBackButtonEnable) != 0;
          _tmpItems.browser_back_button_enable = _tmpBrowser_back_button_enable;
          _tmpItems.banner_image = _tmpBanner_image;
        }
        final WebLinkEntity _item;
        _item = new WebLinkEntity();
        _item.web_link_id = _cursor.getInt(_cursorIndexOfWebLinkId);
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.items = _tmpItems;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on every path, including exceptions thrown while
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WebLinkEntity getById(final int id) {
    // Looks up one link by web_link_id, the same column that delete matches on.
    final String _sql = "SELECT * FROM web_link WHERE web_link_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      // Only the first row is mapped; if the query returns no rows, moveToFirst is false and the
      // method returns null.
      if(_cursor.moveToFirst()) {
        final WebLinkEntity.Items _tmpItems;
        // The null tests match getAll, so a link stored with items null comes back with items null
        // here too.
        if (_cursor.isNull(_cursorIndexOfExternal) && _cursor.isNull(_cursorIndexOfExternalDialogVisible) && _cursor.isNull(_cursorIndexOfExternalDialogMessage) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBrowserBackButtonEnable) && _cursor.isNull(_cursorIndexOfBannerImageFile) && _cursor.isNull(_cursorIndexOfBannerImageWidth) && _cursor.isNull(_cursorIndexOfBannerImageHeight) && _cursor.isNull(_cursorIndexOfBannerImageMime) && _cursor.isNull(_cursorIndexOfBannerImageSize)) {
          _tmpItems = null;
        } else {
          final ImageObject _tmpBanner_image;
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
          _tmpExternal = _cursor.getInt(_cursorIndexOfExternal) != 0;
          _tmpItems.external = _tmpExternal;
          final boolean _tmpExternal_dialog_visible;
          _tmpExternal_dialog_visible = _cursor.getInt(_cursorIndexOfExternalDialogVisible) != 0;
          _tmpItems.external_dialog_visible = _tmpExternal_dialog_visible;
          _tmpItems.external_dialog_message = _cursor.getString(_cursorIndexOfExternalDialogMessage);
          _tmpItems.name = _cursor.getString(_cursorIndexOfName);
          _tmpItems.url = _cursor.getString(_cursorIndexOfUrl);
          _tmpItems.description = _cursor.getString(_cursorIndexOfDescription);
          final boolean _tmpBrowser_back_button_enable;
          _tmpBrowser_back_button_enable = _cursor.getInt(_cursorIndexOfBrowserBackButtonEnable) != 0;
          _tmpItems.browser_back_button_enable = _tmpBrowser_back_button_enable;
          _tmpItems.banner_image = _tmpBanner_image;
        }
        _result = new WebLinkEntity();
        _result.web_link_id = _cursor.getInt(_cursorIndexOfWebLinkId);
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.items = _tmpItems;
      } else {
        // No matching id returns null rather than throwing, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether a row was found or not, and also when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
