/*
 * Stores, removes and reads StampWidgetEntity rows in the stamp_widgets table through the Room
 * database given to the constructor. The constructor builds three helpers that are reused
 * afterwards: an insert-or-replace adapter for whole entities, a delete adapter keyed on
 * content_id, and a shared statement that clears the table. Every write wraps its work in its own
 * transaction so that it either commits fully or rolls back. The lookup rebuilds at most one
 * entity per content id, turning 1/0 columns back into booleans and copying number_of_display as
 * an integer.
 */
package jp.co.calsazo.eventos.db.event.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.StampWidgetEntity;

public final class StampWidgetDao_Impl implements StampWidgetDao {
  /**
   * Shared by every method and by the three helpers, which are all tied to this same database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StampWidgetEntity> __insertionAdapterOfStampWidgetEntity;

  private final EntityDeletionOrUpdateAdapter<StampWidgetEntity> __deletionAdapterOfStampWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWidget;

  public StampWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStampWidgetEntity = new EntityInsertionAdapter<StampWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders in this exact column order. The bind method below must keep the same
        // order, or values would land in the wrong columns.
        return "INSERT OR REPLACE INTO `stamp_widgets`(`content_id`,`stamp_image_visible`,`stamp_count_visiable`,`number_of_display`,`name_visiable`,`end_date_visible`,`description_visible`,`image_visible`,`voucher_need_stamp_number_visible`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StampWidgetEntity value) {
        // Seven of the fields are flags, and each binds as 1 for true and 0 for false. Only
        // content_id and number_of_display are bound as numbers unchanged.
        stmt.bindLong(1, value.content_id);
        final int _tmp;
        _tmp = value.stamp_image_visible ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.stamp_count_visiable ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // number_of_display is stored as given, so 5 binds as 5 with no range check, and a
        // negative value is written as is.
        stmt.bindLong(4, value.number_of_display);
        final int _tmp_2;
        _tmp_2 = value.name_visiable ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.end_date_visible ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.description_visible ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.image_visible ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.voucher_need_stamp_number_visible ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
      }
    };
    this.__deletionAdapterOfStampWidgetEntity = new EntityDeletionOrUpdateAdapter<StampWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // Only content_id identifies the row to remove; every other field of the entity passed in
        // is ignored.
        return "DELETE FROM `stamp_widgets` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StampWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
      }
    };
    this.__preparedStmtOfDeleteAllWidget = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stamp_widgets";
        return _query;
      }
    };
  }

  @Override
  public void insertWidget(StampWidgetEntity... item) {
    // Room's guard against making this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs batch shares one transaction. An exception skips
      // setTransactionSuccessful, and endTransaction then rolls back every row of the batch.
      __insertionAdapterOfStampWidgetEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(StampWidgetEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed DELETE for this one item. If no row has its content_id, nothing changes and
      // the transaction still commits.
      __deletionAdapterOfStampWidgetEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllWidget() {
    __db.assertNotSuspendingTransaction();
    // Borrowed compiled statement; it is released in finally only after endTransaction, so it goes
    // back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWidget.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWidget.release(_stmt);
    }
  }

  @Override
  public StampWidgetEntity getWidgetByContentId(int contentId) {
    final String _sql = "SELECT * FROM stamp_widgets WHERE content_id=?";
    // Pooled one-argument query; it is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    // Passing false reads the live cursor instead of a copied one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // All nine column positions are resolved by name before reading, and any missing column
      // throws at this point.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfStampImageVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_image_visible");
      final int _cursorIndexOfStampCountVisiable = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_count_visiable");
      final int _cursorIndexOfNumberOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_display");
      final int _cursorIndexOfNameVisiable = CursorUtil.getColumnIndexOrThrow(_cursor, "name_visiable");
      final int _cursorIndexOfEndDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_visible");
      final int _cursorIndexOfDescriptionVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "description_visible");
      final int _cursorIndexOfImageVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "image_visible");
      final int _cursorIndexOfVoucherNeedStampNumberVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_need_stamp_number_visible");
      final StampWidgetEntity _result;
      // Only the first row is read, and null comes back when no row has that content_id. A stored
      // flag reads as true for any nonzero value, for example 1 gives true and 0 gives false.
      if(_cursor.moveToFirst()) {
        _result = new StampWidgetEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStampImageVisible);
        _result.stamp_image_visible = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStampCountVisiable);
        _result.stamp_count_visiable = _tmp_1 != 0;
        // number_of_display comes back as stored, with no conversion, unlike the flag columns
        // around it.
        _result.number_of_display = _cursor.getInt(_cursorIndexOfNumberOfDisplay);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNameVisiable);
        _result.name_visiable = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEndDateVisible);
        _result.end_date_visible = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDescriptionVisible);
        _result.description_visible = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfImageVisible);
        _result.image_visible = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfVoucherNeedStampNumberVisible);
        _result.voucher_need_stamp_number_visible = _tmp_6 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
