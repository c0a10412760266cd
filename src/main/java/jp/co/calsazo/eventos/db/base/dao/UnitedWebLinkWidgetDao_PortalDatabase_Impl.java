/*
 * Writes united_web_link_widget rows through Room into the RoomDatabase passed to the constructor.
 * The constructor prepares an insert-or-replace adapter and a reusable delete statement, and the
 * two DAO methods run them in transactions. Each entity becomes seven columns, with the five
 * boolean flags bound as integers 1 or 0.
 */
package jp.co.calsazo.eventos.db.base.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkWidgetEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitedWebLinkWidgetDao_PortalDatabase_Impl implements UnitedWebLinkWidgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnitedWebLinkWidgetEntity> __insertionAdapterOfUnitedWebLinkWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnitedWebLinkWidgetDao_PortalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitedWebLinkWidgetEntity = new EntityInsertionAdapter<UnitedWebLinkWidgetEntity>(__db) {
      // The seven placeholders are matched by position to the assignments in bind. A row whose key
      // already exists is replaced.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `united_web_link_widget` (`content_id`,`number_of_display`,`name_visible`,`description_visible`,`banner_visible`,`thumbnail_visible`,`panel_visible`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitedWebLinkWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
        stmt.bindLong(2, value.number_of_display);
        final int _tmp;
        // This flag and the four after it are bound as integers. For example, description_visible
        // false gives 0 at position 4, and true gives 1.
        _tmp = value.name_visible ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.description_visible ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.banner_visible ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.thumbnail_visible ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.panel_visible ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM united_web_link_widget";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UnitedWebLinkWidgetEntity... entities) {
    __db.assertNotSuspendingTransaction();
    // Inserting the batch in one transaction makes it all-or-nothing. On an exception the success
    // mark is never set, so endTransaction discards the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnitedWebLinkWidgetEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // It is returned in finally once the transaction ends, keeping it available to the next call
      // even after a failure.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
