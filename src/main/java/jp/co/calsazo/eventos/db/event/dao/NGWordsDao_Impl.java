/*
 * Keeps a word list in the `ng_word` table through Room. The constructor builds an insertion
 * adapter and a shared delete-all statement from one database. insertWord and deleteAll each run
 * inside a transaction. getListWord reads every row into new entities and always releases its
 * cursor and pooled query.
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

import jp.co.calsazo.eventos.db.event.entity.NGWordsEntity;

public final class NGWordsDao_Impl implements NGWordsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NGWordsEntity> __insertionAdapterOfNGWordsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NGWordsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNGWordsEntity = new EntityInsertionAdapter<NGWordsEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, letting an auto-assigned key column choose
        // it. OR REPLACE overwrites a row whose key clashes.
        return "INSERT OR REPLACE INTO `ng_word`(`id`,`word`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NGWordsEntity value) {
        stmt.bindLong(1, value.id);
        // A null word is bound as SQL NULL, since bindString does not accept null.
        if (value.word == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.word);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ng_word";
        return _query;
      }
    };
  }

  @Override
  public void insertWord(NGWordsEntity... words) {
    __db.assertNotSuspendingTransaction();
    // The batch is committed only if every word inserts; otherwise the transaction ends without
    // success and nothing is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNGWordsEntity.insert(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally after it ends, so the compiled
    // statement is always returned for reuse.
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
  public List<NGWordsEntity> getListWord() {
    // No WHERE or ORDER BY, so this returns all rows in SQLite's default order.
    final String _sql = "SELECT * FROM ng_word";
    // Zero bind arguments, since the query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final List<NGWordsEntity> _result = new ArrayList<NGWordsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NGWordsEntity _item;
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        // The word goes through the constructor while id is set afterwards; a NULL word column
        // reaches the constructor as null.
        _item = new NGWordsEntity(_tmpWord);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      // An empty table yields an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
