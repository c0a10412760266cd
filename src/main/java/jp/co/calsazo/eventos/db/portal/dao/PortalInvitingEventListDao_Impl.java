/*
 * Maps PortalInvitingEventListEntity objects to and from the portal_inviting_event_list table
 * through Room on Android. The constructor builds three reusable SQL helpers on the same
 * RoomDatabase: an insert-or-replace adapter, a delete-by-content_id adapter and a shared
 * statement that clears the table. Each write method wraps its statement in a transaction that
 * commits only when the statement finishes without throwing. The two read methods run a SELECT,
 * find the column indexes by name and copy each row into a new entity, turning the stored integers
 * back into booleans.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.db.portal.entity.PortalInvitingEventListEntity;

public final class PortalInvitingEventListDao_Impl implements PortalInvitingEventListDao {
  /**
   * Database that every adapter and statement below is built on; each method opens its transaction
   * or query on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPortalInvitingEventListEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPortalInvitingEventListEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PortalInvitingEventListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortalInvitingEventListEntity = new EntityInsertionAdapter<PortalInvitingEventListEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing row on a unique or primary key
        // replaces that row instead of aborting the insert, so inserting the same entity again
        // updates it.
        return "INSERT OR REPLACE INTO `portal_inviting_event_list`(`content_id`,`title`,`name_visible`,`thumbnail_visible`,`explanation_visible`,`holding_period_visible`,`order_type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalInvitingEventListEntity value) {
        stmt.bindLong(1, value.content_id);
        // A null title is stored as SQL NULL, and reads return it as null again.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. Both readers treat any nonzero value as true, so a stored
        // 2 would also read back as true.
        _tmp = value.name_visible ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.thumbnail_visible ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.explanation_visible ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.holding_period_visible ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        if (value.order_type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.order_type);
        }
      }
    };
    this.__deletionAdapterOfPortalInvitingEventListEntity = new EntityDeletionOrUpdateAdapter<PortalInvitingEventListEntity>(__db) {
      @Override
      public String createQuery() {
        // Only content_id is bound, so delete removes the row with that content_id whatever the
        // entity's other fields hold.
        return "DELETE FROM `portal_inviting_event_list` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalInvitingEventListEntity value) {
        stmt.bindLong(1, value.content_id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, deleteAll empties the whole table.
        final String _query = "DELETE FROM portal_inviting_event_list";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PortalInvitingEventListEntity... portalInvitingEventLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the given entities go in within one transaction, so if any insert throws, nothing is
      // committed. An empty array commits an empty transaction.
      __insertionAdapterOfPortalInvitingEventListEntity.insert(portalInvitingEventLists);
      // Success is marked only after every insert has run. If an insert throws, endTransaction
      // ends the transaction unmarked and it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PortalInvitingEventListEntity portalInvitingEventList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds content_id and runs the DELETE. A content_id with no matching row deletes
      // nothing and is not an error.
      __deletionAdapterOfPortalInvitingEventListEntity.handle(portalInvitingEventList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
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
  public List<PortalInvitingEventListEntity> getAll() {
    final String _sql = "SELECT * FROM portal_inviting_event_list";
    // The query has no arguments. The pooled query object is released in finally along with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by column name rather than position, so SELECT * still maps
      // correctly if the table's column order differs. A missing column throws.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfNameVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "name_visible");
      final int _cursorIndexOfThumbnailVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_visible");
      final int _cursorIndexOfExplanationVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_visible");
      final int _cursorIndexOfHoldingPeriodVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_period_visible");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      // The list is sized from the row count. An empty table gives an empty list, not null.
      final List<PortalInvitingEventListEntity> _result = new ArrayList<PortalInvitingEventListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortalInvitingEventListEntity _item;
        _item = new PortalInvitingEventListEntity();
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNameVisible);
        _item.name_visible = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfThumbnailVisible);
        _item.thumbnail_visible = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExplanationVisible);
        _item.explanation_visible = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHoldingPeriodVisible);
        _item.holding_period_visible = _tmp_3 != 0;
        _item.order_type = _cursor.getString(_cursorIndexOfOrderType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PortalInvitingEventListEntity getByContentId(final int contentId) {
    // Returns the first row whose content_id equals contentId, or null when no row matches.
    final String _sql = "SELECT * FROM portal_inviting_event_list WHERE content_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfNameVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "name_visible");
      final int _cursorIndexOfThumbnailVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_visible");
      final int _cursorIndexOfExplanationVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_visible");
      final int _cursorIndexOfHoldingPeriodVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_period_visible");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final PortalInvitingEventListEntity _result;
      // moveToFirst is false on an empty result, which selects the null branch. Any rows after the
      // first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new PortalInvitingEventListEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNameVisible);
        _result.name_visible = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfThumbnailVisible);
        _result.thumbnail_visible = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExplanationVisible);
        _result.explanation_visible = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHoldingPeriodVisible);
        _result.holding_period_visible = _tmp_3 != 0;
        _result.order_type = _cursor.getString(_cursorIndexOfOrderType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
