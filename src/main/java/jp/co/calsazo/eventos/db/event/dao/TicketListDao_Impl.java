/*
 * Stores and reads rows of the ticket_list table through one RoomDatabase. The constructor
 * prepares an insert-or-replace adapter, a delete-by-content_id adapter and a reusable delete-all
 * statement, and each write method runs its statement in its own transaction. The lookup binds a
 * content_id, maps the first matching row onto a new TicketListEntity and returns null when
 * nothing matches. Cursors and pooled statements are released in finally blocks, so they go back
 * even when the SQL fails.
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

import jp.co.calsazo.eventos.db.event.entity.TicketListEntity;

@SuppressWarnings("unchecked")
public final class TicketListDao_Impl implements TicketListDao {
  /**
   * Every adapter, statement and query in this class runs against this one database, which also
   * owns the transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTicketListEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTicketListEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TicketListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketListEntity = new EntityInsertionAdapter<TicketListEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with the new one on a key or unique column is
        // replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `ticket_list`(`content_id`,`title`,`my_ticket_title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketListEntity value) {
        stmt.bindLong(1, value.content_id);
        // Text columns need bindNull for a null field, so a missing title or ticket title is
        // stored as SQL NULL.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.my_ticket_title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.my_ticket_title);
        }
      }
    };
    this.__deletionAdapterOfTicketListEntity = new EntityDeletionOrUpdateAdapter<TicketListEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on content_id alone, so the entity's titles play no part in which row
        // is removed.
        return "DELETE FROM `ticket_list` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketListEntity value) {
        stmt.bindLong(1, value.content_id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ticket_list";
        return _query;
      }
    };
  }

  @Override
  public void insert(TicketListEntity ticketListEntity) {
    __db.assertNotSuspendingTransaction();
    // The write commits only if setTransactionSuccessful is reached; an exception skips it, and
    // endTransaction in finally then rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketListEntity.insert(ticketListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TicketListEntity ticketListEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicketListEntity.handle(ticketListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction opens and handed back
    // after it ends, so the next deleteAll reuses the same compiled SQL.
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
  public TicketListEntity getByContentId(int content_id) {
    // LIMIT 1 caps the result at one row, so at most one entity is ever built.
    final String _sql = "SELECT * FROM ticket_list WHERE content_id=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, content_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each lookup throws if the result lacks the column rather than reading from a wrong index.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMyTicketTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "my_ticket_title");
      final TicketListEntity _result;
      // An unknown content_id gives an empty result, moveToFirst returns false, and callers get
      // null, so they must check for it.
      if(_cursor.moveToFirst()) {
        _result = new TicketListEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.my_ticket_title = _cursor.getString(_cursorIndexOfMyTicketTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to its pool on both the found and
      // not-found paths.
      _cursor.close();
      _statement.release();
    }
  }
}
