/*
 * Keeps rows of content_id, url and xml in the report_rss table. insert writes whole rows, getById
 * reads one back, updateXml replaces only the xml of a matching row, and deleteAll empties the
 * table. Writes run in transactions and reuse compiled statements held in fields, while the read
 * builds a pooled query on each call; all of them go through the RoomDatabase passed in.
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

import jp.co.calsazo.eventos.db.event.entity.ReportRssEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportRssDao_Impl implements ReportRssDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReportRssEntity> __insertionAdapterOfReportRssEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused by every updateXml call through acquire and release rather than compiled per call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateXml;

  public ReportRssDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportRssEntity = new EntityInsertionAdapter<ReportRssEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `report_rss`(`content_id`,`url`,`xml`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportRssEntity value) {
        stmt.bindLong(1, value.content_id);
        // url and xml may each be null, and are then stored as SQL NULL.
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        if (value.xml == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.xml);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM report_rss";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateXml = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE report_rss SET xml = ? WHERE content_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ReportRssEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReportRssEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public ReportRssEntity getById(final int contentId) {
    final String _sql = "SELECT * FROM report_rss WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfXml = CursorUtil.getColumnIndexOrThrow(_cursor, "xml");
      final ReportRssEntity _result;
      // Only the first matching row is mapped. When no row exists the method returns null, so
      // callers must handle a missing entry.
      if(_cursor.moveToFirst()) {
        _result = new ReportRssEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        _result.xml = _cursor.getString(_cursorIndexOfXml);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool, which is why it comes after the cursor
      // is closed and runs even if mapping throws.
      _statement.release();
    }
  }

  @Override
  public void updateXml(final int contentId, final String xml) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateXml.acquire();
    int _argIndex = 1;
    // Parameter order matters here. Position 1 is the new xml, where null clears the column to SQL
    // NULL, and position 2 is the content_id in the WHERE clause.
    if (xml == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, xml);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, contentId);
    __db.beginTransaction();
    try {
      // If no row has that content_id, nothing changes and no error is raised. The affected-row
      // count returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the compiled statement can be reused even when the update
      // throws.
      __preparedStmtOfUpdateXml.release(_stmt);
    }
  }
}
