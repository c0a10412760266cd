/*
 * Implements the search history interface over a Room database with two reusable statements. The
 * first is an INSERT OR REPLACE into live_map_search_history that binds three columns from each
 * entity, and the second is a DELETE that empties the table. Each public method runs its statement
 * inside its own transaction, so one call's batch is either written or rolled back as a unit.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.LiveMapSearchHistoryEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveMapSearchHistoryDao_Impl implements LiveMapSearchHistoryDao {
  private final RoomDatabase __db;

  // Binds one entity per execution; bind positions 1 to 3 must follow the column order written in
  // createQuery.
  private final EntityInsertionAdapter<LiveMapSearchHistoryEntity> __insertionAdapterOfLiveMapSearchHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LiveMapSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveMapSearchHistoryEntity = new EntityInsertionAdapter<LiveMapSearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `live_map_search_history`(`content_id`,`text`,`updated_at`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveMapSearchHistoryEntity value) {
        stmt.bindLong(1, value.content_id);
        // text is the only nullable column here, so a null is bound as SQL NULL instead of being
        // passed to bindString.
        if (value.text == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.text);
        }
        stmt.bindLong(3, value.updated_at);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_map_search_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LiveMapSearchHistoryEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveMapSearchHistoryEntity.insert(rows);
      // Reached only when every row was written; if any row throws, the endTransaction below rolls
      // back all rows of this call.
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
      // Released after the transaction ends, whether it succeeded or failed, so the shared
      // statement is free for the next deleteAll.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
