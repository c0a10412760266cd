/*
 * Builds the information detail screen from the information table's title and HTML.
 */
package jp.co.calsazo.eventos.ui.event.maker;

import android.database.Cursor;

import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * インフォメーション詳細の画面を作る
 */
public class InformationDetailMaker extends WebContentMaker {

    public ContentsBaseFragment make(int contentId, int informationId, boolean isSourceDigest) {
        try (Cursor cursor = query("SELECT title, output_html FROM information WHERE content_id=? AND information_id=?", contentId, informationId)) {
            // With no matching row, null is returned, so callers must handle a missing screen.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Column 0 is the title and column 1 the HTML body, matching the SELECT order.
            return htmlFragment(contentId, cursor.getString(0), cursor.getString(1));
        }
    }
}
