/*
 * Shows one live map guide, chosen by content id and guide id, as a name row followed by its image
 * when the row has an image file. The image view is added to the list area first and then filled
 * by EventFileLoader.
 */
package jp.co.calsazo.eventos.ui.event.scene.livemap;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ImageView;

import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.ui.event.fragment.SimpleListFragment;

/**
 * ライブマップのガイドのフラグメント（名前と画像）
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
        // Bundle.getInt gives 0 when the key is missing, but newInstance always sets it.
        try (Cursor cursor = query("SELECT name, image_file FROM live_map_guide WHERE content_id=? AND live_map_guide_id=?", contentId, getArguments().getInt(ARGS_KEY_DETAIL_ID))) {
            while (cursor.moveToNext()) {
                addRow(cursor.getString(0), null);
                if (!cursor.isNull(1)) {
                    ImageView image = new ImageView(getContext());
                    // Adjusting the view bounds makes the view's height follow the image's aspect
                    // ratio.
                    image.setAdjustViewBounds(true);
                    listArea.addView(image);
                    new EventFileLoader().loadServiceImage(cursor.getString(1), image);
                }
            }
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_LIVE_MAP;
    }
}
