package jp.co.calsazo.eventos.ui.event.maker;

import jp.co.calsazo.eventos.db.base.entity.TermsEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.portal.PortalDatabase;
import jp.co.calsazo.eventos.page.event.TermsPageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * 利用規約・プライバシーポリシーの画面を作る（イベント・ポータル共通）
 */
public class TermsPageMaker extends WebContentMaker {

    public ContentsBaseFragment make(int contentId, TermsPageInfo.TermsPageType pageType) {
        TermsEntity entity = ContentsDatabase.getInstance().TermsDao().getByContentId(contentId);
        if (entity == null) {
            entity = PortalDatabase.getInstance().TermsDao().getByContentId(contentId);
        }
        if (entity == null) {
            return null;
        }
        if (pageType == TermsPageInfo.TermsPageType.PRIVACY_POLICY) {
            return htmlFragment(contentId, entity.base.title_privacy, entity.base.output_html_privacy);
        }
        return htmlFragment(contentId, entity.base.title_terms, entity.base.output_html_terms);
    }
}
