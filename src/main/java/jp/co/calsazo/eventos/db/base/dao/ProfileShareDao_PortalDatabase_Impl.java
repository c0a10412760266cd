/*
 * Stores and loads profile-share rows in the SQLite table profile_share through Room. Each
 * ProfileShareEntity is flattened into 41 columns. The first nine hold its top-level fields, with
 * the selector list packed into one string. The rest hold its nested Setting: use_kana and
 * place_holder, then ten SettingDetail groups of three columns each (is_required, place_holder,
 * is_used). insert writes entities with INSERT OR REPLACE inside one transaction, deleteAll
 * empties the table, and getAll reads every row back ordered by priority, rebuilding the nested
 * objects and turning an all-NULL group back into a null object. The adapter, delete statement and
 * converter are created once in the constructor and shared by every later call.
 */
package jp.co.calsazo.eventos.db.base.dao;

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

import jp.co.calsazo.eventos.common.typeconverters.ProfileSelecterItemsConverter;
import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileShareDao_PortalDatabase_Impl implements ProfileShareDao {
  // Database that every statement and transaction in this class runs against; each public method
  // checks assertNotSuspendingTransaction on it before doing any work.
  private final RoomDatabase __db;

  // Holds the insert SQL and the bind logic that maps one entity onto its 41 placeholders;
  // insert() hands it the whole array of entities.
  private final EntityInsertionAdapter<ProfileShareEntity> __insertionAdapterOfProfileShareEntity;

  // One converter instance is used both to pack selector_items into a string on insert and to
  // unpack it in getAll, so the two directions stay paired.
  private final ProfileSelecterItemsConverter __profileSelecterItemsConverter = new ProfileSelecterItemsConverter();

  // Reusable DELETE statement; deleteAll acquires it and must release it afterwards so the next
  // call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapter and the delete statement against the given database; no SQL runs until
  // a DAO method is called.
  public ProfileShareDao_PortalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery fixes the placeholder indices used in bind, so adding or
    // reordering a column means renumbering every bind call below.
    this.__insertionAdapterOfProfileShareEntity = new EntityInsertionAdapter<ProfileShareEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a unique or primary key
        // replaces that row instead of making the insert fail, so inserting the same entity twice
        // leaves one row.
        return "INSERT OR REPLACE INTO `profile_share` (`share_profile_id`,`content_id`,`is_enabled`,`label`,`entry_form_key`,`answer_method`,`priority`,`is_required`,`selector_items`,`setting_use_kana`,`setting_place_holder`,`setting_last_name_is_required`,`setting_last_name_place_holder`,`setting_last_name_is_used`,`setting_first_name_is_required`,`setting_first_name_place_holder`,`setting_first_name_is_used`,`setting_last_name_kana_is_required`,`setting_last_name_kana_place_holder`,`setting_last_name_kana_is_used`,`setting_first_name_kana_is_required`,`setting_first_name_kana_place_holder`,`setting_first_name_kana_is_used`,`setting_address1_is_required`,`setting_address1_place_holder`,`setting_address1_is_used`,`setting_address2_is_required`,`setting_address2_place_holder`,`setting_address2_is_used`,`setting_prefecture_is_required`,`setting_prefecture_place_holder`,`setting_prefecture_is_used`,`setting_postal_code_is_required`,`setting_postal_code_place_holder`,`setting_postal_code_is_used`,`setting_avatar_is_required`,`setting_avatar_place_holder`,`setting_avatar_is_used`,`setting_nickname_is_required`,`setting_nickname_place_holder`,`setting_nickname_is_used`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileShareEntity value) {
        // Placeholder indices are 1-based and follow the column order above: columns 1 to 9 are
        // the top-level fields, and 10 to 41 belong to the nested Setting.
        stmt.bindLong(1, value.share_profile_id);
        stmt.bindLong(2, value.content_id);
        final int _tmp;
        // Booleans are stored as integers 1 or 0; getAll reads any nonzero value back as true.
        _tmp = value.is_enabled ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // A null Java string is bound explicitly as SQL NULL so the column reads back as null in
        // getAll rather than as some default text.
        if (value.label == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.label);
        }
        if (value.entry_form_key == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.entry_form_key);
        }
        if (value.answer_method == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.answer_method);
        }
        // priority is the column getAll sorts by, so it decides the order of the returned list.
        stmt.bindLong(7, value.priority);
        final int _tmp_1;
        _tmp_1 = value.is_required ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final String _tmp_2;
        // The selector list is stored as a single text column produced by the converter; if the
        // converter returns null, column 9 is written as NULL.
        _tmp_2 = __profileSelecterItemsConverter.fromSelecterItemsList(value.selector_items);
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // A null Setting is written as NULL in all 32 columns from 10 to 41 (the else branch at
        // the end), which is exactly the pattern getAll treats as "no Setting".
        final ProfileShareEntity.Setting _tmpSetting = value.setting;
        if (_tmpSetting != null) {
          final int _tmp_3;
          // use_kana is always bound as 0 or 1 when Setting exists, so a non-null Setting never
          // produces an all-NULL group and always comes back non-null from getAll.
          _tmp_3 = _tmpSetting.use_kana ? 1 : 0;
          stmt.bindLong(10, _tmp_3);
          if (_tmpSetting.place_holder == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpSetting.place_holder);
          }
          // Each SettingDetail takes three consecutive columns in the order is_required,
          // place_holder, is_used; last_name uses 12 to 14. A null detail writes NULL to all
          // three, which getAll reads back as a null detail.
          final ProfileShareEntity.SettingDetail _tmpSettingLastName = _tmpSetting.last_name;
          if (_tmpSettingLastName != null) {
            final int _tmp_4;
            // is_required and is_used are always written as 0 or 1 for a present detail, so a
            // present detail can never look all-NULL, even when its place_holder is null.
            _tmp_4 = _tmpSettingLastName.is_required ? 1 : 0;
            stmt.bindLong(12, _tmp_4);
            if (_tmpSettingLastName.place_holder == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpSettingLastName.place_holder);
            }
            final int _tmp_5;
            _tmp_5 = _tmpSettingLastName.is_used ? 1 : 0;
            stmt.bindLong(14, _tmp_5);
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
          }
          // first_name occupies columns 15 to 17, using the same three-column layout and null
          // handling as last_name.
          final ProfileShareEntity.SettingDetail _tmpSettingFirstName = _tmpSetting.first_name;
          if (_tmpSettingFirstName != null) {
            final int _tmp_6;
            _tmp_6 = _tmpSettingFirstName.is_required ? 1 : 0;
            stmt.bindLong(15, _tmp_6);
            if (_tmpSettingFirstName.place_holder == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpSettingFirstName.place_holder);
            }
            final int _tmp_7;
            _tmp_7 = _tmpSettingFirstName.is_used ? 1 : 0;
            stmt.bindLong(17, _tmp_7);
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
          }
          // last_name_kana occupies columns 18 to 20.
          final ProfileShareEntity.SettingDetail _tmpSettingLastNameKana = _tmpSetting.last_name_kana;
          if (_tmpSettingLastNameKana != null) {
            final int _tmp_8;
            _tmp_8 = _tmpSettingLastNameKana.is_required ? 1 : 0;
            stmt.bindLong(18, _tmp_8);
            if (_tmpSettingLastNameKana.place_holder == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpSettingLastNameKana.place_holder);
            }
            final int _tmp_9;
            _tmp_9 = _tmpSettingLastNameKana.is_used ? 1 : 0;
            stmt.bindLong(20, _tmp_9);
          } else {
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
          // first_name_kana occupies columns 21 to 23.
          final ProfileShareEntity.SettingDetail _tmpSettingFirstNameKana = _tmpSetting.first_name_kana;
          if (_tmpSettingFirstNameKana != null) {
            final int _tmp_10;
            _tmp_10 = _tmpSettingFirstNameKana.is_required ? 1 : 0;
            stmt.bindLong(21, _tmp_10);
            if (_tmpSettingFirstNameKana.place_holder == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpSettingFirstNameKana.place_holder);
            }
            final int _tmp_11;
            _tmp_11 = _tmpSettingFirstNameKana.is_used ? 1 : 0;
            stmt.bindLong(23, _tmp_11);
          } else {
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
          }
          // address1 occupies columns 24 to 26.
          final ProfileShareEntity.SettingDetail _tmpSettingAddress1 = _tmpSetting.address1;
          if (_tmpSettingAddress1 != null) {
            final int _tmp_12;
            _tmp_12 = _tmpSettingAddress1.is_required ? 1 : 0;
            stmt.bindLong(24, _tmp_12);
            if (_tmpSettingAddress1.place_holder == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpSettingAddress1.place_holder);
            }
            final int _tmp_13;
            _tmp_13 = _tmpSettingAddress1.is_used ? 1 : 0;
            stmt.bindLong(26, _tmp_13);
          } else {
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
          // address2 occupies columns 27 to 29.
          final ProfileShareEntity.SettingDetail _tmpSettingAddress2 = _tmpSetting.address2;
          if (_tmpSettingAddress2 != null) {
            final int _tmp_14;
            _tmp_14 = _tmpSettingAddress2.is_required ? 1 : 0;
            stmt.bindLong(27, _tmp_14);
            if (_tmpSettingAddress2.place_holder == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpSettingAddress2.place_holder);
            }
            final int _tmp_15;
            _tmp_15 = _tmpSettingAddress2.is_used ? 1 : 0;
            stmt.bindLong(29, _tmp_15);
          } else {
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
          }
          // prefecture occupies columns 30 to 32.
          final ProfileShareEntity.SettingDetail _tmpSettingPrefecture = _tmpSetting.prefecture;
          if (_tmpSettingPrefecture != null) {
            final int _tmp_16;
            _tmp_16 = _tmpSettingPrefecture.is_required ? 1 : 0;
            stmt.bindLong(30, _tmp_16);
            if (_tmpSettingPrefecture.place_holder == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpSettingPrefecture.place_holder);
            }
            final int _tmp_17;
            _tmp_17 = _tmpSettingPrefecture.is_used ? 1 : 0;
            stmt.bindLong(32, _tmp_17);
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
          }
          // postal_code occupies columns 33 to 35.
          final ProfileShareEntity.SettingDetail _tmpSettingPostalCode = _tmpSetting.postal_code;
          if (_tmpSettingPostalCode != null) {
            final int _tmp_18;
            _tmp_18 = _tmpSettingPostalCode.is_required ? 1 : 0;
            stmt.bindLong(33, _tmp_18);
            if (_tmpSettingPostalCode.place_holder == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindString(34, _tmpSettingPostalCode.place_holder);
            }
            final int _tmp_19;
            _tmp_19 = _tmpSettingPostalCode.is_used ? 1 : 0;
            stmt.bindLong(35, _tmp_19);
          } else {
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
          }
          // avatar occupies columns 36 to 38.
          final ProfileShareEntity.SettingDetail _tmpSettingAvatar = _tmpSetting.avatar;
          if (_tmpSettingAvatar != null) {
            final int _tmp_20;
            _tmp_20 = _tmpSettingAvatar.is_required ? 1 : 0;
            stmt.bindLong(36, _tmp_20);
            if (_tmpSettingAvatar.place_holder == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpSettingAvatar.place_holder);
            }
            final int _tmp_21;
            _tmp_21 = _tmpSettingAvatar.is_used ? 1 : 0;
            stmt.bindLong(38, _tmp_21);
          } else {
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
          }
          // nickname occupies the last three columns, 39 to 41, so the highest index bound matches
          // the 41 placeholders in the insert SQL.
          final ProfileShareEntity.SettingDetail _tmpSettingNickname = _tmpSetting.nickname;
          if (_tmpSettingNickname != null) {
            final int _tmp_22;
            _tmp_22 = _tmpSettingNickname.is_required ? 1 : 0;
            stmt.bindLong(39, _tmp_22);
            if (_tmpSettingNickname.place_holder == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpSettingNickname.place_holder);
            }
            final int _tmp_23;
            _tmp_23 = _tmpSettingNickname.is_used ? 1 : 0;
            stmt.bindLong(41, _tmp_23);
          } else {
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
          }
        } else {
          // With no Setting, all 32 Setting columns (10 through 41) are bound to NULL. Each
          // placeholder still gets an explicit value, so nothing left over from an earlier binding
          // of this reused statement can carry into this row.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
      }
    };
    // Removes every row with no WHERE clause; the statement object is created once and handed out
    // through acquire/release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profile_share";
        return _query;
      }
    };
  }

  // Writes all given entities in a single transaction. If binding or inserting any one of them
  // throws, setTransactionSuccessful is skipped and endTransaction rolls back, so none of the
  // batch is kept. With no arguments nothing is bound and an empty transaction commits.
  @Override
  public void insert(final ProfileShareEntity... entities) {
    // Fails fast if a suspending Room transaction is active, since this blocking method must not
    // run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileShareEntity.insert(entities);
      // Must come after the insert and before endTransaction; it marks the transaction to be
      // committed instead of rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, committing only if it was marked
      // successful above and rolling back otherwise.
      __db.endTransaction();
    }
  }

  // Empties the table in its own transaction; the shared statement is acquired before the
  // transaction begins and released only after the transaction ends, even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is not used; an already empty table simply
      // deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets later deleteAll calls reuse it; skipping this would leave it
      // marked as in use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row ordered by priority ascending and rebuilds each ProfileShareEntity, including
  // the nested Setting and SettingDetail objects, with all-NULL column groups becoming null
  // references.
  @Override
  public List<ProfileShareEntity> getAll() {
    final String _sql = "SELECT * FROM profile_share ORDER BY priority";
    // The query has no placeholders, so it is acquired with zero bind arguments; it is released in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column index is looked up by name once, before the loop. getColumnIndexOrThrow
      // throws if a column is missing, so a table that lacks one of these columns fails at once
      // instead of reading the wrong data.
      final int _cursorIndexOfShareProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "share_profile_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfEntryFormKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_form_key");
      final int _cursorIndexOfAnswerMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_method");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required");
      final int _cursorIndexOfSelectorItems = CursorUtil.getColumnIndexOrThrow(_cursor, "selector_items");
      final int _cursorIndexOfSettingUseKana = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_use_kana");
      final int _cursorIndexOfSettingPlaceHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_place_holder");
      final int _cursorIndexOfSettingLastNameIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_last_name_is_required");
      final int _cursorIndexOfSettingLastNamePlaceHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_last_name_place_holder");
      final int _cursorIndexOfSettingLastNameIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_last_name_is_used");
      final int _cursorIndexOfSettingFirstNameIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_first_name_is_required");
      final int _cursorIndexOfSettingFirstNamePlaceHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_first_name_place_holder");
      final int _cursorIndexOfSettingFirstNameIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_first_name_is_used");
      final int _cursorIndexOfSettingLastNameKanaIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_last_name_kana_is_required");
      final int _cursorIndexOfSettingLastNameKanaPlaceHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_last_name_kana_place_holder");
      final int _cursorIndexOfSettingLastNameKanaIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_last_name_kana_is_used");
      final int _cursorIndexOfSettingFirstNameKanaIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_first_name_kana_is_required");
      final int _cursorIndexOfSettingFirstNameKanaPlaceHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_first_name_kana_place_holder");
      final int _cursorIndexOfSettingFirstNameKanaIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_first_name_kana_is_used");
      final int _cursorIndexOfSettingAddress1IsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_address1_is_required");
      final int _cursorIndexOfSettingAddress1PlaceHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_address1_place_holder");
      final int _cursorIndexOfSettingAddress1IsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_address1_is_used");
      final int _cursorIndexOfSettingAddress2IsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_address2_is_required");
      final int _cursorIndexOfSettingAddress2PlaceHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_address2_place_holder");
      final int _cursorIndexOfSettingAddress2IsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_address2_is_used");
      final int _cursorIndexOfSettingPrefectureIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_prefecture_is_required");
      final int _cursorIndexOfSettingPrefecturePlaceHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_prefecture_place_holder");
      final int _cursorIndexOfSettingPrefectureIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_prefecture_is_used");
      final int _cursorIndexOfSettingPostalCodeIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_postal_code_is_required");
      final int _cursorIndexOfSettingPostalCodePlaceHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_postal_code_place_holder");
      final int _cursorIndexOfSettingPostalCodeIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_postal_code_is_used");
      final int _cursorIndexOfSettingAvatarIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_avatar_is_required");
      final int _cursorIndexOfSettingAvatarPlaceHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_avatar_place_holder");
      final int _cursorIndexOfSettingAvatarIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_avatar_is_used");
      final int _cursorIndexOfSettingNicknameIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_nickname_is_required");
      final int _cursorIndexOfSettingNicknamePlaceHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_nickname_place_holder");
      final int _cursorIndexOfSettingNicknameIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_nickname_is_used");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<ProfileShareEntity> _result = new ArrayList<ProfileShareEntity>(_cursor.getCount());
      // Each row becomes one entity; nested objects are built first so they can be attached to the
      // entity at the end of the loop body.
      while(_cursor.moveToNext()) {
        final ProfileShareEntity _item;
        final ProfileShareEntity.Setting _tmpSetting;
        // The Setting is built only when at least one of its 32 columns (use_kana, place_holder
        // and the 30 detail columns) is non-NULL. For example, a row saved with a Setting whose
        // use_kana is false and whose details are all null still has 0 in setting_use_kana. It
        // therefore comes back as a Setting with use_kana false, place_holder null and every
        // detail null.
        if (! (_cursor.isNull(_cursorIndexOfSettingUseKana) && _cursor.isNull(_cursorIndexOfSettingPlaceHolder) && _cursor.isNull(_cursorIndexOfSettingLastNameIsRequired) && _cursor.isNull(_cursorIndexOfSettingLastNamePlaceHolder) && _cursor.isNull(_cursorIndexOfSettingLastNameIsUsed) && _cursor.isNull(_cursorIndexOfSettingFirstNameIsRequired) && _cursor.isNull(_cursorIndexOfSettingFirstNamePlaceHolder) && _cursor.isNull(_cursorIndexOfSettingFirstNameIsUsed) && _cursor.isNull(_cursorIndexOfSettingLastNameKanaIsRequired) && _cursor.isNull(_cursorIndexOfSettingLastNameKanaPlaceHolder) && _cursor.isNull(_cursorIndexOfSettingLastNameKanaIsUsed) && _cursor.isNull(_cursorIndexOfSettingFirstNameKanaIsRequired) && _cursor.isNull(_cursorIndexOfSettingFirstNameKanaPlaceHolder) && _cursor.isNull(_cursorIndexOfSettingFirstNameKanaIsUsed) && _cursor.isNull(_cursorIndexOfSettingAddress1IsRequired) && _cursor.isNull(_cursorIndexOfSettingAddress1PlaceHolder) && _cursor.isNull(_cursorIndexOfSettingAddress1IsUsed) && _cursor.isNull(_cursorIndexOfSettingAddress2IsRequired) && _cursor.isNull(_cursorIndexOfSettingAddress2PlaceHolder) && _cursor.isNull(_cursorIndexOfSettingAddress2IsUsed) && _cursor.isNull(_cursorIndexOfSettingPrefectureIsRequired) && _cursor.isNull(_cursorIndexOfSettingPrefecturePlaceHolder) && _cursor.isNull(_cursorIndexOfSettingPrefectureIsUsed) && _cursor.isNull(_cursorIndexOfSettingPostalCodeIsRequired) && _cursor.isNull(_cursorIndexOfSettingPostalCodePlaceHolder) && _cursor.isNull(_cursorIndexOfSettingPostalCodeIsUsed) && _cursor.isNull(_cursorIndexOfSettingAvatarIsRequired) && _cursor.isNull(_cursorIndexOfSettingAvatarPlaceHolder) && _cursor.isNull(_cursorIndexOfSettingAvatarIsUsed) && _cursor.isNull(_cursorIndexOfSettingNicknameIsRequired) && _cursor.isNull(_cursorIndexOfSettingNicknamePlaceHolder) && _cursor.isNull(_cursorIndexOfSettingNicknameIsUsed))) {
          final ProfileShareEntity.SettingDetail _tmpSettingLastName;
          // Same rule for each detail: it is rebuilt when any of its three columns is non-NULL and
          // left null only when all three are NULL, which mirrors how insert writes a null detail.
          if (! (_cursor.isNull(_cursorIndexOfSettingLastNameIsRequired) && _cursor.isNull(_cursorIndexOfSettingLastNamePlaceHolder) && _cursor.isNull(_cursorIndexOfSettingLastNameIsUsed))) {
            _tmpSettingLastName = new ProfileShareEntity.SettingDetail();
            final int _tmp;
            // If is_required were NULL while another column of the group was not, getInt on the
            // NULL column gives 0 with Android's SQLite cursor, so the flag reads false.
            _tmp = _cursor.getInt(_cursorIndexOfSettingLastNameIsRequired);
            // Any nonzero integer becomes true: 1 gives true and 0 gives false, and a stray 2
            // would also give true.
            _tmpSettingLastName.is_required = _tmp != 0;
            // getString returns null for a NULL column, so a null place_holder written by insert
            // round-trips as null.
            _tmpSettingLastName.place_holder = _cursor.getString(_cursorIndexOfSettingLastNamePlaceHolder);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSettingLastNameIsUsed);
            _tmpSettingLastName.is_used = _tmp_1 != 0;
          } else {
            _tmpSettingLastName = null;
          }
          final ProfileShareEntity.SettingDetail _tmpSettingFirstName;
          // first_name is rebuilt from columns 15 to 17 under the same all-NULL rule as last_name.
          if (! (_cursor.isNull(_cursorIndexOfSettingFirstNameIsRequired) && _cursor.isNull(_cursorIndexOfSettingFirstNamePlaceHolder) && _cursor.isNull(_cursorIndexOfSettingFirstNameIsUsed))) {
            _tmpSettingFirstName = new ProfileShareEntity.SettingDetail();
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSettingFirstNameIsRequired);
            _tmpSettingFirstName.is_required = _tmp_2 != 0;
            _tmpSettingFirstName.place_holder = _cursor.getString(_cursorIndexOfSettingFirstNamePlaceHolder);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSettingFirstNameIsUsed);
            _tmpSettingFirstName.is_used = _tmp_3 != 0;
          } else {
            _tmpSettingFirstName = null;
          }
          final ProfileShareEntity.SettingDetail _tmpSettingLastNameKana;
          // last_name_kana is rebuilt from columns 18 to 20.
          if (! (_cursor.isNull(_cursorIndexOfSettingLastNameKanaIsRequired) && _cursor.isNull(_cursorIndexOfSettingLastNameKanaPlaceHolder) && _cursor.isNull(_cursorIndexOfSettingLastNameKanaIsUsed))) {
            _tmpSettingLastNameKana = new ProfileShareEntity.SettingDetail();
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSettingLastNameKanaIsRequired);
            _tmpSettingLastNameKana.is_required = _tmp_4 != 0;
            _tmpSettingLastNameKana.place_holder = _cursor.getString(_cursorIndexOfSettingLastNameKanaPlaceHolder);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSettingLastNameKanaIsUsed);
            _tmpSettingLastNameKana.is_used = _tmp_5 != 0;
          } else {
            _tmpSettingLastNameKana = null;
          }
          final ProfileShareEntity.SettingDetail _tmpSettingFirstNameKana;
          // first_name_kana is rebuilt from columns 21 to 23.
          if (! (_cursor.isNull(_cursorIndexOfSettingFirstNameKanaIsRequired) && _cursor.isNull(_cursorIndexOfSettingFirstNameKanaPlaceHolder) && _cursor.isNull(_cursorIndexOfSettingFirstNameKanaIsUsed))) {
            _tmpSettingFirstNameKana = new ProfileShareEntity.SettingDetail();
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSettingFirstNameKanaIsRequired);
            _tmpSettingFirstNameKana.is_required = _tmp_6 != 0;
            _tmpSettingFirstNameKana.place_holder = _cursor.getString(_cursorIndexOfSettingFirstNameKanaPlaceHolder);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSettingFirstNameKanaIsUsed);
            _tmpSettingFirstNameKana.is_used = _tmp_7 != 0;
          } else {
            _tmpSettingFirstNameKana = null;
          }
          final ProfileShareEntity.SettingDetail _tmpSettingAddress1;
          // address1 is rebuilt from columns 24 to 26.
          if (! (_cursor.isNull(_cursorIndexOfSettingAddress1IsRequired) && _cursor.isNull(_cursorIndexOfSettingAddress1PlaceHolder) && _cursor.isNull(_cursorIndexOfSettingAddress1IsUsed))) {
            _tmpSettingAddress1 = new ProfileShareEntity.SettingDetail();
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSettingAddress1IsRequired);
            _tmpSettingAddress1.is_required = _tmp_8 != 0;
            _tmpSettingAddress1.place_holder = _cursor.getString(_cursorIndexOfSettingAddress1PlaceHolder);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSettingAddress1IsUsed);
            _tmpSettingAddress1.is_used = _tmp_9 != 0;
          } else {
            _tmpSettingAddress1 = null;
          }
          final ProfileShareEntity.SettingDetail _tmpSettingAddress2;
          // address2 is rebuilt from columns 27 to 29.
          if (! (_cursor.isNull(_cursorIndexOfSettingAddress2IsRequired) && _cursor.isNull(_cursorIndexOfSettingAddress2PlaceHolder) && _cursor.isNull(_cursorIndexOfSettingAddress2IsUsed))) {
            _tmpSettingAddress2 = new ProfileShareEntity.SettingDetail();
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSettingAddress2IsRequired);
            _tmpSettingAddress2.is_required = _tmp_10 != 0;
            _tmpSettingAddress2.place_holder = _cursor.getString(_cursorIndexOfSettingAddress2PlaceHolder);
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSettingAddress2IsUsed);
            _tmpSettingAddress2.is_used = _tmp_11 != 0;
          } else {
            _tmpSettingAddress2 = null;
          }
          final ProfileShareEntity.SettingDetail _tmpSettingPrefecture;
          // prefecture is rebuilt from columns 30 to 32.
          if (! (_cursor.isNull(_cursorIndexOfSettingPrefectureIsRequired) && _cursor.isNull(_cursorIndexOfSettingPrefecturePlaceHolder) && _cursor.isNull(_cursorIndexOfSettingPrefectureIsUsed))) {
            _tmpSettingPrefecture = new ProfileShareEntity.SettingDetail();
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfSettingPrefectureIsRequired);
            _tmpSettingPrefecture.is_required = _tmp_12 != 0;
            _tmpSettingPrefecture.place_holder = _cursor.getString(_cursorIndexOfSettingPrefecturePlaceHolder);
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfSettingPrefectureIsUsed);
            _tmpSettingPrefecture.is_used = _tmp_13 != 0;
          } else {
            _tmpSettingPrefecture = null;
          }
          final ProfileShareEntity.SettingDetail _tmpSettingPostalCode;
          // postal_code is rebuilt from columns 33 to 35.
          if (! (_cursor.isNull(_cursorIndexOfSettingPostalCodeIsRequired) && _cursor.isNull(_cursorIndexOfSettingPostalCodePlaceHolder) && _cursor.isNull(_cursorIndexOfSettingPostalCodeIsUsed))) {
            _tmpSettingPostalCode = new ProfileShareEntity.SettingDetail();
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfSettingPostalCodeIsRequired);
            _tmpSettingPostalCode.is_required = _tmp_14 != 0;
            _tmpSettingPostalCode.place_holder = _cursor.getString(_cursorIndexOfSettingPostalCodePlaceHolder);
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfSettingPostalCodeIsUsed);
            _tmpSettingPostalCode.is_used = _tmp_15 != 0;
          } else {
            _tmpSettingPostalCode = null;
          }
          final ProfileShareEntity.SettingDetail _tmpSettingAvatar;
          // avatar is rebuilt from columns 36 to 38.
          if (! (_cursor.isNull(_cursorIndexOfSettingAvatarIsRequired) && _cursor.isNull(_cursorIndexOfSettingAvatarPlaceHolder) && _cursor.isNull(_cursorIndexOfSettingAvatarIsUsed))) {
            _tmpSettingAvatar = new ProfileShareEntity.SettingDetail();
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfSettingAvatarIsRequired);
            _tmpSettingAvatar.is_required = _tmp_16 != 0;
            _tmpSettingAvatar.place_holder = _cursor.getString(_cursorIndexOfSettingAvatarPlaceHolder);
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfSettingAvatarIsUsed);
            _tmpSettingAvatar.is_used = _tmp_17 != 0;
          } else {
            _tmpSettingAvatar = null;
          }
          final ProfileShareEntity.SettingDetail _tmpSettingNickname;
          // nickname is rebuilt from columns 39 to 41.
          if (! (_cursor.isNull(_cursorIndexOfSettingNicknameIsRequired) && _cursor.isNull(_cursorIndexOfSettingNicknamePlaceHolder) && _cursor.isNull(_cursorIndexOfSettingNicknameIsUsed))) {
            _tmpSettingNickname = new ProfileShareEntity.SettingDetail();
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfSettingNicknameIsRequired);
            _tmpSettingNickname.is_required = _tmp_18 != 0;
            _tmpSettingNickname.place_holder = _cursor.getString(_cursorIndexOfSettingNicknamePlaceHolder);
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfSettingNicknameIsUsed);
            _tmpSettingNickname.is_used = _tmp_19 != 0;
          } else {
            _tmpSettingNickname = null;
          }
          // The Setting is created only after all ten details are resolved, so each detail field
          // receives either a built object or null.
          _tmpSetting = new ProfileShareEntity.Setting();
          final int _tmp_20;
          // A NULL setting_use_kana, which is only possible when some detail column is non-NULL,
          // reads as 0 and so as false.
          _tmp_20 = _cursor.getInt(_cursorIndexOfSettingUseKana);
          _tmpSetting.use_kana = _tmp_20 != 0;
          _tmpSetting.place_holder = _cursor.getString(_cursorIndexOfSettingPlaceHolder);
          _tmpSetting.last_name = _tmpSettingLastName;
          _tmpSetting.first_name = _tmpSettingFirstName;
          _tmpSetting.last_name_kana = _tmpSettingLastNameKana;
          _tmpSetting.first_name_kana = _tmpSettingFirstNameKana;
          _tmpSetting.address1 = _tmpSettingAddress1;
          _tmpSetting.address2 = _tmpSettingAddress2;
          _tmpSetting.prefecture = _tmpSettingPrefecture;
          _tmpSetting.postal_code = _tmpSettingPostalCode;
          _tmpSetting.avatar = _tmpSettingAvatar;
          _tmpSetting.nickname = _tmpSettingNickname;
        } else {
          _tmpSetting = null;
        }
        // Top-level fields are copied after the nested Setting has been decided; they are read
        // regardless of whether the Setting columns were NULL.
        _item = new ProfileShareEntity();
        _item.share_profile_id = _cursor.getInt(_cursorIndexOfShareProfileId);
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfIsEnabled);
        // is_enabled follows the same nonzero-means-true rule as the other flags.
        _item.is_enabled = _tmp_21 != 0;
        _item.label = _cursor.getString(_cursorIndexOfLabel);
        _item.entry_form_key = _cursor.getString(_cursorIndexOfEntryFormKey);
        // label, entry_form_key and answer_method come back null when their columns are NULL,
        // matching the explicit NULL binds in insert.
        _item.answer_method = _cursor.getString(_cursorIndexOfAnswerMethod);
        // priority is read back as stored; rows with equal priority come back in whatever order
        // SQLite returns them, since the query sorts on no other column.
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfIsRequired);
        _item.is_required = _tmp_22 != 0;
        final String _tmp_23;
        // The stored text, or null for a NULL column, is handed to the same converter that
        // produced it on insert, which turns it back into the selector list.
        _tmp_23 = _cursor.getString(_cursorIndexOfSelectorItems);
        _item.selector_items = __profileSelecterItemsConverter.toSelecterItemsList(_tmp_23);
        _item.setting = _tmpSetting;
        _result.add(_item);
      }
      // The list is returned in the query's priority order.
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both are freed even if a column
      // lookup throws or a conversion fails while reading rows.
      _cursor.close();
      _statement.release();
    }
  }
}
