/*
 * Base for division-tabbed top pages limited to the current content's divisions. Division data is
 * loaded with loadDivisionsOfContent. Its pager adapter shows one page per division, titled with
 * the division name. Each page is built by the subclass's getDivisionPage.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import jp.co.calsazo.eventos.model.event.DivisionModel;

/**
 * このコンテンツの区分ごとに1ページを並べるフラグメント（基幹フラグメント）
 */
public abstract class abstractContentDivisionTopFragment extends abstractDivisionTopFragment {

    @Override
    void loadDivisionData() {
        loadDivisionsOfContent();
    }

    @Override
    FragmentPagerAdapter getFragmentPagerAdapter(FragmentManager childFragmentManager, final int contentId, String contentTitle, final List<DivisionModel> divisions) {
        return new FragmentPagerAdapter(childFragmentManager) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when no fragment exists yet for a
                // position, so a page is created once and then reused.
                return getDivisionPage(contentId, divisions.get(position).division_id);
            }

            @Override
            public int getCount() {
                // The page count follows the list passed in. An empty list gives an empty pager.
                return divisions.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return divisions.get(position).name;
            }
        };
    }

    /**
     * 区分のページ。サブクラスで作成
     */
    abstract Fragment getDivisionPage(int contentId, int divisionId);
}
