package jp.co.calsazo.eventos.ui.event.fragment;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.ScheduleContentsEntity;
import jp.co.calsazo.eventos.model.event.ScheduleDetailModel;
import jp.co.calsazo.eventos.page.event.SchedulePageInfo;

/**
 * スケジュール一覧のフラグメント。タップで詳細を開く
 */
public class ScheduleListFragment extends SimpleListFragment {

    public static ScheduleListFragment newInstance(SchedulePageInfo pageInfo) {
        ScheduleListFragment fragment = new ScheduleListFragment();
        fragment.setArguments(createArgs(pageInfo.contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        for (ScheduleContentsEntity entity : ContentsDatabase.getInstance().ScheduleDao().getContentsByContentId(contentId, System.currentTimeMillis())) {
            final ScheduleDetailModel model = new ScheduleDetailModel();
            model.contentId = entity.content_id;
            model.scheduleId = entity.schedule_id;
            addRow(entity.title, v -> pageChange(new SchedulePageInfo(model)));
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_SCHEDULE;
    }
}
