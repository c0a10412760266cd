/*
 * Plain data holder that marks a content's questionnaire as finished, by contentId.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class QuestionnaireAnswerFinishedEntity {
    public int contentId;
}
