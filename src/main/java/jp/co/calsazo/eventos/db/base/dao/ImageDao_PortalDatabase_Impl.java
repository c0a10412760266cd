/*
 * Implements ImageDao on a RoomDatabase by inserting ImageEntity rows into images and deleting
 * every row on request. Both statements are prepared in the constructor and reused, and insert and
 * deleteAll each open and close their own transaction. Nothing here reads images back.
 */
package jp.co.calsazo.eventos.db.base.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.ImageEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDao_PortalDatabase_Impl implements ImageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageEntity> __insertionAdapterOfImageEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ImageDao_PortalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageEntity = new EntityInsertionAdapter<ImageEntity>(__db) {
      @Override
      public String createQuery() {
        // image_uri is bound to the first placeholder and filename to the second. OR REPLACE swaps
        // out any row that conflicts with a table constraint.
        return "INSERT OR REPLACE INTO `images` (`image_uri`,`filename`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageEntity value) {
        // A null image_uri or filename is written as SQL NULL instead of text.
        if (value.image_uri == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.image_uri);
        }
        if (value.filename == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.filename);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM images";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ImageEntity... entities) {
    __db.assertNotSuspendingTransaction();
    // The whole array is inserted inside one transaction, so an error on any entity rolls back the
    // rest of the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared delete statement is released in finally after endTransaction, so it is returned
    // on success and on failure alike.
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
