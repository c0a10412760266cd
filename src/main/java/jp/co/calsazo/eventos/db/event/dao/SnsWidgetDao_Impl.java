/*
 * Writes and clears rows of the sns_widget table through Room. Inserts go through an adapter that
 * binds each entity to an INSERT OR REPLACE statement. deleteAll reuses one shared compiled
 * statement. Both run inside a transaction that is committed only if no exception escapes.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.SnsWidgetEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SnsWidgetDao_Impl implements SnsWidgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SnsWidgetEntity> __insertionAdapterOfSnsWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SnsWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSnsWidgetEntity = new EntityInsertionAdapter<SnsWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sns_widget`(`content_id`,`header_visible`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SnsWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
        final int _tmp_2;
        // SQLite has no boolean type, so header_visible is stored as an integer: true binds 1 and
        // false binds 0.
        _tmp_2 = value.header_visible ? 1 : 0;
        stmt.bindLong(2, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sns_widget";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SnsWidgetEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSnsWidgetEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends. A later call can then reuse the compiled DELETE even when this one throws.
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
