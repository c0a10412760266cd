/*
 * Room writer for portal_pickup rows. bind maps each entity's seven fields to the seven columns in
 * query order, turning the visible flag into an integer and nullable boxed fields into SQL NULL.
 * insert writes the whole array in one transaction. deleteAll clears the table through a reused
 * statement in a separate transaction.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.portal.entity.PortalPickupEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PortalPickupDao_Impl implements PortalPickupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PortalPickupEntity> __insertionAdapterOfPortalPickupEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PortalPickupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortalPickupEntity = new EntityInsertionAdapter<PortalPickupEntity>(__db) {
      @Override
      public String createQuery() {
        // portal_pickup_id is not passed through nullif, so 0 is stored as 0. A row whose key
        // conflicts is replaced.
        return "INSERT OR REPLACE INTO `portal_pickup` (`portal_pickup_id`,`content_id`,`visible`,`event_id`,`public_start`,`public_end`,`priority`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalPickupEntity value) {
        stmt.bindLong(1, value.portal_pickup_id);
        stmt.bindLong(2, value.content_id);
        final int _tmp;
        // visible is stored as 1 or 0.
        _tmp = value.visible ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.event_id);
        // public_start, public_end and priority are boxed, so a null field becomes SQL NULL.
        // Primitive fields such as event_id are always bound, defaulting to 0.
        if (value.public_start == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.public_start);
        }
        if (value.public_end == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.public_end);
        }
        if (value.priority == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.priority);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM portal_pickup";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PortalPickupEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any failure inside the adapter skips setTransactionSuccessful, so endTransaction rolls
      // back every row of this call.
      __insertionAdapterOfPortalPickupEntity.insert(entities);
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
