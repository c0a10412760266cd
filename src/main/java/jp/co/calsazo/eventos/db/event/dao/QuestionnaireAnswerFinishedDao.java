/*
 * Declares inserting finished-questionnaire entities and finding or deleting them by content id.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.QuestionnaireAnswerFinishedEntity;

public interface QuestionnaireAnswerFinishedDao {

    void insert(QuestionnaireAnswerFinishedEntity... entity);

    QuestionnaireAnswerFinishedEntity findByContentId(int contentId);

    void deleteByContentId(int contentId);
}
