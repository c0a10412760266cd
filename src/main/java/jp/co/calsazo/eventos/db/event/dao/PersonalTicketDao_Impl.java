/*
 * Maps PersonalTicketEntity objects to and from rows of the personal_ticket table through Room's
 * SQLite layer. The constructor builds one insert adapter, one delete-by-id adapter and two
 * reusable delete statements, which the write methods borrow. Each write runs in its own
 * transaction that commits only if no exception escapes. The three readers build a query, copy
 * each cursor row field by field into a new entity, and skip rows whose canceled column is not 0.
 * One shared TicketEntityConverter turns ticket_content_snapshot into a string on write and back
 * on read, so the two directions must stay in step.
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

import jp.co.calsazo.eventos.common.typeconverters.TicketEntityConverter;
import jp.co.calsazo.eventos.db.event.entity.PersonalTicketEntity;

/**
 * Implements PersonalTicketDao on the RoomDatabase passed to the constructor; every adapter and
 * shared statement below is bound to that same database.
 */
public final class PersonalTicketDao_Impl implements PersonalTicketDao {
  /**
   * Database every method works on; it supplies the transactions and the suspending-transaction
   * check that each method runs before touching data.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so a row that conflicts with an existing key
   * replaces that row instead of making the insert fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPersonalTicketEntity;

  /**
   * Deletes by id alone; every other field of the entity passed to delete is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPersonalTicketEntity;

  /**
   * Compiled once and handed out through acquire and release, so repeated deleteAll calls can
   * reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Its single content_id placeholder is bound again by deleteByContentId on every call before it
   * runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByContentId;

  /**
   * One converter serves both the insert binding and every reader, so any change to its string
   * form affects stored and loaded snapshots alike.
   */
  private final TicketEntityConverter __ticketEntityConverter = new TicketEntityConverter();

  public PersonalTicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonalTicketEntity = new EntityInsertionAdapter<PersonalTicketEntity>(__db) {
      @Override
      public String createQuery() {
        // The sixteen placeholders follow this column order, and bind below must use the same
        // indexes: for example index 4 is ticket_content_snapshot, 9 is canceled and 16 is
        // checkin_user_name.
        return "INSERT OR REPLACE INTO `personal_ticket`(`id`,`content_id`,`ticket_id`,`ticket_content_snapshot`,`code`,`checkin_key`,`checkin_user_email`,`selected_checkin_date`,`canceled`,`canceled_at`,`price`,`cancel_key`,`cancel_fee`,`qr_string`,`checkin_count`,`checkin_user_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalTicketEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.content_id);
        stmt.bindLong(3, value.ticket_id);
        // The snapshot is stored in the converter's string form; a null result goes to bindNull
        // instead of bindString.
        final String _tmp = __ticketEntityConverter.from(value.ticket_content_snapshot);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Each nullable string is checked first, so a null field becomes SQL NULL through
        // bindNull.
        if (value.code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.code);
        }
        if (value.checkin_key == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.checkin_key);
        }
        if (value.checkin_user_email == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.checkin_user_email);
        }
        // selected_checkin_date is a boxed value, and passing a null one to bindLong would throw
        // NullPointerException on unboxing, so the null case is split out; canceled_at below
        // follows the same rule.
        if (value.selected_checkin_date == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.selected_checkin_date);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers keep only
        // canceled = 0 and read any value other than 0 back as true.
        final int _tmp_1 = value.canceled ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.canceled_at == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.canceled_at);
        }
        stmt.bindLong(11, value.price);
        if (value.cancel_key == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.cancel_key);
        }
        stmt.bindLong(13, value.cancel_fee);
        if (value.qr_string == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.qr_string);
        }
        stmt.bindLong(15, value.checkin_count);
        if (value.checkin_user_name == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.checkin_user_name);
        }
      }
    };
    // delete() passes the entity here, and only its id is bound into the WHERE clause.
    this.__deletionAdapterOfPersonalTicketEntity = new EntityDeletionOrUpdateAdapter<PersonalTicketEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `personal_ticket` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalTicketEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Removes every row, canceled or not, unlike the readers, which skip canceled rows.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM personal_ticket";
        return _query;
      }
    };
    // Removes all rows for one content id, whatever their canceled value.
    this.__preparedStmtOfDeleteByContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM personal_ticket WHERE content_id=?";
        return _query;
      }
    };
  }

  /**
   * All entities from one call are written in one transaction. If any bind or insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back every row from that call.
   * The assertion comes first, so a call made inside a suspending transaction fails before any
   * work starts.
   */
  @Override
  public void insert(final PersonalTicketEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonalTicketEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id matches entity.id; if no row matches, nothing is deleted and the
   * transaction still commits.
   */
  @Override
  public void delete(final PersonalTicketEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonalTicketEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released in finally after endTransaction,
   * so it goes back for reuse even when the delete throws.
   */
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * contentId is bound at index 1 before the transaction opens; for example, contentId 7 runs
   * DELETE FROM personal_ticket WHERE content_id=7.
   */
  @Override
  public void deleteByContentId(final int contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, contentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByContentId.release(_stmt);
    }
  }

  /**
   * Returns the rows that are not canceled, sorted by ascending id. If no row matches, the result
   * is an empty list, not null.
   */
  @Override
  public List<PersonalTicketEntity> getAll() {
    final String _sql = "SELECT * FROM personal_ticket Where canceled = 0 order by id asc";
    // The query object is taken from a pool with zero arguments, and it must be given back; the
    // finally block releases it after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are found by name once, before the loop, so the column order of SELECT *
      // does not matter, and a missing column throws instead of filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfTicketContentSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_content_snapshot");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCheckinKey = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_key");
      final int _cursorIndexOfCheckinUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_user_email");
      final int _cursorIndexOfSelectedCheckinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_checkin_date");
      final int _cursorIndexOfCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled");
      final int _cursorIndexOfCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCancelKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_key");
      final int _cursorIndexOfCancelFee = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_fee");
      final int _cursorIndexOfQrString = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_string");
      final int _cursorIndexOfCheckinCount = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_count");
      final int _cursorIndexOfCheckinUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_user_name");
      // Sized from the cursor's row count, so the list does not have to grow while rows are added.
      final List<PersonalTicketEntity> _result = new ArrayList<PersonalTicketEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonalTicketEntity _item;
        _item = new PersonalTicketEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.ticket_id = _cursor.getInt(_cursorIndexOfTicketId);
        final String _tmp;
        // The raw string goes through the converter's to(), the reverse of the from() used by the
        // insert binding.
        _tmp = _cursor.getString(_cursorIndexOfTicketContentSnapshot);
        _item.ticket_content_snapshot = __ticketEntityConverter.to(_tmp);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.checkin_key = _cursor.getString(_cursorIndexOfCheckinKey);
        _item.checkin_user_email = _cursor.getString(_cursorIndexOfCheckinUserEmail);
        // The column is checked with isNull first, so a NULL date becomes a null field instead of
        // a number read by getLong.
        if (_cursor.isNull(_cursorIndexOfSelectedCheckinDate)) {
          _item.selected_checkin_date = null;
        } else {
          _item.selected_checkin_date = _cursor.getLong(_cursorIndexOfSelectedCheckinDate);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanceled);
        // A value other than 0 reads as true, but the WHERE clause keeps only canceled = 0, so
        // every returned entity has canceled false.
        _item.canceled = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
          _item.canceled_at = null;
        } else {
          _item.canceled_at = _cursor.getLong(_cursorIndexOfCanceledAt);
        }
        _item.price = _cursor.getLong(_cursorIndexOfPrice);
        _item.cancel_key = _cursor.getString(_cursorIndexOfCancelKey);
        _item.cancel_fee = _cursor.getLong(_cursorIndexOfCancelFee);
        _item.qr_string = _cursor.getString(_cursorIndexOfQrString);
        _item.checkin_count = _cursor.getInt(_cursorIndexOfCheckinCount);
        _item.checkin_user_name = _cursor.getString(_cursorIndexOfCheckinUserName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as getAll but keeps only one content_id; for example, contentId 5
   * gives that content's tickets that are not canceled, in id order, or an empty list.
   */
  @Override
  public List<PersonalTicketEntity> getByContentId(final int contentId) {
    final String _sql = "SELECT * FROM personal_ticket WHERE content_id=? And canceled = 0 order by id asc";
    // The pooled query is sized for one argument, matching the single placeholder bound next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfTicketContentSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_content_snapshot");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCheckinKey = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_key");
      final int _cursorIndexOfCheckinUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_user_email");
      final int _cursorIndexOfSelectedCheckinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_checkin_date");
      final int _cursorIndexOfCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled");
      final int _cursorIndexOfCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCancelKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_key");
      final int _cursorIndexOfCancelFee = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_fee");
      final int _cursorIndexOfQrString = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_string");
      final int _cursorIndexOfCheckinCount = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_count");
      final int _cursorIndexOfCheckinUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_user_name");
      final List<PersonalTicketEntity> _result = new ArrayList<PersonalTicketEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonalTicketEntity _item;
        _item = new PersonalTicketEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.ticket_id = _cursor.getInt(_cursorIndexOfTicketId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTicketContentSnapshot);
        // The snapshot must go through the same converter as on insert, or a stored string would
        // not load back into the field.
        _item.ticket_content_snapshot = __ticketEntityConverter.to(_tmp);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.checkin_key = _cursor.getString(_cursorIndexOfCheckinKey);
        _item.checkin_user_email = _cursor.getString(_cursorIndexOfCheckinUserEmail);
        if (_cursor.isNull(_cursorIndexOfSelectedCheckinDate)) {
          _item.selected_checkin_date = null;
        } else {
          _item.selected_checkin_date = _cursor.getLong(_cursorIndexOfSelectedCheckinDate);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanceled);
        // Always false for rows this query returns, because canceled = 0 is part of the WHERE
        // clause.
        _item.canceled = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
          _item.canceled_at = null;
        } else {
          _item.canceled_at = _cursor.getLong(_cursorIndexOfCanceledAt);
        }
        _item.price = _cursor.getLong(_cursorIndexOfPrice);
        _item.cancel_key = _cursor.getString(_cursorIndexOfCancelKey);
        _item.cancel_fee = _cursor.getLong(_cursorIndexOfCancelFee);
        _item.qr_string = _cursor.getString(_cursorIndexOfQrString);
        _item.checkin_count = _cursor.getInt(_cursorIndexOfCheckinCount);
        _item.checkin_user_name = _cursor.getString(_cursorIndexOfCheckinUserName);
        _result.add(_item);
      }
      // The result is never null; if no row matches, it is empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with this id only if it is not canceled. A canceled row and a missing row both
   * give null, so a caller cannot tell the two apart from the result.
   */
  @Override
  public PersonalTicketEntity getById(final int id) {
    final String _sql = "SELECT * FROM personal_ticket WHERE id=? And canceled = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfTicketContentSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_content_snapshot");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCheckinKey = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_key");
      final int _cursorIndexOfCheckinUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_user_email");
      final int _cursorIndexOfSelectedCheckinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_checkin_date");
      final int _cursorIndexOfCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled");
      final int _cursorIndexOfCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCancelKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_key");
      final int _cursorIndexOfCancelFee = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_fee");
      final int _cursorIndexOfQrString = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_string");
      final int _cursorIndexOfCheckinCount = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_count");
      final int _cursorIndexOfCheckinUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_user_name");
      final PersonalTicketEntity _result;
      // Only the first row is read, since id is matched exactly. When moveToFirst finds no row,
      // the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new PersonalTicketEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.ticket_id = _cursor.getInt(_cursorIndexOfTicketId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTicketContentSnapshot);
        _result.ticket_content_snapshot = __ticketEntityConverter.to(_tmp);
        _result.code = _cursor.getString(_cursorIndexOfCode);
        _result.checkin_key = _cursor.getString(_cursorIndexOfCheckinKey);
        _result.checkin_user_email = _cursor.getString(_cursorIndexOfCheckinUserEmail);
        if (_cursor.isNull(_cursorIndexOfSelectedCheckinDate)) {
          _result.selected_checkin_date = null;
        } else {
          _result.selected_checkin_date = _cursor.getLong(_cursorIndexOfSelectedCheckinDate);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanceled);
        _result.canceled = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
          _result.canceled_at = null;
        } else {
          _result.canceled_at = _cursor.getLong(_cursorIndexOfCanceledAt);
        }
        _result.price = _cursor.getLong(_cursorIndexOfPrice);
        _result.cancel_key = _cursor.getString(_cursorIndexOfCancelKey);
        _result.cancel_fee = _cursor.getLong(_cursorIndexOfCancelFee);
        _result.qr_string = _cursor.getString(_cursorIndexOfQrString);
        _result.checkin_count = _cursor.getInt(_cursorIndexOfCheckinCount);
        _result.checkin_user_name = _cursor.getString(_cursorIndexOfCheckinUserName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether a row was found or not, so the cursor and the pooled query are always
      // released.
      _cursor.close();
      _statement.release();
    }
  }
}
