/*
 * Builds the screen for a content's web link. The first link row gives the URL, web_link_base
 * gives the share flag, and the title depends on isSourceDigest. openExternal uses the same first
 * link to decide whether the link should open in a browser instead of in the app.
 */
package jp.co.calsazo.eventos.ui.event.maker;

import android.database.Cursor;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.WebLinkEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * Webリンクの画面（リンク先のURL）を作る
 */
public class WebLinkDetailMaker extends WebContentMaker {

    public ContentsBaseFragment make(int contentId, boolean isSourceDigest) {
        WebLinkEntity link = getLink(contentId);
        if (link == null) {
            return null;
        }
        boolean share = false;
        // A missing web_link_base row leaves sharing off, and any non-zero share_enable turns it
        // on.
        try (Cursor cursor = query("SELECT share_enable FROM web_link_base WHERE content_id=?", contentId)) {
            if (cursor.moveToFirst()) {
                share = cursor.getInt(0) != 0;
            }
        }
        return urlFragment(contentId, link.items.url, share, contentTitle(contentId, isSourceDigest));
    }

    /**
     * 外部で開くリンクなら（設定があれば確認ダイアログの後に）ブラウザで開く
     *
     * @return ブラウザで開くリンクならtrue
     */
    public static boolean openExternal(BaseActivity activity, int contentId) {
        WebLinkEntity link = getLink(contentId);
        // No link, or a link not marked external, returns false so the caller can show it in the
        // app.
        if (link == null || !link.items.external) {
            return false;
        }
        activity.urlOpenAlsoWithDialog(link.items.external_dialog_visible, link.items.url, link.items.external_dialog_message);
        return true;
    }

    private static WebLinkEntity getLink(int contentId) {
        List<WebLinkEntity> links = ContentsDatabase.getInstance().WebLinkDao().getByContentId(contentId);
        // Only the first row is used when a content has several links.
        return links.isEmpty() ? null : links.get(0);
    }
}
