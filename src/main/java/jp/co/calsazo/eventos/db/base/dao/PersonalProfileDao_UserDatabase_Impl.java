/*
 * Reads and writes PersonalProfileEntity rows in the personal_profile table of the RoomDatabase
 * passed in. Insert, entity delete and two bulk deletes are prepared once in the constructor, and
 * each write runs inside a transaction that is marked successful only after its statement
 * completes. Queries bind their filters to pooled statements, walk the cursor column by column to
 * rebuild entities, and decode the selector column through a shared ProfileSelectorValueConverter.
 * The is_share flag travels as 1 or 0 when written and as a nonzero test when read.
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

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.common.typeconverters.ProfileSelectorValueConverter;
import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalProfileDao_UserDatabase_Impl implements PersonalProfileDao {
  // Backing database for all statements and transactions here; every adapter below is created
  // against it.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an entity clashing with a stored row on a uniqueness constraint
  // overwrites it instead of raising an error.
  private final EntityInsertionAdapter __insertionAdapterOfPersonalProfileEntity;

  // Removes the row whose content_id and entry_form_key equal the entity's; is_share, text and
  // selector values are not part of the match.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPersonalProfileEntity;

  // Shared statement that clears the whole table; it is acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that drops all rows with a given content_id, across both is_share values and
  // all keys.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByContentId;

  // The same converter encodes selector lists on insert and decodes them in every reader, keeping
  // both directions consistent.
  private final ProfileSelectorValueConverter __profileSelectorValueConverter = new ProfileSelectorValueConverter();

  public PersonalProfileDao_UserDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonalProfileEntity = new EntityInsertionAdapter<PersonalProfileEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `personal_profile`(`content_id`,`is_share`,`entry_form_key`,`text_value`,`selector_value`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalProfileEntity value) {
        stmt.bindLong(1, value.content_id);
        final int _tmp;
        // true is stored as 1 and false as 0; the readers filter with these same integers.
        _tmp = value.is_share ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.entry_form_key == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.entry_form_key);
        }
        // A null text value is stored as SQL NULL.
        if (value.text_value == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.text_value);
        }
        // The converter turns the selector list into text; a null result leaves the fifth column
        // NULL.
        final String _tmp_1 = __profileSelectorValueConverter.fromSelectorValueList(value.selector_value);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfPersonalProfileEntity = new EntityDeletionOrUpdateAdapter<PersonalProfileEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `personal_profile` WHERE `content_id` = ? AND `entry_form_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalProfileEntity value) {
        stmt.bindLong(1, value.content_id);
        // Binding NULL here makes the equality test in the WHERE clause fail for every row, so an
        // entity without a key deletes nothing.
        if (value.entry_form_key == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.entry_form_key);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM personal_profile";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM personal_profile WHERE content_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(PersonalProfileEntity... data) {
    // One transaction covers every entity passed in; a throw during any insert skips
    // setTransactionSuccessful, and endTransaction then rolls back the whole batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonalProfileEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PersonalProfileEntity personalProfileEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonalProfileEntity.handle(personalProfileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, inside finally, so a
    // failing delete still hands the statement back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByContentId(int contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContentId.acquire();
    int _argIndex = 1;
    // Only the content id is bound; is_share and entry_form_key are not filtered.
    _stmt.bindLong(_argIndex, contentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByContentId.release(_stmt);
    }
  }

  @Override
  public List<PersonalProfileEntity> getAll(boolean isShare) {
    final String _sql = "SELECT * FROM personal_profile WHERE is_share=?";
    // The pool hands out a query with room for one argument; it is released in the finally block
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // getAll(false) binds 0 and so returns only rows stored with is_share 0.
    _tmp = isShare ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indices are resolved by column name before iterating; an absent column throws at once.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "is_share");
      final int _cursorIndexOfEntryFormKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_form_key");
      final int _cursorIndexOfTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, "text_value");
      final int _cursorIndexOfSelectorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "selector_value");
      // The list starts at the cursor's row count and is empty, not null, when no row matches.
      final List<PersonalProfileEntity> _result = new ArrayList<PersonalProfileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonalProfileEntity _item;
        final int _tmpContentId;
        _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        final boolean _tmpIsShare;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
        // Any nonzero integer counts as true.
        _tmpIsShare = _tmp_1 != 0;
        final String _tmpEntryFormKey;
        _tmpEntryFormKey = _cursor.getString(_cursorIndexOfEntryFormKey);
        final String _tmpText_value;
        _tmpText_value = _cursor.getString(_cursorIndexOfTextValue);
        // selector_value is not a constructor argument, so it is assigned after the entity is
        // built.
        _item = new PersonalProfileEntity(_tmpContentId,_tmpIsShare,_tmpEntryFormKey,_tmpText_value);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSelectorValue);
        _item.selector_value = __profileSelectorValueConverter.toSelectorValueList(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonalProfileEntity> getByContentId(int contentId, boolean isShare) {
    // Requires both conditions: getByContentId(7, true) yields every row with content_id 7 and
    // is_share 1, one per stored entry_form_key.
    final String _sql = "SELECT * FROM personal_profile WHERE content_id=? AND is_share=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    final int _tmp;
    _tmp = isShare ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "is_share");
      final int _cursorIndexOfEntryFormKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_form_key");
      final int _cursorIndexOfTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, "text_value");
      final int _cursorIndexOfSelectorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "selector_value");
      final List<PersonalProfileEntity> _result = new ArrayList<PersonalProfileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonalProfileEntity _item;
        final int _tmpContentId;
        _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        final boolean _tmpIsShare;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
        _tmpIsShare = _tmp_1 != 0;
        final String _tmpEntryFormKey;
        _tmpEntryFormKey = _cursor.getString(_cursorIndexOfEntryFormKey);
        final String _tmpText_value;
        _tmpText_value = _cursor.getString(_cursorIndexOfTextValue);
        _item = new PersonalProfileEntity(_tmpContentId,_tmpIsShare,_tmpEntryFormKey,_tmpText_value);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSelectorValue);
        _item.selector_value = __profileSelectorValueConverter.toSelectorValueList(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PersonalProfileEntity getAvatarPersonalProfile(boolean isShare) {
    // The key AVATAR is a literal in the query and limit 1 keeps at most one row; without ORDER
    // BY, the row chosen among several matches is not defined by the query.
    final String _sql = "SELECT * FROM personal_profile WHERE entry_form_key = 'AVATAR' AND is_share=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isShare ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "is_share");
      final int _cursorIndexOfEntryFormKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_form_key");
      final int _cursorIndexOfTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, "text_value");
      final int _cursorIndexOfSelectorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "selector_value");
      final PersonalProfileEntity _result;
      // moveToFirst fails on an empty result, and the method then returns null instead of building
      // an entity.
      if(_cursor.moveToFirst()) {
        final int _tmpContentId;
        _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        final boolean _tmpIsShare;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
        _tmpIsShare = _tmp_1 != 0;
        final String _tmpEntryFormKey;
        _tmpEntryFormKey = _cursor.getString(_cursorIndexOfEntryFormKey);
        final String _tmpText_value;
        _tmpText_value = _cursor.getString(_cursorIndexOfTextValue);
        _result = new PersonalProfileEntity(_tmpContentId,_tmpIsShare,_tmpEntryFormKey,_tmpText_value);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSelectorValue);
        _result.selector_value = __profileSelectorValueConverter.toSelectorValueList(_tmp_2);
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
