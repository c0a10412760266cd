/*
 * Saves web page entities to the web_page table through Room and clears that table. The
 * constructor builds an insert-or-replace adapter and a shared delete statement on the given
 * database. bind flattens each entity's text fields and its embedded image into nine columns,
 * writing SQL NULL for any missing string or missing image.
 */
package jp.co.calsazo.eventos.db.base.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.base.entity.WebPageEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebPageDao_ContentsDatabase_Impl implements WebPageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WebPageEntity> __insertionAdapterOfWebPageEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WebPageDao_ContentsDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebPageEntity = new EntityInsertionAdapter<WebPageEntity>(__db) {
      // Columns 5 to 9 hold the embedded image's file, width, height, mime and size.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `web_page` (`content_id`,`body`,`title`,`output_html`,`image_file`,`image_width`,`image_height`,`image_mime`,`image_size`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebPageEntity value) {
        stmt.bindLong(1, value.content_id);
        // Null strings go in as SQL NULL through bindNull rather than bindString. The same check
        // repeats for title, output_html, and the image's file and mime.
        if (value.body == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.body);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.output_html == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.output_html);
        }
        // The image is read once into a local, so the null check and the five binds see the same
        // object.
        final ImageObject _tmpImage = value.image;
        if (_tmpImage != null) {
          if (_tmpImage.file == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpImage.file);
          }
          stmt.bindLong(6, _tmpImage.width);
          stmt.bindLong(7, _tmpImage.height);
          if (_tmpImage.mime == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpImage.mime);
          }
          stmt.bindLong(9, _tmpImage.size);
        } else {
          // With no image, all five image columns are NULL, including width, height and size. When
          // an image is present those three are bound as numbers, for example 0 for an unset
          // width.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM web_page";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WebPageEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The batch commits only if every entity binds and writes. Otherwise endTransaction rolls it
      // back.
      __insertionAdapterOfWebPageEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handing the statement back in finally, after endTransaction, keeps it reusable even when
      // the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
