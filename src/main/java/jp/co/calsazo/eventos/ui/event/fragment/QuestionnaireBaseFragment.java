/*
 * Shows a questionnaire's top screen and provides loading shared with subclasses. loadContents
 * fills the contents field from the questionnaire table, and isAnsweredOnce checks that field
 * against the local finished-answer record. loadList draws the optional top image, the title and
 * the description, then either an answered notice or a start row that opens the question page.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.database.Cursor;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.model.event.QuestionnaireModel;
import jp.co.calsazo.eventos.page.event.QuestionnairePageInfo;

/**
 * アンケートトップのフラグメント（アンケート各ページの基幹フラグメント）
 */
public class QuestionnaireBaseFragment extends SimpleListFragment {

    /** アンケートの内容 */
    protected QuestionnaireModel.Contents contents;

    public static QuestionnaireBaseFragment newInstance(int contentId) {
        QuestionnaireBaseFragment fragment = new QuestionnaireBaseFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    /**
     * アンケートの内容を読む（配列の場合は先頭）
     */
    protected void loadContents() {
        // contents stays null when there is no row or the column is NULL, and callers check for
        // that.
        try (Cursor cursor = query("SELECT contents FROM questionnaire WHERE content_id=?", contentId)) {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                JsonElement element = JsonParser.parseString(cursor.getString(0));
                // Example: a JSON array of two objects yields the first one; an empty array is not
                // unwrapped.
                if (element.isJsonArray() && element.getAsJsonArray().size() > 0) {
                    element = element.getAsJsonArray().get(0);
                }
                contents = new Gson().fromJson(element, QuestionnaireModel.Contents.class);
            }
        }
    }

    /**
     * 一度だけ回答できるアンケートに回答済みなら「true」
     */
    protected boolean isAnsweredOnce() {
        // All three conditions must hold: once must be exactly TRUE, so null or false allow repeat
        // answers, and a finished record must exist for this content.
        return contents != null && contents.base != null && Boolean.TRUE.equals(contents.base.once)
                && UserDatabase.getInstance().QuestionnaireAnswerFinishedDao().findByContentId(contentId) != null;
    }

    @Override
    protected void loadList() {
        loadContents();
        // Without contents, only the start or answered row is shown.
        if (contents != null && contents.base != null) {
            if (contents.base.top_image != null) {
                ImageView topImage = new ImageView(getContext());
                topImage.setAdjustViewBounds(true);
                listArea.addView(topImage);
                new EventFileLoader().loadServiceImage(contents.base.top_image.file, topImage);
            }
            addRow(contents.base.title, null);
            addRow(contents.base.description, null);
        }
        // isAnsweredOnce works on the contents loaded just above.
        if (isAnsweredOnce()) {
            addRow(getString(R.string.screens_questionnaire_answered), null);
        } else {
            addRow(getString(R.string.screens_questionnaire_start), v -> pageChange(new QuestionnairePageInfo(contentId, QuestionnairePageInfo.QuestionnairePageType.Question)));
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_QUESTIONNAIRE;
    }
}
