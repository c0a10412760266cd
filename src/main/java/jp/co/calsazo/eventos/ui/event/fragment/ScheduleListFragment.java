/*
 * Lists the schedules of a content, optionally only those of one division. Each row shows the
 * title with its category and opens the schedule detail page on tap. The division id is carried in
 * the arguments under the key BoothListFragment uses. The set of allowed ids also comes from
 * BoothListFragment.detailIdsOfDivision.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.os.Bundle;

import java.util.Set;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.ScheduleContentsEntity;
import jp.co.calsazo.eventos.model.event.ScheduleDetailModel;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.page.event.SchedulePageInfo;

/**
 * スケジュール一覧のフラグメント（区分の指定があればその区分のみ）。カテゴリを添えて表示し、タップで詳細を開く
 */
public class ScheduleListFragment extends SimpleListFragment {

    public static ScheduleListFragment newInstance(SchedulePageInfo pageInfo) {
        ScheduleListFragment fragment = new ScheduleListFragment();
        Bundle args = createArgs(pageInfo.contentId);
        // The division key from BoothListFragment is reused, so the division helper below reads
        // the same argument.
        args.putInt(BoothListFragment.ARGS_KEY_DIVISION_ID, pageInfo.divisionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadList() {
        ContentsDatabase db = ContentsDatabase.getInstance();
        // When the key is absent, INT_UNDEFINE is passed. A null result disables filtering and
        // every schedule is listed.
        Set<Integer> scheduleIds = BoothListFragment.detailIdsOfDivision(contentId, getArguments().getInt(BoothListFragment.ARGS_KEY_DIVISION_ID, PageInfo.INT_UNDEFINE));
        for (ScheduleContentsEntity entity : db.ScheduleDao().getContentsByContentId(contentId, System.currentTimeMillis())) {
            if (scheduleIds != null && !scheduleIds.contains(entity.schedule_id)) {
                continue;
            }
            // A separate model is built for each row, so each tap handler opens its own schedule.
            final ScheduleDetailModel model = new ScheduleDetailModel();
            model.contentId = entity.content_id;
            model.scheduleId = entity.schedule_id;
            // The category name is looked up by schedule id and combined with the title by
            // withCategory.
            addRow(BoothListFragment.withCategory(entity.title, db.CategoryDao().getNameByDetailId(contentId, entity.schedule_id)), v -> pageChange(new SchedulePageInfo(model)));
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_SCHEDULE;
    }
}
