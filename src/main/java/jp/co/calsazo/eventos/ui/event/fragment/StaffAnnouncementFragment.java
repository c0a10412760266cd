/*
 * Lists staff announcements of a content by title, in pk_id order. Tapping a row opens that
 * announcement's page.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.database.Cursor;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.page.event.StaffAnnouncementPageInfo;

/**
 * スタッフアナウンス一覧のフラグメント。タップで詳細を開く
 */
public class StaffAnnouncementFragment extends SimpleListFragment {

    public static StaffAnnouncementFragment newInstance(int contentId) {
        StaffAnnouncementFragment fragment = new StaffAnnouncementFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        // The query results are ordered by pk_id, and the cursor is closed when the loop ends.
        try (Cursor cursor = query("SELECT staff_announcement_id, title FROM staff_announcement WHERE content_id=? ORDER BY pk_id", contentId)) {
            while (cursor.moveToNext()) {
                // The id is copied into a final local for each row, so each click handler keeps
                // its own id.
                final int staffAnnouncementId = cursor.getInt(0);
                addRow(cursor.getString(1), v -> pageChange(new StaffAnnouncementPageInfo(contentId, staffAnnouncementId)));
            }
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_STAFF_ANNOUNCEMENT;
    }
}
