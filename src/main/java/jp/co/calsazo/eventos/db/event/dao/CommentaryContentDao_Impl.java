/*
 * Stores and reads commentary content rows through Room, flattening each row's optional icon into
 * five icon columns on write and rebuilding it on read. Inserts run as one transaction per call
 * with replace-on-conflict, and deleteAll empties the table through a reusable statement. The two
 * readers share the same column mapping: getListContent returns a possibly empty list, and
 * getDetailContent returns one entity or null. Whether an icon comes back null depends only on
 * whether all five icon columns are NULL in the row.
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

import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.event.entity.CommentaryContentEntity;

/**
 * Room access to the commentary_contents table, one row per commentator of a content.
 */
public final class CommentaryContentDao_Impl implements CommentaryContentDao {
  /**
   * The database every call runs against; insert and deleteAll open and close their transactions
   * on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all fifteen columns of commentary_contents, icon fields included, with INSERT OR
   * REPLACE.
   */
  private final EntityInsertionAdapter<CommentaryContentEntity> __insertionAdapterOfCommentaryContentEntity;

  /**
   * Reusable compiled DELETE for the whole table, handed out by acquire and taken back by release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CommentaryContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentaryContentEntity = new EntityInsertionAdapter<CommentaryContentEntity>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders match the column list in order, and bind fills them 1 to 15.
        // Adding a column means changing both the list and every index after it.
        return "INSERT OR REPLACE INTO `commentary_contents`(`content_id`,`commentary_id`,`commentary_key`,`name`,`priority`,`auth_required`,`auth_method`,`created_at`,`updated_at`,`is_visible`,`iconfile`,`iconwidth`,`iconheight`,`iconmime`,`iconsize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentaryContentEntity value) {
        stmt.bindLong(1, value.content_id);
        stmt.bindLong(2, value.commentary_id);
        // Nullable strings go to bindNull, since the Android SQLite binding rejects a null string.
        if (value.commentary_key == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.commentary_key);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        // priority, auth_required and is_visible are primitives, so rows written here never hold
        // NULL in them.
        stmt.bindLong(5, value.priority);
        stmt.bindLong(6, value.auth_required);
        if (value.auth_method == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.auth_method);
        }
        if (value.created_at == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.created_at);
        }
        if (value.updated_at == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.updated_at);
        }
        stmt.bindLong(10, value.is_visible);
        // The icon is embedded: its fields are stored as iconfile through iconsize on the same
        // row. With an icon present, width, height and size always get numbers, so the icon
        // columns are never all NULL and the icon reads back non-null.
        final ImageObject _tmpIcon = value.icon;
        if (_tmpIcon != null) {
          if (_tmpIcon.file == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpIcon.file);
          }
          stmt.bindLong(12, _tmpIcon.width);
          stmt.bindLong(13, _tmpIcon.height);
          if (_tmpIcon.mime == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpIcon.mime);
          }
          stmt.bindLong(15, _tmpIcon.size);
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM commentary_contents";
        return _query;
      }
    };
  }

  /**
   * One transaction for the whole batch, so a failing row leaves none of this call's rows stored.
   */
  @Override
  public void insert(final CommentaryContentEntity... rows) {
    // Room's check that this blocking call is not issued inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentaryContentEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the
    // statement returns for reuse even if the delete fails.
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
   * An unknown contentId, or one whose commentators all have an is_visible other than 1, gives an
   * empty list, not null.
   */
  @Override
  public List<CommentaryContentEntity> getListContent(final int contentId) {
    // Only the commentators shown (is_visible = 1), in priority order.
    final String _sql = "SELECT * FROM commentary_contents WHERE content_id=? AND is_visible = 1 ORDER BY priority ASC";
    // 1 is the count of ? placeholders; the pooled query goes back through release in finally,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by name once per query, before the loop. A column missing from the
      // SELECT * result throws here instead of inside the loop.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfCommentaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentary_id");
      final int _cursorIndexOfCommentaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "commentary_key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAuthRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_required");
      final int _cursorIndexOfAuthMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_method");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
      final int _cursorIndexOfIconFile = CursorUtil.getColumnIndexOrThrow(_cursor, "iconfile");
      final int _cursorIndexOfIconWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "iconwidth");
      final int _cursorIndexOfIconHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "iconheight");
      final int _cursorIndexOfIconMime = CursorUtil.getColumnIndexOrThrow(_cursor, "iconmime");
      final int _cursorIndexOfIconSize = CursorUtil.getColumnIndexOrThrow(_cursor, "iconsize");
      // Sized with getCount so the list does not regrow while rows are copied.
      final List<CommentaryContentEntity> _result = new ArrayList<CommentaryContentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommentaryContentEntity _item;
        final ImageObject _tmpIcon;
        // The icon is rebuilt when at least one icon column holds a value. For example, a file
        // name and numbers with iconmime NULL give an icon whose mime is null, while all five NULL
        // give icon null.
        if (!(_cursor.isNull(_cursorIndexOfIconFile) && _cursor.isNull(_cursorIndexOfIconWidth) && _cursor.isNull(_cursorIndexOfIconHeight) && _cursor.isNull(_cursorIndexOfIconMime) && _cursor.isNull(_cursorIndexOfIconSize))) {
          _tmpIcon = new ImageObject();
          _tmpIcon.file = _cursor.getString(_cursorIndexOfIconFile);
          _tmpIcon.width = _cursor.getInt(_cursorIndexOfIconWidth);
          _tmpIcon.height = _cursor.getInt(_cursorIndexOfIconHeight);
          _tmpIcon.mime = _cursor.getString(_cursorIndexOfIconMime);
          _tmpIcon.size = _cursor.getInt(_cursorIndexOfIconSize);
        } else {
          _tmpIcon = null;
        }
        // Every non-icon field is copied as stored; NULL text columns become null strings.
        _item = new CommentaryContentEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.commentary_id = _cursor.getInt(_cursorIndexOfCommentaryId);
        _item.commentary_key = _cursor.getString(_cursorIndexOfCommentaryKey);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.auth_required = _cursor.getInt(_cursorIndexOfAuthRequired);
        _item.auth_method = _cursor.getString(_cursorIndexOfAuthMethod);
        _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.is_visible = _cursor.getInt(_cursorIndexOfIsVisible);
        _item.icon = _tmpIcon;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one commentator by commentary_id, whatever its is_visible value, and returns null
   * when no row matches. Because of LIMIT 1, only one row is read if several share the id.
   */
  @Override
  public CommentaryContentEntity getDetailContent(final int commentaryId) {
    final String _sql = "SELECT * FROM commentary_contents WHERE commentary_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentaryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfCommentaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentary_id");
      final int _cursorIndexOfCommentaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "commentary_key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAuthRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_required");
      final int _cursorIndexOfAuthMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_method");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
      final int _cursorIndexOfIconFile = CursorUtil.getColumnIndexOrThrow(_cursor, "iconfile");
      final int _cursorIndexOfIconWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "iconwidth");
      final int _cursorIndexOfIconHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "iconheight");
      final int _cursorIndexOfIconMime = CursorUtil.getColumnIndexOrThrow(_cursor, "iconmime");
      final int _cursorIndexOfIconSize = CursorUtil.getColumnIndexOrThrow(_cursor, "iconsize");
      final CommentaryContentEntity _result;
      // moveToFirst is false on an empty result, which is the only case that yields null.
      if(_cursor.moveToFirst()) {
        final ImageObject _tmpIcon;
        // Same all-NULL rule as getListContent: the icon stays null only when every icon column is
        // NULL.
        if (!(_cursor.isNull(_cursorIndexOfIconFile) && _cursor.isNull(_cursorIndexOfIconWidth) && _cursor.isNull(_cursorIndexOfIconHeight) && _cursor.isNull(_cursorIndexOfIconMime) && _cursor.isNull(_cursorIndexOfIconSize))) {
          _tmpIcon = new ImageObject();
          _tmpIcon.file = _cursor.getString(_cursorIndexOfIconFile);
          _tmpIcon.width = _cursor.getInt(_cursorIndexOfIconWidth);
          _tmpIcon.height = _cursor.getInt(_cursorIndexOfIconHeight);
          _tmpIcon.mime = _cursor.getString(_cursorIndexOfIconMime);
          _tmpIcon.size = _cursor.getInt(_cursorIndexOfIconSize);
        } else {
          _tmpIcon = null;
        }
        _result = new CommentaryContentEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.commentary_id = _cursor.getInt(_cursorIndexOfCommentaryId);
        _result.commentary_key = _cursor.getString(_cursorIndexOfCommentaryKey);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.priority = _cursor.getInt(_cursorIndexOfPriority);
        _result.auth_required = _cursor.getInt(_cursorIndexOfAuthRequired);
        _result.auth_method = _cursor.getString(_cursorIndexOfAuthMethod);
        _result.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.is_visible = _cursor.getInt(_cursorIndexOfIsVisible);
        _result.icon = _tmpIcon;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, also when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
