/*
 * Stores and reads rows of the stamp_bases table through Room: insertBase writes entities with
 * insert-or-replace, deleteAllBase empties the table, and getBaseById rebuilds one entity from the
 * row matching a content id. The constructor builds one insertion adapter and one shared delete
 * statement on the same database, and the public methods reuse them. Each public method first
 * asserts that no suspending transaction is open. The writes then run inside a transaction. Each
 * entity maps to 28 columns, and its two ImageObject fields are flattened into five prefixed
 * columns each and rebuilt on read.
 */
package jp.co.calsazo.eventos.db.event.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.event.entity.StampBaseEntity;

public final class StampBaseDao_Impl implements StampBaseDao {
  /**
   * The one database that the adapter, the delete statement and every query run against and open
   * transactions on.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insertBase call. It turns each entity into one execution of
   * the INSERT OR REPLACE statement below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStampBaseEntity;

  /**
   * A compiled statement that is handed out by acquire() and must be handed back by release()
   * after each use, so repeated deletes can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStamp;

  public StampBaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStampBaseEntity = new EntityInsertionAdapter<StampBaseEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 28 placeholders must stay in the same order as the bind indexes.
        // nullif(?, 0) turns an id of 0 into NULL, while any other id is written as given. OR
        // REPLACE makes a row that conflicts on a key be replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `stamp_bases`(`id`,`content_id`,`period_visible`,`period_start_date`,`period_end_date`,`stamp_name`,`qrcode_scan_done_message`,`qrcode_scan_done_title`,`stamp_header_title`,`stamp_unit_name`,`stamp_total_number`,`unauthorized_prevent_visible`,`unauthorized_prevent_day_limit`,`unauthorized_prevent_scan_times_limit`,`unauthorized_prevent_time_reset`,`voucher_name`,`voucher_get_message`,`prize_exchange_confirm_message`,`stamp_get_before_imagefile`,`stamp_get_before_imagewidth`,`stamp_get_before_imageheight`,`stamp_get_before_imagemime`,`stamp_get_before_imagesize`,`stamp_get_after_imagefile`,`stamp_get_after_imagewidth`,`stamp_get_after_imageheight`,`stamp_get_after_imagemime`,`stamp_get_after_imagesize`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StampBaseEntity value) {
        // Indexes follow the column list in the query. For example, id 5 goes to slot 1 and
        // content_id to slot 2.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.content_id);
        final int _tmp;
        // Booleans are stored as 1 or 0, and getBaseById turns any nonzero value back into true.
        _tmp = value.period_visible ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Each nullable String follows the same pattern: a null field is bound as SQL NULL rather
        // than an empty string.
        if (value.period_start_date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.period_start_date);
        }
        if (value.period_end_date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.period_end_date);
        }
        if (value.stamp_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.stamp_name);
        }
        if (value.qrcode_scan_done_message == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.qrcode_scan_done_message);
        }
        if (value.qrcode_scan_done_title == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.qrcode_scan_done_title);
        }
        if (value.stamp_header_title == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.stamp_header_title);
        }
        if (value.stamp_unit_name == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.stamp_unit_name);
        }
        // Primitive ints are always bound, so 0 is stored as 0 and never as NULL.
        stmt.bindLong(11, value.stamp_total_number);
        final int _tmp_1;
        _tmp_1 = value.unauthorized_prevent_visible ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.unauthorized_prevent_day_limit == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.unauthorized_prevent_day_limit);
        }
        if (value.unauthorized_prevent_scan_times_limit == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.unauthorized_prevent_scan_times_limit);
        }
        if (value.unauthorized_prevent_time_reset == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.unauthorized_prevent_time_reset);
        }
        if (value.voucher_name == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.voucher_name);
        }
        if (value.voucher_get_message == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.voucher_get_message);
        }
        if (value.prize_exchange_confirm_message == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.prize_exchange_confirm_message);
        }
        // The before image is flattened into slots 19 to 23. A null object writes NULL into all
        // five slots. A non-null object always writes width, height and size as numbers, even when
        // they are 0. getBaseById relies on this split to tell a missing image from an empty one.
        final ImageObject _tmpStamp_get_before_image = value.stamp_get_before_image;
        if (_tmpStamp_get_before_image != null) {
          if (_tmpStamp_get_before_image.file == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpStamp_get_before_image.file);
          }
          stmt.bindLong(20, _tmpStamp_get_before_image.width);
          stmt.bindLong(21, _tmpStamp_get_before_image.height);
          if (_tmpStamp_get_before_image.mime == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpStamp_get_before_image.mime);
          }
          stmt.bindLong(23, _tmpStamp_get_before_image.size);
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The after image uses the same scheme in slots 24 to 28, so the two images never share a
        // column.
        final ImageObject _tmpStamp_get_after_image = value.stamp_get_after_image;
        if (_tmpStamp_get_after_image != null) {
          if (_tmpStamp_get_after_image.file == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpStamp_get_after_image.file);
          }
          stmt.bindLong(25, _tmpStamp_get_after_image.width);
          stmt.bindLong(26, _tmpStamp_get_after_image.height);
          if (_tmpStamp_get_after_image.mime == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpStamp_get_after_image.mime);
          }
          stmt.bindLong(28, _tmpStamp_get_after_image.size);
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    // Removes every row of stamp_bases, whatever its content_id.
    this.__preparedStmtOfDeleteAllStamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stamp_bases";
        return _query;
      }
    };
  }

  @Override
  public void insertBase(StampBaseEntity... entity) {
    // Fails at once when the call is made inside a suspending transaction, before any statement
    // runs.
    __db.assertNotSuspendingTransaction();
    // All entities passed in one call commit together. If one insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the earlier ones. An empty
    // argument list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStampBaseEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBase() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in the finally block after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStamp.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStamp.release(_stmt);
    }
  }

  @Override
  public StampBaseEntity getBaseById(final int contentId) {
    // content_id is the only filter and there is no ORDER BY, so if several rows share a content
    // id, only the first row the cursor returns is used.
    final String _sql = "SELECT * FROM stamp_bases WHERE content_id=?";
    // Acquired with room for one argument and released in the finally block once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up by name and throws if the column is absent, so a table
      // missing any of these 28 columns fails before any value is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPeriodVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "period_visible");
      final int _cursorIndexOfPeriodStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "period_start_date");
      final int _cursorIndexOfPeriodEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "period_end_date");
      final int _cursorIndexOfStampName = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_name");
      final int _cursorIndexOfQrcodeScanDoneMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "qrcode_scan_done_message");
      final int _cursorIndexOfQrcodeScanDoneTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "qrcode_scan_done_title");
      final int _cursorIndexOfStampHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_header_title");
      final int _cursorIndexOfStampUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_unit_name");
      final int _cursorIndexOfStampTotalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_total_number");
      final int _cursorIndexOfUnauthorizedPreventVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "unauthorized_prevent_visible");
      final int _cursorIndexOfUnauthorizedPreventDayLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "unauthorized_prevent_day_limit");
      final int _cursorIndexOfUnauthorizedPreventScanTimesLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "unauthorized_prevent_scan_times_limit");
      final int _cursorIndexOfUnauthorizedPreventTimeReset = CursorUtil.getColumnIndexOrThrow(_cursor, "unauthorized_prevent_time_reset");
      final int _cursorIndexOfVoucherName = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_name");
      final int _cursorIndexOfVoucherGetMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_get_message");
      final int _cursorIndexOfPrizeExchangeConfirmMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_exchange_confirm_message");
      final int _cursorIndexOfStampGetBeforeImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_get_before_imagefile");
      final int _cursorIndexOfStampGetBeforeImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_get_before_imagewidth");
      final int _cursorIndexOfStampGetBeforeImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_get_before_imageheight");
      final int _cursorIndexOfStampGetBeforeImageMime = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_get_before_imagemime");
      final int _cursorIndexOfStampGetBeforeImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_get_before_imagesize");
      final int _cursorIndexOfStampGetAfterImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_get_after_imagefile");
      final int _cursorIndexOfStampGetAfterImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_get_after_imagewidth");
      final int _cursorIndexOfStampGetAfterImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_get_after_imageheight");
      final int _cursorIndexOfStampGetAfterImageMime = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_get_after_imagemime");
      final int _cursorIndexOfStampGetAfterImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_get_after_imagesize");
      final StampBaseEntity _result;
      // With no matching row, the method returns null instead of an empty entity.
      if(_cursor.moveToFirst()) {
        final ImageObject _tmpStamp_get_before_image;
        // An ImageObject is built when at least one of its five columns is non-null. A row written
        // from a null image has all five NULL and reads back as null. A row written from an image
        // with a null file still has its width stored, so it reads back as an object whose file is
        // null.
        if (!(_cursor.isNull(_cursorIndexOfStampGetBeforeImageFile) && _cursor.isNull(_cursorIndexOfStampGetBeforeImageWidth) && _cursor.isNull(_cursorIndexOfStampGetBeforeImageHeight) && _cursor.isNull(_cursorIndexOfStampGetBeforeImageMime) && _cursor.isNull(_cursorIndexOfStampGetBeforeImageSize))) {
          _tmpStamp_get_before_image = new ImageObject();
          _tmpStamp_get_before_image.file = _cursor.getString(_cursorIndexOfStampGetBeforeImageFile);
          _tmpStamp_get_before_image.width = _cursor.getInt(_cursorIndexOfStampGetBeforeImageWidth);
          _tmpStamp_get_before_image.height = _cursor.getInt(_cursorIndexOfStampGetBeforeImageHeight);
          _tmpStamp_get_before_image.mime = _cursor.getString(_cursorIndexOfStampGetBeforeImageMime);
          _tmpStamp_get_before_image.size = _cursor.getInt(_cursorIndexOfStampGetBeforeImageSize);
        }  else  {
          _tmpStamp_get_before_image = null;
        }
        final ImageObject _tmpStamp_get_after_image;
        // The after image is rebuilt by the same rule from its own five columns.
        if (!(_cursor.isNull(_cursorIndexOfStampGetAfterImageFile) && _cursor.isNull(_cursorIndexOfStampGetAfterImageWidth) && _cursor.isNull(_cursorIndexOfStampGetAfterImageHeight) && _cursor.isNull(_cursorIndexOfStampGetAfterImageMime) && _cursor.isNull(_cursorIndexOfStampGetAfterImageSize))) {
          _tmpStamp_get_after_image = new ImageObject();
          _tmpStamp_get_after_image.file = _cursor.getString(_cursorIndexOfStampGetAfterImageFile);
          _tmpStamp_get_after_image.width = _cursor.getInt(_cursorIndexOfStampGetAfterImageWidth);
          _tmpStamp_get_after_image.height = _cursor.getInt(_cursorIndexOfStampGetAfterImageHeight);
          _tmpStamp_get_after_image.mime = _cursor.getString(_cursorIndexOfStampGetAfterImageMime);
          _tmpStamp_get_after_image.size = _cursor.getInt(_cursorIndexOfStampGetAfterImageSize);
        }  else  {
          _tmpStamp_get_after_image = null;
        }
        _result = new StampBaseEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPeriodVisible);
        // Any nonzero stored value becomes true, so 1 and 2 both read as true.
        _result.period_visible = _tmp != 0;
        _result.period_start_date = _cursor.getString(_cursorIndexOfPeriodStartDate);
        _result.period_end_date = _cursor.getString(_cursorIndexOfPeriodEndDate);
        _result.stamp_name = _cursor.getString(_cursorIndexOfStampName);
        _result.qrcode_scan_done_message = _cursor.getString(_cursorIndexOfQrcodeScanDoneMessage);
        _result.qrcode_scan_done_title = _cursor.getString(_cursorIndexOfQrcodeScanDoneTitle);
        _result.stamp_header_title = _cursor.getString(_cursorIndexOfStampHeaderTitle);
        _result.stamp_unit_name = _cursor.getString(_cursorIndexOfStampUnitName);
        _result.stamp_total_number = _cursor.getInt(_cursorIndexOfStampTotalNumber);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUnauthorizedPreventVisible);
        _result.unauthorized_prevent_visible = _tmp_1 != 0;
        _result.unauthorized_prevent_day_limit = _cursor.getString(_cursorIndexOfUnauthorizedPreventDayLimit);
        _result.unauthorized_prevent_scan_times_limit = _cursor.getString(_cursorIndexOfUnauthorizedPreventScanTimesLimit);
        _result.unauthorized_prevent_time_reset = _cursor.getString(_cursorIndexOfUnauthorizedPreventTimeReset);
        _result.voucher_name = _cursor.getString(_cursorIndexOfVoucherName);
        _result.voucher_get_message = _cursor.getString(_cursorIndexOfVoucherGetMessage);
        _result.prize_exchange_confirm_message = _cursor.getString(_cursorIndexOfPrizeExchangeConfirmMessage);
        _result.stamp_get_before_image = _tmpStamp_get_before_image;
        _result.stamp_get_after_image = _tmpStamp_get_after_image;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
