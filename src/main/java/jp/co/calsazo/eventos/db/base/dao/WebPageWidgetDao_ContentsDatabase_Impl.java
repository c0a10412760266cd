/*
 * Inserts and clears web_page_widget rows through Room. The constructor prepares an
 * insert-or-replace adapter and a shared delete statement on the supplied database. Each entity
 * becomes its content id plus image_visible and title_visible stored as 1 or 0.
 */
package jp.co.calsazo.eventos.db.base.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.WebPageWidgetEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebPageWidgetDao_ContentsDatabase_Impl implements WebPageWidgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WebPageWidgetEntity> __insertionAdapterOfWebPageWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WebPageWidgetDao_ContentsDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebPageWidgetEntity = new EntityInsertionAdapter<WebPageWidgetEntity>(__db) {
      // Placeholder positions follow this column list: content_id is 1, image_visible 2 and
      // title_visible 3. A row that clashes on a key is replaced.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `web_page_widget` (`content_id`,`image_visible`,`title_visible`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebPageWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
        final int _tmp;
        _tmp = value.image_visible ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.title_visible ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM web_page_widget";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WebPageWidgetEntity... entities) {
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the whole batch so it lands or rolls back as one. Without
    // setTransactionSuccessful, endTransaction discards the rows.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWebPageWidgetEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in finally once it ends.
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
