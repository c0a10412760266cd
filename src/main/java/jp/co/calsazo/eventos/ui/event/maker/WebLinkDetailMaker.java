package jp.co.calsazo.eventos.ui.event.maker;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.WebLinkEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * Webリンクの画面（リンク先のURL）を作る
 */
public class WebLinkDetailMaker extends WebContentMaker {

    public ContentsBaseFragment make(int contentId) {
        List<WebLinkEntity> links = ContentsDatabase.getInstance().WebLinkDao().getByContentId(contentId);
        return links.isEmpty() ? null : urlFragment(links.get(0).items.url);
    }
}
