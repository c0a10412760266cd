/*
 * Gives Room-backed access to three booth tables: booth_base and booth_search, each keyed by
 * content_id with one text content, and booth_contents with per-booth details. The constructor
 * builds one insert adapter and one shared DELETE statement per table, all bound to the same
 * RoomDatabase. Each insert and delete method runs its own write transaction. The read methods
 * bind their arguments into a pooled query, map cursor columns to entity fields by name, and
 * return null or an empty list when nothing matches.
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

import jp.co.calsazo.eventos.db.event.entity.BoothBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.BoothContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.BoothSearchEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BoothDao_Impl implements BoothDao {
  private final RoomDatabase __db;

  // Each table has its own adapter and delete-statement pair. A change to one table's columns
  // touches only that adapter's query text and its bind method, which must change together.
  private final EntityInsertionAdapter<BoothBaseEntity> __insertionAdapterOfBoothBaseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBase;

  private final EntityInsertionAdapter<BoothSearchEntity> __insertionAdapterOfBoothSearchEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearch;

  private final EntityInsertionAdapter<BoothContentsEntity> __insertionAdapterOfBoothContentsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContents;

  public BoothDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoothBaseEntity = new EntityInsertionAdapter<BoothBaseEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key overwrites the stored one
        // instead of failing.
        return "INSERT OR REPLACE INTO `booth_base`(`content_id`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoothBaseEntity value) {
        // content_id takes parameter 1 and content takes parameter 2, matching the column list
        // above; a null content is bound as SQL NULL.
        stmt.bindLong(1, value.content_id);
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
      }
    };
    // Built once and shared, acquire reuses the compiled statement whenever no other call is
    // holding it.
    this.__preparedStmtOfDeleteAllBase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM booth_base";
        return _query;
      }
    };
    this.__insertionAdapterOfBoothSearchEntity = new EntityInsertionAdapter<BoothSearchEntity>(__db) {
      @Override
      public String createQuery() {
        // This adapter has the same shape as the booth_base one but writes only to booth_search,
        // so each entity type reaches only its own table.
        return "INSERT OR REPLACE INTO `booth_search`(`content_id`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoothSearchEntity value) {
        stmt.bindLong(1, value.content_id);
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
      }
    };
    this.__preparedStmtOfDeleteAllSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM booth_search";
        return _query;
      }
    };
    this.__insertionAdapterOfBoothContentsEntity = new EntityInsertionAdapter<BoothContentsEntity>(__db) {
      @Override
      public String createQuery() {
        // The query has twelve columns, and the bind method below must supply parameters 1 to 12
        // in exactly this order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `booth_contents`(`content_id`,`booth_id`,`title`,`title_kana`,`keyword`,`visible_start_date`,`visible_end_date`,`output_html`,`image_url`,`updated_at`,`pickup_priority`,`pickup`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoothContentsEntity value) {
        // Ints and longs are bound directly, and each of the five strings is bound as NULL when it
        // is absent.
        stmt.bindLong(1, value.content_id);
        stmt.bindLong(2, value.booth_id);
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.title_kana == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title_kana);
        }
        if (value.keyword == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.keyword);
        }
        // These two visibility bounds are the values getContents compares against its currentTime
        // argument.
        stmt.bindLong(6, value.visible_start_date);
        stmt.bindLong(7, value.visible_end_date);
        if (value.output_html == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.output_html);
        }
        if (value.image_url == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.image_url);
        }
        stmt.bindLong(10, value.updated_at);
        stmt.bindLong(11, value.pickup_priority);
        final int _tmp_12;
        // pickup is stored as 1 for true and 0 for false.
        _tmp_12 = value.pickup ? 1 : 0;
        stmt.bindLong(12, _tmp_12);
      }
    };
    this.__preparedStmtOfDeleteAllContents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM booth_contents";
        return _query;
      }
    };
  }

  @Override
  public void insertBase(final BoothBaseEntity... entitys) {
    // All entities of one call share a transaction, so a failure on any of them rolls back the
    // whole batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBoothBaseEntity.insert(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBase() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBase.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBase.release(_stmt);
    }
  }

  @Override
  public BoothBaseEntity getBaseById(final int contentId) {
    // contentId is bound as parameter 1. If more than one row has this content_id, only the first
    // row the cursor yields is returned, and no match gives null.
    final String _sql = "SELECT * FROM booth_base WHERE content_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so the mapping does not depend on the column order of SELECT *;
      // a missing column throws here.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final BoothBaseEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new BoothBaseEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.content = _cursor.getString(_cursorIndexOfContent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on every path, including when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertSearch(final BoothSearchEntity... entitys) {
    // This is the same atomic batch as insertBase: one failing entity undoes the others of that
    // call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBoothSearchEntity.insert(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSearch() {
    __db.assertNotSuspendingTransaction();
    // This uses the same acquire and release pairing as deleteAllBase, applied to booth_search.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearch.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSearch.release(_stmt);
    }
  }

  @Override
  public BoothSearchEntity getSearchById(final int contentId) {
    // booth_search is read by content_id the same way getBaseById reads booth_base, and the method
    // returns null when there is no row.
    final String _sql = "SELECT * FROM booth_search WHERE content_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final BoothSearchEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new BoothSearchEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.content = _cursor.getString(_cursorIndexOfContent);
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
  public void insertContents(final BoothContentsEntity... entitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities of the call are written in one transaction and are committed only if every
      // bind and insert succeeds.
      __insertionAdapterOfBoothContentsEntity.insert(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllContents() {
    __db.assertNotSuspendingTransaction();
    // The statement is returned in finally after endTransaction, so later deleteAllContents calls
    // can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContents.release(_stmt);
    }
  }

  @Override
  public BoothContentsEntity getByBoothId(final int boothId) {
    // The filter is on booth_id alone, so rows for the same booth under different content_id
    // values all match. Only the first row the cursor yields is returned, and there is no ORDER BY
    // to decide which one that is.
    final String _sql = "SELECT * FROM booth_contents WHERE booth_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, boothId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Twelve column indexes are looked up by name before any reading; a result missing any of
      // them throws rather than producing a partly filled entity.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfBoothId = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final BoothContentsEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new BoothContentsEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.booth_id = _cursor.getInt(_cursorIndexOfBoothId);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _result.keyword = _cursor.getString(_cursorIndexOfKeyword);
        // The dates and updated_at are read with getLong, which keeps the full 64-bit value that
        // bindLong wrote.
        _result.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _result.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _result.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        _result.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _result.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
        // Any non-zero stored value reads as true; for example, a stored 2 becomes true.
        _result.pickup = _tmpPickup != 0;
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
  public List<BoothContentsEntity> getContents(final int contentId, final long currentTime) {
    // Keeps rows of this content_id whose visibility window contains currentTime, with both ends
    // included, sorted by title_kana ascending, with null title_kana values first. For example,
    // with start 100 and end 200, a currentTime of 100 or 200 matches, while 99 or 201 does not.
    final String _sql = "SELECT * FROM booth_contents WHERE content_id=? AND visible_start_date<=? AND visible_end_date>=? ORDER BY title_kana ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    // currentTime is bound twice because each ? takes its own value: parameter 2 feeds
    // visible_start_date<=? and parameter 3 feeds visible_end_date>=?.
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfBoothId = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      // The list is pre-sized from getCount; with no matching row it comes back empty, never null.
      final List<BoothContentsEntity> _result = new ArrayList<BoothContentsEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop visits every row exactly once.
      while(_cursor.moveToNext()) {
        final BoothContentsEntity _item;
        _item = new BoothContentsEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.booth_id = _cursor.getInt(_cursorIndexOfBoothId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _item.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
        _item.pickup = _tmpPickup != 0;
        // A new entity is created per row, so no two list elements share an instance.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BoothContentsEntity getContentsByBoothId(final int contentId, final int boothId) {
    // Narrows the booth_id lookup of getByBoothId to a single content_id; a match gives the first
    // row and no match gives null.
    final String _sql = "SELECT * FROM booth_contents WHERE content_id=? AND booth_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    // Parameter 1 is contentId and parameter 2 is boothId, in the order the WHERE clause names
    // them; swapping them would look up a different row.
    _statement.bindLong(_argIndex, boothId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfBoothId = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final BoothContentsEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new BoothContentsEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.booth_id = _cursor.getInt(_cursorIndexOfBoothId);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _result.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _result.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _result.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _result.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        _result.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _result.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
        // pickup reads back as true for any non-zero integer.
        _result.pickup = _tmpPickup != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
