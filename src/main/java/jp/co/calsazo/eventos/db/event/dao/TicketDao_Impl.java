/*
 * Persists TicketEntity rows in the SQLite table `ticket` through Room. It offers an insert that
 * replaces on conflict, a delete and an update of `remaining` keyed by content_id and ticket_id, a
 * full clear, and a query that returns one content's visible tickets. The nested CheckinMethod and
 * ImageObject are flattened into prefixed columns on write and rebuilt on read, and remaining_text
 * passes through TicketRemainingTextConverter both ways. Every method asserts it is not inside a
 * suspending transaction, and each write runs in its own transaction on the shared RoomDatabase.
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

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.common.typeconverters.TicketRemainingTextConverter;
import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.event.entity.TicketEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketDao_Impl implements TicketDao {
  // One converter instance serves both directions: from() turns remaining_text into the string
  // bound at index 34, and to() turns that column back into the field when rows are read.
  private final TicketRemainingTextConverter __ticketRemainingTextConverter = new TicketRemainingTextConverter();

  private final RoomDatabase __db;

  // Binds a whole TicketEntity into the 46-column INSERT OR REPLACE, so a row that conflicts with
  // an existing one under the table's constraints overwrites it instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfTicketEntity;

  // Deletes the single row whose content_id and ticket_id match the entity passed in; no other
  // fields are bound.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTicketEntity;

  // Shared, reusable UPDATE statement; callers must acquire() it before binding and release() it
  // afterwards so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemaining;

  // Shared DELETE with no arguments; it follows the same acquire and release discipline as the
  // update statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all four statements against the same database, so every write in this DAO goes through
  // __db and its transaction handling.
  public TicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketEntity = new EntityInsertionAdapter<TicketEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 46 placeholders line up one to one with the bind indexes below,
        // so adding or reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `ticket`(`content_id`,`ticket_id`,`enable_sales_period`,`sales_period_start`,`sales_period_end`,`enable_release_period`,`release_period_start`,`release_period_end`,`is_pay`,`enable_free_price_text`,`price`,`priority`,`enable_number_sold`,`number_sold`,`disable_from_selling_list`,`enable_purchasable_number`,`purchasable_number`,`enable_remaining_number`,`border_remaining_number`,`enable_remaining_text`,`enable_cancel_period`,`cancel_period_start`,`cancel_period_end`,`cancel_fee`,`selectable_checkin_date`,`selected_checkin_period_end`,`checkin_period_start`,`checkin_period_end`,`enable_unlimit_checkin`,`enable_checkin_user_form`,`enable_entry_user_form`,`title`,`description`,`remaining_text`,`cancel_policy`,`visible_period`,`visible_start_date`,`visible_end_date`,`remaining`,`checkin_method_qr`,`checkin_method_manual`,`image_file`,`image_width`,`image_height`,`image_mime`,`image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketEntity value) {
        // SQLite bind indexes are 1-based, and index N fills the Nth column named in the INSERT.
        stmt.bindLong(1, value.content_id);
        stmt.bindLong(2, value.ticket_id);
        final int _tmp;
        // Booleans are stored as the integers 1 and 0, and the read side turns any nonzero value
        // back into true.
        _tmp = value.enable_sales_period ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // sales_period_start is bound as a string, while every other period bound is bound as a
        // long; the read side uses getString for it to match.
        if (value.sales_period_start == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sales_period_start);
        }
        // Boxed nullable fields are checked first so that a null becomes SQL NULL instead of
        // throwing an unboxing NullPointerException.
        if (value.sales_period_end == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.sales_period_end);
        }
        final int _tmp_1;
        _tmp_1 = value.enable_release_period ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.release_period_start == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.release_period_start);
        }
        if (value.release_period_end == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.release_period_end);
        }
        final int _tmp_2;
        _tmp_2 = value.is_pay ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.enable_free_price_text ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        stmt.bindLong(11, value.price);
        stmt.bindLong(12, value.priority);
        final int _tmp_4;
        _tmp_4 = value.enable_number_sold ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        stmt.bindLong(14, value.number_sold);
        final int _tmp_5;
        _tmp_5 = value.disable_from_selling_list ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.enable_purchasable_number ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        stmt.bindLong(17, value.purchasable_number);
        final int _tmp_7;
        _tmp_7 = value.enable_remaining_number ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        stmt.bindLong(19, value.border_remaining_number);
        final int _tmp_8;
        _tmp_8 = value.enable_remaining_text ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.enable_cancel_period ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        if (value.cancel_period_start == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.cancel_period_start);
        }
        if (value.cancel_period_end == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.cancel_period_end);
        }
        // cancel_fee and selectable_checkin_date are bound with no null check, so they are written
        // directly as numbers.
        stmt.bindLong(24, value.cancel_fee);
        stmt.bindLong(25, value.selectable_checkin_date);
        if (value.selected_checkin_period_end == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.selected_checkin_period_end);
        }
        if (value.checkin_period_start == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.checkin_period_start);
        }
        if (value.checkin_period_end == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.checkin_period_end);
        }
        final int _tmp_10;
        _tmp_10 = value.enable_unlimit_checkin ? 1 : 0;
        stmt.bindLong(29, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.enable_checkin_user_form ? 1 : 0;
        stmt.bindLong(30, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.enable_entry_user_form ? 1 : 0;
        stmt.bindLong(31, _tmp_12);
        if (value.title == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.description);
        }
        final String _tmp_13;
        // The converter's result, not the raw field, decides whether column 34 gets NULL or a
        // string.
        _tmp_13 = __ticketRemainingTextConverter.from(value.remaining_text);
        if (_tmp_13 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_13);
        }
        if (value.cancel_policy == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.cancel_policy);
        }
        final int _tmp_14;
        _tmp_14 = value.visible_period ? 1 : 0;
        stmt.bindLong(36, _tmp_14);
        if (value.visible_start_date == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.visible_start_date);
        }
        if (value.visible_end_date == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.visible_end_date);
        }
        stmt.bindLong(39, value.remaining);
        // checkin_method is flattened into columns 40 and 41; a null object writes NULL to both,
        // and the reader only rebuilds a null object when both columns are NULL.
        final TicketEntity.CheckinMethod _tmpCheckin_method;
        _tmpCheckin_method = value.checkin_method;
        if (_tmpCheckin_method != null) {
          final int _tmp_15;
          _tmp_15 = _tmpCheckin_method.qr ? 1 : 0;
          stmt.bindLong(40, _tmp_15);
          final int _tmp_16;
          _tmp_16 = _tmpCheckin_method.manual ? 1 : 0;
          stmt.bindLong(41, _tmp_16);
        } else {
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // image is flattened into columns 42 to 46. A non-null image always writes width, height
        // and size as numbers, so when it is read back it comes back non-null even if file and
        // mime are null.
        final jp.co.calsazo.eventos.db.base.entity.ImageObject _tmpImage;
        _tmpImage = value.image;
        if (_tmpImage != null) {
          if (_tmpImage.file == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpImage.file);
          }
          stmt.bindLong(43, _tmpImage.width);
          stmt.bindLong(44, _tmpImage.height);
          if (_tmpImage.mime == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpImage.mime);
          }
          stmt.bindLong(46, _tmpImage.size);
        } else {
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
        }
      }
    };
    // DELETE keyed on both parts of the ticket identity; a ticket_id alone would match tickets
    // under other content ids.
    this.__deletionAdapterOfTicketEntity = new EntityDeletionOrUpdateAdapter<TicketEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ticket` WHERE `content_id` = ? AND `ticket_id` = ?";
      }

      // Only the two key fields are bound, so all other fields of the entity passed in are
      // ignored.
      @Override
      public void bind(SupportSQLiteStatement stmt, TicketEntity value) {
        stmt.bindLong(1, value.content_id);
        stmt.bindLong(2, value.ticket_id);
      }
    };
    // The placeholders are ordered remaining, content_id, ticket_id, which is why updateRemaining
    // binds its arguments in a different order from its parameter list.
    this.__preparedStmtOfUpdateRemaining = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket SET remaining = ? WHERE content_id = ? AND ticket_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ticket";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TicketEntity entity) {
    // Guards against a blocking call from inside a coroutine-based Room transaction, then brackets
    // the insert in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketEntity.insert(entity);
      // The transaction is marked successful only after the insert returns, so an exception skips
      // this line and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TicketEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the key and runs the DELETE; if no row matches, nothing is removed and no
      // error is raised.
      __deletionAdapterOfTicketEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRemaining(final int contentId, final int ticketId, final int remaining) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and is returned in the finally block, even
    // when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemaining.acquire();
    int _argIndex = 1;
    // Example: updateRemaining(10, 3, 5) binds 5 to index 1, 10 to index 2 and 3 to index 3, which
    // sets remaining to 5 on the row with content_id 10 and ticket_id 3.
    _stmt.bindLong(_argIndex, remaining);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, contentId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, ticketId);
    __db.beginTransaction();
    try {
      // If no row has that key pair, zero rows change and the call still completes normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRemaining.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as updateRemaining, so the statement is never
    // left checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every ticket row regardless of content_id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TicketEntity> getByContentId(final int contentId, final long date) {
    // Keeps the rows whose visibility window contains date, inclusive at both ends, sorted by
    // priority from low to high. Example: with date 1500, a row from 1000 to 2000 is returned, a
    // row ending at 1400 is not, and a row with a NULL visible_start_date or visible_end_date is
    // never returned because a comparison with NULL is not true.
    final String _sql = "SELECT * FROM ticket WHERE content_id=? AND visible_start_date <= ? AND visible_end_date >= ? order by priority ASC";
    // A pooled query object sized for three arguments; date is bound twice because it fills both
    // comparison placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    _argIndex = 3;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws here
      // rather than producing wrong values later.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfEnableSalesPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sales_period");
      final int _cursorIndexOfSalesPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_period_start");
      final int _cursorIndexOfSalesPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_period_end");
      final int _cursorIndexOfEnableReleasePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_release_period");
      final int _cursorIndexOfReleasePeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "release_period_start");
      final int _cursorIndexOfReleasePeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "release_period_end");
      final int _cursorIndexOfIsPay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pay");
      final int _cursorIndexOfEnableFreePriceText = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_free_price_text");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfEnableNumberSold = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_number_sold");
      final int _cursorIndexOfNumberSold = CursorUtil.getColumnIndexOrThrow(_cursor, "number_sold");
      final int _cursorIndexOfDisableFromSellingList = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_from_selling_list");
      final int _cursorIndexOfEnablePurchasableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_purchasable_number");
      final int _cursorIndexOfPurchasableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasable_number");
      final int _cursorIndexOfEnableRemainingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_remaining_number");
      final int _cursorIndexOfBorderRemainingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "border_remaining_number");
      final int _cursorIndexOfEnableRemainingText = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_remaining_text");
      final int _cursorIndexOfEnableCancelPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_cancel_period");
      final int _cursorIndexOfCancelPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_period_start");
      final int _cursorIndexOfCancelPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_period_end");
      final int _cursorIndexOfCancelFee = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_fee");
      final int _cursorIndexOfSelectableCheckinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "selectable_checkin_date");
      final int _cursorIndexOfSelectedCheckinPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_checkin_period_end");
      final int _cursorIndexOfCheckinPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_period_start");
      final int _cursorIndexOfCheckinPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_period_end");
      final int _cursorIndexOfEnableUnlimitCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_unlimit_checkin");
      final int _cursorIndexOfEnableCheckinUserForm = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_checkin_user_form");
      final int _cursorIndexOfEnableEntryUserForm = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_entry_user_form");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRemainingText = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_text");
      final int _cursorIndexOfCancelPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_policy");
      final int _cursorIndexOfVisiblePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_period");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining");
      final int _cursorIndexOfCheckinMethodQr = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_method_qr");
      final int _cursorIndexOfCheckinMethodManual = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_method_manual");
      final int _cursorIndexOfImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_width");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_height");
      final int _cursorIndexOfImageMime = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mime");
      final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "image_size");
      // The list is sized from the row count, so an empty match yields an empty list, never null.
      final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketEntity _item;
        final TicketEntity.CheckinMethod _tmpCheckin_method;
        // The nested object is null only when both flag columns are NULL. If just one is NULL,
        // that one is read through getInt, which gives 0 on Android's SQLite cursor, so it becomes
        // false.
        if (_cursor.isNull(_cursorIndexOfCheckinMethodQr) && _cursor.isNull(_cursorIndexOfCheckinMethodManual)) {
          _tmpCheckin_method = null;
        } else {
          _tmpCheckin_method = new TicketEntity.CheckinMethod();
          final boolean _tmpQr;
          _tmpQr = _cursor.getInt(_cursorIndexOfCheckinMethodQr) != 0;
          _tmpCheckin_method.qr = _tmpQr;
          final boolean _tmpManual;
          _tmpManual = _cursor.getInt(_cursorIndexOfCheckinMethodManual) != 0;
          _tmpCheckin_method.manual = _tmpManual;
        }
        final ImageObject _tmpImage;
        // The image is rebuilt unless all five image columns are NULL, which mirrors the write
        // side, where a null image nulls all five.
        if (_cursor.isNull(_cursorIndexOfImageFile) && _cursor.isNull(_cursorIndexOfImageWidth) && _cursor.isNull(_cursorIndexOfImageHeight) && _cursor.isNull(_cursorIndexOfImageMime) && _cursor.isNull(_cursorIndexOfImageSize)) {
          _tmpImage = null;
        } else {
          _tmpImage = new ImageObject();
          _tmpImage.file = _cursor.getString(_cursorIndexOfImageFile);
          // Numeric image fields read through getInt, so any NULL among them becomes 0 once the
          // object exists.
          _tmpImage.width = _cursor.getInt(_cursorIndexOfImageWidth);
          _tmpImage.height = _cursor.getInt(_cursorIndexOfImageHeight);
          _tmpImage.mime = _cursor.getString(_cursorIndexOfImageMime);
          _tmpImage.size = _cursor.getInt(_cursorIndexOfImageSize);
        }
        _item = new TicketEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.ticket_id = _cursor.getInt(_cursorIndexOfTicketId);
        final boolean _tmpEnable_sales_period;
        _tmpEnable_sales_period = _cursor.getInt(_cursorIndexOfEnableSalesPeriod) != 0;
        _item.enable_sales_period = _tmpEnable_sales_period;
        // getString returns null for a NULL column, so string fields need no isNull check.
        _item.sales_period_start = _cursor.getString(_cursorIndexOfSalesPeriodStart);
        // Nullable Long fields check isNull first, because getLong would turn NULL into 0 and lose
        // the difference between "unset" and zero.
        if (_cursor.isNull(_cursorIndexOfSalesPeriodEnd)) {
          _item.sales_period_end = null;
        } else {
          _item.sales_period_end = _cursor.getLong(_cursorIndexOfSalesPeriodEnd);
        }
        final boolean _tmpEnable_release_period;
        _tmpEnable_release_period = _cursor.getInt(_cursorIndexOfEnableReleasePeriod) != 0;
        _item.enable_release_period = _tmpEnable_release_period;
        if (_cursor.isNull(_cursorIndexOfReleasePeriodStart)) {
          _item.release_period_start = null;
        } else {
          _item.release_period_start = _cursor.getLong(_cursorIndexOfReleasePeriodStart);
        }
        if (_cursor.isNull(_cursorIndexOfReleasePeriodEnd)) {
          _item.release_period_end = null;
        } else {
          _item.release_period_end = _cursor.getLong(_cursorIndexOfReleasePeriodEnd);
        }
        final boolean _tmpIs_pay;
        _tmpIs_pay = _cursor.getInt(_cursorIndexOfIsPay) != 0;
        _item.is_pay = _tmpIs_pay;
        final boolean _tmpEnable_free_price_text;
        _tmpEnable_free_price_text = _cursor.getInt(_cursorIndexOfEnableFreePriceText) != 0;
        _item.enable_free_price_text = _tmpEnable_free_price_text;
        // price and cancel_fee are read as longs, while priority and most counts are read as ints.
        _item.price = _cursor.getLong(_cursorIndexOfPrice);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        final boolean _tmpEnable_number_sold;
        _tmpEnable_number_sold = _cursor.getInt(_cursorIndexOfEnableNumberSold) != 0;
        _item.enable_number_sold = _tmpEnable_number_sold;
        _item.number_sold = _cursor.getInt(_cursorIndexOfNumberSold);
        final boolean _tmpDisable_from_selling_list;
        _tmpDisable_from_selling_list = _cursor.getInt(_cursorIndexOfDisableFromSellingList) != 0;
        _item.disable_from_selling_list = _tmpDisable_from_selling_list;
        final boolean _tmpEnable_purchasable_number;
        _tmpEnable_purchasable_number = _cursor.getInt(_cursorIndexOfEnablePurchasableNumber) != 0;
        _item.enable_purchasable_number = _tmpEnable_purchasable_number;
        _item.purchasable_number = _cursor.getInt(_cursorIndexOfPurchasableNumber);
        final boolean _tmpEnable_remaining_number;
        _tmpEnable_remaining_number = _cursor.getInt(_cursorIndexOfEnableRemainingNumber) != 0;
        _item.enable_remaining_number = _tmpEnable_remaining_number;
        _item.border_remaining_number = _cursor.getInt(_cursorIndexOfBorderRemainingNumber);
        final boolean _tmpEnable_remaining_text;
        _tmpEnable_remaining_text = _cursor.getInt(_cursorIndexOfEnableRemainingText) != 0;
        _item.enable_remaining_text = _tmpEnable_remaining_text;
        final boolean _tmpEnable_cancel_period;
        _tmpEnable_cancel_period = _cursor.getInt(_cursorIndexOfEnableCancelPeriod) != 0;
        _item.enable_cancel_period = _tmpEnable_cancel_period;
        if (_cursor.isNull(_cursorIndexOfCancelPeriodStart)) {
          _item.cancel_period_start = null;
        } else {
          _item.cancel_period_start = _cursor.getLong(_cursorIndexOfCancelPeriodStart);
        }
        if (_cursor.isNull(_cursorIndexOfCancelPeriodEnd)) {
          _item.cancel_period_end = null;
        } else {
          _item.cancel_period_end = _cursor.getLong(_cursorIndexOfCancelPeriodEnd);
        }
        // Non-nullable numeric columns are read directly, and a NULL stored there would come back
        // as 0.
        _item.cancel_fee = _cursor.getLong(_cursorIndexOfCancelFee);
        _item.selectable_checkin_date = _cursor.getInt(_cursorIndexOfSelectableCheckinDate);
        if (_cursor.isNull(_cursorIndexOfSelectedCheckinPeriodEnd)) {
          _item.selected_checkin_period_end = null;
        } else {
          _item.selected_checkin_period_end = _cursor.getLong(_cursorIndexOfSelectedCheckinPeriodEnd);
        }
        if (_cursor.isNull(_cursorIndexOfCheckinPeriodStart)) {
          _item.checkin_period_start = null;
        } else {
          _item.checkin_period_start = _cursor.getLong(_cursorIndexOfCheckinPeriodStart);
        }
        if (_cursor.isNull(_cursorIndexOfCheckinPeriodEnd)) {
          _item.checkin_period_end = null;
        } else {
          _item.checkin_period_end = _cursor.getLong(_cursorIndexOfCheckinPeriodEnd);
        }
        final boolean _tmpEnable_unlimit_checkin;
        _tmpEnable_unlimit_checkin = _cursor.getInt(_cursorIndexOfEnableUnlimitCheckin) != 0;
        _item.enable_unlimit_checkin = _tmpEnable_unlimit_checkin;
        final boolean _tmpEnable_checkin_user_form;
        _tmpEnable_checkin_user_form = _cursor.getInt(_cursorIndexOfEnableCheckinUserForm) != 0;
        _item.enable_checkin_user_form = _tmpEnable_checkin_user_form;
        final boolean _tmpEnable_entry_user_form;
        _tmpEnable_entry_user_form = _cursor.getInt(_cursorIndexOfEnableEntryUserForm) != 0;
        _item.enable_entry_user_form = _tmpEnable_entry_user_form;
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRemainingText);
        // to() rebuilds the field from the stored string, the inverse of the from() call used when
        // binding.
        _item.remaining_text = __ticketRemainingTextConverter.to(_tmp);
        _item.cancel_policy = _cursor.getString(_cursorIndexOfCancelPolicy);
        final boolean _tmpVisible_period;
        _tmpVisible_period = _cursor.getInt(_cursorIndexOfVisiblePeriod) != 0;
        _item.visible_period = _tmpVisible_period;
        if (_cursor.isNull(_cursorIndexOfVisibleStartDate)) {
          _item.visible_start_date = null;
        } else {
          _item.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        }
        if (_cursor.isNull(_cursorIndexOfVisibleEndDate)) {
          _item.visible_end_date = null;
        } else {
          _item.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        }
        _item.remaining = _cursor.getInt(_cursorIndexOfRemaining);
        // The nested objects built at the top of the loop are attached last, after all scalar
        // columns are copied.
        _item.checkin_method = _tmpCheckin_method;
        _item.image = _tmpImage;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in every case, including when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
