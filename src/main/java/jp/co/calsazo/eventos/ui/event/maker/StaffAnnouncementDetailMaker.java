/*
 * Looks up one staff announcement by content id and announcement id and turns its stored web view
 * URL and title into a URL screen.
 */
package jp.co.calsazo.eventos.ui.event.maker;

import android.database.Cursor;

import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * スタッフアナウンス詳細の画面（web_view_url）を作る
 */
public class StaffAnnouncementDetailMaker extends WebContentMaker {

    public ContentsBaseFragment make(int contentId, int staffAnnouncementId, boolean isSourceDigest) {
        try (Cursor cursor = query("SELECT web_view_url, title FROM staff_announcement WHERE content_id=? AND staff_announcement_id=?", contentId, staffAnnouncementId)) {
            // No matching row, or a row whose URL is null, gives null, and sharing is always off
            // here.
            return cursor.moveToFirst() ? urlFragment(contentId, cursor.getString(0), false, cursor.getString(1)) : null;
        }
    }
}
