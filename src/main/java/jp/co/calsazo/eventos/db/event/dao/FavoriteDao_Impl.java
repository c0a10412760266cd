/*
 * Keeps favorites in the favorite table through Room, where each row is identified by module id,
 * content id and detail id and carries an update_date. The constructor prepares an INSERT OR
 * REPLACE adapter and a shared parameterised DELETE for single rows. Inserts and deletes run in
 * transactions on the held RoomDatabase. The two reads use pooled queries: one lists every detail
 * for a module and content pair, the other fetches a single row. Every value is bound as a number,
 * so no column here is written as NULL.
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

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.FavoriteEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // A favorite whose key matches an existing row replaces it, which can update its
        // update_date. update_date is bound as a long, so its full range is kept.
        return "INSERT OR REPLACE INTO `favorite`(`module_id`,`content_id`,`detail_id`,`update_date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        stmt.bindLong(1, value.module_id);
        stmt.bindLong(2, value.content_id);
        stmt.bindLong(3, value.detail_id);
        stmt.bindLong(4, value.update_date);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the other DELETEs, this statement takes three arguments and removes only the rows
        // that match all three ids.
        final String _query = "DELETE FROM favorite WHERE module_id = ? AND content_id = ? AND detail_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FavoriteEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so a failure on any row keeps none of them.
      __insertionAdapterOfFavoriteEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FavoriteEntity> getByContentId(final int moduleId, final int contentId) {
    // Results are sorted by update_date from largest to smallest. For example, stored dates 5, 9
    // and 7 come back in the order 9, 7, 5.
    final String _sql = "SELECT * FROM favorite WHERE module_id = ? AND content_id = ? ORDER BY update_date DESC";
    // The pool is asked for a query with two arguments, which are bound at positions 1 and 2 in
    // the same order as the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_id");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      // The list is sized from the cursor's row count and stays empty when nothing matches, so
      // callers get an empty list, never null.
      final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteEntity _item;
        _item = new FavoriteEntity();
        _item.module_id = _cursor.getInt(_cursorIndexOfModuleId);
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.detail_id = _cursor.getInt(_cursorIndexOfDetailId);
        // update_date is read with getLong to match how it was bound, so values beyond the int
        // range are not cut short.
        _item.update_date = _cursor.getLong(_cursorIndexOfUpdateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both steps run
      // even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteEntity get(final int moduleId, final int contentId, final int detailId) {
    final String _sql = "SELECT * FROM favorite WHERE module_id = ? AND content_id = ? AND detail_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, detailId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_id");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final FavoriteEntity _result;
      // Only the first row is used, and no match returns null. If the three ids form the key, at
      // most one row can match.
      if(_cursor.moveToFirst()) {
        _result = new FavoriteEntity();
        _result.module_id = _cursor.getInt(_cursorIndexOfModuleId);
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.detail_id = _cursor.getInt(_cursorIndexOfDetailId);
        _result.update_date = _cursor.getLong(_cursorIndexOfUpdateDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final int moduleId, final int contentId, final int detailId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound to the shared statement before the transaction begins. It must be
    // released in finally so the next delete can bind its own ids.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, moduleId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, contentId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, detailId);
    __db.beginTransaction();
    try {
      // Deleting ids that match no row changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
