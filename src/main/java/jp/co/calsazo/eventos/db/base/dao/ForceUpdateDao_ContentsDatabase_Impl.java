/*
 * Implements ForceUpdateDao over a RoomDatabase, writing ForceUpdateEntity rows to the
 * force_update table and deleting them all. The insert adapter and the delete statement are
 * prepared once in the constructor, and each operation runs in its own transaction. Nothing in
 * this class reads rows back.
 */
package jp.co.calsazo.eventos.db.base.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.ForceUpdateEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ForceUpdateDao_ContentsDatabase_Impl implements ForceUpdateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ForceUpdateEntity> __insertionAdapterOfForceUpdateEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ForceUpdateDao_ContentsDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfForceUpdateEntity = new EntityInsertionAdapter<ForceUpdateEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound 0 into NULL for pk_id, so an entity with pk_id 0 is stored without
        // an explicit key value, while pk_id 7 is stored as 7. With OR REPLACE, a row that clashes
        // with a constraint replaces the existing one.
        return "INSERT OR REPLACE INTO `force_update` (`pk_id`,`android_version_id`,`android_store_url`,`message`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ForceUpdateEntity value) {
        stmt.bindLong(1, value.pk_id);
        stmt.bindLong(2, value.android_version_id);
        // The store URL and the message are each bound as SQL NULL when absent.
        if (value.android_store_url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.android_store_url);
        }
        if (value.message == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.message);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM force_update";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ForceUpdateEntity... entities) {
    __db.assertNotSuspendingTransaction();
    // All entities share this transaction, so a failure on any of them rolls back the whole call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfForceUpdateEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally after the transaction ends, so it is returned
    // even when the delete throws.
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
