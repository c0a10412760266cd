/*
 * Writes browse records into the portal_browse_event table through Room. insert upserts a batch of
 * PortalBrowseEventEntity rows and deleteAll empties the table, each inside its own transaction on
 * the RoomDatabase passed in. Both statements are built once in the constructor and reused on
 * every call.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.portal.entity.PortalBrowseEventEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PortalBrowseEventDao_Impl implements PortalBrowseEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PortalBrowseEventEntity> __insertionAdapterOfPortalBrowseEventEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PortalBrowseEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortalBrowseEventEntity = new EntityInsertionAdapter<PortalBrowseEventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an event_id of 0 into SQL NULL, and any other id is stored as given. OR
        // REPLACE swaps out an existing row that clashes on a key.
        return "INSERT OR REPLACE INTO `portal_browse_event` (`event_id`,`browse_date`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalBrowseEventEntity value) {
        stmt.bindLong(1, value.event_id);
        stmt.bindLong(2, value.browse_date);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM portal_browse_event";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PortalBrowseEventEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the whole batch back.
      __insertionAdapterOfPortalBrowseEventEntity.insert(entities);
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
      // The shared statement is handed back only after the transaction ends, even on failure, so
      // the next deleteAll can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
