/*
 * Stores, removes and reads SummaryDetailEntity rows, each holding a content id and a nullable
 * text content, in the summary_details table. The constructor prepares an insert-or-replace
 * adapter, a delete adapter keyed on content_id, and a shared statement that clears the table; all
 * three are reused for every call. Each write runs in its own transaction, and the lookup returns
 * the single row for an id, or null.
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

import jp.co.calsazo.eventos.db.event.entity.SummaryDetailEntity;

public final class SummaryDetailDao_Impl implements SummaryDetailDao {
  /**
   * Used by every method; the three helpers built in the constructor are bound to it too.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SummaryDetailEntity> __insertionAdapterOfSummaryDetailEntity;

  private final EntityDeletionOrUpdateAdapter<SummaryDetailEntity> __deletionAdapterOfSummaryDetailEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWidget;

  public SummaryDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSummaryDetailEntity = new EntityInsertionAdapter<SummaryDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique key replaces the existing one instead of making the
        // insert fail.
        return "INSERT OR REPLACE INTO `summary_details`(`content_id`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryDetailEntity value) {
        stmt.bindLong(1, value.content_id);
        // A null content is written as SQL NULL because bindString cannot take null; the lookup
        // below then reads it back as null.
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
      }
    };
    this.__deletionAdapterOfSummaryDetailEntity = new EntityDeletionOrUpdateAdapter<SummaryDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Only content_id is matched, so the content text of the entity passed in does not affect
        // which row is removed.
        return "DELETE FROM `summary_details` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryDetailEntity value) {
        stmt.bindLong(1, value.content_id);
      }
    };
    this.__preparedStmtOfDeleteAllWidget = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM summary_details";
        return _query;
      }
    };
  }

  @Override
  public void insertContent(SummaryDetailEntity... item) {
    // Room's guard against making this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The batch is all or nothing: an exception skips setTransactionSuccessful, and
      // endTransaction then rolls back.
      __insertionAdapterOfSummaryDetailEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SummaryDetailEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row keyed by item.content_id. When no such row exists the call changes nothing
      // but still commits.
      __deletionAdapterOfSummaryDetailEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllWidget() {
    __db.assertNotSuspendingTransaction();
    // Clears every row of summary_details. The borrowed statement is returned in finally after the
    // transaction ends.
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

  @Override
  public SummaryDetailEntity getContentByStampId(int id) {
    final String _sql = "SELECT * FROM summary_details WHERE content_id=?";
    // One-argument query taken from a pool and returned in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly, without copying it first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are located by name up front, and a missing column throws instead of returning a
      // partial entity.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final SummaryDetailEntity _result;
      // Reads only the first match and returns null when there is none. getString returns null for
      // a stored NULL content.
      if(_cursor.moveToFirst()) {
        _result = new SummaryDetailEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.content = _cursor.getString(_cursorIndexOfContent);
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
