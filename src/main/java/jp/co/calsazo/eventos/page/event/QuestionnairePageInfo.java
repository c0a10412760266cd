package jp.co.calsazo.eventos.page.event;

public class QuestionnairePageInfo extends PageInfo {

    public enum QuestionnairePageType {
        Top,
        Question,
        Complete,
    }

    public QuestionnairePageType questionnairePageType = QuestionnairePageType.Top;

    public QuestionnairePageInfo(int contentId, QuestionnairePageType questionnairePageType) {
        super(12, contentId);
        this.questionnairePageType = questionnairePageType;
    }
}
