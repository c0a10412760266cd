/*
 * Writes web link base entities into web_link_base through the RoomDatabase given to the
 * constructor, and clears that table. The adapter upserts two columns per entity: the content id,
 * and share_enable stored as 1 or 0. The delete statement is compiled once and shared across
 * calls.
 */
package jp.co.calsazo.eventos.db.base.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.WebLinkBaseEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebLinkBaseDao_PortalDatabase_Impl implements WebLinkBaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WebLinkBaseEntity> __insertionAdapterOfWebLinkBaseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WebLinkBaseDao_PortalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebLinkBaseEntity = new EntityInsertionAdapter<WebLinkBaseEntity>(__db) {
      // Positions 1 and 2 follow this column list. A clash on a key replaces the old row.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `web_link_base` (`content_id`,`share_enable`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebLinkBaseEntity value) {
        stmt.bindLong(1, value.content_id);
        final int _tmp;
        // For example, share_enable true binds 1 at position 2, and false binds 0.
        _tmp = value.share_enable ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM web_link_base";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WebLinkBaseEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The batch is atomic: rows are kept only if every entity is written before
    // setTransactionSuccessful is reached.
    try {
      __insertionAdapterOfWebLinkBaseEntity.insert(entities);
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
      // Release happens after the transaction ends and in finally, so the statement is handed back
      // whether or not the delete succeeded.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
