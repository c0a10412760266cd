/*
 * Plain data holder for a content's questionnaire, with its contents held as one text.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class QuestionnaireEntity {
    public int content_id;
    public String contents;
}
