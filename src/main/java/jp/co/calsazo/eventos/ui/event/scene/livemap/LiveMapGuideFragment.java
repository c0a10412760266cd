package jp.co.calsazo.eventos.ui.event.scene.livemap;

import android.database.Cursor;
import android.os.Bundle;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.ui.event.fragment.SimpleListFragment;

/**
 * ライブマップのガイドのフラグメント
 */
public class LiveMapGuideFragment extends SimpleListFragment {

    private static final String ARGS_KEY_DETAIL_ID = "detail_id";

    public static LiveMapGuideFragment newInstance(int contentId, int detailId) {
        LiveMapGuideFragment fragment = new LiveMapGuideFragment();
        Bundle args = createArgs(contentId);
        args.putInt(ARGS_KEY_DETAIL_ID, detailId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadList() {
        try (Cursor cursor = query("SELECT name FROM live_map_guide WHERE content_id=? AND live_map_guide_id=?", contentId, getArguments().getInt(ARGS_KEY_DETAIL_ID))) {
            while (cursor.moveToNext()) {
                addRow(cursor.getString(0), null);
            }
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_LIVE_MAP;
    }
}
