/*
 * Stores and reads commentary profile rows in the `commentary_profiles` table through Room. The
 * constructor builds two reusable helpers from one database: an insertion adapter that maps entity
 * fields to an upsert, and a shared delete-all statement. insertProfile and deleteAll each run
 * inside their own transaction. getCommentaryProfiles builds a pooled query, maps each cursor row
 * back into a new entity, and always closes the cursor and returns the query to the pool, even
 * when mapping throws.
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

import jp.co.calsazo.eventos.db.event.entity.CommentaryProfileEntity;

/**
 * All three methods go through the single database passed to the constructor, so they share its
 * transactions and connection.
 */
public final class CommentaryProfileDao_Impl implements CommentaryProfileDao {
  private final RoomDatabase __db;

  /**
   * Binds the nine columns in the same order as the column list in its INSERT text; changing one
   * side without the other shifts every value.
   */
  private final EntityInsertionAdapter<CommentaryProfileEntity> __insertionAdapterOfCommentaryProfileEntity;

  /**
   * Compiled once and reused across deleteAll calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CommentaryProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentaryProfileEntity = new EntityInsertionAdapter<CommentaryProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key clashes with an existing one overwrites it instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `commentary_profiles`(`id`,`content_id`,`commentary_id`,`key`,`value`,`type`,`label`,`enable`,`priority`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentaryProfileEntity value) {
        // An id of 0 reaches SQL as NULL through nullif, so an auto-assigned key column can choose
        // the id; any other id is kept and replaces the row that has it.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.content_id);
        stmt.bindLong(3, value.commentary_id);
        // A null string field is bound as SQL NULL, because bindString does not accept null.
        if (value.key == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.key);
        }
        if (value.value == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.value);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.type);
        }
        if (value.label == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.label);
        }
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false.
        _tmp = value.enable ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.priority);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM commentary_profiles";
        return _query;
      }
    };
  }

  @Override
  public void insertProfile(CommentaryProfileEntity... profile) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the adapter call in one transaction makes a varargs batch all-or-nothing: if any
    // row fails, none are committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentaryProfileEntity.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally, after the
    // transaction ends, so it goes back for reuse even if the delete throws.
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
  public List<CommentaryProfileEntity> getCommentaryProfiles(int contents_id,
      int commentary_id) {
    // Because of the inner join, a profile is returned only when some commentary_contents row has
    // the same commentary_id, and once for each such row; results run from lowest to highest
    // priority.
    final String _sql = "SELECT profile.* FROM commentary_profiles profile INNER JOIN  commentary_contents content  ON profile.commentary_id=content.commentary_id WHERE profile.content_id=? " 
            + " AND profile.commentary_id=? ORDER BY profile.priority ASC";
    // Borrows a pooled query with two bind slots, filled in SQL order: content_id first, then
    // commentary_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contents_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, commentary_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Looks each column up by name once, before the loop, and throws if the result lacks one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfCommentaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentary_id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final List<CommentaryProfileEntity> _result = new ArrayList<CommentaryProfileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommentaryProfileEntity _item;
        _item = new CommentaryProfileEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpContent_id;
        _tmpContent_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.content_id = _tmpContent_id;
        final int _tmpCommentary_id;
        _tmpCommentary_id = _cursor.getInt(_cursorIndexOfCommentaryId);
        _item.commentary_id = _tmpCommentary_id;
        final String _tmpKey;
        // A NULL column comes back as a null string here.
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.key = _tmpKey;
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.value = _tmpValue;
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.type = _tmpType;
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.label = _tmpLabel;
        final boolean _tmpEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        // Any nonzero stored value reads as true, so 1 maps back to enable = true.
        _tmpEnable = _tmp != 0;
        _item.enable = _tmpEnable;
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.priority = _tmpPriority;
        _result.add(_item);
      }
      // When no rows match, the list is empty, not null.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally means neither is left open or
      // held after an exception.
      _cursor.close();
      _statement.release();
    }
  }
}
