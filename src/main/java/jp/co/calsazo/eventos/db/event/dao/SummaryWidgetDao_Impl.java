/*
 * Stores, removes and reads SummaryWidgetEntity rows, each holding a content id and a nullable
 * text content, in the summary_widgets table of the Room database passed to the constructor. It
 * reuses an insert-or-replace adapter, a delete adapter keyed on content_id, and a shared
 * statement that empties the table, all prepared once in the constructor. Writes commit or roll
 * back as one transaction each, and the lookup gives back one entity per content id, or null.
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

import jp.co.calsazo.eventos.db.event.entity.SummaryWidgetEntity;

public final class SummaryWidgetDao_Impl implements SummaryWidgetDao {
  /**
   * Every method uses this database, and so do the helpers created in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SummaryWidgetEntity> __insertionAdapterOfSummaryWidgetEntity;

  private final EntityDeletionOrUpdateAdapter<SummaryWidgetEntity> __deletionAdapterOfSummaryWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWidget;

  public SummaryWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSummaryWidgetEntity = new EntityInsertionAdapter<SummaryWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `summary_widgets`(`content_id`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
        // Null content is bound as SQL NULL, because bindString does not accept null, so it
        // round-trips back as null in the lookup.
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
      }
    };
    this.__deletionAdapterOfSummaryWidgetEntity = new EntityDeletionOrUpdateAdapter<SummaryWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // The row to remove is picked by content_id alone; the content field is not consulted.
        return "DELETE FROM `summary_widgets` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
      }
    };
    this.__preparedStmtOfDeleteAllWidget = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM summary_widgets";
        return _query;
      }
    };
  }

  @Override
  public void insertWidget(SummaryWidgetEntity... item) {
    // Room's guard against making this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole batch. If any insert throws, the commit mark is skipped
      // and endTransaction undoes the batch.
      __insertionAdapterOfSummaryWidgetEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SummaryWidgetEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row matching item.content_id. If no row matches, nothing changes and the
      // transaction commits anyway.
      __deletionAdapterOfSummaryWidgetEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllWidget() {
    __db.assertNotSuspendingTransaction();
    // Empties summary_widgets. The borrowed statement is handed back in finally once the
    // transaction has ended, even after a failure.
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
  public SummaryWidgetEntity getWidgetByContentId(int contentId) {
    final String _sql = "SELECT * FROM summary_widgets WHERE content_id=?";
    // Pooled query with one bound argument, returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as is rather than copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is resolved by name before any row is read, and a missing column throws
      // here.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final SummaryWidgetEntity _result;
      // Only the first row counts, and an id with no row yields null. A stored NULL content is
      // read back as null.
      if(_cursor.moveToFirst()) {
        _result = new SummaryWidgetEntity();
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
