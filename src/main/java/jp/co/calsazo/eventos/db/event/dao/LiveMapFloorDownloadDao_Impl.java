/*
 * Implements LiveMapFloorDownloadDao on Room for the live_map_floor_download table, which holds a
 * floor id and an image_updated_at string per row. The constructor builds an INSERT OR REPLACE
 * adapter and a reusable DELETE statement from the shared database. insert writes its batch in one
 * transaction, and deleteAll runs the DELETE in its own transaction.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.LiveMapFloorDownloadEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveMapFloorDownloadDao_Impl implements LiveMapFloorDownloadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LiveMapFloorDownloadEntity> __insertionAdapterOfLiveMapFloorDownloadEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LiveMapFloorDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveMapFloorDownloadEntity = new EntityInsertionAdapter<LiveMapFloorDownloadEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is written as given, without nullif. A row that clashes with a stored one on a
        // key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `live_map_floor_download`(`live_map_floor_id`,`image_updated_at`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveMapFloorDownloadEntity value) {
        stmt.bindLong(1, value.live_map_floor_id);
        if (value.image_updated_at == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.image_updated_at);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_map_floor_download";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LiveMapFloorDownloadEntity... rows) {
    __db.assertNotSuspendingTransaction();
    // If any row fails, endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveMapFloorDownloadEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before and released after the transaction, so it is reused even
    // when the delete throws.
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
