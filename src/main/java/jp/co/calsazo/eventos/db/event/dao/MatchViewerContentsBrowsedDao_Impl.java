/*
 * Records, for each match viewer and content, four nullable timestamps in
 * `match_viewer_contents_browsed` and reads them back through Room. The constructor builds one
 * insertion adapter that maps an entity onto an upsert. insert runs it inside a transaction. Both
 * getters acquire a pooled query, bind one integer, read rows through a cursor, and release
 * everything in finally. The getters differ in how many rows they keep:
 * getContentsBrowsedByContentId returns a list of all matches, while
 * getContentsBrowsedByMatchViewerId maps only the first row or returns null.
 */
package jp.co.calsazo.eventos.db.event.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.MatchViewerContentsBrowsedEntity;

/**
 * Has no delete statement, so rows are only added or overwritten through insert.
 */
public final class MatchViewerContentsBrowsedDao_Impl implements MatchViewerContentsBrowsedDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter<MatchViewerContentsBrowsedEntity> __insertionAdapterOfMatchViewerContentsBrowsedEntity;

  public MatchViewerContentsBrowsedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatchViewerContentsBrowsedEntity = new EntityInsertionAdapter<MatchViewerContentsBrowsedEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike id-based tables, no nullif is applied, so match_viewer_id and content_id are
        // stored exactly as given, including 0. OR REPLACE overwrites any row whose key clashes.
        return "INSERT OR REPLACE INTO `match_viewer_contents_browsed`(`match_viewer_id`,`content_id`,`highlight_video_updated_at`,`replay_video_updated_at`,`free_play_video_updated_at`,`edit_play_video_updated_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MatchViewerContentsBrowsedEntity value) {
        // Binding positions 1 to 6 follow the column list of the INSERT text above.
        stmt.bindLong(1, value.match_viewer_id);
        stmt.bindLong(2, value.content_id);
        // Each timestamp is a Long that may be null, so it is bound as SQL NULL rather than
        // unboxed, which would throw on null.
        if (value.highlight_video_updated_at == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.highlight_video_updated_at);
        }
        if (value.replay_video_updated_at == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.replay_video_updated_at);
        }
        if (value.free_play_video_updated_at == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.free_play_video_updated_at);
        }
        if (value.edit_play_video_updated_at == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.edit_play_video_updated_at);
        }
      }
    };
  }

  @Override
  public void insert(MatchViewerContentsBrowsedEntity... match_viewer_contents_browsed) {
    __db.assertNotSuspendingTransaction();
    // One transaction around the batch means either every passed entity is stored or, on failure,
    // none are.
    __db.beginTransaction();
    try {
      // Receives the varargs array as given; an empty array inserts nothing and still commits.
      __insertionAdapterOfMatchViewerContentsBrowsedEntity.insert(match_viewer_contents_browsed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MatchViewerContentsBrowsedEntity> getContentsBrowsedByContentId(int contentId) {
    // Filters on content_id only, with no ORDER BY, so rows come back in whatever order SQLite
    // returns them.
    final String _sql = "SELECT * FROM match_viewer_contents_browsed WHERE content_id=?";
    // Borrows a pooled query with one bind slot; it is given back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    // The false argument makes Room return the live cursor instead of copying it into memory
    // first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Resolves every column index once, before the loop; a column missing from the result throws
      // here, before any row is read.
      final int _cursorIndexOfMatchViewerId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_viewer_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfHighlightVideoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_video_updated_at");
      final int _cursorIndexOfReplayVideoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "replay_video_updated_at");
      final int _cursorIndexOfFreePlayVideoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "free_play_video_updated_at");
      final int _cursorIndexOfEditPlayVideoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_play_video_updated_at");
      // Sized from the cursor's row count; for zero rows the method returns an empty list.
      final List<MatchViewerContentsBrowsedEntity> _result = new ArrayList<MatchViewerContentsBrowsedEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MatchViewerContentsBrowsedEntity _item;
        _item = new MatchViewerContentsBrowsedEntity();
        final int _tmpMatch_viewer_id;
        _tmpMatch_viewer_id = _cursor.getInt(_cursorIndexOfMatchViewerId);
        _item.match_viewer_id = _tmpMatch_viewer_id;
        final int _tmpContent_id;
        _tmpContent_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.content_id = _tmpContent_id;
        final Long _tmpHighlight_video_updated_at;
        // The isNull check keeps a NULL timestamp as null; getLong alone would turn it into 0,
        // indistinguishable from a stored 0.
        if (_cursor.isNull(_cursorIndexOfHighlightVideoUpdatedAt)) {
          _tmpHighlight_video_updated_at = null;
        } else {
          _tmpHighlight_video_updated_at = _cursor.getLong(_cursorIndexOfHighlightVideoUpdatedAt);
        }
        _item.highlight_video_updated_at = _tmpHighlight_video_updated_at;
        final Long _tmpReplay_video_updated_at;
        if (_cursor.isNull(_cursorIndexOfReplayVideoUpdatedAt)) {
          _tmpReplay_video_updated_at = null;
        } else {
          _tmpReplay_video_updated_at = _cursor.getLong(_cursorIndexOfReplayVideoUpdatedAt);
        }
        _item.replay_video_updated_at = _tmpReplay_video_updated_at;
        final Long _tmpFree_play_video_updated_at;
        if (_cursor.isNull(_cursorIndexOfFreePlayVideoUpdatedAt)) {
          _tmpFree_play_video_updated_at = null;
        } else {
          _tmpFree_play_video_updated_at = _cursor.getLong(_cursorIndexOfFreePlayVideoUpdatedAt);
        }
        _item.free_play_video_updated_at = _tmpFree_play_video_updated_at;
        final Long _tmpEdit_play_video_updated_at;
        if (_cursor.isNull(_cursorIndexOfEditPlayVideoUpdatedAt)) {
          _tmpEdit_play_video_updated_at = null;
        } else {
          _tmpEdit_play_video_updated_at = _cursor.getLong(_cursorIndexOfEditPlayVideoUpdatedAt);
        }
        _item.edit_play_video_updated_at = _tmpEdit_play_video_updated_at;
        _result.add(_item);
      }
      // The caller owns the returned list and entities; the cursor is closed before they are used.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MatchViewerContentsBrowsedEntity getContentsBrowsedByMatchViewerId(int matchViewerId) {
    // A query by match_viewer_id alone; if several rows share that id, only the first one returned
    // is mapped.
    final String _sql = "SELECT * FROM match_viewer_contents_browsed WHERE match_viewer_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchViewerId);
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as the list query: closed and the query released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMatchViewerId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_viewer_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfHighlightVideoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_video_updated_at");
      final int _cursorIndexOfReplayVideoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "replay_video_updated_at");
      final int _cursorIndexOfFreePlayVideoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "free_play_video_updated_at");
      final int _cursorIndexOfEditPlayVideoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_play_video_updated_at");
      final MatchViewerContentsBrowsedEntity _result;
      // moveToFirst is false when no row matches, which selects the null branch.
      if(_cursor.moveToFirst()) {
        _result = new MatchViewerContentsBrowsedEntity();
        final int _tmpMatch_viewer_id;
        _tmpMatch_viewer_id = _cursor.getInt(_cursorIndexOfMatchViewerId);
        _result.match_viewer_id = _tmpMatch_viewer_id;
        final int _tmpContent_id;
        _tmpContent_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.content_id = _tmpContent_id;
        // The same null-preserving read as in the list query, so a NULL column maps to null and
        // not 0.
        final Long _tmpHighlight_video_updated_at;
        if (_cursor.isNull(_cursorIndexOfHighlightVideoUpdatedAt)) {
          _tmpHighlight_video_updated_at = null;
        } else {
          _tmpHighlight_video_updated_at = _cursor.getLong(_cursorIndexOfHighlightVideoUpdatedAt);
        }
        _result.highlight_video_updated_at = _tmpHighlight_video_updated_at;
        final Long _tmpReplay_video_updated_at;
        if (_cursor.isNull(_cursorIndexOfReplayVideoUpdatedAt)) {
          _tmpReplay_video_updated_at = null;
        } else {
          _tmpReplay_video_updated_at = _cursor.getLong(_cursorIndexOfReplayVideoUpdatedAt);
        }
        _result.replay_video_updated_at = _tmpReplay_video_updated_at;
        final Long _tmpFree_play_video_updated_at;
        if (_cursor.isNull(_cursorIndexOfFreePlayVideoUpdatedAt)) {
          _tmpFree_play_video_updated_at = null;
        } else {
          _tmpFree_play_video_updated_at = _cursor.getLong(_cursorIndexOfFreePlayVideoUpdatedAt);
        }
        _result.free_play_video_updated_at = _tmpFree_play_video_updated_at;
        final Long _tmpEdit_play_video_updated_at;
        if (_cursor.isNull(_cursorIndexOfEditPlayVideoUpdatedAt)) {
          _tmpEdit_play_video_updated_at = null;
        } else {
          _tmpEdit_play_video_updated_at = _cursor.getLong(_cursorIndexOfEditPlayVideoUpdatedAt);
        }
        _result.edit_play_video_updated_at = _tmpEdit_play_video_updated_at;
      } else {
        // A missing row is reported as null, not by an exception, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including the null result and any exception thrown while reading
      // columns.
      _cursor.close();
      _statement.release();
    }
  }
}
