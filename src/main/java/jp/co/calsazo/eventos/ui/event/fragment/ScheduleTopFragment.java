/*
 * Division-tabbed top page for schedules. For each division it creates a List-type schedule page
 * through Module.newFragment.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import androidx.fragment.app.Fragment;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.model.event.ScheduleDetailModel;
import jp.co.calsazo.eventos.page.event.SchedulePageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * スケジュールトップのフラグメント。区分ごとのページにスケジュールの一覧を表示する
 */
public class ScheduleTopFragment extends abstractContentDivisionTopFragment {

    public static ScheduleTopFragment newInstance(int contentId) {
        ScheduleTopFragment fragment = new ScheduleTopFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    Fragment getDivisionPage(int contentId, int divisionId) {
        ScheduleDetailModel model = new ScheduleDetailModel();
        model.contentId = contentId;
        // The page type is switched to List and the division id is set, so Module.newFragment
        // builds the filtered list page.
        SchedulePageInfo pageInfo = new SchedulePageInfo(model);
        pageInfo.schedulePageType = SchedulePageInfo.SchedulePageType.List;
        pageInfo.divisionId = divisionId;
        ContentsBaseFragment page = Module.newFragment(pageInfo);
        // The embedded page hides its own root title bar, since it sits inside this fragment's
        // pager.
        page.setDisableRootTitlebar(VisibleRootTitleMode.GONE);
        return page;
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_SCHEDULE;
    }
}
