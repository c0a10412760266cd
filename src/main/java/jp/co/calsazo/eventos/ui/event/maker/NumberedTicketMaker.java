/*
 * Builds the numbered ticket screen as a web page at the URL stored for the content.
 */
package jp.co.calsazo.eventos.ui.event.maker;

import android.database.Cursor;

import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * 整理券の画面（整理券ページのURL）を作る
 */
public class NumberedTicketMaker extends WebContentMaker {

    public ContentsBaseFragment make(int contentId, boolean isSourceDigest) {
        try (Cursor cursor = query("SELECT url FROM numbered_ticket WHERE content_id=?", contentId)) {
            // Returns null when the content has no ticket row.
            return cursor.moveToFirst() ? urlFragment(contentId, cursor.getString(0), false, contentTitle(contentId, isSourceDigest)) : null;
        }
    }
}
