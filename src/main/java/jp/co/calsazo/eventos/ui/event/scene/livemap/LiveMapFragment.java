/*
 * Lists a content's live map spots as rows ordered by spot id and marks the spot whose id matches
 * the detail id given at creation. Tapping a row opens what the spot links to. A Booth spot opens
 * the booth module page through the content id the spot reports, and a Guide spot opens the live
 * map guide page for this content. Spots with no connection id, or of any other type, do nothing.
 */
package jp.co.calsazo.eventos.ui.event.scene.livemap;

import android.database.Cursor;
import android.os.Bundle;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.entity.LiveMapSpotEntity;
import jp.co.calsazo.eventos.page.event.LiveMapGuidePageInfo;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.ui.event.fragment.SimpleListFragment;

/**
 * ライブマップのフラグメント。スポットを並べ、ブースは詳細、ガイドはガイドを開く
 */
public class LiveMapFragment extends SimpleListFragment {

    private static final String ARGS_KEY_DETAIL_ID = "detail_id";

    public static LiveMapFragment newInstance(int contentId) {
        // INT_UNDEFINE as the detail id means no spot is picked out for marking.
        return newInstance(contentId, PageInfo.INT_UNDEFINE);
    }

    public static LiveMapFragment newInstance(int contentId, int detailId) {
        LiveMapFragment fragment = new LiveMapFragment();
        Bundle args = createArgs(contentId);
        args.putInt(ARGS_KEY_DETAIL_ID, detailId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadList() {
        int detailId = getArguments().getInt(ARGS_KEY_DETAIL_ID, PageInfo.INT_UNDEFINE);
        try (Cursor cursor = query("SELECT live_map_spot_id, type, connection_id, name FROM live_map_spot WHERE content_id=? ORDER BY live_map_spot_id", contentId)) {
            while (cursor.moveToNext()) {
                // A fresh entity for each row is needed because each row's click lambda captures
                // its own spot.
                final LiveMapSpotEntity spot = new LiveMapSpotEntity();
                spot.live_map_spot_id = cursor.getInt(0);
                spot.content_id = contentId;
                spot.type = cursor.getString(1);
                // A NULL column stays null, so openSpot ignores unlinked spots.
                spot.connection_id = cursor.isNull(2) ? null : cursor.getInt(2);
                spot.name = cursor.getString(3);
                // 指定されたスポットには印を付ける
                String name = spot.live_map_spot_id == detailId ? "● " + spot.name : spot.name;
                addRow(name, v -> openSpot(spot));
            }
        }
    }

    /**
     * スポットに紐づくページを開く
     */
    private void openSpot(LiveMapSpotEntity spot) {
        if (spot.connection_id == null) {
            return;
        }
        switch (spot.getType()) {
            case Booth:
                int boothContentId = spot.getConnectionContentId();
                // A content id of -1 is skipped, so no booth page opens for that spot.
                if (boothContentId != -1) {
                    pageChange(PageInfo.modulePageInfo(Module.MODULE_ID_BOOTH, boothContentId, spot.connection_id));
                }
                break;
            case Guide:
                pageChange(new LiveMapGuidePageInfo(contentId, spot.connection_id));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_LIVE_MAP;
    }
}
