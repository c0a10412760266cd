/*
 * Saves and reads PortalConditionalEventListEntity rows in the portal_conditional_event_list table
 * through the RoomDatabase given to the constructor. The constructor builds three reusable pieces:
 * an insert-or-replace adapter, a delete-by-content_id adapter and a shared delete-all statement.
 * Each write method runs its piece inside its own transaction. Both read methods run a SELECT, map
 * each cursor row to an entity field by field, and release the cursor and the pooled query in
 * finally. Boolean flags are stored as 1 or 0 and read back as true for any nonzero value.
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

import jp.co.calsazo.eventos.db.portal.entity.PortalConditionalEventListEntity;

@SuppressWarnings("unchecked")
public final class PortalConditionalEventListDao_Impl implements PortalConditionalEventListDao {
  /**
   * Database shared by every adapter and query in this class. Each public method first calls
   * assertNotSuspendingTransaction on it, so these blocking calls are rejected inside a suspending
   * transaction.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPortalConditionalEventListEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPortalConditionalEventListEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PortalConditionalEventListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortalConditionalEventListEntity = new EntityInsertionAdapter<PortalConditionalEventListEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing row on a uniqueness
        // constraint overwrite that row instead of failing the whole call.
        return "INSERT OR REPLACE INTO `portal_conditional_event_list`(`content_id`,`title`,`name_visible`,`thumbnail_visible`,`explanation_visible`,`holding_period_visible`,`order_type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalConditionalEventListEntity value) {
        // Placeholders are 1-based and follow the column order of the INSERT text, so adding or
        // moving a column means changing both the query and every bind index after it.
        stmt.bindLong(1, value.content_id);
        // A missing string gets an explicit NULL bind instead of being passed to bindString.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        final int _tmp;
        // Flags are written as 1 for true and 0 for false; getAll and getByContentId reverse this
        // with a != 0 test.
        _tmp = value.name_visible ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.thumbnail_visible ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.explanation_visible ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.holding_period_visible ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        if (value.order_type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.order_type);
        }
      }
    };
    this.__deletionAdapterOfPortalConditionalEventListEntity = new EntityDeletionOrUpdateAdapter<PortalConditionalEventListEntity>(__db) {
      @Override
      public String createQuery() {
        // The match is on content_id alone, so no other field of the entity passed to delete
        // affects which row is removed.
        return "DELETE FROM `portal_conditional_event_list` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalConditionalEventListEntity value) {
        stmt.bindLong(1, value.content_id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM portal_conditional_event_list";
        return _query;
      }
    };
  }

  @Override
  public void insert(PortalConditionalEventListEntity... entities) {
    // All entities of one call share one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row written in this
    // call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortalConditionalEventListEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PortalConditionalEventListEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPortalConditionalEventListEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns for reuse even when the delete throws.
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
  public List<PortalConditionalEventListEntity> getAll() {
    final String _sql = "SELECT * FROM portal_conditional_event_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. A column missing from the
      // result throws here instead of filling fields with the wrong data.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfNameVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "name_visible");
      final int _cursorIndexOfThumbnailVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_visible");
      final int _cursorIndexOfExplanationVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_visible");
      final int _cursorIndexOfHoldingPeriodVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_period_visible");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      // getCount presizes the list. An empty table yields an empty list, not null.
      final List<PortalConditionalEventListEntity> _result = new ArrayList<PortalConditionalEventListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortalConditionalEventListEntity _item;
        _item = new PortalConditionalEventListEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNameVisible);
        // Any nonzero value reads as true. For example, a stored 2 becomes true just like 1, and
        // only 0 gives false.
        _item.name_visible = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfThumbnailVisible);
        _item.thumbnail_visible = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExplanationVisible);
        _item.explanation_visible = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHoldingPeriodVisible);
        _item.holding_period_visible = _tmp_3 != 0;
        _item.order_type = _cursor.getString(_cursorIndexOfOrderType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally covers both the normal return
      // and an exception thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PortalConditionalEventListEntity getByContentId(int content_id) {
    final String _sql = "SELECT * FROM portal_conditional_event_list WHERE content_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, content_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfNameVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "name_visible");
      final int _cursorIndexOfThumbnailVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_visible");
      final int _cursorIndexOfExplanationVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_visible");
      final int _cursorIndexOfHoldingPeriodVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_period_visible");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final PortalConditionalEventListEntity _result;
      // Only the first matching row is mapped. When nothing matches, the method returns null, so
      // callers must check the result before using it.
      if(_cursor.moveToFirst()) {
        _result = new PortalConditionalEventListEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNameVisible);
        _result.name_visible = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfThumbnailVisible);
        _result.thumbnail_visible = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExplanationVisible);
        _result.explanation_visible = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHoldingPeriodVisible);
        _result.holding_period_visible = _tmp_3 != 0;
        _result.order_type = _cursor.getString(_cursorIndexOfOrderType);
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
