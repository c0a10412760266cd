package jp.co.calsazo.eventos.ui.event.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.model.event.ScheduleDetailModel;
import jp.co.calsazo.eventos.model.event.DivisionModel;
import jp.co.calsazo.eventos.page.event.SchedulePageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * スケジュールトップのフラグメント。区分ごとのページにスケジュールの一覧を表示する
 */
public class ScheduleTopFragment extends abstractDivisionTopFragment {

    public static ScheduleTopFragment newInstance(int contentId) {
        ScheduleTopFragment fragment = new ScheduleTopFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    void loadDivisionData() {
        loadDivisionsOfContent();
    }

    @Override
    FragmentPagerAdapter getFragmentPagerAdapter(FragmentManager childFragmentManager, final int contentId, String contentTitle, final List<DivisionModel> divisions) {
        return new FragmentPagerAdapter(childFragmentManager) {
            @Override
            public Fragment getItem(int position) {
                ScheduleDetailModel model = new ScheduleDetailModel();
                model.contentId = contentId;
                SchedulePageInfo pageInfo = new SchedulePageInfo(model);
                pageInfo.schedulePageType = SchedulePageInfo.SchedulePageType.List;
                pageInfo.divisionId = divisions.get(position).division_id;
                ContentsBaseFragment page = Module.newFragment(pageInfo);
                page.setDisableRootTitlebar(VisibleRootTitleMode.GONE);
                return page;
            }

            @Override
            public int getCount() {
                return divisions.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return divisions.get(position).name;
            }
        };
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_SCHEDULE;
    }
}
