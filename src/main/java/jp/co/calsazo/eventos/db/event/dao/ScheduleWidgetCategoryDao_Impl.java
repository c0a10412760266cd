/*
 * Writes schedule_widget_category rows through Room. insert binds each entity's three ids into a
 * cached INSERT OR REPLACE statement, and deleteAll empties the table with a shared DELETE
 * statement. Each call runs in its own transaction on the RoomDatabase given to the constructor,
 * which also builds both statements.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.ScheduleWidgetCategoryEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleWidgetCategoryDao_Impl implements ScheduleWidgetCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScheduleWidgetCategoryEntity> __insertionAdapterOfScheduleWidgetCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScheduleWidgetCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduleWidgetCategoryEntity = new EntityInsertionAdapter<ScheduleWidgetCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // A pk_id of 0 passes through nullif and reaches the table as NULL, while a pk_id of 5
        // stays 5. A row that conflicts with an existing one on a uniqueness constraint replaces
        // it.
        return "INSERT OR REPLACE INTO `schedule_widget_category`(`pk_id`,`content_id`,`category_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleWidgetCategoryEntity value) {
        stmt.bindLong(1, value.pk_id);
        stmt.bindLong(2, value.content_id);
        stmt.bindLong(3, value.category_id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedule_widget_category";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ScheduleWidgetCategoryEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls back the
      // whole batch.
      __insertionAdapterOfScheduleWidgetCategoryEntity.insert(rows);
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
      // The statement is released after the transaction ends, even on failure, so the shared
      // statement can be acquired again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
