/*
 * Room writer for portal_pickup_widget rows. bind spreads the widget's display settings and its
 * nested ImageObject banner across twelve columns. insert writes the given array in one
 * transaction, and deleteAll clears the table in another. A single compiled DELETE statement is
 * reused between calls.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.portal.entity.PortalPickupWidgetEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PortalPickupWidgetDao_Impl implements PortalPickupWidgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PortalPickupWidgetEntity> __insertionAdapterOfPortalPickupWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PortalPickupWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortalPickupWidgetEntity = new EntityInsertionAdapter<PortalPickupWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders follow column order, and bind must fill exactly these positions.
        // Adding a column therefore means changing both this query and bind together.
        return "INSERT OR REPLACE INTO `portal_pickup_widget` (`content_id`,`number_of_display`,`name_visible`,`thumbnail_visible`,`description_visible`,`holding_period_visible`,`display_type`,`banner_image_file`,`banner_image_width`,`banner_image_height`,`banner_image_mime`,`banner_image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalPickupWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
        stmt.bindLong(2, value.number_of_display);
        final int _tmp;
        // Each visibility flag is stored as 1 for true and 0 for false.
        _tmp = value.name_visible ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.thumbnail_visible ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.description_visible ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.holding_period_visible ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        // display_type is the only top-level field bound here that can be null. A null value is
        // bound as SQL NULL instead of a string.
        if (value.display_type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.display_type);
        }
        final ImageObject _tmpBannerImage = value.banner_image;
        // banner_image defaults to a new ImageObject, so a null here only comes from a caller
        // clearing it. All five banner columns, including the numeric width, height and size, are
        // then NULL instead of 0.
        if (_tmpBannerImage != null) {
          // When a banner is present, file and mime may each still be null on their own, while
          // width, height and size are always bound as numbers.
          if (_tmpBannerImage.file == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpBannerImage.file);
          }
          stmt.bindLong(9, _tmpBannerImage.width);
          stmt.bindLong(10, _tmpBannerImage.height);
          if (_tmpBannerImage.mime == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpBannerImage.mime);
          }
          stmt.bindLong(12, _tmpBannerImage.size);
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM portal_pickup_widget";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PortalPickupWidgetEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortalPickupWidgetEntity.insert(entities);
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
      // The statement is returned to the shared pool after endTransaction, even when the delete
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
