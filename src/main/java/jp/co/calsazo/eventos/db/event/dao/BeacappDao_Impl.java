/*
 * Backs BeacappDao with Room against the beacapp_cooperation table. The constructor builds an
 * insert adapter and a reusable DELETE statement, and both public methods run them inside a single
 * write transaction that rolls back if the work throws.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.BeacappEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BeacappDao_Impl implements BeacappDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BeacappEntity> __insertionAdapterOfBeacappEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BeacappDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeacappEntity = new EntityInsertionAdapter<BeacappEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a pk_id of 0 as NULL, so the literal key 0 is never written. Any
        // other pk_id is written as given, and OR REPLACE then overwrites a stored row with the
        // same key.
        return "INSERT OR REPLACE INTO `beacapp_cooperation`(`pk_id`,`content_id`,`activation_key`,`secret_key`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeacappEntity value) {
        stmt.bindLong(1, value.pk_id);
        stmt.bindLong(2, value.content_id);
        // Null keys are bound as SQL NULL rather than passed to bindString.
        if (value.activation_key == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.activation_key);
        }
        if (value.secret_key == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.secret_key);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM beacapp_cooperation";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BeacappEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeacappEntity.insert(rows);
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
      // The statement is released after endTransaction, inside finally, so it can be reused even
      // when the delete fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
