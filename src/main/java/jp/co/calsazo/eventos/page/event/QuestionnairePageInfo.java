/*
 * Page info for a questionnaire content, fixing at construction which page to show: top, question
 * or complete.
 */
package jp.co.calsazo.eventos.page.event;

import jp.co.calsazo.eventos.common.module.Module;

public class QuestionnairePageInfo extends PageInfo {

    public enum QuestionnairePageType {
        Top,
        Question,
        Complete,
    }

    public QuestionnairePageType questionnairePageType = QuestionnairePageType.Top;

    public QuestionnairePageInfo(int contentId, QuestionnairePageType questionnairePageType) {
        super(Module.MODULE_ID_QUESTIONNAIRE, contentId);
        this.questionnairePageType = questionnairePageType;
    }
}
