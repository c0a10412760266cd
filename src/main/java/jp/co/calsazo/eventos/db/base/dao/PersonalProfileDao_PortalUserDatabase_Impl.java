/*
 * Maps PersonalProfileEntity objects to and from rows of the personal_profile table in the
 * RoomDatabase given to the constructor. The constructor prepares the insert, single-delete and
 * bulk-delete statements once. Each write method wraps its statement in a transaction that commits
 * only when the statement finishes without throwing. The read methods bind their filters to a
 * pooled query, rebuild each entity from the cursor's five columns, and turn the stored selector
 * text back into a list through the shared converter. Booleans are stored as 1 and 0 and read back
 * with a nonzero test.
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
public final class PersonalProfileDao_PortalUserDatabase_Impl implements PersonalProfileDao {
  // Database that every statement, query and transaction in this class runs against; the adapters
  // and shared statements below are all bound to it.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row that clashes with an existing one on a
  // uniqueness constraint replaces that row instead of failing the call.
  private final EntityInsertionAdapter __insertionAdapterOfPersonalProfileEntity;

  // Deletes one entity by matching only content_id and entry_form_key; the other fields of the
  // passed entity play no part in choosing the row.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPersonalProfileEntity;

  // Reusable compiled statement that empties the table; every acquire must be paired with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that removes every row of one content_id, whatever its is_share or
  // entry_form_key values.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByContentId;

  // One converter instance serves the insert adapter and all three readers, so a selector list
  // written as text is parsed back by the same object.
  private final ProfileSelectorValueConverter __profileSelectorValueConverter = new ProfileSelectorValueConverter();

  public PersonalProfileDao_PortalUserDatabase_Impl(RoomDatabase __db) {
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
        // is_share is stored as an integer: true binds 1 and false binds 0, matching the values
        // the read methods bind as filters.
        _tmp = value.is_share ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Null strings are bound as SQL NULL instead of being passed to bindString.
        if (value.entry_form_key == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.entry_form_key);
        }
        if (value.text_value == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.text_value);
        }
        // The selector list is flattened to text by the converter; if that yields null, the fifth
        // column is stored as NULL.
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
        // A null key binds NULL, and because SQL never treats a comparison with NULL as equal,
        // such an entity deletes no row.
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
    // All rows of one call share a transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back, so a batch of three entities is written fully or not
    // at all.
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
    // The shared statement is taken before the transaction and released in the finally block after
    // it ends, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of removed rows returned here is discarded.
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
    // The id fills the only placeholder; rows with that id are removed for both is_share values.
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
    // The pooled query is sized for one argument; the finally block releases it back to the pool
    // after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // isShare binds as 1 or 0 to match how insert stored it, so getAll(true) returns only rows
    // written with is_share bound to 1.
    _tmp = isShare ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of reading a wrong field.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "is_share");
      final int _cursorIndexOfEntryFormKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_form_key");
      final int _cursorIndexOfTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, "text_value");
      final int _cursorIndexOfSelectorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "selector_value");
      // Presized to the row count; when no row matches, an empty list is returned, not null.
      final List<PersonalProfileEntity> _result = new ArrayList<PersonalProfileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonalProfileEntity _item;
        final int _tmpContentId;
        _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        final boolean _tmpIsShare;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
        // Any nonzero stored value reads as true, not only 1.
        _tmpIsShare = _tmp_1 != 0;
        final String _tmpEntryFormKey;
        _tmpEntryFormKey = _cursor.getString(_cursorIndexOfEntryFormKey);
        final String _tmpText_value;
        _tmpText_value = _cursor.getString(_cursorIndexOfTextValue);
        // The constructor takes four fields, so selector_value is filled in afterwards from the
        // converter.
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
    // Both filters must hold: getByContentId(5, false) returns rows with content_id 5 and is_share
    // 0, possibly several that differ in entry_form_key.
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
    // The AVATAR key is fixed in the SQL and limit 1 caps the result; with no ORDER BY, the query
    // does not define which of several matching rows is returned.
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
      // Only the first row is read; when nothing matches, the method returns null rather than an
      // empty entity.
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
