package jp.co.calsazo.eventos.ui.event.fragment;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.worker.BoothWorker;
import jp.co.calsazo.eventos.model.event.BoothDetailModel;
import jp.co.calsazo.eventos.page.event.BoothPageInfo;

/**
 * ブーストップのフラグメント。ブースの一覧を表示し、タップで詳細を開く
 */
public class BoothTopFragment extends SimpleListFragment {

    public static BoothTopFragment newInstance(int contentId) {
        BoothTopFragment fragment = new BoothTopFragment();
        fragment.setArguments(createArgs(contentId));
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
