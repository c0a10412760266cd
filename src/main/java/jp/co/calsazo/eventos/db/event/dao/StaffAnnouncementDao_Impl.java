/*
 * Writes and clears staff_announcement rows through Room. Each entity's seven fields are bound in
 * column order to one INSERT OR REPLACE statement. deleteAll runs a single shared DELETE. Both run
 * inside a transaction that rolls back if the statement throws.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.StaffAnnouncementEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StaffAnnouncementDao_Impl implements StaffAnnouncementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StaffAnnouncementEntity> __insertionAdapterOfStaffAnnouncementEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StaffAnnouncementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaffAnnouncementEntity = new EntityInsertionAdapter<StaffAnnouncementEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of 0 for pk_id: a pk_id of 0 is written as NULL, while a
        // pk_id of 7 is written as 7. A row that conflicts with an existing unique key replaces
        // it.
        return "INSERT OR REPLACE INTO `staff_announcement`(`pk_id`,`content_id`,`staff_announcement_id`,`icon_url`,`title`,`phonetic`,`web_view_url`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffAnnouncementEntity value) {
        // Positions 1 to 7 must follow the column list in createQuery. Each of the four string
        // fields binds NULL when it is null.
        stmt.bindLong(1, value.pk_id);
        stmt.bindLong(2, value.content_id);
        stmt.bindLong(3, value.staff_announcement_id);
        if (value.icon_url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon_url);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.phonetic == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phonetic);
        }
        if (value.web_view_url == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.web_view_url);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM staff_announcement";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StaffAnnouncementEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row of one call shares a transaction, so either all rows are written or, on an
      // exception, none are.
      __insertionAdapterOfStaffAnnouncementEntity.insert(rows);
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
