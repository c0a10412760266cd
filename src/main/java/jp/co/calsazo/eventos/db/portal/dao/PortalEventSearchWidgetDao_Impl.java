/*
 * Upserts and clears rows of portal_event_search_widget, which pair a content_id with a
 * place_holder string. Both operations run on the RoomDatabase passed to the constructor and wrap
 * their single statement in a transaction.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.portal.entity.PortalEventSearchWidgetEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PortalEventSearchWidgetDao_Impl implements PortalEventSearchWidgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PortalEventSearchWidgetEntity> __insertionAdapterOfPortalEventSearchWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PortalEventSearchWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortalEventSearchWidgetEntity = new EntityInsertionAdapter<PortalEventSearchWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces an existing row when the new one breaks a primary key or
        // unique constraint, instead of raising an error.
        return "INSERT OR REPLACE INTO `portal_event_search_widget` (`content_id`,`place_holder`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalEventSearchWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
        // A null place_holder is bound as NULL, so bindString is not passed a null.
        if (value.place_holder == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.place_holder);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM portal_event_search_widget";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PortalEventSearchWidgetEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs batch is written inside one transaction, so an exception leaves none of its
      // rows stored.
      __insertionAdapterOfPortalEventSearchWidgetEntity.insert(entities);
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
      // Released in finally, so the shared DELETE statement returns for reuse whether or not the
      // delete succeeded.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
