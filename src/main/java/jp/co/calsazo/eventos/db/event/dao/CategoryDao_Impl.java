/*
 * Implements the category DAO on a Room database. Two insertion adapters write category and
 * category_ref rows, two shared statements empty those tables, and a join query reads names back.
 * Each write runs in its own transaction, so a batch is stored whole or not at all. Category names
 * for a detail are found through category_ref, which links a content_id and detail_id pair to a
 * category_id.
 */
package jp.co.calsazo.eventos.db.event.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.CategoryEntity;
import jp.co.calsazo.eventos.db.event.entity.CategoryRefEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  private final EntityInsertionAdapter<CategoryRefEntity> __insertionAdapterOfCategoryRefEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRef;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes on a key or unique constraint of category
    // overwrites the stored row instead of failing the batch.
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `category`(`category_id`,`priority`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        stmt.bindLong(1, value.category_id);
        stmt.bindLong(2, value.priority);
        // A null name is bound as SQL NULL through bindNull, because the Android SQLite binding
        // rejects a null string; the other two fields are primitives bound directly.
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
      }
    };
    this.__insertionAdapterOfCategoryRefEntity = new EntityInsertionAdapter<CategoryRefEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `category_ref`(`content_id`,`detail_id`,`category_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryRefEntity value) {
        stmt.bindLong(1, value.content_id);
        stmt.bindLong(2, value.detail_id);
        stmt.bindLong(3, value.category_id);
      }
    };
    // Compiled once and reused across calls; deleteAll hands it out with acquire and takes it back
    // with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_ref";
        return _query;
      }
    };
  }

  // Inserts every row in one transaction. If any row fails, setTransactionSuccessful is skipped
  // and endTransaction rolls back the rows this call already wrote.
  @Override
  public void insert(final CategoryEntity... rows) {
    // Room's guard that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRef(final CategoryRefEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryRefEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and returned in finally, after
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
  public void deleteAllRef() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRef.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRef.release(_stmt);
    }
  }

  // Joins through category_ref, so only categories linked to this content_id and detail_id pair
  // are returned, lowest priority value first. No match gives an empty list, and a category linked
  // by several ref rows appears once per link.
  @Override
  public List<String> getNameByDetailId(final int contentId, final int detailId) {
    final String _sql = "SELECT category.name FROM category INNER JOIN category_ref ON category.category_id = category_ref.category_id WHERE category_ref.content_id = ? AND category_ref.detail_id = ? ORDER BY category.priority ASC";
    // The 2 is the number of ? placeholders; the pooled query object is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, detailId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is category.name; a NULL name is added to the list as null.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
