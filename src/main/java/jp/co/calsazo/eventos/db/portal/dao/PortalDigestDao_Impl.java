/*
 * Upserts and clears rows of the portal_digest table, each holding a content_id and a content
 * string. insert runs a batch of PortalDigestEntity values through one INSERT OR REPLACE statement
 * in a single transaction. deleteAll reuses one prepared DELETE FROM portal_digest.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.portal.entity.PortalDigestEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PortalDigestDao_Impl implements PortalDigestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PortalDigestEntity> __insertionAdapterOfPortalDigestEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PortalDigestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortalDigestEntity = new EntityInsertionAdapter<PortalDigestEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a primary key or unique constraint replaces the
        // existing row instead of failing.
        return "INSERT OR REPLACE INTO `portal_digest` (`content_id`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalDigestEntity value) {
        stmt.bindLong(1, value.content_id);
        // A null content is stored as SQL NULL rather than as an empty string.
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM portal_digest";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PortalDigestEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any failure inside the adapter skips setTransactionSuccessful, so endTransaction rolls
      // back every entity of the batch.
      __insertionAdapterOfPortalDigestEntity.insert(entities);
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
