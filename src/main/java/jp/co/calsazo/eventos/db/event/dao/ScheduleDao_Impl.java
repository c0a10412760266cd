/*
 * Reads and writes event schedule data in three tables. schedule_contents holds one row per
 * schedule item with titles, dates, place and pickup settings, while schedule_base and
 * schedule_search each hold one content string per content_id. Writers insert batches with INSERT
 * OR REPLACE or clear whole tables, each in its own transaction. Readers bind arguments into a
 * pooled RoomSQLiteQuery, map cursor rows into entities or TagCountModel counts, and release
 * cursor and query in finally. Most schedule_contents reads keep only rows whose visibility window
 * contains currentTime, and several narrow further through joins with division_ref or
 * category_ref.
 */
package jp.co.calsazo.eventos.db.event.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.ScheduleBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.ScheduleContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.ScheduleSearchEntity;
import jp.co.calsazo.eventos.model.event.TagCountModel;

/**
 * Every method is synchronous and does its database work on the calling thread. Nothing is cached
 * between calls, so each read reflects the tables as they are when it runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleDao_Impl implements ScheduleDao {
  // The database that every adapter, shared statement and query in this class runs against. It is
  // set once in the constructor and shared by all methods, so they all take part in the same
  // transactions.
  private final RoomDatabase __db;

  // Writes full schedule_contents rows for insertContents. Its bind method must fill the 15
  // placeholders in the exact column order of its INSERT text.
  private final EntityInsertionAdapter<ScheduleContentsEntity> __insertionAdapterOfScheduleContentsEntity;

  // Writes content_id and content pairs into schedule_base for insertBase.
  private final EntityInsertionAdapter<ScheduleBaseEntity> __insertionAdapterOfScheduleBaseEntity;

  // Writes content_id and content pairs into schedule_search for insertSearch. It has the same row
  // shape as the base adapter but targets a different table.
  private final EntityInsertionAdapter<ScheduleSearchEntity> __insertionAdapterOfScheduleSearchEntity;

  // Holds a compiled DELETE for schedule_contents, so repeated deleteAllContents calls reuse it
  // instead of recompiling.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContents;

  // Reusable statement behind deleteAllBase. Emptying schedule_base leaves the other two tables
  // untouched.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBase;

  // Reusable statement behind deleteAllSearch, likewise scoped to schedule_search only.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearch;

  public ScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in the INSERT text fixes the placeholder positions used in bind: content_id is
    // 1, schedule_id 2, title 3, and so on up to pickup at 15. Adding or moving a column means
    // changing both the text and bind together. With OR REPLACE, a row that collides with an
    // existing one on a unique key replaces it, so re-inserting fresh data overwrites the earlier
    // copy instead of failing.
    this.__insertionAdapterOfScheduleContentsEntity = new EntityInsertionAdapter<ScheduleContentsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `schedule_contents`(`content_id`,`schedule_id`,`title`,`title_kana`,`keyword`,`start_date`,`end_date`,`visible_start_date`,`visible_end_date`,`output_html`,`place_id`,`image_url`,`updated_at`,`pickup_priority`,`pickup`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleContentsEntity value) {
        // content_id and schedule_id are primitives and always bound. The readers below match
        // content_id against their eventId or contentId argument.
        stmt.bindLong(1, value.content_id);
        stmt.bindLong(2, value.schedule_id);
        // Each nullable string (title, title_kana, keyword, output_html and image_url) is stored
        // as SQL NULL when null, because bindString is only called for non-null values.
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
        // The four date fields and updated_at are bound as 64-bit integers. The readers compare
        // them numerically with currentTime and lastTime, so stored dates and query times must
        // share one unit and origin for the range tests to mean anything.
        stmt.bindLong(6, value.start_date);
        stmt.bindLong(7, value.end_date);
        stmt.bindLong(8, value.visible_start_date);
        stmt.bindLong(9, value.visible_end_date);
        if (value.output_html == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.output_html);
        }
        stmt.bindLong(11, value.place_id);
        if (value.image_url == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.image_url);
        }
        stmt.bindLong(13, value.updated_at);
        // pickup_priority is the sort key getPickupContents uses, smallest value first.
        stmt.bindLong(14, value.pickup_priority);
        final int _tmp_15;
        // The flag is stored as 1 or 0. getPickupContents filters on pickup = 1, and the readers
        // turn any non-zero value back into true.
        _tmp_15 = value.pickup ? 1 : 0;
        stmt.bindLong(15, _tmp_15);
      }
    };
    // schedule_base rows carry just an id and one content string. A null content is stored as SQL
    // NULL.
    this.__insertionAdapterOfScheduleBaseEntity = new EntityInsertionAdapter<ScheduleBaseEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `schedule_base`(`content_id`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleBaseEntity value) {
        stmt.bindLong(1, value.content_id);
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
      }
    };
    // Same two-column shape as the base adapter, writing to schedule_search instead. The two
    // tables are filled and read independently.
    this.__insertionAdapterOfScheduleSearchEntity = new EntityInsertionAdapter<ScheduleSearchEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `schedule_search`(`content_id`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleSearchEntity value) {
        stmt.bindLong(1, value.content_id);
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
      }
    };
    // None of the three delete statements has parameters, so the compiled statement can be handed
    // out again on each call without any rebinding.
    this.__preparedStmtOfDeleteAllContents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedule_contents";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedule_base";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedule_search";
        return _query;
      }
    };
  }

  // Looks up the schedule_base row for one content id. It returns null when there is none, and
  // only the first row if several match.
  @Override
  public ScheduleBaseEntity getBaseById(final int contentId) {
    final String _sql = "SELECT * FROM schedule_base WHERE content_id = ?";
    // Takes a pooled query object sized for one argument. It is given back to the pool by release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    // Room's guard that throws instead of running this blocking read from a coroutine context tied
    // to a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws if the result lacks a column this entity expects.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final ScheduleBaseEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ScheduleBaseEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.content = _cursor.getString(_cursorIndexOfContent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Close and release run even when mapping throws, returning the RoomSQLiteQuery to its pool
      // so it is not leaked.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the schedule items of one content id that are visible at currentTime, earliest
  // start_date first. When none match it returns an empty list, never null.
  @Override
  public List<ScheduleContentsEntity> getContentsByContentId(final int contentId, final long currentTime) {
    // The window test is inclusive at both ends. With visible_start_date 100 and visible_end_date
    // 200, a currentTime of 100 or 200 matches but 201 does not.
    final String _sql = "SELECT schedule_contents.* FROM schedule_contents WHERE content_id = ? AND schedule_contents.visible_start_date <= ? AND schedule_contents.visible_end_date >= ? ORDER BY start_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    // currentTime is bound twice because each ? in the SQL is a separate positional parameter:
    // position 2 feeds the start bound and position 3 the end bound.
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      // The list is pre-sized to the cursor's row count, so adding every row never forces it to
      // grow.
      final List<ScheduleContentsEntity> _result = new ArrayList<ScheduleContentsEntity>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row exactly once and
      // exits at once for an empty result.
      while(_cursor.moveToNext()) {
        final ScheduleContentsEntity _item;
        _item = new ScheduleContentsEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.schedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.start_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.end_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _item.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        _item.place_id = _cursor.getInt(_cursorIndexOfPlaceId);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
        // Any non-zero stored value maps to true, matching the 1/0 encoding written by the
        // contents adapter.
        _item.pickup = _tmpPickup != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the items of one event whose start_date lies in the half-open range from currentTime
  // up to, but not including, lastTime, sorted by start_date. Unlike most readers here, it does
  // not check the visibility window, so hidden items in the range are returned too.
  @Override
  public List<ScheduleContentsEntity> getContentsByDay(final int eventId, final long currentTime, final long lastTime) {
    // In this half-open range, currentTime 1000 and lastTime 2000 include items starting at 1000
    // and 1999 but exclude one starting at 2000. Back-to-back ranges that share a boundary
    // therefore never both return the same item.
    final String _sql = "SELECT schedule_contents.* FROM schedule_contents WHERE content_id = ? AND start_date >= ? AND start_date < ? ORDER BY start_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // eventId is matched against the content_id column, the same column the other readers filter
    // with contentId.
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    // lastTime goes to the upper bound at position 3. If lastTime is not greater than currentTime
    // the range is empty and so is the list.
    _statement.bindLong(_argIndex, lastTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final List<ScheduleContentsEntity> _result = new ArrayList<ScheduleContentsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleContentsEntity _item;
        _item = new ScheduleContentsEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.schedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.start_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.end_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _item.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        _item.place_id = _cursor.getInt(_cursorIndexOfPlaceId);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
        _item.pickup = _tmpPickup != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same half-open start_date range as the three-argument overload, further limited to a single
  // place_id. The positions are eventId 1, placeId 2, currentTime 3 and lastTime 4.
  @Override
  public List<ScheduleContentsEntity> getContentsByDay(final int eventId, final int placeId, final long currentTime, final long lastTime) {
    final String _sql = "SELECT schedule_contents.* FROM schedule_contents WHERE content_id = ? AND place_id = ? AND start_date >= ? AND start_date < ? ORDER BY start_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, lastTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final List<ScheduleContentsEntity> _result = new ArrayList<ScheduleContentsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleContentsEntity _item;
        _item = new ScheduleContentsEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.schedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.start_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.end_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _item.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        // place_id is still read from each row, so every item returned by this overload carries
        // the placeId that was passed in.
        _item.place_id = _cursor.getInt(_cursorIndexOfPlaceId);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
        _item.pickup = _tmpPickup != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the visible items of one event that belong to a division, found by joining
  // division_ref on both content_id and detail_id = schedule_id. The join keeps an item once for
  // each division_ref row that matches it.
  @Override
  public List<ScheduleContentsEntity> getContentsByDivisionId(final int eventId, final int divisionId, final long currentTime) {
    // Both join columns are needed. Matching on content_id alone would pair every item of the
    // event with every division_ref row for that event, and the division filter would then let
    // through items outside the division.
    final String _sql = "SELECT schedule_contents.* FROM schedule_contents INNER JOIN division_ref ON division_ref.content_id = schedule_contents.content_id AND division_ref.detail_id = schedule_contents.schedule_id WHERE schedule_contents.content_id = ? AND division_ref.division_id = ? AND schedule_contents.visible_start_date <= ? AND schedule_contents.visible_end_date >= ? ORDER BY schedule_contents.start_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Binding order follows the placeholders: eventId at 1, divisionId at 2, then currentTime at 3
    // and 4 for the two visibility bounds.
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, divisionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final List<ScheduleContentsEntity> _result = new ArrayList<ScheduleContentsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleContentsEntity _item;
        _item = new ScheduleContentsEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.schedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.start_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.end_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _item.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        _item.place_id = _cursor.getInt(_cursorIndexOfPlaceId);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
        _item.pickup = _tmpPickup != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches one schedule item by content id and schedule id. It returns null when the item does
  // not exist or is outside its visibility window at currentTime.
  @Override
  public ScheduleContentsEntity getContentsByScheduleId(final int contentId, final int scheduleId, final long currentTime) {
    final String _sql = "SELECT schedule_contents.* FROM schedule_contents WHERE content_id = ? AND schedule_id = ? AND schedule_contents.visible_start_date <= ? AND schedule_contents.visible_end_date >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, scheduleId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final ScheduleContentsEntity _result;
      // Only the first row is mapped. No ORDER BY is given, so if several rows share this pair,
      // which one comes back is left to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new ScheduleContentsEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.schedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _result.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _result.start_date = _cursor.getLong(_cursorIndexOfStartDate);
        _result.end_date = _cursor.getLong(_cursorIndexOfEndDate);
        _result.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _result.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _result.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        _result.place_id = _cursor.getInt(_cursorIndexOfPlaceId);
        _result.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _result.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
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

  // Returns the visible items of one event whose schedule_id is in the given array, sorted by
  // start_date. The SQL is built on each call because the number of IN placeholders depends on the
  // array length.
  @Override
  public List<ScheduleContentsEntity> getContentsByScheduleIds(final int eventId, final int[] scheduleIds, final long currentTime) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT schedule_contents.* FROM schedule_contents WHERE content_id = ? AND schedule_id IN (");
    // A null array throws NullPointerException here. An empty array appends no placeholders and
    // gives IN (), which SQLite accepts and which matches no row, so the result is an empty list.
    final int _inputSize1 = scheduleIds.length;
    // Writes one ? per id, separated by commas. For three ids the clause becomes IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND schedule_contents.visible_start_date <= ? AND schedule_contents.visible_end_date >= ? ORDER BY start_date ASC");
    final String _sql = _stringBuilder.toString();
    // Allows one slot per id plus eventId and the two currentTime bounds. For three ids the
    // statement takes 6 arguments.
    final int _argCount = 3 + _inputSize1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    // Ids fill positions 2 onward in array order. Duplicate ids only repeat a value inside IN and
    // do not duplicate result rows.
    for (int _item : scheduleIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The time bounds follow the last id. With 3 ids at positions 2 to 4, the start bound goes to
    // 3 + 3 - 1 = 5 and the end bound to 4 + 3 - 1 = 6.
    _argIndex = 3 + _inputSize1 - 1;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 4 + _inputSize1 - 1;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final List<ScheduleContentsEntity> _result = new ArrayList<ScheduleContentsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleContentsEntity _item;
        _item = new ScheduleContentsEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.schedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.start_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.end_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _item.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        _item.place_id = _cursor.getInt(_cursorIndexOfPlaceId);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
        _item.pickup = _tmpPickup != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the visible items of one event whose title, title_kana or keyword contains the given
  // text anywhere, sorted by start_date.
  @Override
  public List<ScheduleContentsEntity> getContentsByKeyword(final int eventId, final String keyword, final long currentTime) {
    // Each LIKE pattern is '%', then the bound text, then '%', so keyword 'fes' gives '%fes%'. The
    // characters % and _ in the keyword are bound unchanged and act as wildcards. An empty keyword
    // gives '%%', which matches every non-null value in the three columns.
    final String _sql = "SELECT schedule_contents.* FROM schedule_contents WHERE content_id = ? AND (title LIKE '%' || ? || '%' OR title_kana LIKE '%' || ? || '%' OR keyword LIKE '%' || ? || '%') AND schedule_contents.visible_start_date <= ? AND schedule_contents.visible_end_date >= ? ORDER BY start_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    // A null keyword binds SQL NULL. Concatenating NULL makes every pattern NULL, no LIKE test is
    // true, and the method returns an empty list.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The same keyword is bound again at 3 and 4 because the SQL has one placeholder per searched
    // column.
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 5;
    // Positions 5 and 6 hold the visibility bounds, both set to currentTime.
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 6;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final List<ScheduleContentsEntity> _result = new ArrayList<ScheduleContentsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleContentsEntity _item;
        _item = new ScheduleContentsEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.schedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.start_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.end_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _item.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        _item.place_id = _cursor.getInt(_cursorIndexOfPlaceId);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
        _item.pickup = _tmpPickup != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Keyword search limited to one division through the division_ref join. Its seven arguments, in
  // order, are eventId, divisionId, the keyword three times, then currentTime twice.
  @Override
  public List<ScheduleContentsEntity> getContentsByKeyword(final int eventId, final int divisionId, final String keyword, final long currentTime) {
    // Columns are qualified with schedule_contents because division_ref also has a content_id
    // column once the tables are joined.
    final String _sql = "SELECT schedule_contents.* FROM schedule_contents INNER JOIN division_ref ON division_ref.content_id = schedule_contents.content_id AND division_ref.detail_id = schedule_contents.schedule_id WHERE schedule_contents.content_id = ? AND division_ref.division_id = ? AND (schedule_contents.title LIKE '%' || ? || '%' OR schedule_contents.title_kana LIKE '%' || ? || '%' OR schedule_contents.keyword LIKE '%' || ? || '%') AND schedule_contents.visible_start_date <= ? AND schedule_contents.visible_end_date >= ? ORDER BY schedule_contents.start_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, divisionId);
    _argIndex = 3;
    // Null is handled as in the other keyword overload: NULL here makes all three patterns NULL
    // and the result empty.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 5;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 7;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final List<ScheduleContentsEntity> _result = new ArrayList<ScheduleContentsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleContentsEntity _item;
        _item = new ScheduleContentsEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.schedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.start_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.end_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _item.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        _item.place_id = _cursor.getInt(_cursorIndexOfPlaceId);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
        _item.pickup = _tmpPickup != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the visible items of one event linked through category_ref to any of the given
  // categories, sorted by start_date.
  @Override
  public List<ScheduleContentsEntity> getContentsByCategoryIds(final int eventId, final int[] categoryIds, final long currentTime) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // DISTINCT matters because the join emits one row per matching category_ref row. An item
    // tagged with categories 2 and 5, queried with {2, 5}, would otherwise appear twice.
    _stringBuilder.append("SELECT DISTINCT schedule_contents.* FROM schedule_contents INNER JOIN category_ref ON category_ref.content_id = schedule_contents.content_id AND category_ref.detail_id = schedule_contents.schedule_id WHERE schedule_contents.content_id = ? AND category_ref.category_id IN (");
    // As with the other IN queries, a null array throws here and an empty one yields an empty
    // list.
    final int _inputSize1 = categoryIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND schedule_contents.visible_start_date <= ? AND schedule_contents.visible_end_date >= ? ORDER BY schedule_contents.start_date ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    for (int _item : categoryIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // For categoryIds {2, 5}, eventId sits at 1 and the categories at 2 and 3. currentTime then
    // goes to 3 + 2 - 1 = 4 and 4 + 2 - 1 = 5, for 5 arguments in total.
    _argIndex = 3 + _inputSize1 - 1;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 4 + _inputSize1 - 1;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final List<ScheduleContentsEntity> _result = new ArrayList<ScheduleContentsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleContentsEntity _item;
        _item = new ScheduleContentsEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.schedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.start_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.end_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _item.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        _item.place_id = _cursor.getInt(_cursorIndexOfPlaceId);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
        _item.pickup = _tmpPickup != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Combines the category filter with a division filter through two joins. An item must match the
  // division and at least one listed category, and DISTINCT collapses the copies produced when
  // several category rows or division rows match.
  @Override
  public List<ScheduleContentsEntity> getContentsByCategoryIds(final int eventId, final int divisionId, final int[] categoryIds, final long currentTime) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT schedule_contents.* FROM schedule_contents INNER JOIN category_ref ON category_ref.content_id = schedule_contents.content_id AND category_ref.detail_id = schedule_contents.schedule_id INNER JOIN division_ref ON division_ref.content_id = schedule_contents.content_id AND division_ref.detail_id = schedule_contents.schedule_id WHERE schedule_contents.content_id = ? AND division_ref.division_id = ? AND category_ref.category_id IN (");
    final int _inputSize2 = categoryIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize2);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND schedule_contents.visible_start_date <= ? AND schedule_contents.visible_end_date >= ? ORDER BY schedule_contents.start_date ASC");
    final String _sql = _stringBuilder.toString();
    // Four fixed arguments (eventId, divisionId and two currentTime bounds) plus one per category
    // id.
    final int _argCount = 4 + _inputSize2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, divisionId);
    _argIndex = 3;
    // Category ids start at position 3 here because divisionId takes position 2.
    for (int _item : categoryIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // With 2 category ids at 3 and 4, the bounds go to 4 + 2 - 1 = 5 and 5 + 2 - 1 = 6.
    _argIndex = 4 + _inputSize2 - 1;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 5 + _inputSize2 - 1;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final List<ScheduleContentsEntity> _result = new ArrayList<ScheduleContentsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleContentsEntity _item;
        _item = new ScheduleContentsEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.schedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.start_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.end_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _item.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        _item.place_id = _cursor.getInt(_cursorIndexOfPlaceId);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
        _item.pickup = _tmpPickup != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the visible items of one event held at any of the given places, sorted by start_date.
  // place_id is a column of schedule_contents itself, so no join is needed.
  @Override
  public List<ScheduleContentsEntity> getContentsByPlaceId(final int eventId, final int[] placeIds, final long currentTime) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT schedule_contents.* FROM schedule_contents WHERE content_id = ? AND place_id IN (");
    final int _inputSize1 = placeIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND schedule_contents.visible_start_date <= ? AND schedule_contents.visible_end_date >= ? ORDER BY start_date ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    for (int _item : placeIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // For placeIds {7}, eventId is at 1 and the place at 2, with currentTime at 3 and 4, matching
    // the argument count of 3 + 1.
    _argIndex = 3 + _inputSize1 - 1;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 4 + _inputSize1 - 1;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final List<ScheduleContentsEntity> _result = new ArrayList<ScheduleContentsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleContentsEntity _item;
        _item = new ScheduleContentsEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.schedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.start_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.end_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _item.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        _item.place_id = _cursor.getInt(_cursorIndexOfPlaceId);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
        _item.pickup = _tmpPickup != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Place filter narrowed to one division through division_ref. An empty placeIds array yields an
  // empty list, and a null one throws before any SQL runs.
  @Override
  public List<ScheduleContentsEntity> getContentsByPlaceId(final int eventId, final int divisionId, final int[] placeIds, final long currentTime) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT schedule_contents.* FROM schedule_contents INNER JOIN division_ref ON division_ref.content_id = schedule_contents.content_id AND division_ref.detail_id = schedule_contents.schedule_id WHERE schedule_contents.content_id = ? AND division_ref.division_id = ? AND schedule_contents.place_id IN (");
    final int _inputSize2 = placeIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize2);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND schedule_contents.visible_start_date <= ? AND schedule_contents.visible_end_date >= ? ORDER BY schedule_contents.start_date ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 4 + _inputSize2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, divisionId);
    _argIndex = 3;
    for (int _item : placeIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // With 3 place ids at positions 3 to 5, the bounds land at 4 + 3 - 1 = 6 and 5 + 3 - 1 = 7,
    // out of 4 + 3 = 7 arguments.
    _argIndex = 4 + _inputSize2 - 1;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 5 + _inputSize2 - 1;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final List<ScheduleContentsEntity> _result = new ArrayList<ScheduleContentsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleContentsEntity _item;
        _item = new ScheduleContentsEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.schedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.start_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.end_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _item.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        _item.place_id = _cursor.getInt(_cursorIndexOfPlaceId);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
        _item.pickup = _tmpPickup != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the visible items of one event for each of the given place ids. It returns one
  // TagCountModel per place that has at least one item, with the place id in tag_id.
  @Override
  public List<TagCountModel> getCountContentsByPlaceId(final int eventId, final int[] placeIds, final long currentTime) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A place with no visible item forms no group and so gets no entry. For placeIds {1, 2, 3},
    // with two visible items at place 1 and one at place 3, the result holds (1, 2) and (3, 1) and
    // nothing for 2. No ORDER BY is given, so the list order is left to SQLite.
    _stringBuilder.append("SELECT place_id AS tag_id, COUNT(*) AS count FROM schedule_contents WHERE content_id = ? AND place_id IN (");
    final int _inputSize1 = placeIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND schedule_contents.visible_start_date <= ? AND schedule_contents.visible_end_date >= ? GROUP BY place_id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    for (int _item : placeIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize1 - 1;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 4 + _inputSize1 - 1;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These lookups find the aliases tag_id and count from the SQL. Renaming either alias makes
      // getColumnIndexOrThrow throw.
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final List<TagCountModel> _result = new ArrayList<TagCountModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagCountModel _item;
        _item = new TagCountModel();
        // tag_id receives place_id through the SQL alias, so in these counts tag_id is always a
        // place id.
        _item.tag_id = _cursor.getInt(_cursorIndexOfTagId);
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Per-place counts limited to one division. COUNT(*) counts joined rows, so an item matched by
  // two division_ref rows of that division counts twice.
  @Override
  public List<TagCountModel> getCountContentsByPlaceId(final int eventId, final int divisionId, final int[] placeIds, final long currentTime) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT schedule_contents.place_id AS tag_id, COUNT(*) AS count FROM schedule_contents INNER JOIN division_ref ON division_ref.content_id = schedule_contents.content_id AND division_ref.detail_id = schedule_contents.schedule_id WHERE schedule_contents.content_id = ? AND division_ref.division_id = ? AND schedule_contents.place_id IN (");
    final int _inputSize2 = placeIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize2);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND schedule_contents.visible_start_date <= ? AND schedule_contents.visible_end_date >= ? GROUP BY schedule_contents.place_id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 4 + _inputSize2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, divisionId);
    _argIndex = 3;
    // Place ids start at position 3, after eventId and divisionId, so the time bounds move one
    // place further than in the overload without a division.
    for (int _item : placeIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 4 + _inputSize2 - 1;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 5 + _inputSize2 - 1;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final List<TagCountModel> _result = new ArrayList<TagCountModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagCountModel _item;
        _item = new TagCountModel();
        _item.tag_id = _cursor.getInt(_cursorIndexOfTagId);
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts all visible items of one event. An aggregate without GROUP BY yields exactly one row,
  // so a match-free event gives a count of 0.
  @Override
  public TagCountModel getAllCountContents(final int eventId, final long currentTime) {
    final String _sql = "SELECT COUNT(*) AS count FROM schedule_contents WHERE content_id = ? AND schedule_contents.visible_start_date <= ? AND schedule_contents.visible_end_date >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final TagCountModel _result;
      if(_cursor.moveToFirst()) {
        _result = new TagCountModel();
        // Only count is filled in. tag_id keeps whatever value a new TagCountModel starts with.
        _result.count = _cursor.getInt(_cursorIndexOfCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same total as the two-argument overload but only over items joined to the given division. Each
  // matching division_ref row adds one to the count.
  @Override
  public TagCountModel getAllCountContents(final int eventId, final int divisionId, final long currentTime) {
    final String _sql = "SELECT COUNT(*) AS count FROM schedule_contents INNER JOIN division_ref ON division_ref.content_id = schedule_contents.content_id AND division_ref.detail_id = schedule_contents.schedule_id WHERE schedule_contents.content_id = ? AND division_ref.division_id = ? AND schedule_contents.visible_start_date <= ? AND schedule_contents.visible_end_date >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, divisionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final TagCountModel _result;
      if(_cursor.moveToFirst()) {
        _result = new TagCountModel();
        _result.count = _cursor.getInt(_cursorIndexOfCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the visible items of one event flagged for pickup, ordered by pickup_priority from
  // lowest value to highest rather than by start date.
  @Override
  public List<ScheduleContentsEntity> getPickupContents(final int eventId, final long currentTime) {
    // pickup = 1 matches the value the contents adapter writes for true. For stored priorities 3,
    // 1 and 2, the items come back in the order 1, 2, 3.
    final String _sql = "SELECT schedule_contents.* FROM schedule_contents WHERE content_id = ? AND pickup = 1 AND schedule_contents.visible_start_date <= ? AND schedule_contents.visible_end_date >= ? ORDER BY pickup_priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final List<ScheduleContentsEntity> _result = new ArrayList<ScheduleContentsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleContentsEntity _item;
        _item = new ScheduleContentsEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.schedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.start_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.end_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _item.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        _item.place_id = _cursor.getInt(_cursorIndexOfPlaceId);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
        _item.pickup = _tmpPickup != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Division-limited version of the pickup list. Its four arguments are eventId, divisionId and
  // currentTime twice, and it sorts the same way.
  @Override
  public List<ScheduleContentsEntity> getPickupContents(final int eventId, final int divisionId, final long currentTime) {
    final String _sql = "SELECT schedule_contents.* FROM schedule_contents INNER JOIN division_ref ON division_ref.content_id = schedule_contents.content_id AND division_ref.detail_id = schedule_contents.schedule_id WHERE schedule_contents.content_id = ? AND division_ref.division_id = ? AND schedule_contents.pickup = 1 AND schedule_contents.visible_start_date <= ? AND schedule_contents.visible_end_date >= ? ORDER BY schedule_contents.pickup_priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, divisionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleKana = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kana");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfVisibleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_start_date");
      final int _cursorIndexOfVisibleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_end_date");
      final int _cursorIndexOfOutputHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPickupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_priority");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final List<ScheduleContentsEntity> _result = new ArrayList<ScheduleContentsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleContentsEntity _item;
        _item = new ScheduleContentsEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.schedule_id = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.title_kana = _cursor.getString(_cursorIndexOfTitleKana);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.start_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.end_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.visible_start_date = _cursor.getLong(_cursorIndexOfVisibleStartDate);
        _item.visible_end_date = _cursor.getLong(_cursorIndexOfVisibleEndDate);
        _item.output_html = _cursor.getString(_cursorIndexOfOutputHtml);
        _item.place_id = _cursor.getInt(_cursorIndexOfPlaceId);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.pickup_priority = _cursor.getInt(_cursorIndexOfPickupPriority);
        final int _tmpPickup;
        _tmpPickup = _cursor.getInt(_cursorIndexOfPickup);
        _item.pickup = _tmpPickup != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts schedule items in one transaction, so a batch lands completely or not at all. An empty
  // array commits a transaction that writes nothing.
  @Override
  public void insertContents(final ScheduleContentsEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are written in array order. With OR REPLACE, a later row that collides with an
      // earlier one in the same batch replaces it.
      __insertionAdapterOfScheduleContentsEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing batch write, here for schedule_base rows.
  @Override
  public void insertBase(final ScheduleBaseEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleBaseEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing batch write for schedule_search rows, kept apart from schedule_base
  // although the row shape is the same.
  @Override
  public void insertSearch(final ScheduleSearchEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleSearchEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of schedule_contents. Each deleteAll method commits on its own, so this
  // class does not clear the three tables as one unit unless the caller wraps the calls in an
  // outer transaction.
  @Override
  public void deleteAllContents() {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled DELETE, or a fresh one if another caller is holding it.
    // The matching release happens in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; otherwise the delete is
      // rolled back. In either case the statement is released afterwards.
      __db.endTransaction();
      __preparedStmtOfDeleteAllContents.release(_stmt);
    }
  }

  // Empties schedule_base only. schedule_contents and schedule_search keep their rows.
  @Override
  public void deleteAllBase() {
    __db.assertNotSuspendingTransaction();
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

  // Empties schedule_search only, with the same statement reuse and transaction handling as the
  // other clears.
  @Override
  public void deleteAllSearch() {
    __db.assertNotSuspendingTransaction();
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

  // Looks up the schedule_search row for one content id, returning the first row or null in the
  // same way as getBaseById.
  @Override
  public ScheduleSearchEntity getSearchById(final int contentId) {
    final String _sql = "SELECT * FROM schedule_search WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final ScheduleSearchEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ScheduleSearchEntity();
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
}
