/*
 * Works in two modes chosen by the arguments. Without a target id, it lists this content's
 * favorite_contents rows in id order through FavoriteContentsListAdapter; tapping one pushes a new
 * FavoriteFragment carrying that target's content id and title. With a target id, it shows that
 * title in the title bar, looks up the target's module, and adds one row for each stored favorite
 * whose booth or schedule detail resolves to a title. Each of those rows opens its detail page.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.database.Cursor;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity;
import jp.co.calsazo.eventos.db.event.entity.FavoriteContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.FavoriteEntity;
import jp.co.calsazo.eventos.db.event.worker.BoothWorker;
import jp.co.calsazo.eventos.db.event.worker.ContentModulesWorker;
import jp.co.calsazo.eventos.db.event.worker.FavoriteWorker;
import jp.co.calsazo.eventos.db.event.worker.ScheduleWorker;
import jp.co.calsazo.eventos.model.event.BoothDetailModel;
import jp.co.calsazo.eventos.model.event.FavoriteContentsModel;
import jp.co.calsazo.eventos.model.event.ScheduleDetailModel;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.ui.event.adapter.list.FavoriteContentsListAdapter;

/**
 * お気に入りのフラグメント。お気に入り対象のコンテンツを並べ、タップでそのコンテンツのお気に入り（ブース・スケジュール）一覧を開く
 */
public class FavoriteFragment extends SimpleListFragment {

    private static final String ARGS_KEY_TARGET_CONTENT_ID = "target_content_id";
    private static final String ARGS_KEY_TARGET_TITLE = "target_title";

    public static FavoriteFragment newInstance(int contentId) {
        FavoriteFragment fragment = new FavoriteFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    /**
     * 対象コンテンツのお気に入り一覧
     */
    public static FavoriteFragment newInstance(int contentId, FavoriteContentsModel.Contents target) {
        FavoriteFragment fragment = new FavoriteFragment();
        Bundle args = createArgs(contentId);
        // Both the target id and the title are stored as plain arguments, so the pushed fragment
        // needs only its bundle to build its list.
        args.putInt(ARGS_KEY_TARGET_CONTENT_ID, target.items.target_content_id);
        args.putString(ARGS_KEY_TARGET_TITLE, target.items.title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadList() {
        // Uses containsKey rather than the int value, because getInt returns 0 for a missing key
        // and 0 could be a real id.
        if (getArguments().containsKey(ARGS_KEY_TARGET_CONTENT_ID)) {
            addFavorites(getArguments().getInt(ARGS_KEY_TARGET_CONTENT_ID));
            return;
        }
        List<FavoriteContentsModel.Contents> contents = new ArrayList<>();
        // ORDER BY favorite_contents_id keeps the rows in stored order.
        try (Cursor cursor = query("SELECT target_content_id, title FROM favorite_contents WHERE content_id=? ORDER BY favorite_contents_id", contentId)) {
            while (cursor.moveToNext()) {
                FavoriteContentsModel.Contents content = new FavoriteContentsModel.Contents();
                // The adapter receives models that hold only these two columns.
                content.items = new FavoriteContentsEntity.Items();
                content.items.target_content_id = cursor.getInt(0);
                content.items.title = cursor.getString(1);
                contents.add(content);
            }
        }
        // The callback builds the target-mode fragment from the tapped model and adds it, passing
        // true.
        FavoriteContentsListAdapter adapter = new FavoriteContentsListAdapter(getContext(), contents, getThemeColor(),
                content -> addFragment(newInstance(contentId, content), true));
        // Each adapter view is created once and added straight to listArea rather than attaching
        // the adapter to a list view, so every row exists at once.
        for (int i = 0; i < adapter.getCount(); i++) {
            listArea.addView(adapter.getView(i, null, listArea));
        }
    }

    /**
     * 対象コンテンツのお気に入りを並べる
     */
    private void addFavorites(int targetContentId) {
        getTitleBar().setTitle(getArguments().getString(ARGS_KEY_TARGET_TITLE));
        ContentModulesEntity module = new ContentModulesWorker().getByContentId(targetContentId);
        // Without a module record for the target, nothing is listed, though the title has already
        // been set.
        if (module == null) {
            return;
        }
        for (FavoriteEntity favorite : new FavoriteWorker().getByContentId(module.module_id, targetContentId)) {
            // title stays null for modules other than booth and schedule, so their favorites are
            // skipped.
            String title = null;
            if (module.module_id == Module.MODULE_ID_BOOTH) {
                BoothDetailModel booth = new BoothWorker().getContentsByBoothId(targetContentId, favorite.detail_id);
                title = booth != null ? booth.title : null;
            } else if (module.module_id == Module.MODULE_ID_SCHEDULE) {
                ScheduleDetailModel schedule = new ScheduleWorker().getContentsByScheduleId(targetContentId, favorite.detail_id);
                title = schedule != null ? schedule.title : null;
            }
            // A favorite whose detail lookup returns null, such as a booth id with no detail
            // record, is dropped instead of showing an empty row.
            if (title == null) {
                continue;
            }
            // The page carries the detail id, so it opens the specific booth or schedule rather
            // than the module top.
            final PageInfo pageInfo = PageInfo.modulePageInfo(module.module_id, targetContentId, favorite.detail_id);
            addRow(title, v -> pageChange(pageInfo));
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_FAVORITE;
    }
}
