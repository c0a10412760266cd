/*
 * Writes and clears rows of the sns table through Room on SQLite. The constructor builds one
 * insert adapter and one reusable delete statement on the same database. insert and deleteAll each
 * wrap their statement in a transaction, which commits only if the statement finishes without
 * throwing.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.SnsEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SnsDao_Impl implements SnsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SnsEntity> __insertionAdapterOfSnsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SnsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The SQL is INSERT OR REPLACE, so a row that conflicts with an existing unique key replaces
    // it instead of failing. A null title or contents is bound as SQL NULL.
    this.__insertionAdapterOfSnsEntity = new EntityInsertionAdapter<SnsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sns`(`content_id`,`title`,`contents`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SnsEntity value) {
        stmt.bindLong(1, value.content_id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.contents == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.contents);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sns";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SnsEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of one call share a transaction, so if any row throws, endTransaction rolls back
      // every row of the batch. Zero rows commits an empty transaction.
      __insertionAdapterOfSnsEntity.insert(rows);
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
