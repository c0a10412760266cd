/*
 * Base for portal list screens. It titles the screen from the portal content, turns events into
 * rows that open the event, and gives subclasses raw SQL access to the portal database for tables
 * that have no worker.
 */
package jp.co.calsazo.eventos.ui.portal.fragment;

import android.database.Cursor;

import java.util.List;

import jp.co.calsazo.eventos.db.portal.PortalDatabase;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventEntity;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;
import jp.co.calsazo.eventos.ui.event.fragment.SimpleListFragment;

/**
 * ポータルのコンテンツの内容を行の一覧で表示するフラグメント（基幹フラグメント）
 */
public abstract class PortalListFragment extends SimpleListFragment {

    @Override
    protected void attachTitle() {
        attachPortalContentInfoTitle(contentId);
    }

    /**
     * イベントの行を追加する（タップでそのイベントを開く）
     */
    protected void addEventRows(List<PortalEventEntity> events) {
        for (final PortalEventEntity event : events) {
            // The hosting activity must be a BaseActivity when the row is tapped, or the cast
            // fails.
            addRow(event.name, v -> EventRootActivity.open((BaseActivity) getActivity(), event.id));
        }
    }

    /**
     * ワーカーのないテーブルを読む
     */
    protected static Cursor query(String sql, Object... args) {
        // Values in args bind to the ? placeholders in order. Callers close the cursor, as the
        // subclasses do with try-with-resources.
        return PortalDatabase.getInstance().query(sql, args);
    }
}
