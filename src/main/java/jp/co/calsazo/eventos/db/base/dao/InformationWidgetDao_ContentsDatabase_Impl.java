/*
 * Stores information widget entities in the information_widget table of the given RoomDatabase,
 * and can clear that table. An insertion adapter binds each entity's two numbers and four flags to
 * six positional parameters, and a shared DELETE statement empties the table. Each public method
 * wraps its statement in a transaction that commits only when no exception escapes.
 */
package jp.co.calsazo.eventos.db.base.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.InformationWidgetEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InformationWidgetDao_ContentsDatabase_Impl implements InformationWidgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InformationWidgetEntity> __insertionAdapterOfInformationWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InformationWidgetDao_ContentsDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInformationWidgetEntity = new EntityInsertionAdapter<InformationWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions follow this column list, so bind must be renumbered whenever the
        // list changes. A clashing key replaces the existing row.
        return "INSERT OR REPLACE INTO `information_widget` (`content_id`,`number_of_display`,`title_visible`,`thumbnail_visible`,`sentence_visible`,`date_visible`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InformationWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
        stmt.bindLong(2, value.number_of_display);
        // Each visibility flag becomes an integer, 1 for true and 0 for false. For example,
        // title_visible false gives parameter 3 the value 0.
        final int _tmp;
        _tmp = value.title_visible ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.thumbnail_visible ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.sentence_visible ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.date_visible ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM information_widget";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InformationWidgetEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception from any entity skips setTransactionSuccessful, so the whole batch rolls
      // back; an empty array commits an empty transaction.
      __insertionAdapterOfInformationWidgetEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally after the transaction ends, including when the
    // delete fails.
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
