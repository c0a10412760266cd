/*
 * Reads and writes rows of the stamp_contents table through Room, mapping each row to and from a
 * StampContentsEntity whose nested ImageObject is spread over five image columns. The constructor
 * builds the insert adapter, the delete adapter and the clear-table statement once, all on the
 * same RoomDatabase. Each write runs in its own transaction, which commits only when the statement
 * finishes without throwing. The read methods bind their arguments to a pooled query, walk the
 * cursor column by column and rebuild entities. A row whose five image columns are all NULL comes
 * back with no image. The two list queries share one visibility filter and ordering, and one of
 * them also caps the row count.
 */
package jp.co.calsazo.eventos.db.event.dao;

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
import jp.co.calsazo.eventos.db.event.entity.StampContentsEntity;

public final class StampContentDao_Impl implements StampContentDao {
  /**
   * Database that every statement and query here runs against; it also owns the transaction begun
   * around each write.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the 17-column upsert, reused by every insertContent call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStampContentsEntity;

  /**
   * Matches rows by content_id and stamp_id only, so the other fields of the entity passed to
   * delete do not affect which rows go.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStampContentsEntity;

  /**
   * Compiled statement that clears the whole table; it is acquired and released around each
   * deleteAllWidget call so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWidget;

  public StampContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStampContentsEntity = new EntityInsertionAdapter<StampContentsEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that collides with an existing one on the primary key or a
        // unique constraint replace that row, instead of making the insert throw.
        return "INSERT OR REPLACE INTO `stamp_contents`(`id`,`content_id`,`stamp_id`,`period_visible`,`visible_start_date`,`visible_end_date`,`name`,`description`,`voucher_need_stamp_number`,`priority`,`create_at`,`update_at`,`imagefile`,`imagewidth`,`imageheight`,`imagemime`,`imagesize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StampContentsEntity value) {
        // Placeholder numbers follow the column list above; reordering one side without the other
        // silently stores values in the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.content_id);
        stmt.bindLong(3, value.stamp_id);
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers below treat any
        // nonzero value as true.
        _tmp = value.period_visible ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Nullable strings need an explicit bindNull, so a null field becomes SQL NULL rather than
        // an empty string; the visibility filter accepts either form as an open bound.
        if (value.visible_start_date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.visible_start_date);
        }
        if (value.visible_end_date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.visible_end_date);
        }
        if (value.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name);
        }
        if (value.description == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.description);
        }
        // Primitive int fields are bound as longs and have no null case.
        stmt.bindLong(9, value.voucher_need_stamp_number);
        stmt.bindLong(10, value.priority);
        if (value.create_at == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.create_at);
        }
        if (value.update_at == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.update_at);
        }
        // The nested image is spread over five columns; reading it into a local once keeps the
        // null check and the five reads on the same object.
        final ImageObject _tmpImage = value.image;
        if (_tmpImage != null) {
          if (_tmpImage.file == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpImage.file);
          }
          // Width, height and size are primitives. An image whose file and mime are null and whose
          // numbers are 0 still writes 0 into these columns, not NULL, and so reads back as a
          // non-null image.
          stmt.bindLong(14, _tmpImage.width);
          stmt.bindLong(15, _tmpImage.height);
          if (_tmpImage.mime == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpImage.mime);
          }
          stmt.bindLong(17, _tmpImage.size);
        } else {
          // A missing image writes NULL into all five columns, which is exactly the pattern the
          // readers test for to restore image as null.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    this.__deletionAdapterOfStampContentsEntity = new EntityDeletionOrUpdateAdapter<StampContentsEntity>(__db) {
      @Override
      public String createQuery() {
        // Removes only rows matching both values; when none match, nothing is deleted and no error
        // is raised.
        return "DELETE FROM `stamp_contents` WHERE `content_id` = ? AND `stamp_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StampContentsEntity value) {
        stmt.bindLong(1, value.content_id);
        stmt.bindLong(2, value.stamp_id);
      }
    };
    this.__preparedStmtOfDeleteAllWidget = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of stamp_contents is removed.
        String _query = "DELETE FROM stamp_contents";
        return _query;
      }
    };
  }

  /**
   * Inserts every entity in one transaction, so either all rows are written or, if any insert
   * throws, none are.
   */
  @Override
  public void insertContent(final StampContentsEntity... stampContents) {
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // rather than proceed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStampContentsEntity.insert(stampContents);
      // Marking success before endTransaction is what commits. An exception from insert skips this
      // line, and the finally block then rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows whose content_id and stamp_id equal those of contents, inside its own
   * transaction.
   */
  @Override
  public void delete(final StampContentsEntity contents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStampContentsEntity.handle(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the stamp_contents table within a single transaction.
   */
  @Override
  public void deleteAllWidget() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, after endTransaction, so the shared
    // statement is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWidget.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWidget.release(_stmt);
    }
  }

  /**
   * Returns the visible stamps of one content, ordered by priority and then by name, at most limit
   * rows. SQLite treats a negative limit as no cap, and a limit of zero yields an empty list.
   */
  @Override
  public List<StampContentsEntity> getAllStampByContentId(final int content_id, final int limit) {
    // A row passes if period_visible is 0, or if it is 1 and each date bound is NULL, empty, or on
    // the correct side of CURRENT_TIMESTAMP. Bounds are compared as text against SQLite's UTC
    // 'YYYY-MM-DD HH:MM:SS' string, so they only order correctly when stored in that same layout.
    // Any period_visible value other than 0 or 1 excludes the row.
    final String _sql = "SELECT * FROM stamp_contents WHERE content_id=? AND ((period_visible = 1 AND (visible_start_date IS NULL OR visible_start_date == '' OR visible_start_date <= CURRENT_TIMESTAMP) AND (visible_end_date IS NULL OR visible_end_date == '' OR visible_end_date >= CURRENT_TIMESTAMP)) OR period_visible = 0) ORDER BY priority ASC, name ASC  LIMIT? ";
    // Pooled query sized for two arguments; it is released in finally so the pool can hand it out
    // again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered from 1: content_id fills the WHERE clause and limit fills the
    // LIMIT.
    _statement.bindLong(_argIndex, content_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the caller's thread and returns a cursor that this method
    // must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of mapping the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_id");
      final int _cursorIndexOfPeriodVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "period_visible");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfVoucherNeedStampNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_need_stamp_number");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "imagefile");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imagewidth");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageheight");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "imagemime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesize");
      // Capacity is taken from the cursor's row count, so the list does not need to grow while
      // rows are added.
      final List<StampContentsEntity> _result = new ArrayList<StampContentsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StampContentsEntity _item;
        final ImageObject _tmpImage;
        // The image is rebuilt unless all five image columns are NULL. A single non-null column,
        // such as width 0 with the rest NULL, is enough to create an ImageObject, whose other
        // fields then get what the cursor returns for NULL.
        if (! (_cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
          _tmpImage = new ImageObject();
          _tmpImage.file  = _cursor.getString(_cursorIndexOfFile);
          _tmpImage.width  = _cursor.getInt(_cursorIndexOfWidth);
          _tmpImage.height  = _cursor.getInt(_cursorIndexOfHeight);
          _tmpImage.mime  = _cursor.getString(_cursorIndexOfMime);
          _tmpImage.size  = _cursor.getInt(_cursorIndexOfSize);
        }  else  {
          _tmpImage = null;
        }
        _item = new StampContentsEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.stamp_id = _cursor.getInt(_cursorIndexOfStampId);
        final boolean _tmp;
        // Turns the stored 1 or 0 back into the boolean written by the insert adapter.
        _tmp = _cursor.getInt(_cursorIndexOfPeriodVisible) != 0;
        _item.period_visible = _tmp;
        _item.visible_start_date = _cursor.getString(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getString(_cursorIndexOfVisibleEndDate);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.voucher_need_stamp_number = _cursor.getInt(_cursorIndexOfVoucherNeedStampNumber);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.create_at = _cursor.getString(_cursorIndexOfCreateAt);
        _item.update_at = _cursor.getString(_cursorIndexOfUpdateAt);
        _item.image = _tmpImage;
        _result.add(_item);
      }
      // When no row matches, the result is an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same filter and ordering as the limited overload but has no LIMIT, so every visible
   * row for content_id comes back.
   */
  @Override
  public List<StampContentsEntity> getAllStampByContentId(final int content_id) {
    // Must stay identical to the other overload's filter; changing only one makes the two return
    // different sets of stamps.
    final String _sql = "SELECT * FROM stamp_contents WHERE content_id=? AND ((period_visible = 1 AND (visible_start_date IS NULL OR visible_start_date == '' OR visible_start_date <= CURRENT_TIMESTAMP) AND (visible_end_date IS NULL OR visible_end_date == '' OR visible_end_date >= CURRENT_TIMESTAMP)) OR period_visible = 0)  ORDER BY priority ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, content_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_id");
      final int _cursorIndexOfPeriodVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "period_visible");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfVoucherNeedStampNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_need_stamp_number");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "imagefile");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imagewidth");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageheight");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "imagemime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesize");
      final List<StampContentsEntity> _result = new ArrayList<StampContentsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StampContentsEntity _item;
        final ImageObject _tmpImage;
        // The same all-NULL test decides between a rebuilt ImageObject and a null image.
        if (! (_cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
          _tmpImage = new ImageObject();
          _tmpImage.file  = _cursor.getString(_cursorIndexOfFile);
          _tmpImage.width  = _cursor.getInt(_cursorIndexOfWidth);
          _tmpImage.height  = _cursor.getInt(_cursorIndexOfHeight);
          _tmpImage.mime  = _cursor.getString(_cursorIndexOfMime);
          _tmpImage.size  = _cursor.getInt(_cursorIndexOfSize);
        }  else  {
          _tmpImage = null;
        }
        _item = new StampContentsEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.stamp_id = _cursor.getInt(_cursorIndexOfStampId);
        final boolean _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPeriodVisible) != 0;
        _item.period_visible = _tmp;
        _item.visible_start_date = _cursor.getString(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getString(_cursorIndexOfVisibleEndDate);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.voucher_need_stamp_number = _cursor.getInt(_cursorIndexOfVoucherNeedStampNumber);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.create_at = _cursor.getString(_cursorIndexOfCreateAt);
        _item.update_at = _cursor.getString(_cursorIndexOfUpdateAt);
        _item.image = _tmpImage;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by content_id and stamp_id with no visibility filter, so hidden or
   * out-of-period stamps are still returned; returns null when no row matches.
   */
  @Override
  public StampContentsEntity getContentByStampId(final int content_id, final int stamp_id) {
    final String _sql = "SELECT * FROM stamp_contents WHERE content_id=? AND stamp_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, content_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, stamp_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_id");
      final int _cursorIndexOfPeriodVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "period_visible");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfVoucherNeedStampNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_need_stamp_number");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "imagefile");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imagewidth");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageheight");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "imagemime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesize");
      final StampContentsEntity _result;
      // Only the first row is mapped. If several rows share the pair, the rest are ignored, and
      // which one comes first is not fixed because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final ImageObject _tmpImage;
        if (! (_cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
          _tmpImage = new ImageObject();
          _tmpImage.file  = _cursor.getString(_cursorIndexOfFile);
          _tmpImage.width  = _cursor.getInt(_cursorIndexOfWidth);
          _tmpImage.height  = _cursor.getInt(_cursorIndexOfHeight);
          _tmpImage.mime  = _cursor.getString(_cursorIndexOfMime);
          _tmpImage.size  = _cursor.getInt(_cursorIndexOfSize);
        }  else  {
          _tmpImage = null;
        }
        _result = new StampContentsEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.stamp_id = _cursor.getInt(_cursorIndexOfStampId);
        final boolean _tmp;
        // Any nonzero value reads as true, so a stored 2, which the list queries exclude, still
        // maps to period_visible true here.
        _tmp = _cursor.getInt(_cursorIndexOfPeriodVisible) != 0;
        _result.period_visible = _tmp;
        _result.visible_start_date = _cursor.getString(_cursorIndexOfVisibleStartDate);
        _result.visible_end_date = _cursor.getString(_cursorIndexOfVisibleEndDate);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.voucher_need_stamp_number = _cursor.getInt(_cursorIndexOfVoucherNeedStampNumber);
        _result.priority = _cursor.getInt(_cursorIndexOfPriority);
        _result.create_at = _cursor.getString(_cursorIndexOfCreateAt);
        _result.update_at = _cursor.getString(_cursorIndexOfUpdateAt);
        _result.image = _tmpImage;
      } else {
        // No match yields null rather than an empty entity, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
