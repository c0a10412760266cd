/*
 * Stores passcode entities in the passcode table of the RoomDatabase passed to the constructor,
 * and can clear that table. The insertion adapter flattens each entity into twenty-four positional
 * parameters: nine plain fields, then three nested images of five columns each. A shared DELETE
 * statement empties the table. Both public methods run inside a transaction that commits only when
 * no exception escapes, so a failing insert or delete leaves the table unchanged.
 */
package jp.co.calsazo.eventos.db.base.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.base.entity.PasscodeEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PasscodeDao_ContentsDatabase_Impl implements PasscodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PasscodeEntity> __insertionAdapterOfPasscodeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PasscodeDao_ContentsDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPasscodeEntity = new EntityInsertionAdapter<PasscodeEntity>(__db) {
      @Override
      public String createQuery() {
        // The first value passes through nullif, so a pk_id of 0 is written as NULL, while any
        // other value, say 7, is written as 7. A row that clashes with an existing key is replaced
        // rather than rejected. This column order fixes every index used by bind.
        return "INSERT OR REPLACE INTO `passcode` (`pk_id`,`logged_in_once`,`placeholder`,`description`,`banner_visible`,`banner_link_url`,`banner_link_dialog_visible`,`banner_link_dialog_message`,`passcode_value`,`background_image_file`,`background_image_width`,`background_image_height`,`background_image_mime`,`background_image_size`,`main_image_file`,`main_image_width`,`main_image_height`,`main_image_mime`,`main_image_size`,`banner_image_file`,`banner_image_width`,`banner_image_height`,`banner_image_mime`,`banner_image_size`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PasscodeEntity value) {
        // pk_id is bound as a plain number; the translation of 0 to NULL happens in the SQL, not
        // here.
        stmt.bindLong(1, value.pk_id);
        final int _tmp;
        // The three flags in this entity, logged_in_once, banner_visible and
        // banner_link_dialog_visible, are each stored as 1 for true and 0 for false.
        _tmp = value.logged_in_once ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.placeholder == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.placeholder);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        final int _tmp_1;
        _tmp_1 = value.banner_visible ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.banner_link_url == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.banner_link_url);
        }
        final int _tmp_2;
        _tmp_2 = value.banner_link_dialog_visible ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.banner_link_dialog_message == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.banner_link_dialog_message);
        }
        // Text fields are checked individually: null becomes SQL NULL, and anything else is bound
        // as given.
        if (value.passcode_value == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.passcode_value);
        }
        // The three images use fixed slots, each in the order file, width, height, mime, size:
        // background at 10 to 14, main at 15 to 19, banner at 20 to 24. A null image fills its
        // five slots with NULL. A present image always binds width, height and size as numbers,
        // while file and mime may be NULL.
        final ImageObject _tmpBackgroundImage = value.background_image;
        if (_tmpBackgroundImage != null) {
          if (_tmpBackgroundImage.file == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpBackgroundImage.file);
          }
          stmt.bindLong(11, _tmpBackgroundImage.width);
          stmt.bindLong(12, _tmpBackgroundImage.height);
          if (_tmpBackgroundImage.mime == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpBackgroundImage.mime);
          }
          stmt.bindLong(14, _tmpBackgroundImage.size);
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Example: a main image with a file, width 320, height 240, mime null and size 1024 binds
        // 15 to the file, 16 to 320, 17 to 240, 18 to NULL and 19 to 1024.
        final ImageObject _tmpMainImage = value.main_image;
        if (_tmpMainImage != null) {
          if (_tmpMainImage.file == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMainImage.file);
          }
          stmt.bindLong(16, _tmpMainImage.width);
          stmt.bindLong(17, _tmpMainImage.height);
          if (_tmpMainImage.mime == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpMainImage.mime);
          }
          stmt.bindLong(19, _tmpMainImage.size);
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The banner image comes last; its slots end at 24, matching the twenty-fourth placeholder
        // in the query.
        final ImageObject _tmpBannerImage = value.banner_image;
        if (_tmpBannerImage != null) {
          if (_tmpBannerImage.file == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpBannerImage.file);
          }
          stmt.bindLong(21, _tmpBannerImage.width);
          stmt.bindLong(22, _tmpBannerImage.height);
          if (_tmpBannerImage.mime == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpBannerImage.mime);
          }
          stmt.bindLong(24, _tmpBannerImage.size);
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // Reusable DELETE statement, handed out by acquire and taken back by release in deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM passcode";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PasscodeEntity... entities) {
    // Room check that throws up front if this thread inherits a suspending transaction it is not
    // in, before the blocking transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes each passcode in turn. An empty array inserts nothing, and an exception
      // from any element rolls back those already written in this call.
      __insertionAdapterOfPasscodeEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even when the delete throws.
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
}
