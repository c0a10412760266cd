/*
 * Inserts or replaces view_history rows through Room and offers no delete or read. Each insert
 * call writes its whole batch in one transaction.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.ViewHistoryEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewHistoryDao_Impl implements ViewHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ViewHistoryEntity> __insertionAdapterOfViewHistoryEntity;

  public ViewHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewHistoryEntity = new EntityInsertionAdapter<ViewHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // All four values are bound with bindLong, so no NULL is ever written. On a uniqueness
        // conflict the new row replaces the old one instead of failing.
        return "INSERT OR REPLACE INTO `view_history`(`module_id`,`content_id`,`detail_id`,`update_date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewHistoryEntity value) {
        stmt.bindLong(1, value.module_id);
        stmt.bindLong(2, value.content_id);
        stmt.bindLong(3, value.detail_id);
        stmt.bindLong(4, value.update_date);
      }
    };
  }

  @Override
  public void insert(final ViewHistoryEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfViewHistoryEntity.insert(rows);
      // Reached only if every row was inserted; otherwise endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
