/*
 * Writes questionnaire rows in batches and clears the whole table.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.QuestionnaireEntity;

public interface QuestionnaireDao {
    void insert(QuestionnaireEntity... rows);

    void deleteAll();
}
