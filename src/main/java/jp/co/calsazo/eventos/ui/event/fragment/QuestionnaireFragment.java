package jp.co.calsazo.eventos.ui.event.fragment;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.event.QuestionnaireAnswerApi;
import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.db.event.entity.QuestionnaireAnswerEntity;
import jp.co.calsazo.eventos.db.event.entity.QuestionnaireAnswerFinishedEntity;
import jp.co.calsazo.eventos.model.event.QuestionnaireModel;
import jp.co.calsazo.eventos.page.event.QuestionnairePageInfo;

/**
 * アンケート回答のフラグメント。設問ごとに回答を入力して送信する
 */
public class QuestionnaireFragment extends QuestionnaireBaseFragment {

    public static QuestionnaireFragment newInstance(int contentId) {
        QuestionnaireFragment fragment = new QuestionnaireFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        loadContents();
        if (contents == null || contents.layout == null) {
            return;
        }
        final List<EditText> answerViews = new ArrayList<>();
        for (QuestionnaireModel.Layout layout : contents.layout) {
            addRow(layout.title, null);
            EditText answerView = new EditText(getContext());
            listArea.addView(answerView);
            answerViews.add(answerView);
        }
        addRow(getString(R.string.screens_questionnaire_send), v -> send(answerViews));
    }

    /**
     * 回答を送信し、完了ページを開く
     */
    private void send(List<EditText> answerViews) {
        List<QuestionnaireAnswerEntity> answers = new ArrayList<>();
        for (int i = 0; i < answerViews.size(); i++) {
            QuestionnaireModel.Layout layout = contents.layout.get(i);
            QuestionnaireAnswerEntity answer = new QuestionnaireAnswerEntity();
            answer.questionnaire_key = layout.questionnaire_key;
            answer.contentId = contentId;
            answer.answerMethod = layout.answer_method;
            answer.answer = answerViews.get(i).getText().toString();
            answers.add(answer);
        }
        setFullScreenProgressVisible(true);
        new QuestionnaireAnswerApi(contentId, answers, new QuestionnaireAnswerApi.QuestionnaireAnswerApiListener() {
            @Override
            public void onSuccess(String responseBody) {
                setFullScreenProgressVisible(false);
                QuestionnaireAnswerFinishedEntity finished = new QuestionnaireAnswerFinishedEntity();
                finished.contentId = contentId;
                UserDatabase.getInstance().QuestionnaireAnswerFinishedDao().insert(finished);
                pageChange(new QuestionnairePageInfo(contentId, QuestionnairePageInfo.QuestionnairePageType.Complete));
            }

            @Override
            public void onFailed() {
                setFullScreenProgressVisible(false);
                displaySimpleDialog(getString(R.string.common_data_acquisition_failed), getString(R.string.common_data_acquisition_failed_message));
            }
        }).send();
    }
}
