/*
 * Stores UnitedWebLinkEntity objects in the united_web_link table of a RoomDatabase and reads them
 * back, spreading the nested Items object and its ImageObject banner over sixteen flat columns.
 * The constructor prepares an insert-or-replace adapter and a shared DELETE statement, which
 * insert and deleteAll each run in a transaction of their own. getByContentId lists all rows for
 * one content id in priority order and recreates Items and the banner only when their columns are
 * not all NULL. Every method begins by checking that it is not called inside a suspending
 * transaction.
 */
package jp.co.calsazo.eventos.db.base.dao;

import android.database.Cursor;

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
import jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitedWebLinkDao_PortalDatabase_Impl implements UnitedWebLinkDao {
  // Database through which all statements, transactions and cursors here run.
  private final RoomDatabase __db;

  // Inserts one row per entity; the bind method below defines how nested fields fill placeholders
  // 1 to 16.
  private final EntityInsertionAdapter<UnitedWebLinkEntity> __insertionAdapterOfUnitedWebLinkEntity;

  // Compiled DELETE kept for reuse across deleteAll calls; every acquire must be followed by a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnitedWebLinkDao_PortalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitedWebLinkEntity = new EntityInsertionAdapter<UnitedWebLinkEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key constraint is replaced
        // rather than failing the insert, so inserting fetched links again overwrites the stored
        // ones.
        return "INSERT OR REPLACE INTO `united_web_link` (`united_web_link_id`,`content_id`,`priority`,`visible`,`external`,`external_dialog_visible`,`external_dialog_message`,`name`,`url`,`description`,`browser_back_button_enable`,`banner_image_file`,`banner_image_width`,`banner_image_height`,`banner_image_mime`,`banner_image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitedWebLinkEntity value) {
        // Placeholder numbers track the column list in the query above; reordering columns there
        // means renumbering each bind here.
        stmt.bindLong(1, value.united_web_link_id);
        stmt.bindLong(2, value.content_id);
        final UnitedWebLinkEntity.Items _tmpItems = value.items;
        // A present Items always binds priority and the four flags as numbers, so it reads back as
        // non-null even when every string and the banner are null.
        if (_tmpItems != null) {
          stmt.bindLong(3, _tmpItems.priority);
          final int _tmp;
          _tmp = _tmpItems.visible ? 1 : 0;
          stmt.bindLong(4, _tmp);
          final int _tmp_1;
          _tmp_1 = _tmpItems.external ? 1 : 0;
          stmt.bindLong(5, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmpItems.external_dialog_visible ? 1 : 0;
          stmt.bindLong(6, _tmp_2);
          // Strings are bound as NULL when missing rather than handing null to bindString.
          if (_tmpItems.external_dialog_message == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpItems.external_dialog_message);
          }
          if (_tmpItems.name == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpItems.name);
          }
          if (_tmpItems.url == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpItems.url);
          }
          if (_tmpItems.description == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpItems.description);
          }
          final int _tmp_3;
          _tmp_3 = _tmpItems.browser_back_button_enable ? 1 : 0;
          stmt.bindLong(11, _tmp_3);
          final ImageObject _tmpBannerImage = _tmpItems.banner_image;
          // A present banner always stores width, height and size as numbers, so it is rebuilt on
          // read even with a null file and mime; e.g. width 320, height 100 and size 0 with a null
          // file and mime bind NULL, 320, 100, NULL, 0.
          if (_tmpBannerImage != null) {
            if (_tmpBannerImage.file == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpBannerImage.file);
            }
            stmt.bindLong(13, _tmpBannerImage.width);
            stmt.bindLong(14, _tmpBannerImage.height);
            if (_tmpBannerImage.mime == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpBannerImage.mime);
            }
            stmt.bindLong(16, _tmpBannerImage.size);
          } else {
            // A null banner puts NULL in all five banner columns, the only pattern that reads back
            // as a null banner.
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          // A null Items puts NULL in columns 3 through 16, which getByContentId reads back as a
          // null Items; the two id columns are still written.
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
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM united_web_link";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UnitedWebLinkEntity... entities) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the batch: an exception skips setTransactionSuccessful, so
    // endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnitedWebLinkEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so the
    // statement can be reused even when the delete throws.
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
  public List<UnitedWebLinkEntity> getByContentId(final int contentId) {
    // Rows are returned in ascending priority; SQL does not define the order among rows with equal
    // priority.
    final String _sql = "SELECT * FROM united_web_link WHERE content_id = ? ORDER BY priority";
    // Pooled query with one argument, the content id, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; a missing name throws, so
      // these strings must match the table.
      final int _cursorIndexOfUnitedWebLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "united_web_link_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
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
      // The list is sized to the row count; when nothing matches, the method returns an empty list
      // rather than null.
      final List<UnitedWebLinkEntity> _result = new ArrayList<UnitedWebLinkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnitedWebLinkEntity _item;
        final UnitedWebLinkEntity.Items _tmpItems;
        // Items becomes null only when all fourteen Items columns, the banner columns included,
        // are NULL; any one non-null column builds it.
        if (! (_cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfVisible) && _cursor.isNull(_cursorIndexOfExternal) && _cursor.isNull(_cursorIndexOfExternalDialogVisible) && _cursor.isNull(_cursorIndexOfExternalDialogMessage) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBrowserBackButtonEnable) && _cursor.isNull(_cursorIndexOfBannerImageFile) && _cursor.isNull(_cursorIndexOfBannerImageWidth) && _cursor.isNull(_cursorIndexOfBannerImageHeight) && _cursor.isNull(_cursorIndexOfBannerImageMime) && _cursor.isNull(_cursorIndexOfBannerImageSize))) {
          final ImageObject _tmpBannerImage;
          // The banner is created if any of its five columns holds a value and is left null when
          // all are NULL.
          if (! (_cursor.isNull(_cursorIndexOfBannerImageFile) && _cursor.isNull(_cursorIndexOfBannerImageWidth) && _cursor.isNull(_cursorIndexOfBannerImageHeight) && _cursor.isNull(_cursorIndexOfBannerImageMime) && _cursor.isNull(_cursorIndexOfBannerImageSize))) {
            _tmpBannerImage = new ImageObject();
            _tmpBannerImage.file = _cursor.getString(_cursorIndexOfBannerImageFile);
            _tmpBannerImage.width = _cursor.getInt(_cursorIndexOfBannerImageWidth);
            _tmpBannerImage.height = _cursor.getInt(_cursorIndexOfBannerImageHeight);
            _tmpBannerImage.mime = _cursor.getString(_cursorIndexOfBannerImageMime);
            _tmpBannerImage.size = _cursor.getInt(_cursorIndexOfBannerImageSize);
          } else {
            _tmpBannerImage = null;
          }
          _tmpItems = new UnitedWebLinkEntity.Items();
          _tmpItems.priority = _cursor.getInt(_cursorIndexOfPriority);
          // Flags stored as 0/1 become booleans again, with any nonzero value meaning true.
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVisible);
          _tmpItems.visible = _tmp != 0;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfExternal);
          _tmpItems.external = _tmp_1 != 0;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfExternalDialogVisible);
          _tmpItems.external_dialog_visible = _tmp_2 != 0;
          _tmpItems.external_dialog_message = _cursor.getString(_cursorIndexOfExternalDialogMessage);
          _tmpItems.name = _cursor.getString(_cursorIndexOfName);
          _tmpItems.url = _cursor.getString(_cursorIndexOfUrl);
          _tmpItems.description = _cursor.getString(_cursorIndexOfDescription);
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfBrowserBackButtonEnable);
          _tmpItems.browser_back_button_enable = _tmp_3 != 0;
          _tmpItems.banner_image = _tmpBannerImage;
        } else {
          _tmpItems = null;
        }
        // The link id and content id are filled for every row, whether or not Items was rebuilt.
        _item = new UnitedWebLinkEntity();
        _item.united_web_link_id = _cursor.getInt(_cursorIndexOfUnitedWebLinkId);
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.items = _tmpItems;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on every path, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
