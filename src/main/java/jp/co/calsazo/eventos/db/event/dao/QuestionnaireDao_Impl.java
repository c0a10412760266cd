/*
 * Writes rows of content_id and contents into the questionnaire table and empties that table, each
 * operation wrapped in its own transaction on the shared RoomDatabase.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.QuestionnaireEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionnaireDao_Impl implements QuestionnaireDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuestionnaireEntity> __insertionAdapterOfQuestionnaireEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestionnaireDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionnaireEntity = new EntityInsertionAdapter<QuestionnaireEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `questionnaire`(`content_id`,`contents`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionnaireEntity value) {
        // content_id is a primitive and is always bound as a number. A null contents string is
        // stored as SQL NULL.
        stmt.bindLong(1, value.content_id);
        if (value.contents == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.contents);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM questionnaire";
        return _query;
      }
    };
  }

  @Override
  public void insert(final QuestionnaireEntity... rows) {
    __db.assertNotSuspendingTransaction();
    // All rows of one call commit together or not at all. With OR REPLACE, a row that collides on
    // a unique key overwrites the stored one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionnaireEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Removes every row. The reusable compiled statement goes back to its holder in finally even
    // if the delete throws.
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
