/*
 * Writes and reads per-content stamp summaries in the user_stamp_summaries table through one
 * RoomDatabase. insertStamp passes any number of entities to an insert-or-replace adapter inside a
 * single transaction, and deleteAll empties the table with a pooled statement that it acquires and
 * releases around its own transaction. getStampSummaryOfUser binds a content_id, maps the first
 * row found onto a new UserStampSummaryEntity and returns null if none exists. Each method hands
 * its cursor or statement back in a finally block.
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

import jp.co.calsazo.eventos.db.event.entity.UserStampSummaryEntity;

@SuppressWarnings("unchecked")
public final class UserStampDao_Impl implements UserStampDao {
  /**
   * The one database that owns every statement, query and transaction in this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserStampSummaryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserStampDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserStampSummaryEntity = new EntityInsertionAdapter<UserStampSummaryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif returns NULL when both arguments match, so an id of 0 is written as NULL rather
        // than 0, e.g. id 0 gives NULL and id 5 gives 5; OR REPLACE then lets a conflicting row be
        // overwritten.
        return "INSERT OR REPLACE INTO `user_stamp_summaries`(`id`,`content_id`,`current_stamp_point_quantity`,`total_stamp_point_quantity`,`voucher_quantity`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserStampSummaryEntity value) {
        // The id is bound as given; the SQL itself performs the 0-to-NULL step, not this method.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.content_id);
        stmt.bindLong(3, value.current_stamp_point_quantity);
        stmt.bindLong(4, value.total_stamp_point_quantity);
        stmt.bindLong(5, value.voucher_quantity);
        // The timestamps are plain text columns and are stored as NULL when the entity leaves them
        // unset.
        if (value.created_at == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.created_at);
        }
        if (value.updated_at == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.updated_at);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_stamp_summaries";
        return _query;
      }
    };
  }

  @Override
  public void insertStamp(UserStampSummaryEntity... stampSummaryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs array goes in one transaction, so either every entity is written or, if
      // one fails, none are; an empty array commits nothing.
      __insertionAdapterOfUserStampSummaryEntity.insert(stampSummaryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken from the shared holder before the transaction starts and returned after it ends, so
    // later calls reuse the compiled DELETE.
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
  public UserStampSummaryEntity getStampSummaryOfUser(int content_id) {
    // With no LIMIT or ORDER BY, several rows for one content_id can match, and which one comes
    // first is not fixed by this query.
    final String _sql = "SELECT * FROM user_stamp_summaries WHERE content_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, content_id);
    __db.assertNotSuspendingTransaction();
    // The statement is acquired above and released in finally, pairing each acquire with a
    // release.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfCurrentStampPointQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "current_stamp_point_quantity");
      final int _cursorIndexOfTotalStampPointQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "total_stamp_point_quantity");
      final int _cursorIndexOfVoucherQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_quantity");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final UserStampSummaryEntity _result;
      // Only the first row is mapped; an empty result returns null, so callers must check before
      // using the summary.
      if(_cursor.moveToFirst()) {
        _result = new UserStampSummaryEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.current_stamp_point_quantity = _cursor.getInt(_cursorIndexOfCurrentStampPointQuantity);
        _result.total_stamp_point_quantity = _cursor.getInt(_cursorIndexOfTotalStampPointQuantity);
        _result.voucher_quantity = _cursor.getInt(_cursorIndexOfVoucherQuantity);
        // The timestamps come back as the stored text, or null where the column holds NULL, with
        // no parsing.
        _result.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query on every path keeps the pool from running dry.
      _cursor.close();
      _statement.release();
    }
  }
}
