/*
 * Booth top screen: for each division page the base class asks for, it builds a booth list page
 * through Module.newFragment. The page carries this content id and the division id, and has its
 * root title bar set to GONE.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import androidx.fragment.app.Fragment;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.model.event.BoothDetailModel;
import jp.co.calsazo.eventos.page.event.BoothPageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * ブーストップのフラグメント。区分ごとのページにブースの一覧を表示する
 */
public class BoothTopFragment extends abstractContentDivisionTopFragment {

    public static BoothTopFragment newInstance(int contentId) {
        BoothTopFragment fragment = new BoothTopFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    Fragment getDivisionPage(int contentId, int divisionId) {
        BoothDetailModel model = new BoothDetailModel();
        model.contentId = contentId;
        BoothPageInfo pageInfo = new BoothPageInfo(model);
        // The model carries only the content id; the division id travels on the page info, where
        // BoothListFragment.newInstance reads it into its arguments.
        pageInfo.boothPageType = BoothPageInfo.BoothPageType.List;
        pageInfo.divisionId = divisionId;
        ContentsBaseFragment page = Module.newFragment(pageInfo);
        page.setDisableRootTitlebar(VisibleRootTitleMode.GONE);
        return page;
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_BOOTH;
    }
}
