/*
 * Writes search_history rows through Room. insert binds each entity's module id, search text and
 * update date into a cached INSERT OR REPLACE statement, and deleteAll empties the table with a
 * shared DELETE statement. Each call runs inside its own transaction on the RoomDatabase given to
 * the constructor.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.SearchHistoryEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryEntity> __insertionAdapterOfSearchHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryEntity = new EntityInsertionAdapter<SearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts with an existing one on a uniqueness constraint replaces it instead
        // of failing the batch.
        return "INSERT OR REPLACE INTO `search_history`(`module_id`,`search_text`,`update_date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryEntity value) {
        stmt.bindLong(1, value.module_id);
        // A null search_text is bound as SQL NULL through bindNull.
        if (value.search_text == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.search_text);
        }
        stmt.bindLong(3, value.update_date);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchHistoryEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any exception skips setTransactionSuccessful, so endTransaction rolls back all rows
      // inserted so far in this call.
      __insertionAdapterOfSearchHistoryEntity.insert(rows);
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
      // The statement is released only after endTransaction, on success or failure, so it is free
      // for the next call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
