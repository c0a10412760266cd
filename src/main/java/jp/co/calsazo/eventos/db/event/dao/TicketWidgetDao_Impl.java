/*
 * Keeps one display setting row per content_id in the ticket_widget table. The constructor builds
 * an insert-or-replace adapter, a delete-by-content_id adapter and a reusable delete-all statement
 * on the shared RoomDatabase, and every write runs inside its own transaction. Reading binds a
 * content_id, fetches at most one row, turns the stored integer flag back into a boolean and
 * returns null when no row exists. Resources taken from pools are given back in finally blocks.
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

import jp.co.calsazo.eventos.db.event.entity.TicketWidgetEntity;

@SuppressWarnings("unchecked")
public final class TicketWidgetDao_Impl implements TicketWidgetDao {
  /**
   * One database handle shared by the adapters, the delete-all statement and the lookup query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTicketWidgetEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTicketWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TicketWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketWidgetEntity = new EntityInsertionAdapter<TicketWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // A new entity whose key or unique value collides with an existing row overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `ticket_widget`(`content_id`,`header_visible`,`number_of_display`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
        final int _tmp;
        // The flag is stored as an integer: true binds 1 and false binds 0.
        _tmp = value.header_visible ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.number_of_display);
      }
    };
    this.__deletionAdapterOfTicketWidgetEntity = new EntityDeletionOrUpdateAdapter<TicketWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion keys on content_id only; the widget's other fields are ignored when choosing
        // the row.
        return "DELETE FROM `ticket_widget` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ticket_widget";
        return _query;
      }
    };
  }

  @Override
  public void insert(TicketWidgetEntity ticketWidgetEntity) {
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful, endTransaction rolls back, so a failed insert leaves the
    // table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketWidgetEntity.insert(ticketWidgetEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TicketWidgetEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicketWidgetEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the same compiled DELETE can
    // serve later calls.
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
  public TicketWidgetEntity getByContentId(int content_id) {
    // LIMIT 1 means only the first matching row is read.
    final String _sql = "SELECT * FROM ticket_widget WHERE content_id=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, content_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      // getColumnIndexOrThrow fails fast if the column is absent from the result.
      final int _cursorIndexOfHeaderVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "header_visible");
      final int _cursorIndexOfNumberOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_display");
      final TicketWidgetEntity _result;
      // No matching row leaves moveToFirst false and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new TicketWidgetEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHeaderVisible);
        // Any nonzero stored value reads back as true, e.g. 1 or 2 gives true and 0 gives false,
        // which matches the 1 or 0 that bind writes.
        _result.header_visible = _tmp != 0;
        _result.number_of_display = _cursor.getInt(_cursorIndexOfNumberOfDisplay);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here covers the found path, the null path and
      // any thrown exception.
      _cursor.close();
      _statement.release();
    }
  }
}
