/*
 * Writes schedule_widget settings rows through Room. insert binds each entity's nine fields into a
 * cached INSERT OR REPLACE statement, turning booleans and nullable strings into SQLite values,
 * and deleteAll empties the table with a shared DELETE statement. Each call runs in its own
 * transaction on the RoomDatabase given to the constructor.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.ScheduleWidgetEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleWidgetDao_Impl implements ScheduleWidgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScheduleWidgetEntity> __insertionAdapterOfScheduleWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScheduleWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduleWidgetEntity = new EntityInsertionAdapter<ScheduleWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match bind indexes 1 to 9 below. A row that conflicts on a
        // uniqueness constraint replaces the existing one.
        return "INSERT OR REPLACE INTO `schedule_widget`(`content_id`,`header_visible`,`display_type`,`filter_type`,`title_visible`,`image_visible`,`date_visible`,`remaining_visible`,`number_of_display`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
        final int _tmp_2;
        // SQLite has no boolean type, so each visibility flag is stored as an integer, with true
        // becoming 1 and false becoming 0.
        _tmp_2 = value.header_visible ? 1 : 0;
        stmt.bindLong(2, _tmp_2);
        // A null string goes through bindNull, so the column holds SQL NULL.
        if (value.display_type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.display_type);
        }
        if (value.filter_type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.filter_type);
        }
        final int _tmp_5;
        _tmp_5 = value.title_visible ? 1 : 0;
        stmt.bindLong(5, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.image_visible ? 1 : 0;
        stmt.bindLong(6, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.date_visible ? 1 : 0;
        stmt.bindLong(7, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.remaining_visible ? 1 : 0;
        stmt.bindLong(8, _tmp_8);
        stmt.bindLong(9, value.number_of_display);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedule_widget";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ScheduleWidgetEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure on any row leaves the transaction unmarked, so endTransaction rolls back every
      // row of the batch.
      __insertionAdapterOfScheduleWidgetEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The DELETE statement is compiled once and shared, so it must be released in the finally
    // block after use.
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
