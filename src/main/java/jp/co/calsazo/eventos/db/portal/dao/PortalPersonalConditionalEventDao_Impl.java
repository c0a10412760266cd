/*
 * Room implementation that writes PortalPersonalConditionalEventEntity rows into
 * personal_conditional_event. The constructor builds one insert adapter and one shared DELETE
 * statement against the given database. insert and deleteAll each run their work inside their own
 * transaction, so a batch insert commits all of its rows or none of them.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.portal.entity.PortalPersonalConditionalEventEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PortalPersonalConditionalEventDao_Impl implements PortalPersonalConditionalEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PortalPersonalConditionalEventEntity> __insertionAdapterOfPortalPersonalConditionalEventEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PortalPersonalConditionalEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortalPersonalConditionalEventEntity = new EntityInsertionAdapter<PortalPersonalConditionalEventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id was never set is sent without a
        // key. Under OR REPLACE, a row whose key conflicts is overwritten rather than raising an
        // error.
        return "INSERT OR REPLACE INTO `personal_conditional_event` (`id`,`content_id`,`event_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalPersonalConditionalEventEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.content_id);
        stmt.bindLong(3, value.event_id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM personal_conditional_event";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PortalPersonalConditionalEventEntity... entities) {
    // Rejects a call made from inside a suspending Room transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortalPersonalConditionalEventEntity.insert(entities);
      // If the adapter throws, this is skipped and endTransaction rolls the whole batch back.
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
      // statement can be acquired again by the next deleteAll.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
