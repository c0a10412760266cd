package jp.co.calsazo.eventos.ui.event.fragment;

import android.database.Cursor;

import com.google.gson.Gson;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.worker.ContentsInfoWorker;
import jp.co.calsazo.eventos.model.event.DigestModel;
import jp.co.calsazo.eventos.page.event.PageInfo;

/**
 * デジダイ（ウィジェット一覧）のフラグメント。ウィジェットをタップするとそのコンテンツを開く
 */
public class DigestFragment extends SimpleListFragment {

    public static DigestFragment newInstance(int contentId) {
        DigestFragment fragment = new DigestFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        DigestModel model = null;
        try (Cursor cursor = query("SELECT content FROM digest WHERE content_id=?", contentId)) {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                model = new Gson().fromJson(cursor.getString(0), DigestModel.class);
            }
        }
        if (model == null || model.contents == null) {
            return;
        }
        ContentsInfoWorker contentsInfoWorker = new ContentsInfoWorker();
        for (DigestModel.Content content : model.contents) {
            final PageInfo pageInfo = new PageInfo(content.module_id, content.content_id);
            // デジダイ経由で開く
            pageInfo.isSourceDigest = true;
            addRow(contentsInfoWorker.getWidgetTitleById(content.content_id), v -> pageChange(pageInfo));
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_DIGEST;
    }
}
