package jp.co.calsazo.eventos.ui.event.fragment;

import android.database.Cursor;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity;
import jp.co.calsazo.eventos.db.event.entity.FavoriteEntity;
import jp.co.calsazo.eventos.db.event.worker.BoothWorker;
import jp.co.calsazo.eventos.db.event.worker.ContentModulesWorker;
import jp.co.calsazo.eventos.db.event.worker.FavoriteWorker;
import jp.co.calsazo.eventos.db.event.worker.ScheduleWorker;
import jp.co.calsazo.eventos.model.event.BoothDetailModel;
import jp.co.calsazo.eventos.model.event.ScheduleDetailModel;
import jp.co.calsazo.eventos.page.event.PageInfo;

/**
 * お気に入り一覧のフラグメント。対象コンテンツごとにお気に入り登録したブース・スケジュールを並べ、タップで詳細を開く
 */
public class FavoriteFragment extends SimpleListFragment {

    public static FavoriteFragment newInstance(int contentId) {
        FavoriteFragment fragment = new FavoriteFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        try (Cursor cursor = query("SELECT target_content_id, title FROM favorite_contents WHERE content_id=? ORDER BY favorite_contents_id", contentId)) {
            while (cursor.moveToNext()) {
                addRow(cursor.getString(1), null);
                addFavorites(cursor.getInt(0));
            }
        }
    }

    /**
     * 対象コンテンツのお気に入りを並べる
     */
    private void addFavorites(int targetContentId) {
        ContentModulesEntity module = new ContentModulesWorker().getByContentId(targetContentId);
        if (module == null) {
            return;
        }
        for (FavoriteEntity favorite : new FavoriteWorker().getByContentId(module.module_id, targetContentId)) {
            String title = null;
            if (module.module_id == Module.MODULE_ID_BOOTH) {
                BoothDetailModel booth = new BoothWorker().getContentsByBoothId(targetContentId, favorite.detail_id);
                title = booth != null ? booth.title : null;
            } else if (module.module_id == Module.MODULE_ID_SCHEDULE) {
                ScheduleDetailModel schedule = new ScheduleWorker().getContentsByScheduleId(targetContentId, favorite.detail_id);
                title = schedule != null ? schedule.title : null;
            }
            if (title == null) {
                continue;
            }
            final PageInfo pageInfo = PageInfo.modulePageInfo(module.module_id, targetContentId, favorite.detail_id);
            addRow("  " + title, v -> pageChange(pageInfo));
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_FAVORITE;
    }
}
