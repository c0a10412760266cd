/*
 * Builds HTML screens for portal information or web pages, reading from PortalDatabase. Both
 * public methods share one private helper that queries title and HTML and wraps them in
 * htmlFragment.
 */
package jp.co.calsazo.eventos.ui.event.maker;

import android.database.Cursor;

import jp.co.calsazo.eventos.db.portal.PortalDatabase;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * ポータルのインフォメーション詳細・Webページの画面を作る
 */
public class PortalWebContentMaker extends WebContentMaker {

    public ContentsBaseFragment makeInformation(int contentId, int informationId) {
        // contentId appears twice: first as the fragment's content id, then as the first SQL
        // argument, followed by informationId.
        return make("SELECT title, output_html FROM information WHERE content_id=? AND information_id=?", contentId, contentId, informationId);
    }

    public ContentsBaseFragment makeWebPage(int contentId) {
        return make("SELECT title, output_html FROM web_page WHERE content_id=?", contentId, contentId);
    }

    /**
     * The varargs bind to the placeholders in order, separate from the contentId given to
     * htmlFragment.
     */
    private ContentsBaseFragment make(String sql, int contentId, Object... args) {
        try (Cursor cursor = PortalDatabase.getInstance().query(sql, args)) {
            // A missing row gives null rather than an empty page.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return htmlFragment(contentId, cursor.getString(0), cursor.getString(1));
        }
    }
}
