/*
 * Stores and clears the portal table through Room. The insertion adapter flattens each
 * PortalEntity, including its two ImageObject values, into the eleven bound parameters of one
 * INSERT OR REPLACE statement. insert runs a whole batch in one transaction, and deleteAll reuses
 * one prepared DELETE statement.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.portal.entity.PortalEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PortalDao_Impl implements PortalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PortalEntity> __insertionAdapterOfPortalEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PortalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortalEntity = new EntityInsertionAdapter<PortalEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below. Index 1 is portal_id, indexes 2 to 6
        // are the event loading image's file, width, height, mime and size, and indexes 7 to 11
        // are the same five fields of the logo image.
        return "INSERT OR REPLACE INTO `portal` (`portal_id`,`event_loading_image_file`,`event_loading_image_width`,`event_loading_image_height`,`event_loading_image_mime`,`event_loading_image_size`,`logo_image_file`,`logo_image_width`,`logo_image_height`,`logo_image_mime`,`logo_image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalEntity value) {
        stmt.bindLong(1, value.portal_id);
        // A present image with a null file or mime still binds its numeric width, height and size;
        // only the null string column becomes NULL.
        final ImageObject _tmpEventLoadingImage = value.event_loading_image;
        if (_tmpEventLoadingImage != null) {
          if (_tmpEventLoadingImage.file == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpEventLoadingImage.file);
          }
          stmt.bindLong(3, _tmpEventLoadingImage.width);
          stmt.bindLong(4, _tmpEventLoadingImage.height);
          if (_tmpEventLoadingImage.mime == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpEventLoadingImage.mime);
          }
          stmt.bindLong(6, _tmpEventLoadingImage.size);
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        final ImageObject _tmpLogoImage = value.logo_image;
        if (_tmpLogoImage != null) {
          if (_tmpLogoImage.file == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpLogoImage.file);
          }
          stmt.bindLong(8, _tmpLogoImage.width);
          stmt.bindLong(9, _tmpLogoImage.height);
          if (_tmpLogoImage.mime == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpLogoImage.mime);
          }
          stmt.bindLong(11, _tmpLogoImage.size);
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM portal";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PortalEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortalEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled DELETE statement. It is released in the finally block
    // after the transaction ends.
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
