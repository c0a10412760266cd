/*
 * Reads and writes per-content display flags in the stamp_lists table through Room. Each boolean
 * flag of a StampListEntity is stored as 1 or 0 and read back with a nonzero test. The constructor
 * builds one insert adapter, one delete adapter and one clear-table statement on the same
 * RoomDatabase, and each write runs in its own transaction that commits only if the statement
 * completes. The delete method works on the stamp_widgets table rather than stamp_lists, matching
 * rows by content_id.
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

import jp.co.calsazo.eventos.db.event.entity.StampListEntity;
import jp.co.calsazo.eventos.db.event.entity.StampWidgetEntity;

public final class StampListDao_Impl implements StampListDao {
  private final RoomDatabase __db;

  /**
   * Upserts all six columns; a row that conflicts with an existing one replaces it instead of
   * raising an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStampListEntity;

  /**
   * Keyed on content_id alone, so every other field of the StampWidgetEntity passed to delete is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStampWidgetEntity;

  /**
   * Shared statement that clears stamp_lists entirely; it is acquired and released around each
   * deleteStampList call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStampList;

  public StampListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStampListEntity = new EntityInsertionAdapter<StampListEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stamp_lists`(`content_id`,`name_visiable`,`end_date_visible`,`description_visible`,`image_visible`,`voucher_need_stamp_number_visible`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StampListEntity value) {
        // Placeholder order must match the column list. Five of the six values are interchangeable
        // 0/1 flags, so a swap would not fail and would silently store each flag in another
        // column.
        stmt.bindLong(1, value.content_id);
        final int _tmp;
        _tmp = value.name_visiable ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.end_date_visible ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.description_visible ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.image_visible ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.voucher_need_stamp_number_visible ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
      }
    };
    this.__deletionAdapterOfStampWidgetEntity = new EntityDeletionOrUpdateAdapter<StampWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stamp_widgets` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StampWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
      }
    };
    this.__preparedStmtOfDeleteStampList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM stamp_lists";
        return _query;
      }
    };
  }

  /**
   * All entities are written in one transaction, so either every row is stored or, if an insert
   * throws, none are.
   */
  @Override
  public void insertStampList(final StampListEntity... stampLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStampListEntity.insert(stampLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the stamp_widgets rows whose content_id equals that of contents; when nothing matches,
   * nothing is deleted.
   */
  @Override
  public void delete(final StampWidgetEntity contents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStampWidgetEntity.handle(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStampList() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released in finally, so the statement is returned for reuse
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStampList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStampList.release(_stmt);
    }
  }

  /**
   * Returns the flag row for content_id, or null when there is none; only the first row is read.
   */
  @Override
  public StampListEntity getStampList(final int content_id) {
    final String _sql = "SELECT * FROM stamp_lists WHERE content_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, content_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfNameVisiable = CursorUtil.getColumnIndexOrThrow(_cursor, "name_visiable");
      final int _cursorIndexOfEndDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_visible");
      final int _cursorIndexOfDescriptionVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "description_visible");
      final int _cursorIndexOfImageVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "image_visible");
      final int _cursorIndexOfVoucherNeedStampNumberVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_need_stamp_number_visible");
      final StampListEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new StampListEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        final boolean _tmp;
        // A nonzero value means true, so a stored 1 gives true and 0 gives false, mirroring the
        // insert adapter's encoding.
        _tmp = _cursor.getInt(_cursorIndexOfNameVisiable) != 0;
        _result.name_visiable = _tmp;
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEndDateVisible) != 0;
        _result.end_date_visible = _tmp_1;
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDescriptionVisible) != 0;
        _result.description_visible = _tmp_2;
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfImageVisible) != 0;
        _result.image_visible = _tmp_3;
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVoucherNeedStampNumberVisible) != 0;
        _result.voucher_need_stamp_number_visible = _tmp_4;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a missing
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
