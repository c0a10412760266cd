/*
 * Builds the commentator profile screen. The base class view is created first and the event
 * content title is attached; the title bar text is then replaced by the commentary base record's
 * screen title when one exists for this content. The same CommentaryWorker supplies the profile
 * list, which CommentatorProfileAdapter shows in a vertical RecyclerView that fills the inherited
 * contents area.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.entity.CommentaryBaseEntity;
import jp.co.calsazo.eventos.db.event.worker.CommentaryWorker;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;
import jp.co.calsazo.eventos.ui.event.adapter.list.CommentatorProfileAdapter;

/**
 * 実況者のプロフィール一覧のフラグメント
 */
public class CommentatorListFragment extends ContentsBaseFragment {

    /**
     * Only the content id goes into the arguments, under the inherited ARGS_KEY_CONTENT_ID key.
     */
    public static CommentatorListFragment newInstance(int contentId) {
        CommentatorListFragment fragment = new CommentatorListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_KEY_CONTENT_ID, contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root from the base class is the view this method returns, so it is created before
        // the list is added to contentsArea.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        attachEventContentInfoTitle(contentId);
        CommentaryWorker worker = new CommentaryWorker();
        CommentaryBaseEntity base = worker.getBase(contentId);
        // With no base record, the title bar keeps the title it already had.
        if (base != null) {
            getTitleBar().setTitle(base.commentator_screen_title);
        }

        RecyclerView listView = new RecyclerView(getContext());
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(new CommentatorProfileAdapter(getActivity(), worker.getListContent(contentId)));
        // MATCH_PARENT on both axes lets the list take the whole contents area.
        contentsArea.addView(listView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_COMMENTARY;
    }
}
