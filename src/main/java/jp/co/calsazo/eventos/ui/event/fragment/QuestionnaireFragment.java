/*
 * Builds and submits a questionnaire form, one block per question. loadList reads the questions
 * through loadContents. It shows only an "answered" row when isAnsweredOnce() is true. Otherwise
 * it adds, for each entry of contents.layout, a title row, an optional description row, an input
 * view and, for radio or check questions that allow free input, an extra EditText. The input views
 * and the extra fields are kept in two lists that share the index of contents.layout. The send
 * row's click handler reads those lists back, checks required answers, posts them through
 * QuestionnaireAnswerApi and, on success, records completion and opens the Complete page.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.Gson;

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
 * アンケート回答のフラグメント。設問ごとに回答方法に応じた入力欄を表示して送信する
 */
public class QuestionnaireFragment extends QuestionnaireBaseFragment {

    /**
     * Only the content id goes into the arguments; the questions themselves come from loadContents
     * at view creation.
     */
    public static QuestionnaireFragment newInstance(int contentId) {
        QuestionnaireFragment fragment = new QuestionnaireFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        loadContents();
        // With no contents or no layout list, the list stays empty and no send row is added.
        if (contents == null || contents.layout == null) {
            return;
        }
        if (isAnsweredOnce()) {
            addRow(getString(R.string.screens_questionnaire_answered), null);
            return;
        }
        // Both lists hold one entry per question, in the order of contents.layout. send pairs
        // entry i with contents.layout.get(i), so an entry must be added for every question,
        // including a null one.
        final List<View> answerViews = new ArrayList<>();
        final List<EditText> additionalViews = new ArrayList<>();
        for (int i = 0; i < contents.layout.size(); i++) {
            QuestionnaireModel.Layout layout = contents.layout.get(i);
            // Example: with number type Question, the first question titled "Age" is shown as "Q1.
            // Age", plus the required suffix if layout.required is set.
            String title = questionNumber(i) + layout.title;
            addRow(layout.required ? title + getString(R.string.screens_questionnaire_required) : title, null);
            if (layout.description != null && !layout.description.isEmpty()) {
                addRow(layout.description, null);
            }
            View answerView = createAnswerView(layout);
            listArea.addView(answerView);
            answerViews.add(answerView);
            EditText additionalView = null;
            QuestionnaireModel.answerMethodType type = layout.getAnswerMethodType();
            // Free input is offered only for choice questions. Text questions already take free
            // text.
            if ((type == QuestionnaireModel.answerMethodType.radio || type == QuestionnaireModel.answerMethodType.check)
                    && layout.answer != null && layout.answer.input_possible) {
                additionalView = new EditText(getContext());
                listArea.addView(additionalView);
            }
            // null is added for questions without an extra field, so the indexes stay aligned with
            // answerViews.
            additionalViews.add(additionalView);
        }
        // The lambda captures both lists, so the send button reads whatever the user has entered
        // at the time of the tap.
        addRow(getString(R.string.screens_questionnaire_send), v -> send(answerViews, additionalViews));
    }

    /**
     * 設問番号（number_type による）
     */
    private String questionNumber(int index) {
        // With contents.base missing, None is used and titles get no prefix. Index 0 gives "1. "
        // for Number and "Q1. " for Question.
        switch (contents.base == null ? QuestionnaireModel.NumberType.None : contents.base.getNumberType()) {
            case Number:
                return (index + 1) + ". ";
            case Question:
                return "Q" + (index + 1) + ". ";
            default:
                return "";
        }
    }

    /**
     * 回答方法に応じた入力欄（自由記述・一行記述・単一選択・複数選択）
     */
    private View createAnswerView(QuestionnaireModel.Layout layout) {
        // A missing answer block or item list becomes an empty list, so a choice question then
        // renders as a group with no buttons.
        List<QuestionnaireModel.Item> items = (layout.answer == null || layout.answer.items == null) ? new ArrayList<>() : layout.answer.items;
        switch (layout.getAnswerMethodType()) {
            case radio:
                RadioGroup group = new RadioGroup(getContext());
                for (QuestionnaireModel.Item item : items) {
                    RadioButton button = new RadioButton(getContext());
                    button.setText(item.text);
                    // The tag carries answer_key, which readAnswer returns for a checked choice
                    // instead of the shown text.
                    button.setTag(item.answer_key);
                    group.addView(button);
                }
                return group;
            case check:
                LinearLayout checks = new LinearLayout(getContext());
                checks.setOrientation(LinearLayout.VERTICAL);
                for (QuestionnaireModel.Item item : items) {
                    CheckBox box = new CheckBox(getContext());
                    box.setText(item.text);
                    box.setTag(item.answer_key);
                    checks.addView(box);
                }
                return checks;
            // Every answer method other than radio and check, singleText included, becomes an
            // EditText.
            default:
                EditText text = new EditText(getContext());
                if (layout.answer != null) {
                    text.setHint(layout.answer.placeholder);
                }
                if (layout.getAnswerMethodType() == QuestionnaireModel.answerMethodType.singleText) {
                    text.setSingleLine(true);
                } else {
                    // Non-single-line answers get multi-line text input.
                    text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }
                return text;
        }
    }

    /**
     * 入力欄の回答（選択肢はanswer_key、記述は入力文字列）
     */
    private static List<String> readAnswer(View answerView) {
        List<String> values = new ArrayList<>();
        // EditText is tested first. The else path casts to LinearLayout, which covers both the
        // RadioGroup (a LinearLayout subclass) and the vertical checkbox container.
        if (answerView instanceof EditText) {
            String text = ((EditText) answerView).getText().toString().trim();
            // Blank or whitespace-only text yields an empty list, so it counts as unanswered in
            // the required check.
            if (!text.isEmpty()) {
                values.add(text);
            }
            return values;
        }
        LinearLayout group = (LinearLayout) answerView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child built by createAnswerView is a RadioButton or CheckBox, both
            // CompoundButtons. Example: checking the 2nd and 3rd of keys a, b, c returns ["b",
            // "c"].
            CompoundButton choice = (CompoundButton) group.getChildAt(i);
            if (choice.isChecked()) {
                values.add((String) choice.getTag());
            }
        }
        return values;
    }

    /**
     * 必須の回答を確かめて送信し、完了ページを開く
     */
    private void send(List<View> answerViews, List<EditText> additionalViews) {
        List<QuestionnaireAnswerEntity> answers = new ArrayList<>();
        for (int i = 0; i < answerViews.size(); i++) {
            QuestionnaireModel.Layout layout = contents.layout.get(i);
            List<String> values = readAnswer(answerViews.get(i));
            // Validation stops at the first required question with no answer, in list order,
            // before anything is sent. The dialog names layout.title without its number prefix.
            if (layout.required && values.isEmpty()) {
                displaySimpleDialog(null, getString(R.string.screens_questionnaire_required_message, layout.title));
                return;
            }
            QuestionnaireAnswerEntity answer = new QuestionnaireAnswerEntity();
            answer.questionnaire_key = layout.questionnaire_key;
            answer.contentId = contentId;
            answer.answerMethod = layout.answer_method;
            // Values are sent as a JSON array string. ["b", "c"] becomes ["b","c"], and no answer
            // becomes [].
            answer.answer = new Gson().toJson(values);
            if (additionalViews.get(i) != null) {
                // The extra text is sent untrimmed and even when empty. Questions without the
                // field leave additionalText unset.
                answer.additionalText = additionalViews.get(i).getText().toString();
            }
            answers.add(answer);
        }
        // A full-screen progress view is shown while the request runs. Both callbacks hide it
        // first.
        setFullScreenProgressVisible(true);
        new QuestionnaireAnswerApi(contentId, answers, new QuestionnaireAnswerApi.QuestionnaireAnswerApiListener() {
            @Override
            public void onSuccess(String responseBody) {
                setFullScreenProgressVisible(false);
                QuestionnaireAnswerFinishedEntity finished = new QuestionnaireAnswerFinishedEntity();
                finished.contentId = contentId;
                // The completion record for this content id is stored locally before switching to
                // the Complete page.
                UserDatabase.getInstance().QuestionnaireAnswerFinishedDao().insert(finished);
                pageChange(new QuestionnairePageInfo(contentId, QuestionnairePageInfo.QuestionnairePageType.Complete));
            }

            @Override
            public void onFailed() {
                setFullScreenProgressVisible(false);
                // On failure the answers stay in the form, so the user can tap send again.
                displaySimpleDialog(getString(R.string.common_data_acquisition_failed), getString(R.string.common_data_acquisition_failed_message));
            }
        }).send();
    }
}
