/*
 * Reuses the parent's loadContents but replaces its list: only the questionnaire's end text is
 * shown, and nothing appears when contents or its base is missing.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

/**
 * アンケート回答完了のフラグメント
 */
public class QuestionnaireCompleteFragment extends QuestionnaireBaseFragment {

    public static QuestionnaireCompleteFragment newInstance(int contentId) {
        QuestionnaireCompleteFragment fragment = new QuestionnaireCompleteFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        loadContents();
        if (contents != null && contents.base != null) {
            addRow(contents.base.end_text, null);
        }
    }
}
