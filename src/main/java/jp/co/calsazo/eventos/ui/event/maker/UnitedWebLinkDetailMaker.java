/*
 * Finds the united web link with the given id among the content's links and returns a plain URL
 * screen for it, or null when no link matches.
 */
package jp.co.calsazo.eventos.ui.event.maker;

import jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkEntity;
import jp.co.calsazo.eventos.db.event.worker.UnitedWebLinkWorker;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * 統合Webリンクの1件の画面（リンク先のURL）を作る
 */
public class UnitedWebLinkDetailMaker extends WebContentMaker {

    public ContentsBaseFragment make(int contentId, int unitedWebLinkId) {
        for (UnitedWebLinkEntity entity : new UnitedWebLinkWorker().getByContentId(contentId)) {
            if (entity.united_web_link_id == unitedWebLinkId) {
                // The first match wins, and it still gives null when that link has no URL.
                return urlFragment(entity.items.url);
            }
        }
        return null;
    }
}
