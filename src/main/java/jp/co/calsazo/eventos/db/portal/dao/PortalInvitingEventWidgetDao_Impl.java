/*
 * Stores PortalInvitingEventWidgetEntity objects in the portal_inviting_event_widget table with
 * the same operations as the list DAO above: insert-or-replace, delete by content_id, clear all,
 * read all and read one. What this DAO adds is the nested banner_image, an ImageObject that is
 * spread over five banner_image_* columns when written and rebuilt from them when read. A null
 * banner_image is written as five NULLs. On read, an ImageObject is created unless all five
 * columns are NULL, so a null image comes back as null. Writes run in a transaction that commits
 * only if the statement completes. Reads close the cursor and release the query in finally.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.portal.entity.PortalInvitingEventWidgetEntity;

public final class PortalInvitingEventWidgetDao_Impl implements PortalInvitingEventWidgetDao {
  /**
   * Database shared by the adapters, the shared statement and the two queries in this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPortalInvitingEventWidgetEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPortalInvitingEventWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PortalInvitingEventWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortalInvitingEventWidgetEntity = new EntityInsertionAdapter<PortalInvitingEventWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders match the thirteen columns in order. OR REPLACE overwrites a
        // row that clashes on a unique or primary key instead of failing.
        return "INSERT OR REPLACE INTO `portal_inviting_event_widget`(`content_id`,`number_of_display`,`name_visible`,`thumbnail_visible`,`description_visible`,`holding_period_visible`,`display_type`,`order_type`,`banner_image_file`,`banner_image_width`,`banner_image_height`,`banner_image_mime`,`banner_image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalInvitingEventWidgetEntity value) {
        // Placeholder numbers in bind must stay in step with the column list above; the five
        // banner columns take positions 9 to 13.
        stmt.bindLong(1, value.content_id);
        // number_of_display is bound as it is, with no range check, so zero or negative counts are
        // stored unchanged.
        stmt.bindLong(2, value.number_of_display);
        final int _tmp;
        // Each visibility flag is written as 1 or 0; the readers map any nonzero value back to
        // true.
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
        // A null display_type or order_type is stored as NULL and read back as null.
        if (value.display_type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.display_type);
        }
        if (value.order_type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.order_type);
        }
        // The image is read into a local once, so the null check and the five binds below all use
        // the same object.
        final ImageObject _tmpBanner_image = value.banner_image;
        // For a present image, file goes to 9, width to 10, height to 11, mime to 12 and size to
        // 13. Width, height and size are bound as numbers, so a present image always writes
        // non-NULL values there. That keeps it from looking like the all-NULL "no image" pattern
        // on read, even when every dimension is 0.
        if (_tmpBanner_image != null) {
          // file and mime may still be null inside a present image; they are stored as NULL
          // without making the whole image absent.
          if (_tmpBanner_image.file == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpBanner_image.file);
          }
          stmt.bindLong(10, _tmpBanner_image.width);
          stmt.bindLong(11, _tmpBanner_image.height);
          if (_tmpBanner_image.mime == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpBanner_image.mime);
          }
          stmt.bindLong(13, _tmpBanner_image.size);
        } else {
          // No image: all five columns get NULL. This is exactly the pattern both readers treat as
          // a null banner_image.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.__deletionAdapterOfPortalInvitingEventWidgetEntity = new EntityDeletionOrUpdateAdapter<PortalInvitingEventWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // Only content_id is bound, so delete matches on that key alone.
        return "DELETE FROM `portal_inviting_event_widget` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalInvitingEventWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every widget row is removed.
        final String _query = "DELETE FROM portal_inviting_event_widget";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PortalInvitingEventWidgetEntity... portalInvitingEventWidgets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in the varargs array are written in one transaction; one failure rolls back
      // the whole batch.
      __insertionAdapterOfPortalInvitingEventWidgetEntity.insert(portalInvitingEventWidgets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PortalInvitingEventWidgetEntity portalInvitingEventWidget) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this entity's content_id. A missing row deletes nothing and
      // does not throw.
      __deletionAdapterOfPortalInvitingEventWidgetEntity.handle(portalInvitingEventWidget);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when the delete fails.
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

  @Override
  public List<PortalInvitingEventWidgetEntity> getAll() {
    final String _sql = "SELECT * FROM portal_inviting_event_widget";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query has no arguments. The cursor and the pooled query are both freed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name. If one is missing, getColumnIndexOrThrow throws before any row
      // is read.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfNumberOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_display");
      final int _cursorIndexOfNameVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "name_visible");
      final int _cursorIndexOfThumbnailVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_visible");
      final int _cursorIndexOfDescriptionVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "description_visible");
      final int _cursorIndexOfHoldingPeriodVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_period_visible");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_type");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfBannerImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_file");
      final int _cursorIndexOfBannerImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_width");
      final int _cursorIndexOfBannerImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_height");
      final int _cursorIndexOfBannerImageMime = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_mime");
      final int _cursorIndexOfBannerImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_size");
      // The list is sized from the row count. An empty table returns an empty list.
      final List<PortalInvitingEventWidgetEntity> _result = new ArrayList<PortalInvitingEventWidgetEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortalInvitingEventWidgetEntity _item;
        _item = new PortalInvitingEventWidgetEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.number_of_display = _cursor.getInt(_cursorIndexOfNumberOfDisplay);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNameVisible);
        _item.name_visible = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfThumbnailVisible);
        _item.thumbnail_visible = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDescriptionVisible);
        _item.description_visible = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHoldingPeriodVisible);
        _item.holding_period_visible = _tmp_3 != 0;
        // getString gives null for a NULL column, so unset string fields stay null.
        _item.display_type = _cursor.getString(_cursorIndexOfDisplayType);
        _item.order_type = _cursor.getString(_cursorIndexOfOrderType);
        final ImageObject _tmpBanner_image;
        // The image counts as absent only when all five banner columns are NULL. If even one holds
        // a value, an ImageObject is built. For example, a row with banner_image_file NULL but
        // banner_image_width 300 gives an ImageObject with a null file and width 300. A row
        // written with a null banner_image gives null.
        if (! (_cursor.isNull(_cursorIndexOfBannerImageFile) && _cursor.isNull(_cursorIndexOfBannerImageWidth) && _cursor.isNull(_cursorIndexOfBannerImageHeight) && _cursor.isNull(_cursorIndexOfBannerImageMime) && _cursor.isNull(_cursorIndexOfBannerImageSize))) {
          _tmpBanner_image = new ImageObject();
          _tmpBanner_image.file = _cursor.getString(_cursorIndexOfBannerImageFile);
          _tmpBanner_image.width = _cursor.getInt(_cursorIndexOfBannerImageWidth);
          _tmpBanner_image.height = _cursor.getInt(_cursorIndexOfBannerImageHeight);
          _tmpBanner_image.mime = _cursor.getString(_cursorIndexOfBannerImageMime);
          _tmpBanner_image.size = _cursor.getInt(_cursorIndexOfBannerImageSize);
        } else {
          _tmpBanner_image = null;
        }
        // Set after the branch, so banner_image is either a fully populated ImageObject or null,
        // never partly built.
        _item.banner_image = _tmpBanner_image;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PortalInvitingEventWidgetEntity getByContentId(final int contentId) {
    final String _sql = "SELECT * FROM portal_inviting_event_widget WHERE content_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfNumberOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_display");
      final int _cursorIndexOfNameVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "name_visible");
      final int _cursorIndexOfThumbnailVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_visible");
      final int _cursorIndexOfDescriptionVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "description_visible");
      final int _cursorIndexOfHoldingPeriodVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_period_visible");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_type");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfBannerImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_file");
      final int _cursorIndexOfBannerImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_width");
      final int _cursorIndexOfBannerImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_height");
      final int _cursorIndexOfBannerImageMime = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_mime");
      final int _cursorIndexOfBannerImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_size");
      final PortalInvitingEventWidgetEntity _result;
      // moveToFirst is false on an empty result, which leads to the null branch. Any further
      // matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new PortalInvitingEventWidgetEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.number_of_display = _cursor.getInt(_cursorIndexOfNumberOfDisplay);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNameVisible);
        _result.name_visible = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfThumbnailVisible);
        _result.thumbnail_visible = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDescriptionVisible);
        _result.description_visible = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHoldingPeriodVisible);
        _result.holding_period_visible = _tmp_3 != 0;
        _result.display_type = _cursor.getString(_cursorIndexOfDisplayType);
        _result.order_type = _cursor.getString(_cursorIndexOfOrderType);
        final ImageObject _tmpBanner_image;
        // Same all-NULL rule as getAll. The two readers must keep to the same rule, or one query
        // would return an image where the other returns null.
        if (! (_cursor.isNull(_cursorIndexOfBannerImageFile) && _cursor.isNull(_cursorIndexOfBannerImageWidth) && _cursor.isNull(_cursorIndexOfBannerImageHeight) && _cursor.isNull(_cursorIndexOfBannerImageMime) && _cursor.isNull(_cursorIndexOfBannerImageSize))) {
          _tmpBanner_image = new ImageObject();
          _tmpBanner_image.file = _cursor.getString(_cursorIndexOfBannerImageFile);
          _tmpBanner_image.width = _cursor.getInt(_cursorIndexOfBannerImageWidth);
          _tmpBanner_image.height = _cursor.getInt(_cursorIndexOfBannerImageHeight);
          _tmpBanner_image.mime = _cursor.getString(_cursorIndexOfBannerImageMime);
          _tmpBanner_image.size = _cursor.getInt(_cursorIndexOfBannerImageSize);
        } else {
          _tmpBanner_image = null;
        }
        _result.banner_image = _tmpBanner_image;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
