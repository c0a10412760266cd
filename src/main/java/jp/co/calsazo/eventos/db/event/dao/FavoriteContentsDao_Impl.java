/*
 * Writes favorite contents rows into the favorite_contents table through Room. Each entity
 * contributes its own ids plus the fields of a nested Items object, which are flattened into the
 * same row. The constructor prepares an insertion adapter and a shared DELETE for the whole table.
 * Each public method runs inside its own transaction on the held RoomDatabase.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.FavoriteContentsEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteContentsDao_Impl implements FavoriteContentsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteContentsEntity> __insertionAdapterOfFavoriteContentsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoriteContentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteContentsEntity = new EntityInsertionAdapter<FavoriteContentsEntity>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders for five columns: the first is the key, wrapped in nullif so a pk_id
        // of 0 becomes NULL. The last two columns come from the nested Items object.
        return "INSERT OR REPLACE INTO `favorite_contents`(`pk_id`,`content_id`,`favorite_contents_id`,`target_content_id`,`title`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteContentsEntity value) {
        stmt.bindLong(1, value.pk_id);
        stmt.bindLong(2, value.content_id);
        stmt.bindLong(3, value.favorite_contents_id);
        // The nested items are read once. When items is null, both of its columns are stored as
        // NULL. When items is present, only a null title becomes NULL, and target_content_id is
        // always bound as a number.
        final FavoriteContentsEntity.Items _tmpItems = value.items;
        if (_tmpItems != null) {
          stmt.bindLong(4, _tmpItems.target_content_id);
          if (_tmpItems.title == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpItems.title);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite_contents";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FavoriteContentsEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so a failure on any row keeps none of them.
      __insertionAdapterOfFavoriteContentsEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired before the transaction begins and released in finally, after
    // the transaction ends.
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
