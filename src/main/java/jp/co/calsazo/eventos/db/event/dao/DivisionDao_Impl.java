/*
 * Keeps division data in two tables through Room. The division table holds a division's id,
 * priority and name. The division_ref table links a content id and detail id to a division id. The
 * constructor builds one insertion adapter and one shared DELETE for each table, four statements
 * in all. Each public method uses exactly one of them inside its own transaction, so the two
 * tables are written and cleared independently and nothing here keeps them in step.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.DivisionEntity;
import jp.co.calsazo.eventos.db.event.entity.DivisionRefEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DivisionDao_Impl implements DivisionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DivisionEntity> __insertionAdapterOfDivisionEntity;

  private final EntityInsertionAdapter<DivisionRefEntity> __insertionAdapterOfDivisionRefEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRef;

  public DivisionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDivisionEntity = new EntityInsertionAdapter<DivisionEntity>(__db) {
      @Override
      public String createQuery() {
        // A division whose key matches an existing row replaces that row. Only name can be stored
        // as NULL.
        return "INSERT OR REPLACE INTO `division`(`division_id`,`priority`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DivisionEntity value) {
        stmt.bindLong(1, value.division_id);
        stmt.bindLong(2, value.priority);
        // A null name is bound as SQL NULL.
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
      }
    };
    this.__insertionAdapterOfDivisionRefEntity = new EntityInsertionAdapter<DivisionRefEntity>(__db) {
      @Override
      public String createQuery() {
        // All three columns are bound with bindLong, so none of them is ever written as NULL by
        // this adapter.
        return "INSERT OR REPLACE INTO `division_ref`(`content_id`,`detail_id`,`division_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DivisionRefEntity value) {
        stmt.bindLong(1, value.content_id);
        stmt.bindLong(2, value.detail_id);
        stmt.bindLong(3, value.division_id);
      }
    };
    // There is one shared statement per table, so deleteAll and deleteAllRef each empty only their
    // own table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM division";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM division_ref";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DivisionEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDivisionEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRef(final DivisionRefEntity... rows) {
    __db.assertNotSuspendingTransaction();
    // Reference rows get their own transaction, separate from any call to insert. A failure here
    // does not roll back division rows that were already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDivisionRefEntity.insert(rows);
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
      // The transaction ends before the shared statement is released, and both steps run even if
      // the delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllRef() {
    __db.assertNotSuspendingTransaction();
    // This uses the division_ref statement, not the division one. Mixing the two up would clear
    // the wrong table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRef.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRef.release(_stmt);
    }
  }
}
