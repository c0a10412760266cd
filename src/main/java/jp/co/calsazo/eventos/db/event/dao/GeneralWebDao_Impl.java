/*
 * Stores general web content in the general_web table through Room, mapping one GeneralWebEntity
 * to one row with its key, content id, web id and body text. The constructor prepares an INSERT OR
 * REPLACE adapter and a shared DELETE for the whole table. Both writes run in transactions on the
 * held RoomDatabase. The lookup runs a pooled query and rebuilds an entity from the first row that
 * matches a content id.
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

import jp.co.calsazo.eventos.db.base.entity.GeneralWebEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeneralWebDao_Impl implements GeneralWebDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GeneralWebEntity> __insertionAdapterOfGeneralWebEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GeneralWebDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeneralWebEntity = new EntityInsertionAdapter<GeneralWebEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a pk_id of 0 into NULL and keeps any other value. For example, 0
        // becomes NULL, so SQLite picks the key if pk_id is the integer primary key, while 12
        // stays 12 and replaces any existing row with key 12.
        return "INSERT OR REPLACE INTO `general_web`(`pk_id`,`content_id`,`general_web_id`,`body`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeneralWebEntity value) {
        stmt.bindLong(1, value.pk_id);
        stmt.bindLong(2, value.content_id);
        stmt.bindLong(3, value.general_web_id);
        // A null body is stored as SQL NULL and comes back as null from getByContentId.
        if (value.body == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.body);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM general_web";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GeneralWebEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so a failure on any row keeps none of them.
      __insertionAdapterOfGeneralWebEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired before the transaction begins and released in finally, after
    // the transaction ends.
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
  public GeneralWebEntity getByContentId(final int contentId) {
    final String _sql = "SELECT * FROM general_web WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are found by name before any row is read. A missing column throws instead
      // of being read silently.
      final int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfGeneralWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "general_web_id");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final GeneralWebEntity _result;
      // Only the first matching row is used, so if several rows share the content id the others
      // are ignored. When nothing matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new GeneralWebEntity();
        // The key read back here is the one SQLite stored, which may have been assigned when pk_id
        // was inserted as 0.
        _result.pk_id = _cursor.getInt(_cursorIndexOfPkId);
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.general_web_id = _cursor.getInt(_cursorIndexOfGeneralWebId);
        _result.body = _cursor.getString(_cursorIndexOfBody);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
