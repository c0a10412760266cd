/*
 * Writes web_link_widget rows through Room. The constructor builds an insert-or-replace adapter
 * and a shared delete statement on the database it is handed, and insert and deleteAll each wrap
 * one of them in a transaction. Each entity maps to its content id plus four visibility flags.
 */
package jp.co.calsazo.eventos.db.base.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.WebLinkWidgetEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebLinkWidgetDao_ContentsDatabase_Impl implements WebLinkWidgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WebLinkWidgetEntity> __insertionAdapterOfWebLinkWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WebLinkWidgetDao_ContentsDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebLinkWidgetEntity = new EntityInsertionAdapter<WebLinkWidgetEntity>(__db) {
      // This column order fixes the placeholder numbers: banner_visible is 2, ahead of
      // name_visible at 3, and bind must match that order.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `web_link_widget` (`content_id`,`banner_visible`,`name_visible`,`description_visible`,`thumbnail_visible`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebLinkWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
        final int _tmp;
        // Each flag is bound as an integer. For example, banner_visible true gives 1 at position
        // 2, and false gives 0.
        _tmp = value.banner_visible ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.name_visible ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.description_visible ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.thumbnail_visible ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM web_link_widget";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WebLinkWidgetEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The batch is atomic: any failure leaves setTransactionSuccessful uncalled, so endTransaction
    // discards the rows already written.
    try {
      __insertionAdapterOfWebLinkWidgetEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so the cached statement is handed back on every path.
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
