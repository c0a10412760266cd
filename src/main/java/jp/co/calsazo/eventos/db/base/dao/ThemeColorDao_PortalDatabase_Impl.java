/*
 * Keeps the theme_color table of whichever RoomDatabase it is given, using the same insert and
 * delete logic as the ContentsDatabase class above. The constructor builds one insertion adapter
 * and one shared delete statement, and every call reuses them.
 */
package jp.co.calsazo.eventos.db.base.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.ThemeColorEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ThemeColorDao_PortalDatabase_Impl implements ThemeColorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ThemeColorEntity> __insertionAdapterOfThemeColorEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ThemeColorDao_PortalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThemeColorEntity = new EntityInsertionAdapter<ThemeColorEntity>(__db) {
      @Override
      public String createQuery() {
        // A key collision replaces the stored row, and items is the only column bound.
        return "INSERT OR REPLACE INTO `theme_color` (`items`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeColorEntity value) {
        if (value.items == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.items);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM theme_color";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ThemeColorEntity... entities) {
    // Room rejects this blocking call if it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs batch commits as a unit: setTransactionSuccessful is reached only if every row
      // inserts, and otherwise endTransaction rolls the batch back.
      __insertionAdapterOfThemeColorEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled DELETE, and the release in the finally block must
    // match it.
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
