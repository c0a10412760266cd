/*
 * Reads the title and stored HTML of a content's web page and returns an HTML screen, or null when
 * the content has no web_page row.
 */
package jp.co.calsazo.eventos.ui.event.maker;

import android.database.Cursor;

import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * Webページ（HTML）の画面を作る
 */
public class WebPageMaker extends WebContentMaker {

    public ContentsBaseFragment make(int contentId) {
        try (Cursor cursor = query("SELECT title, output_html FROM web_page WHERE content_id=?", contentId)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return htmlFragment(contentId, cursor.getString(0), cursor.getString(1));
        }
    }
}
