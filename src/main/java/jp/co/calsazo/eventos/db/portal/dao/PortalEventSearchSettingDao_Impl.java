/*
 * Stores one row per content_id in the portal_event_search_setting table through Room, holding the
 * is_inviting_event_only flag as a 1 or 0 integer. The constructor prepares an INSERT OR REPLACE
 * adapter, a delete adapter keyed on content_id and a shared statement that deletes every row.
 * insert, delete and deleteAll each wrap their work in a transaction. getByContentId returns the
 * first matching row, or null when no row matches.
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

import jp.co.calsazo.eventos.db.portal.entity.PortalEventSearchSettingEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PortalEventSearchSettingDao_Impl implements PortalEventSearchSettingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPortalEventSearchSettingEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPortalEventSearchSettingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PortalEventSearchSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortalEventSearchSettingEntity = new EntityInsertionAdapter<PortalEventSearchSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a repeated insert for a conflicting row overwrite the stored flag
        // instead of failing.
        return "INSERT OR REPLACE INTO `portal_event_search_setting`(`content_id`,`is_inviting_event_only`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalEventSearchSettingEntity value) {
        stmt.bindLong(1, value.content_id);
        final int _tmp;
        // true is written as 1 and false as 0; getByContentId reverses this with a nonzero test.
        _tmp = value.is_inviting_event_only ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__deletionAdapterOfPortalEventSearchSettingEntity = new EntityDeletionOrUpdateAdapter<PortalEventSearchSettingEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `portal_event_search_setting` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalEventSearchSettingEntity value) {
        // Only content_id is bound, so delete ignores the flag value of the entity it is given.
        stmt.bindLong(1, value.content_id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM portal_event_search_setting";
        return _query;
      }
    };
  }

  @Override
  public void insert(PortalEventSearchSettingEntity entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortalEventSearchSettingEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PortalEventSearchSettingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPortalEventSearchSettingEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so the shared statement is returned even when the delete fails.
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
  public PortalEventSearchSettingEntity getByContentId(int content_id) {
    final String _sql = "SELECT * FROM portal_event_search_setting WHERE content_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, content_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfIsInvitingEventOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inviting_event_only");
      final PortalEventSearchSettingEntity _result;
      // No matching row gives null; if several rows matched, only the first is mapped.
      if(_cursor.moveToFirst()) {
        _result = new PortalEventSearchSettingEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsInvitingEventOnly);
        // A stored 0 reads as false, and any other integer reads as true.
        _result.is_inviting_event_only = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
