/*
 * Stores and reads rows of the commentary_channel_contents table through a Room database handle,
 * copying each row to and from a CommentaryChannelContentEntity one field at a time. Writes go
 * through an insertion adapter or one of two shared statements, and each write runs in its own
 * transaction on the handle given to the constructor. Reads bind their arguments into a pooled
 * query, walk the returned cursor and fill a new entity per row, closing the cursor and releasing
 * the query in a finally block even when mapping throws. The join flag is written as 1 or 0 in
 * is_join_channel and read back as true for any nonzero value.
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

import jp.co.calsazo.eventos.db.event.entity.CommentaryChannelContentEntity;

/**
 * The insertion adapter field uses the raw EntityInsertionAdapter type, so its insert call is
 * unchecked and this annotation silences that warning.
 */
@SuppressWarnings("unchecked")
public final class CommentaryChannelDao_Impl implements CommentaryChannelDao {
  /**
   * Single database handle shared by the adapter, both shared statements and every query method.
   */
  private final RoomDatabase __db;

  /**
   * Turns each entity into one INSERT OR REPLACE row. It is used only by insertChannel.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCommentaryChannelContentEntity;

  /**
   * Reusable UPDATE that sets the join flag of one row chosen by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateJoinChannel;

  /**
   * Reusable DELETE with no WHERE clause.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapter and statement holders. No SQL runs here, and the handle must be usable
   * by the time any method is called.
   */
  public CommentaryChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentaryChannelContentEntity = new EntityInsertionAdapter<CommentaryChannelContentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row whose id collides with a stored one replaces it instead of
        // failing. The fourteen columns appear in the same order as the bind indexes 1 to 14
        // below.
        return "INSERT OR REPLACE INTO `commentary_channel_contents`(`id`,`commentary_channel_id`,`commentary_id`,`live_stream_url`,`is_visible`,`visible_start_date`,`visible_end_date`,`broadcast_start_date`,`broadcast_end_date`,`channel_key_draft`,`channel_key_release`,`created_at`,`updated_at`,`is_join_channel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentaryChannelContentEntity value) {
        // The id columns are Java ints, so they can never be null and are bound as longs without a
        // null check.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.commentary_channel_id);
        stmt.bindLong(3, value.commentary_id);
        // Each nullable string column binds an explicit NULL, because binding a null string
        // directly is not allowed.
        if (value.live_stream_url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.live_stream_url);
        }
        // is_visible is stored as a raw int rather than a boolean. getChannel only gives special
        // meaning to the values 0 and 1.
        stmt.bindLong(5, value.is_visible);
        if (value.visible_start_date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.visible_start_date);
        }
        if (value.visible_end_date == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.visible_end_date);
        }
        if (value.broadcast_start_date == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.broadcast_start_date);
        }
        if (value.broadcast_end_date == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.broadcast_end_date);
        }
        if (value.channel_key_draft == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.channel_key_draft);
        }
        if (value.channel_key_release == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.channel_key_release);
        }
        if (value.created_at == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.created_at);
        }
        if (value.updated_at == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.updated_at);
        }
        final int _tmp;
        // The boolean becomes an integer for SQLite, for example true is bound as 1 and false as
        // 0.
        _tmp = value.isJoinChannel ? 1 : 0;
        stmt.bindLong(14, _tmp);
      }
    };
    this.__preparedStmtOfUpdateJoinChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is the first placeholder and the id the second, which is the order
        // updateJoinChannel binds them.
        final String _query = "UPDATE commentary_channel_contents SET is_join_channel =?  WHERE id=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in the table, whatever its commentary or join state.
        final String _query = "DELETE FROM commentary_channel_contents";
        return _query;
      }
    };
  }

  @Override
  public void insertChannel(CommentaryChannelContentEntity... entitys) {
    // Checks that no suspending transaction is active before this blocking call starts.
    __db.assertNotSuspendingTransaction();
    // The whole batch runs in one transaction. If any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row from this call. An empty varargs array
    // commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentaryChannelContentEntity.insert(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateJoinChannel(int id, boolean isJoin) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It must be handed back through release in the finally
    // block, or later callers cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJoinChannel.acquire();
    int _argIndex = 1;
    final int _tmp;
    // For example, updateJoinChannel(7, true) binds 1 to the flag and 7 to the id.
    _tmp = isJoin ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored, so an id that matches no row changes nothing and
      // raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement to the pool whether the update
      // committed or threw.
      __preparedStmtOfUpdateJoinChannel.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs inside a transaction so that the delete commits or rolls back as a unit.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CommentaryChannelContentEntity> getChannel(int commentaryId, String currentDate) {
    // Rows with is_visible 0 are always returned. Rows with 1 are returned only when currentDate
    // falls within the visible window, both ends included. Any other is_visible value never
    // matches. The dates are compared as text, so they must share a format that sorts like the
    // dates themselves. For example, start "B", end "D" and current "C" passes, because "B" <= "C"
    // <= "D".
    final String _sql = "SELECT * FROM commentary_channel_contents WHERE commentary_id=? AND (is_visible = 0 OR (is_visible = 1 AND visible_start_date <=?  AND visible_end_date >=? ))";
    // Three placeholders: the commentary id, then currentDate once for each end of the window.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentaryId);
    _argIndex = 2;
    // With a null currentDate both comparisons yield NULL in SQL, so only rows with is_visible 0
    // come back.
    if (currentDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDate);
    }
    _argIndex = 3;
    if (currentDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommentaryChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentary_channel_id");
      final int _cursorIndexOfCommentaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentary_id");
      final int _cursorIndexOfLiveStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_stream_url");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfBroadcastStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_start_date");
      final int _cursorIndexOfBroadcastEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_end_date");
      final int _cursorIndexOfChannelKeyDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_key_draft");
      final int _cursorIndexOfChannelKeyRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_key_release");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsJoinChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_join_channel");
      // The list is sized from the cursor's row count, so it does not need to grow while it fills.
      final List<CommentaryChannelContentEntity> _result = new ArrayList<CommentaryChannelContentEntity>(_cursor.getCount());
      // When no rows match, the loop never runs and an empty list is returned, never null.
      while(_cursor.moveToNext()) {
        final CommentaryChannelContentEntity _item;
        _item = new CommentaryChannelContentEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.commentary_channel_id = _cursor.getInt(_cursorIndexOfCommentaryChannelId);
        _item.commentary_id = _cursor.getInt(_cursorIndexOfCommentaryId);
        // getString returns null for a NULL column, which keeps the nullable fields the same as
        // they were when inserted.
        _item.live_stream_url = _cursor.getString(_cursorIndexOfLiveStreamUrl);
        _item.is_visible = _cursor.getInt(_cursorIndexOfIsVisible);
        _item.visible_start_date = _cursor.getString(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getString(_cursorIndexOfVisibleEndDate);
        _item.broadcast_start_date = _cursor.getString(_cursorIndexOfBroadcastStartDate);
        _item.broadcast_end_date = _cursor.getString(_cursorIndexOfBroadcastEndDate);
        _item.channel_key_draft = _cursor.getString(_cursorIndexOfChannelKeyDraft);
        _item.channel_key_release = _cursor.getString(_cursorIndexOfChannelKeyRelease);
        _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsJoinChannel);
        // Any nonzero stored value reads as true, for example 2 becomes true.
        _item.isJoinChannel = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CommentaryChannelContentEntity getChannelDetail(int channelContentId) {
    // id is the column the insert's OR REPLACE collides on, so this lookup is expected to match at
    // most one row.
    final String _sql = "SELECT * FROM commentary_channel_contents WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channelContentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommentaryChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentary_channel_id");
      final int _cursorIndexOfCommentaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentary_id");
      final int _cursorIndexOfLiveStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_stream_url");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfBroadcastStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_start_date");
      final int _cursorIndexOfBroadcastEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_end_date");
      final int _cursorIndexOfChannelKeyDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_key_draft");
      final int _cursorIndexOfChannelKeyRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_key_release");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsJoinChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_join_channel");
      final CommentaryChannelContentEntity _result;
      // Only the first row is read. If nothing matches, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new CommentaryChannelContentEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.commentary_channel_id = _cursor.getInt(_cursorIndexOfCommentaryChannelId);
        _result.commentary_id = _cursor.getInt(_cursorIndexOfCommentaryId);
        _result.live_stream_url = _cursor.getString(_cursorIndexOfLiveStreamUrl);
        _result.is_visible = _cursor.getInt(_cursorIndexOfIsVisible);
        _result.visible_start_date = _cursor.getString(_cursorIndexOfVisibleStartDate);
        _result.visible_end_date = _cursor.getString(_cursorIndexOfVisibleEndDate);
        _result.broadcast_start_date = _cursor.getString(_cursorIndexOfBroadcastStartDate);
        _result.broadcast_end_date = _cursor.getString(_cursorIndexOfBroadcastEndDate);
        _result.channel_key_draft = _cursor.getString(_cursorIndexOfChannelKeyDraft);
        _result.channel_key_release = _cursor.getString(_cursorIndexOfChannelKeyRelease);
        _result.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsJoinChannel);
        _result.isJoinChannel = _tmp != 0;
      } else {
        // Callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Releases the cursor and the pooled query on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CommentaryChannelContentEntity> getChannelJoin(boolean isJoin) {
    // Matches the stored integer exactly, so only rows holding 1 or 0 are found.
    final String _sql = "SELECT * FROM commentary_channel_contents WHERE is_join_channel =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // true binds 1 and false binds 0. A row holding 2 matches neither call, even though it reads
    // back as true.
    _tmp = isJoin ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommentaryChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentary_channel_id");
      final int _cursorIndexOfCommentaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentary_id");
      final int _cursorIndexOfLiveStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_stream_url");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfBroadcastStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_start_date");
      final int _cursorIndexOfBroadcastEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_end_date");
      final int _cursorIndexOfChannelKeyDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_key_draft");
      final int _cursorIndexOfChannelKeyRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_key_release");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsJoinChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_join_channel");
      // The result holds the joined or unjoined rows across every commentary, with no visibility
      // or date filter.
      final List<CommentaryChannelContentEntity> _result = new ArrayList<CommentaryChannelContentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommentaryChannelContentEntity _item;
        _item = new CommentaryChannelContentEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.commentary_channel_id = _cursor.getInt(_cursorIndexOfCommentaryChannelId);
        _item.commentary_id = _cursor.getInt(_cursorIndexOfCommentaryId);
        _item.live_stream_url = _cursor.getString(_cursorIndexOfLiveStreamUrl);
        _item.is_visible = _cursor.getInt(_cursorIndexOfIsVisible);
        _item.visible_start_date = _cursor.getString(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getString(_cursorIndexOfVisibleEndDate);
        _item.broadcast_start_date = _cursor.getString(_cursorIndexOfBroadcastStartDate);
        _item.broadcast_end_date = _cursor.getString(_cursorIndexOfBroadcastEndDate);
        _item.channel_key_draft = _cursor.getString(_cursorIndexOfChannelKeyDraft);
        _item.channel_key_release = _cursor.getString(_cursorIndexOfChannelKeyRelease);
        _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        // Named _tmp_1 because _tmp already holds the bound query argument in this method.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoinChannel);
        _item.isJoinChannel = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and the query whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
