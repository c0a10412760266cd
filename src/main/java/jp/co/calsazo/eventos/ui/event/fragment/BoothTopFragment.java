package jp.co.calsazo.eventos.ui.event.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.model.event.BoothDetailModel;
import jp.co.calsazo.eventos.model.event.DivisionModel;
import jp.co.calsazo.eventos.page.event.BoothPageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * ブーストップのフラグメント。区分ごとのページにブースの一覧を表示する
 */
public class BoothTopFragment extends abstractDivisionTopFragment {

    public static BoothTopFragment newInstance(int contentId) {
        BoothTopFragment fragment = new BoothTopFragment();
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
                BoothDetailModel model = new BoothDetailModel();
                model.contentId = contentId;
                BoothPageInfo pageInfo = new BoothPageInfo(model);
                pageInfo.boothPageType = BoothPageInfo.BoothPageType.List;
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
        return Module.MODULE_ID_BOOTH;
    }
}
