/*
 * Implements the numbered ticket interface on Room. One INSERT OR REPLACE adapter writes pk_id,
 * content_id and url into numbered_ticket, and one reusable DELETE clears the table. Each call
 * runs its statement in its own transaction.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.NumberedTicketEntity;

public final class NumberedTicketDao_Impl implements NumberedTicketDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NumberedTicketEntity> __insertionAdapterOfNumberedTicketEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NumberedTicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNumberedTicketEntity = new EntityInsertionAdapter<NumberedTicketEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a pk_id of 0 to NULL, so an entity with an unset key is stored without an
        // explicit key value; any other pk_id is written as given.
        return "INSERT OR REPLACE INTO `numbered_ticket`(`pk_id`,`content_id`,`url`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NumberedTicketEntity value) {
        stmt.bindLong(1, value.pk_id);
        stmt.bindLong(2, value.content_id);
        // A null url is bound as SQL NULL.
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM numbered_ticket";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NumberedTicketEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNumberedTicketEntity.insert(rows);
      // Success is marked only after all rows are in; otherwise endTransaction rolls the whole
      // batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, so the statement is available again even
      // if the delete failed.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
