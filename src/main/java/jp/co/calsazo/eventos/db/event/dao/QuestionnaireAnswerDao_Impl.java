/*
 * Implements the questionnaire answer interface on Room. An INSERT OR REPLACE adapter writes each
 * answer into questionnaire_answer, and a reusable DELETE empties the table. Each call runs in its
 * own transaction, so a batch of answers is kept or discarded as a whole.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.QuestionnaireAnswerEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionnaireAnswerDao_Impl implements QuestionnaireAnswerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuestionnaireAnswerEntity> __insertionAdapterOfQuestionnaireAnswerEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestionnaireAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionnaireAnswerEntity = new EntityInsertionAdapter<QuestionnaireAnswerEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions: questionnaire_key 1, contentId 2,
        // answerMethod 3, answer 4, additionalText 5.
        return "INSERT OR REPLACE INTO `questionnaire_answer`(`questionnaire_key`,`contentId`,`answerMethod`,`answer`,`additionalText`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionnaireAnswerEntity value) {
        // All four string fields, the key included, may be null, and each is bound as SQL NULL on
        // its own; only contentId is always bound as a number.
        if (value.questionnaire_key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.questionnaire_key);
        }
        stmt.bindLong(2, value.contentId);
        if (value.answerMethod == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.answerMethod);
        }
        if (value.answer == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.answer);
        }
        if (value.additionalText == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.additionalText);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM questionnaire_answer";
        return _query;
      }
    };
  }

  @Override
  public void insert(final QuestionnaireAnswerEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionnaireAnswerEntity.insert(rows);
      // Reached only after every answer is written; a throw skips it and endTransaction rolls the
      // batch back.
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
      // Released in finally after the transaction ends, so the shared DELETE stays usable after a
      // failure.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
