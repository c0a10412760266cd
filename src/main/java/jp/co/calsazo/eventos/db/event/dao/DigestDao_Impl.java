/*
 * Writes digest rows, pairing a content id with its content text, into the digest table through
 * Room. The constructor prepares an INSERT OR REPLACE adapter and a shared DELETE for the whole
 * table. Each public method wraps its statement in its own transaction on the held RoomDatabase.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.DigestEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DigestDao_Impl implements DigestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DigestEntity> __insertionAdapterOfDigestEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DigestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDigestEntity = new EntityInsertionAdapter<DigestEntity>(__db) {
      @Override
      public String createQuery() {
        // A digest row whose key matches an existing row replaces that row. Both placeholders are
        // filled by bind in column order.
        return "INSERT OR REPLACE INTO `digest`(`content_id`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DigestEntity value) {
        stmt.bindLong(1, value.content_id);
        // A null content is stored as SQL NULL instead of being bound as a string.
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM digest";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DigestEntity... rows) {
    __db.assertNotSuspendingTransaction();
    // A multi-row insert is all or nothing: if any row fails, none are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDigestEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired before the transaction starts and released in finally, after
    // the transaction ends.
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
}
