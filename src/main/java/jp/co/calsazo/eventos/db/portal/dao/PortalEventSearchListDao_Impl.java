/*
 * Upserts and clears rows of portal_event_search_list, each with a content_id, a place_holder
 * text, a title and four boolean visibility flags. insert writes a batch of
 * PortalEventSearchListEntity values in one transaction. deleteAll runs a prepared DELETE that is
 * acquired and released on each call.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.portal.entity.PortalEventSearchListEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PortalEventSearchListDao_Impl implements PortalEventSearchListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PortalEventSearchListEntity> __insertionAdapterOfPortalEventSearchListEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PortalEventSearchListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortalEventSearchListEntity = new EntityInsertionAdapter<PortalEventSearchListEntity>(__db) {
      @Override
      public String createQuery() {
        // Bind indexes follow this column list: content_id is 1, place_holder is 2, title is 3,
        // and the four flags are 4 through 7.
        return "INSERT OR REPLACE INTO `portal_event_search_list` (`content_id`,`place_holder`,`title`,`name_visible`,`thumbnail_visible`,`explanation_visible`,`holding_period_visible`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalEventSearchListEntity value) {
        stmt.bindLong(1, value.content_id);
        // A null place_holder and a null title are each stored as SQL NULL, independently of one
        // another.
        if (value.place_holder == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.place_holder);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        // Booleans become integers: true is 1 and false is 0. With all four flags true, parameters
        // 4 to 7 are each bound to 1.
        final int _tmp;
        _tmp = value.name_visible ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.thumbnail_visible ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.explanation_visible ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.holding_period_visible ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM portal_event_search_list";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PortalEventSearchListEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any entity fails to insert, the missing setTransactionSuccessful call makes
      // endTransaction discard the whole batch.
      __insertionAdapterOfPortalEventSearchListEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The transaction is opened after acquiring the statement and closed before releasing it, so
    // the statement stays held for the whole delete.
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
