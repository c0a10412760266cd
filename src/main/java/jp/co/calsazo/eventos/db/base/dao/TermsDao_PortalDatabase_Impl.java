/*
 * Keeps terms rows, each a content id plus six text columns, in the Room database passed to the
 * constructor, with separate write and read paths. Writes go through three statements prepared
 * once in the constructor: insert-or-replace, delete by content_id, and delete all. Each write
 * runs in its own transaction. Reads use a LIMIT 1 query and map columns by name into a
 * TermsEntity and its nested Base. A Base whose six fields are all null is stored as NULLs and
 * comes back as a null Base, so writes and reads agree on that case.
 */
package jp.co.calsazo.eventos.db.base.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.TermsEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TermsDao_PortalDatabase_Impl implements TermsDao {
  // This database is shared by the three prepared statements and both queries.
  private final RoomDatabase db;

  // Reused for every insert; its bind method fills the seven placeholders in the order of the
  // column list in createQuery.
  private final EntityInsertionAdapter __insertionAdapterOfTermsEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTermsEntity;

  // Prepared once and lent out to each deleteAll call, which must give it back after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TermsDao_PortalDatabase_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTermsEntity = new EntityInsertionAdapter<TermsEntity>(__db) {
      @Override
      public String createQuery() {
        // If a new row clashes with an existing one on a unique key, SQLite removes the old row
        // before writing the new one rather than failing.
        return "INSERT OR REPLACE INTO `terms`(`content_id`,`terms`,`privacy`,`output_html_terms`,`title_terms`,`output_html_privacy`,`title_privacy`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TermsEntity value) {
        // Index 1 is content_id and indexes 2 to 7 follow the six text columns, so changing the
        // column list means changing these indexes too.
        stmt.bindLong(1, value.content_id);
        final TermsEntity.Base _tmpBase = value.base;
        // Every text field is tested on its own; for example, a Base with only privacy set binds
        // it at 3 and NULL at 2 and 4 to 7.
        if (_tmpBase != null) {
          if (_tmpBase.terms == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpBase.terms);
          }
          if (_tmpBase.privacy == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpBase.privacy);
          }
          if (_tmpBase.output_html_terms == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpBase.output_html_terms);
          }
          if (_tmpBase.title_terms == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpBase.title_terms);
          }
          if (_tmpBase.output_html_privacy == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpBase.output_html_privacy);
          }
          if (_tmpBase.title_privacy == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpBase.title_privacy);
          }
        } else {
          // A missing Base writes NULL into all six text columns, which the reads below map back
          // to base null.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__deletionAdapterOfTermsEntity = new EntityDeletionOrUpdateAdapter<TermsEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on content_id alone, so the rest of the passed entity is ignored.
        return "DELETE FROM `terms` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TermsEntity value) {
        stmt.bindLong(1, value.content_id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM terms";
        return _query;
      }
    };
  }

  @Override
  public void insert(TermsEntity termsEntity) {
    // Work happens inside a transaction that commits only if setTransactionSuccessful ran; if the
    // insert throws, endTransaction in finally rolls it back.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfTermsEntity.insert(termsEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(TermsEntity termsEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The returned count of removed rows is not used, so deleting an id that is absent passes
      // silently.
      __deletionAdapterOfTermsEntity.handle(termsEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public TermsEntity get() {
    // Without ORDER BY the row chosen among several is not fixed by the query; with no rows the
    // method returns null.
    final String _sql = "SELECT * FROM terms LIMIT 1";
    // Pooled query with no arguments; it is released in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // Each index comes from the column name because SELECT * does not fix the order, and an
      // absent column throws before the row is read.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfOutputHtmlTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html_terms");
      final int _cursorIndexOfTitleTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "title_terms");
      final int _cursorIndexOfOutputHtmlPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html_privacy");
      final int _cursorIndexOfTitlePrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "title_privacy");
      final TermsEntity _result;
      if(_cursor.moveToFirst()) {
        final TermsEntity.Base _tmpBase;
        // A Base is created only when at least one text column holds a value; for example, a row
        // with just terms set gives a Base with terms and five nulls, while all six NULL leaves
        // base null.
        if (! (_cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfPrivacy) && _cursor.isNull(_cursorIndexOfOutputHtmlTerms) && _cursor.isNull(_cursorIndexOfTitleTerms) && _cursor.isNull(_cursorIndexOfOutputHtmlPrivacy) && _cursor.isNull(_cursorIndexOfTitlePrivacy))) {
          _tmpBase = new TermsEntity.Base();
          _tmpBase.terms = _cursor.getString(_cursorIndexOfTerms);
          _tmpBase.privacy = _cursor.getString(_cursorIndexOfPrivacy);
          _tmpBase.output_html_terms = _cursor.getString(_cursorIndexOfOutputHtmlTerms);
          _tmpBase.title_terms = _cursor.getString(_cursorIndexOfTitleTerms);
          _tmpBase.output_html_privacy = _cursor.getString(_cursorIndexOfOutputHtmlPrivacy);
          _tmpBase.title_privacy = _cursor.getString(_cursorIndexOfTitlePrivacy);
        } else {
          _tmpBase = null;
        }
        _result = new TermsEntity();
        // content_id is filled even when base stays null, so a returned entity always carries its
        // id.
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.base = _tmpBase;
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
  public TermsEntity getByContentId(int contentId) {
    // Binding the id as parameter 1 limits the result to the row with that content_id; with no
    // such row the result is null.
    final String _sql = "SELECT * FROM terms WHERE content_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfOutputHtmlTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html_terms");
      final int _cursorIndexOfTitleTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "title_terms");
      final int _cursorIndexOfOutputHtmlPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "output_html_privacy");
      final int _cursorIndexOfTitlePrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "title_privacy");
      final TermsEntity _result;
      if(_cursor.moveToFirst()) {
        final TermsEntity.Base _tmpBase;
        if (! (_cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfPrivacy) && _cursor.isNull(_cursorIndexOfOutputHtmlTerms) && _cursor.isNull(_cursorIndexOfTitleTerms) && _cursor.isNull(_cursorIndexOfOutputHtmlPrivacy) && _cursor.isNull(_cursorIndexOfTitlePrivacy))) {
          _tmpBase = new TermsEntity.Base();
          _tmpBase.terms = _cursor.getString(_cursorIndexOfTerms);
          _tmpBase.privacy = _cursor.getString(_cursorIndexOfPrivacy);
          _tmpBase.output_html_terms = _cursor.getString(_cursorIndexOfOutputHtmlTerms);
          _tmpBase.title_terms = _cursor.getString(_cursorIndexOfTitleTerms);
          _tmpBase.output_html_privacy = _cursor.getString(_cursorIndexOfOutputHtmlPrivacy);
          _tmpBase.title_privacy = _cursor.getString(_cursorIndexOfTitlePrivacy);
        } else {
          _tmpBase = null;
        }
        _result = new TermsEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.base = _tmpBase;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query happens on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }
}
