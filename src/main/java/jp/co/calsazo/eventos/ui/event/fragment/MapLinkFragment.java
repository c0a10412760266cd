package jp.co.calsazo.eventos.ui.event.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.model.event.DivisionModel;

/**
 * マップリンク（会場マップ）のフラグメント。区分ごとのページにマップリンクのボタンを並べる
 */
public class MapLinkFragment extends abstractDivisionTopFragment {

    public static MapLinkFragment newInstance(int contentId) {
        MapLinkFragment fragment = new MapLinkFragment();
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
                return MapLinkDivisionFragment.newInstance(contentId, divisions.get(position).division_id);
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
        return Module.MODULE_ID_MAP_LINK;
    }
}
