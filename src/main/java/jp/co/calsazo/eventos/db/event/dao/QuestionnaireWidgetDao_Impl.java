/*
 * Persists questionnaire widget display settings into the questionnaire_widget table: a
 * content_id, a display_type string and five visibility flags per row. The table can also be
 * cleared. Inserts and the clear each run inside a transaction on the RoomDatabase given to the
 * constructor.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.calsazo.eventos.db.event.entity.QuestionnaireWidgetEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionnaireWidgetDao_Impl implements QuestionnaireWidgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuestionnaireWidgetEntity> __insertionAdapterOfQuestionnaireWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestionnaireWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionnaireWidgetEntity = new EntityInsertionAdapter<QuestionnaireWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders follow this column order, and bind below must fill positions 1 to
        // 7 in the same order.
        return "INSERT OR REPLACE INTO `questionnaire_widget`(`content_id`,`header_visible`,`display_type`,`title_visible`,`icon_visible`,`date_visible`,`image_visible`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionnaireWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
        final int _tmp_2;
        // SQLite has no boolean type, so each visibility flag is stored as 1 for true and 0 for
        // false. For example, header_visible=true binds 1 at position 2.
        _tmp_2 = value.header_visible ? 1 : 0;
        stmt.bindLong(2, _tmp_2);
        // display_type is the only reference field in this entity. A null value becomes SQL NULL
        // rather than a string.
        if (value.display_type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.display_type);
        }
        final int _tmp_4;
        _tmp_4 = value.title_visible ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.icon_visible ? 1 : 0;
        stmt.bindLong(5, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.date_visible ? 1 : 0;
        stmt.bindLong(6, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.image_visible ? 1 : 0;
        stmt.bindLong(7, _tmp_7);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM questionnaire_widget";
        return _query;
      }
    };
  }

  @Override
  public void insert(final QuestionnaireWidgetEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // A throw from any row skips setTransactionSuccessful, so endTransaction rolls back the rows
    // this call had already inserted.
    try {
      __insertionAdapterOfQuestionnaireWidgetEntity.insert(rows);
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
