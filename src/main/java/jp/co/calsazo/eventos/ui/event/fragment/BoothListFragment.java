package jp.co.calsazo.eventos.ui.event.fragment;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.worker.BoothWorker;
import jp.co.calsazo.eventos.model.event.BoothDetailModel;
import jp.co.calsazo.eventos.page.event.BoothPageInfo;

/**
 * ブース一覧のフラグメント。タップで詳細を開く
 */
public class BoothListFragment extends SimpleListFragment {

    public static BoothListFragment newInstance(BoothPageInfo pageInfo) {
        BoothListFragment fragment = new BoothListFragment();
        fragment.setArguments(createArgs(pageInfo.contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        for (final BoothDetailModel model : new BoothWorker().getContents(contentId)) {
            addRow(model.title, v -> pageChange(new BoothPageInfo(model)));
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_BOOTH;
    }
}
