/*
 * Implements InformationBaseDao for a RoomDatabase, storing each InformationBaseEntity as one
 * information_base row and clearing the table on request. The nested ListSetting is spread across
 * the list_title, list_thumbnail_visible and list_date_visible columns, with both booleans written
 * as 1 or 0. Each write runs in its own transaction, using objects built in the constructor.
 */
package jp.co.calsazo.eventos.db.base.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.InformationBaseEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InformationBaseDao_PortalDatabase_Impl implements InformationBaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InformationBaseEntity> __insertionAdapterOfInformationBaseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InformationBaseDao_PortalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInformationBaseEntity = new EntityInsertionAdapter<InformationBaseEntity>(__db) {
      @Override
      public String createQuery() {
        // content_id is bound first, followed by the three flattened list columns. OR REPLACE
        // overwrites any row that clashes with a uniqueness constraint.
        return "INSERT OR REPLACE INTO `information_base` (`content_id`,`list_title`,`list_thumbnail_visible`,`list_date_visible`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InformationBaseEntity value) {
        stmt.bindLong(1, value.content_id);
        final InformationBaseEntity.ListSetting _tmpList = value.list;
        // The nested settings are read only when list is non-null; a null list_title inside them
        // is still bound as SQL NULL.
        if (_tmpList != null) {
          if (_tmpList.list_title == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpList.list_title);
          }
          final int _tmp;
          // Each flag maps true to 1 and false to 0, so a list showing thumbnails but not dates is
          // stored as 1 and 0.
          _tmp = _tmpList.list_thumbnail_visible ? 1 : 0;
          stmt.bindLong(3, _tmp);
          final int _tmp_1;
          _tmp_1 = _tmpList.list_date_visible ? 1 : 0;
          stmt.bindLong(4, _tmp_1);
        } else {
          // Without a ListSetting, all three list columns are stored as SQL NULL rather than as
          // defaults.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM information_base";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InformationBaseEntity... entities) {
    __db.assertNotSuspendingTransaction();
    // All entities in the call share this transaction and are committed or rolled back together.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInformationBaseEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even when the delete throws.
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
