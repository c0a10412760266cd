/*
 * Stores information entities in the information table of whichever RoomDatabase the constructor
 * receives, and can clear that table. The SQL and binding match the ContentsDatabase class in this
 * package; only the database passed in decides where the rows land. An insertion adapter turns
 * each entity and its optional main image into fifteen positional parameters, and a shared DELETE
 * statement empties the table. Both methods wrap their work in a transaction that commits only if
 * nothing throws.
 */
package jp.co.calsazo.eventos.db.base.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.base.entity.InformationEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InformationDao_PortalDatabase_Impl implements InformationDao {
  // Every statement and transaction in this class runs against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InformationEntity> __insertionAdapterOfInformationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InformationDao_PortalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInformationEntity = new EntityInsertionAdapter<InformationEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions in bind follow this column list exactly. A new column must be added
        // both here and in bind. A key or unique conflict replaces the existing row instead of
        // aborting.
        return "INSERT OR REPLACE INTO `information` (`information_id`,`content_id`,`title`,`content`,`output_html`,`public_start`,`public_end`,`public_period`,`created_at`,`display_date`,`main_image_file`,`main_image_width`,`main_image_height`,`main_image_mime`,`main_image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InformationEntity value) {
        stmt.bindLong(1, value.information_id);
        stmt.bindLong(2, value.content_id);
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.content == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.content);
        }
        if (value.output_html == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.output_html);
        }
        // The four nullable numeric fields are checked one by one, and null is written as SQL NULL
        // instead of a number.
        if (value.public_start == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.public_start);
        }
        if (value.public_end == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.public_end);
        }
        final int _tmp;
        // public_period is kept as an integer flag, 1 for true and 0 for false.
        _tmp = value.public_period ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.created_at == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.created_at);
        }
        if (value.display_date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.display_date);
        }
        // The main image occupies parameters 11 to 15 as file, width, height, mime and size. A
        // null image writes NULL to all five. A present image always binds its three numbers, and
        // only file and mime can be NULL.
        final ImageObject _tmpMainImage = value.main_image;
        if (_tmpMainImage != null) {
          if (_tmpMainImage.file == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpMainImage.file);
          }
          stmt.bindLong(12, _tmpMainImage.width);
          stmt.bindLong(13, _tmpMainImage.height);
          if (_tmpMainImage.mime == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpMainImage.mime);
          }
          stmt.bindLong(15, _tmpMainImage.size);
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    // Shared DELETE statement, checked out by acquire and given back by release in deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM information";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InformationEntity... entities) {
    // Throws up front if this thread inherits a suspending transaction it is not inside, before
    // the blocking transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the insert once per entity; an empty array writes nothing.
      __insertionAdapterOfInformationEntity.insert(entities);
      // Reached only if every insert succeeded; otherwise endTransaction rolls back the rows
      // written in this call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally after endTransaction, so it goes back to the shared
    // holder whether the delete commits or fails.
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
