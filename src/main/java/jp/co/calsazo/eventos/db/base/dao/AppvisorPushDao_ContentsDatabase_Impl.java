/*
 * Implements AppvisorPushDao on the contents database. An insertion adapter writes entities and a
 * shared prepared statement empties the appvisor_push_cooperation table; the constructor builds
 * both once and each call reuses them. Each operation runs in its own transaction and first passes
 * Room's assertNotSuspendingTransaction check.
 */
package jp.co.calsazo.eventos.db.base.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.AppvisorPushEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppvisorPushDao_ContentsDatabase_Impl implements AppvisorPushDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppvisorPushEntity> __insertionAdapterOfAppvisorPushEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppvisorPushDao_ContentsDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppvisorPushEntity = new EntityInsertionAdapter<AppvisorPushEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a pk_id of 0 as NULL, so an entity whose key was never set goes in
        // without an explicit key; OR REPLACE lets a row with a clashing key overwrite the old
        // one.
        return "INSERT OR REPLACE INTO `appvisor_push_cooperation` (`pk_id`,`content_id`,`app_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppvisorPushEntity value) {
        stmt.bindLong(1, value.pk_id);
        stmt.bindLong(2, value.content_id);
        if (value.app_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.app_id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM appvisor_push_cooperation";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AppvisorPushEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppvisorPushEntity.insert(entities);
      // All entities go in one transaction; if any insert throws, this line is skipped and
      // endTransaction rolls back every row of the call.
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
      // The statement is released only after the transaction ends, which returns it for reuse by
      // the next deleteAll.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
