/*
 * Declares batch insertion and full deletion of questionnaire answer rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.QuestionnaireAnswerEntity;

public interface QuestionnaireAnswerDao {
    void insert(QuestionnaireAnswerEntity... rows);

    void deleteAll();
}
