/*
 * Saves and loads PortalConditionalEventWidgetEntity rows in the portal_conditional_event_widget
 * table. Each row includes an embedded ImageObject banner spread over five banner_image_* columns.
 * Built once around a RoomDatabase, the class prepares an insert-or-replace adapter, a
 * delete-by-content_id adapter and a shared delete-all statement, and runs each write in its own
 * transaction. Reads run a SELECT and map the cursor field by field, decoding boolean flags from
 * integers and rebuilding the banner only when at least one of its columns holds a value. Cursors
 * and pooled queries are released in finally blocks.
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
import jp.co.calsazo.eventos.db.portal.entity.PortalConditionalEventWidgetEntity;

@SuppressWarnings("unchecked")
public final class PortalConditionalEventWidgetDao_Impl implements PortalConditionalEventWidgetDao {
  /**
   * Database shared by the adapters, the delete-all statement and both queries. Every public
   * method calls assertNotSuspendingTransaction on it before touching the table.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPortalConditionalEventWidgetEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPortalConditionalEventWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PortalConditionalEventWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortalConditionalEventWidgetEntity = new EntityInsertionAdapter<PortalConditionalEventWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: eight for the widget's own columns, then five for the banner.
        // INSERT OR REPLACE overwrites a row that clashes on a uniqueness constraint instead of
        // failing.
        return "INSERT OR REPLACE INTO `portal_conditional_event_widget`(`content_id`,`number_of_display`,`name_visible`,`thumbnail_visible`,`description_visible`,`holding_period_visible`,`display_type`,`order_type`,`banner_image_file`,`banner_image_width`,`banner_image_height`,`banner_image_mime`,`banner_image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalConditionalEventWidgetEntity value) {
        // Bind indexes are 1-based and must follow the column list of the INSERT text exactly.
        // Inserting a column means renumbering every bind after it.
        stmt.bindLong(1, value.content_id);
        stmt.bindLong(2, value.number_of_display);
        final int _tmp;
        // Each flag is written as 1 for true or 0 for false, matching the != 0 decoding in the
        // readers.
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
        // A null string gets an explicit NULL bind instead of being handed to bindString.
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
        // The banner is read once into a local, so the null check and all five binds see the same
        // object.
        final ImageObject _tmpBanner_image = value.banner_image;
        // A present banner fills columns 9 to 13. Width, height and size always receive a number
        // here, so a stored banner never leaves all five columns NULL and is always rebuilt on
        // read. For example, a banner with null file and mime and width 0 still writes 0 into
        // column 10, and getAll returns a non-null ImageObject for it.
        if (_tmpBanner_image != null) {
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
          // A missing banner writes NULL into all five columns. This is exactly the pattern the
          // readers turn back into a null banner_image.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.__deletionAdapterOfPortalConditionalEventWidgetEntity = new EntityDeletionOrUpdateAdapter<PortalConditionalEventWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // The match is on content_id alone, so only that field of the entity passed to delete
        // decides which row goes.
        return "DELETE FROM `portal_conditional_event_widget` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalConditionalEventWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM portal_conditional_event_widget";
        return _query;
      }
    };
  }

  @Override
  public void insert(PortalConditionalEventWidgetEntity... entities) {
    // One transaction covers every entity in the call. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortalConditionalEventWidgetEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PortalConditionalEventWidgetEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPortalConditionalEventWidgetEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns for reuse even if the delete throws.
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
  public List<PortalConditionalEventWidgetEntity> getAll() {
    final String _sql = "SELECT * FROM portal_conditional_event_widget";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // All thirteen column positions are resolved by name before the loop. A missing column
      // throws here, not partway through mapping.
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
      // getCount presizes the list. An empty table returns an empty list, never null.
      final List<PortalConditionalEventWidgetEntity> _result = new ArrayList<PortalConditionalEventWidgetEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortalConditionalEventWidgetEntity _item;
        final ImageObject _tmpBanner_image;
        // The banner counts as absent only when all five banner columns are NULL. If any one of
        // them holds a value, a new ImageObject is filled from all five, taking whatever each
        // column returns.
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
        // The entity is created after the banner is resolved and receives it last, as
        // banner_image.
        _item = new PortalConditionalEventWidgetEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.number_of_display = _cursor.getInt(_cursorIndexOfNumberOfDisplay);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNameVisible);
        // Any nonzero stored value decodes to true. For example, 1 or 5 gives true and only 0
        // gives false.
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
        _item.display_type = _cursor.getString(_cursorIndexOfDisplayType);
        _item.order_type = _cursor.getString(_cursorIndexOfOrderType);
        _item.banner_image = _tmpBanner_image;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released in finally, so a failure while mapping a row
      // does not leak them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PortalConditionalEventWidgetEntity getByContentId(int content_id) {
    final String _sql = "SELECT * FROM portal_conditional_event_widget WHERE content_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, content_id);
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
      final PortalConditionalEventWidgetEntity _result;
      // Only the first matching row is mapped. With no match the result is null, which callers
      // must check for.
      if(_cursor.moveToFirst()) {
        final ImageObject _tmpBanner_image;
        // Same banner rule as getAll: the ImageObject stays null only when every one of the five
        // banner columns is NULL.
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
        _result = new PortalConditionalEventWidgetEntity();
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
        // Because getAll uses the same decoding, both readers build equal field values for the
        // same stored row.
        _result.banner_image = _tmpBanner_image;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Releasing here also runs when the method returns null for a missing row, so every path
      // frees the cursor and query.
      _cursor.close();
      _statement.release();
    }
  }
}
