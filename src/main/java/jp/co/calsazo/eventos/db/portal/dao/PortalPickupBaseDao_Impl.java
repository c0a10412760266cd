/*
 * Room writer for portal_pickup_base rows. bind flattens the entity's nested ListSetting into five
 * columns next to content_id. insert runs the adapter over the whole array in one transaction.
 * deleteAll empties the table with a reused statement inside its own transaction.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.portal.entity.PortalPickupBaseEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PortalPickupBaseDao_Impl implements PortalPickupBaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PortalPickupBaseEntity> __insertionAdapterOfPortalPickupBaseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PortalPickupBaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortalPickupBaseEntity = new EntityInsertionAdapter<PortalPickupBaseEntity>(__db) {
      @Override
      public String createQuery() {
        // content_id goes through nullif, so a content_id of 0 is stored as NULL. Any other value
        // is kept, and OR REPLACE overwrites a row with a conflicting key.
        return "INSERT OR REPLACE INTO `portal_pickup_base` (`content_id`,`list_title`,`list_name_visible`,`list_thumbnail_visible`,`list_explanation_visible`,`list_holding_period_visible`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalPickupBaseEntity value) {
        stmt.bindLong(1, value.content_id);
        final PortalPickupBaseEntity.ListSetting _tmpList = value.list;
        // list starts as a new ListSetting in the entity, so this branch is skipped only when a
        // caller has set it to null. In that case columns 2 to 6 are all NULL rather than false.
        if (_tmpList != null) {
          if (_tmpList.list_title == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpList.list_title);
          }
          final int _tmp;
          // Booleans are stored as integers, 1 for true and 0 for false. For example,
          // list_name_visible = true binds 1 to column 3.
          _tmp = _tmpList.list_name_visible ? 1 : 0;
          stmt.bindLong(3, _tmp);
          final int _tmp_1;
          _tmp_1 = _tmpList.list_thumbnail_visible ? 1 : 0;
          stmt.bindLong(4, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmpList.list_explanation_visible ? 1 : 0;
          stmt.bindLong(5, _tmp_2);
          final int _tmp_3;
          _tmp_3 = _tmpList.list_holding_period_visible ? 1 : 0;
          stmt.bindLong(6, _tmp_3);
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM portal_pickup_base";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PortalPickupBaseEntity... entities) {
    // With an empty array the transaction still opens and commits, writing nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortalPickupBaseEntity.insert(entities);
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
