/*
 * Batch-writes questionnaire widget display settings and clears all stored widget rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.QuestionnaireWidgetEntity;

public interface QuestionnaireWidgetDao {
    void insert(QuestionnaireWidgetEntity... rows);

    void deleteAll();
}
