package jp.co.calsazo.eventos.ui.event.fragment;

import android.os.Bundle;
import android.text.Html;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.ScheduleContentsEntity;
import jp.co.calsazo.eventos.page.event.SchedulePageInfo;

/**
 * スケジュール詳細のフラグメント
 */
public class ScheduleDetailFragment extends SimpleListFragment {

    private static final String ARGS_KEY_SCHEDULE_ID = "schedule_id";

    public static ScheduleDetailFragment newInstance(SchedulePageInfo pageInfo) {
        ScheduleDetailFragment fragment = new ScheduleDetailFragment();
        Bundle args = createArgs(pageInfo.contentId);
        args.putInt(ARGS_KEY_SCHEDULE_ID, pageInfo.scheduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadList() {
        ScheduleContentsEntity entity = ContentsDatabase.getInstance().ScheduleDao().getContentsByScheduleId(contentId, getArguments().getInt(ARGS_KEY_SCHEDULE_ID), System.currentTimeMillis());
        if (entity == null) {
            return;
        }
        addRow(entity.title, null);
        if (entity.output_html != null) {
            addRow(Html.fromHtml(entity.output_html), null);
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_SCHEDULE;
    }
}
