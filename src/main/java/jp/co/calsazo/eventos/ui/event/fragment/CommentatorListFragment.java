package jp.co.calsazo.eventos.ui.event.fragment;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.entity.CommentaryBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.CommentaryContentEntity;
import jp.co.calsazo.eventos.db.event.entity.CommentaryProfileEntity;
import jp.co.calsazo.eventos.db.event.worker.CommentaryWorker;

/**
 * 実況者のプロフィール一覧のフラグメント
 */
public class CommentatorListFragment extends SimpleListFragment {

    public static CommentatorListFragment newInstance(int contentId) {
        CommentatorListFragment fragment = new CommentatorListFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        CommentaryWorker worker = new CommentaryWorker();
        CommentaryBaseEntity base = worker.getBase(contentId);
        if (base != null) {
            getTitleBar().setTitle(base.commentator_screen_title);
        }
        for (CommentaryContentEntity content : worker.getListContent(contentId)) {
            addRow(content.name, null);
            for (CommentaryProfileEntity profile : content.arrProfileInfo) {
                if (profile.enable) {
                    addRow("  " + profile.label + ": " + profile.value, null);
                }
            }
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_COMMENTARY;
    }
}
