/*
 * Stores and reads StampPrizeDetailEntity rows in the stamp_prize_detail table through the Room
 * database passed to the constructor. The constructor builds two helpers that are reused
 * afterwards: an insert adapter that writes every field, turning each visibility flag into 1 or 0,
 * and a shared DELETE statement that empties the table. Each write runs in its own transaction.
 * The lookup reads back at most one row for a content id and turns the stored integers back into
 * booleans.
 */
package jp.co.calsazo.eventos.db.event.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.StampPrizeDetailEntity;

public final class StampPrizeDetailDao_Impl implements StampPrizeDetailDao {
  /**
   * Every method runs against this database, and the insert adapter and shared statement are bound
   * to it as well.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StampPrizeDetailEntity> __insertionAdapterOfStampPrizeDetailEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StampPrizeDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStampPrizeDetailEntity = new EntityInsertionAdapter<StampPrizeDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key overwrites the existing one instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `stamp_prize_detail`(`content_id`,`name_visiable`,`end_date_visible`,`description_visible`,`image_visible`,`voucher_need_stamp_number_visible`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StampPrizeDetailEntity value) {
        // Placeholders are 1-based and follow the column order in the query; each boolean binds as
        // 1 or 0, so an entity with every flag true binds (content_id,1,1,1,1,1).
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stamp_prize_detail";
        return _query;
      }
    };
  }

  @Override
  public void insertPrizeDetail(StampPrizeDetailEntity... item) {
    // Room's guard against making this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in under one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole batch. An empty argument list commits
      // nothing.
      __insertionAdapterOfStampPrizeDetailEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed here and handed back in finally, after the transaction has
    // ended, so later calls can reuse it.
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
  public StampPrizeDetailEntity getPrizeDetail(int contentId) {
    final String _sql = "SELECT * FROM stamp_prize_detail WHERE content_id=?";
    // Pooled query object sized for one bound argument; it goes back to the pool in finally, after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    // Passing false uses the cursor directly instead of copying it into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are found by name once, before any row is read; if a column is missing
      // this throws instead of returning a half-filled entity.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfNameVisiable = CursorUtil.getColumnIndexOrThrow(_cursor, "name_visiable");
      final int _cursorIndexOfEndDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_visible");
      final int _cursorIndexOfDescriptionVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "description_visible");
      final int _cursorIndexOfImageVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "image_visible");
      final int _cursorIndexOfVoucherNeedStampNumberVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_need_stamp_number_visible");
      final StampPrizeDetailEntity _result;
      // Only the first matching row is read, and null is returned when nothing matches. Any
      // nonzero stored flag reads as true, so 0 gives false and both 1 and 2 give true.
      if(_cursor.moveToFirst()) {
        _result = new StampPrizeDetailEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNameVisiable);
        _result.name_visiable = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEndDateVisible);
        _result.end_date_visible = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDescriptionVisible);
        _result.description_visible = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfImageVisible);
        _result.image_visible = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVoucherNeedStampNumberVisible);
        _result.voucher_need_stamp_number_visible = _tmp_4 != 0;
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
