/*
 * Persists per-content display settings for a browsing-history widget in the
 * portal_event_browsing_history_widget table through Room. Writes go through three prepared pieces
 * built once in the constructor: an insertion adapter using INSERT OR REPLACE, a deletion adapter
 * keyed on content_id, and a shared statement that deletes every row. Each write method runs its
 * piece inside its own transaction. The two readers, getAll and getByContentId, map cursor rows
 * back into entities by column name. The nullable banner image is spread over five banner_image_*
 * columns on write, and the four visibility flags are stored as 1 or 0 integers.
 */
package jp.co.calsazo.eventos.db.portal.dao;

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
import jp.co.calsazo.eventos.db.portal.entity.PortalEventBrowsingHistoryWidgetEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PortalEventBrowsingHistoryWidgetDao_Impl implements PortalEventBrowsingHistoryWidgetDao {
  // Database handle shared by the three prepared pieces below and by every read and write method
  // of this class.
  private final RoomDatabase __db;

  // Binds all twelve columns of an entity into one reusable INSERT OR REPLACE statement; insert
  // hands it the whole varargs array.
  private final EntityInsertionAdapter __insertionAdapterOfPortalEventBrowsingHistoryWidgetEntity;

  // Binds only content_id, so delete matches rows by that column alone and ignores every other
  // field of the entity it is given.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPortalEventBrowsingHistoryWidgetEntity;

  // A DELETE with no WHERE clause, acquired and released around each deleteAll call so the
  // compiled statement can be reused between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PortalEventBrowsingHistoryWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortalEventBrowsingHistoryWidgetEntity = new EntityInsertionAdapter<PortalEventBrowsingHistoryWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique column of the table overwrite the
        // stored row instead of aborting the insert call.
        return "INSERT OR REPLACE INTO `portal_event_browsing_history_widget`(`content_id`,`number_of_display`,`name_visible`,`thumbnail_visible`,`description_visible`,`holding_period_visible`,`display_type`,`banner_image_file`,`banner_image_width`,`banner_image_height`,`banner_image_mime`,`banner_image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalEventBrowsingHistoryWidgetEntity value) {
        // Bind positions 1 to 12 must follow the column order in the INSERT text above, so adding
        // a column means extending both together.
        stmt.bindLong(1, value.content_id);
        stmt.bindLong(2, value.number_of_display);
        final int _tmp;
        // Flags are stored as integers: true binds 1 and false binds 0, which both readers turn
        // back into booleans with a nonzero test.
        _tmp = value.name_visible ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.thumbnail_visible ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.description_visible ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.holding_period_visible ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        // A null display_type is written as SQL NULL and comes back as null from getString on
        // read.
        if (value.display_type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.display_type);
        }
        // A null banner image becomes five NULL columns, which the readers map back to a null
        // image. A present image whose file and mime are null still writes its width, height and
        // size, so it reads back as a non-null object.
        final ImageObject _tmpBanner_image = value.banner_image;
        if (_tmpBanner_image != null) {
          if (_tmpBanner_image.file == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpBanner_image.file);
          }
          stmt.bindLong(9, _tmpBanner_image.width);
          stmt.bindLong(10, _tmpBanner_image.height);
          if (_tmpBanner_image.mime == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpBanner_image.mime);
          }
          stmt.bindLong(12, _tmpBanner_image.size);
        } else {
          // All five columns must be NULL here, because the read side rebuilds an image as soon as
          // any one of them holds a value.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__deletionAdapterOfPortalEventBrowsingHistoryWidgetEntity = new EntityDeletionOrUpdateAdapter<PortalEventBrowsingHistoryWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `portal_event_browsing_history_widget` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalEventBrowsingHistoryWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM portal_event_browsing_history_widget";
        return _query;
      }
    };
  }

  @Override
  public void insert(PortalEventBrowsingHistoryWidgetEntity... entitys) {
    // Room checks that the caller is not inside a suspending transaction before this blocking
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the whole varargs batch atomic. If binding or inserting any entity
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back the rows already
    // written. An empty array just commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortalEventBrowsingHistoryWidgetEntity.insert(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PortalEventBrowsingHistoryWidgetEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the content_id delete for this one entity; if no row has that id, nothing is
      // removed and no error is raised.
      __deletionAdapterOfPortalEventBrowsingHistoryWidgetEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally block
    // after it ends, so it goes back to the shared slot even when the delete throws.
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
  public List<PortalEventBrowsingHistoryWidgetEntity> getAll() {
    final String _sql = "SELECT * FROM portal_event_browsing_history_widget";
    // A pooled query with zero bound arguments; it must be released in the finally block below
    // once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indices are looked up by name once, before the row loop. If the result lacks one of these
      // columns, the lookup throws instead of reading the wrong column.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfNumberOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_display");
      final int _cursorIndexOfNameVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "name_visible");
      final int _cursorIndexOfThumbnailVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_visible");
      final int _cursorIndexOfDescriptionVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "description_visible");
      final int _cursorIndexOfHoldingPeriodVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_period_visible");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_type");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_file");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_height");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_mime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_size");
      // The list is sized to the cursor's row count, so an empty table yields an empty list, not
      // null.
      final List<PortalEventBrowsingHistoryWidgetEntity> _result = new ArrayList<PortalEventBrowsingHistoryWidgetEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ImageObject _tmpBanner_image;
        // The image is rebuilt unless all five banner columns are NULL. For example, a row
        // inserted with a null banner_image has NULL in all five columns, so the entity gets a
        // null image. A row with only banner_image_width set to 0 still yields an image object,
        // with null file and mime.
        if (! (_cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
          _tmpBanner_image = new ImageObject();
          _tmpBanner_image.file = _cursor.getString(_cursorIndexOfFile);
          _tmpBanner_image.width = _cursor.getInt(_cursorIndexOfWidth);
          _tmpBanner_image.height = _cursor.getInt(_cursorIndexOfHeight);
          _tmpBanner_image.mime = _cursor.getString(_cursorIndexOfMime);
          _tmpBanner_image.size = _cursor.getInt(_cursorIndexOfSize);
        } else  {
          _tmpBanner_image = null;
        }
        final PortalEventBrowsingHistoryWidgetEntity _item = new PortalEventBrowsingHistoryWidgetEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.number_of_display = _cursor.getInt(_cursorIndexOfNumberOfDisplay);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNameVisible);
        // Any nonzero stored value counts as true, so a stored 1 or 2 both read as true and only 0
        // reads as false.
        _item.name_visible = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfThumbnailVisible);
        _item.thumbnail_visible = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDescriptionVisible);
        _item.description_visible = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHoldingPeriodVisible);
        _item.holding_period_visible = _tmp_3 != 0;
        _item.display_type = _cursor.getString(_cursorIndexOfDisplayType);
        _item.banner_image = _tmpBanner_image;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed in this order whether mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PortalEventBrowsingHistoryWidgetEntity getByContentId(int content_id) {
    final String _sql = "SELECT * FROM portal_event_browsing_history_widget WHERE content_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The content_id argument is bound at index 1 instead of being concatenated into the SQL text.
    _statement.bindLong(_argIndex, content_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfNumberOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_display");
      final int _cursorIndexOfNameVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "name_visible");
      final int _cursorIndexOfThumbnailVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_visible");
      final int _cursorIndexOfDescriptionVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "description_visible");
      final int _cursorIndexOfHoldingPeriodVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_period_visible");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_type");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_file");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_height");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_mime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_size");
      final PortalEventBrowsingHistoryWidgetEntity _result;
      // Only the first row is read, and any further matching rows are ignored. With no matching
      // row the method returns null instead of an empty entity.
      if(_cursor.moveToFirst()) {
        final ImageObject _tmpBanner_image;
        // Same all-five-NULL test as in getAll, so both readers agree on when the banner image is
        // absent.
        if (! (_cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
          _tmpBanner_image = new ImageObject();
          _tmpBanner_image.file = _cursor.getString(_cursorIndexOfFile);
          _tmpBanner_image.width = _cursor.getInt(_cursorIndexOfWidth);
          _tmpBanner_image.height = _cursor.getInt(_cursorIndexOfHeight);
          _tmpBanner_image.mime = _cursor.getString(_cursorIndexOfMime);
          _tmpBanner_image.size = _cursor.getInt(_cursorIndexOfSize);
        } else  {
          _tmpBanner_image = null;
        }
        _result = new PortalEventBrowsingHistoryWidgetEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.number_of_display = _cursor.getInt(_cursorIndexOfNumberOfDisplay);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNameVisible);
        _result.name_visible = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfThumbnailVisible);
        _result.thumbnail_visible = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDescriptionVisible);
        _result.description_visible = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHoldingPeriodVisible);
        _result.holding_period_visible = _tmp_3 != 0;
        _result.display_type = _cursor.getString(_cursorIndexOfDisplayType);
        _result.banner_image = _tmpBanner_image;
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
