/*
 * Shows one portal event module as a list. The module ID and content ID come from the fragment
 * arguments. loadList picks the title table for that module, sets the title bar from it, then
 * fetches every event of the module through PortalEventWorker and adds one tappable row per event.
 * getEvents is static and package-visible, so other code in this package can fetch the same events
 * with a smaller limit.
 */
package jp.co.calsazo.eventos.ui.portal.fragment;

import android.database.Cursor;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.common.module.PortalModule;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventEntity;
import jp.co.calsazo.eventos.db.portal.worker.PortalEventWorker;

/**
 * ポータルのイベント一覧（ピックアップ・閲覧履歴・招待・条件付きイベント）のフラグメント。タップでイベントを開く
 */
public class PortalEventListFragment extends PortalListFragment {

    /**
     * Argument key for the module ID; getModuleId reads it back, so newInstance must store it
     * under this key.
     */
    private static final String ARGS_KEY_MODULE_ID = "module_id";

    public static PortalEventListFragment newInstance(int moduleId, int contentId) {
        PortalEventListFragment fragment = new PortalEventListFragment();
        Bundle args = createArgs(contentId);
        args.putInt(ARGS_KEY_MODULE_ID, moduleId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * モジュールのイベント（limitが負なら全件）
     */
    static List<PortalEventEntity> getEvents(int moduleId, int contentId, int limit) {
        PortalEventWorker worker = new PortalEventWorker();
        // Each supported module maps to its own worker query, and the browsing history query takes
        // no content ID. Any other module ID gives an empty, modifiable list rather than null.
        switch (moduleId) {
            case PortalModule.MODULE_ID_PICKUP:
                return worker.getPickUpEvents(contentId, limit);
            case PortalModule.MODULE_ID_EVENT_BROWSING_HISTORY:
                return worker.getBrowseEvents(limit);
            case PortalModule.MODULE_ID_INVITING_EVENT:
                return worker.getInvitingEvents(contentId, limit);
            case PortalModule.MODULE_ID_CONDITIONAL_EVENT:
                return worker.getConditionalEvents(contentId, limit);
            default:
                return new ArrayList<>();
        }
    }

    @Override
    protected void loadList() {
        String titleSql;
        // Any module ID other than the first three falls to the conditional event table, including
        // IDs that getEvents does not handle.
        switch (moduleId) {
            case PortalModule.MODULE_ID_PICKUP:
                titleSql = "SELECT list_title FROM portal_pickup_base WHERE content_id=?";
                break;
            case PortalModule.MODULE_ID_EVENT_BROWSING_HISTORY:
                titleSql = "SELECT title FROM portal_event_browsing_history_list WHERE content_id=?";
                break;
            case PortalModule.MODULE_ID_INVITING_EVENT:
                titleSql = "SELECT title FROM portal_inviting_event_list WHERE content_id=?";
                break;
            default:
                titleSql = "SELECT title FROM portal_conditional_event_list WHERE content_id=?";
                break;
        }
        try (Cursor cursor = query(titleSql, contentId)) {
            // The title bar is only changed when the row exists and its title is not null;
            // otherwise it keeps what it had.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                getTitleBar().setTitle(cursor.getString(0));
            }
        }
        // Passing -1 fetches the whole list for this screen.
        addEventRows(getEvents(moduleId, contentId, -1));
    }

    @Override
    protected int getModuleId() {
        return getArguments().getInt(ARGS_KEY_MODULE_ID);
    }
}
