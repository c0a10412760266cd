/*
 * Plain data holder for one questionnaire answer: the key, content id, answer method, answer and
 * additional text.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class QuestionnaireAnswerEntity {
    public String questionnaire_key;
    public int contentId;
    public String answerMethod;
    public String answer;
    public String additionalText;
}
