/*
 * Builds the terms-of-use or privacy-policy HTML screen from a terms record, read from either the
 * event database or the portal database. Both public entry points hand the record to one private
 * method that picks which title and HTML pair to show.
 */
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
        return make(ContentsDatabase.getInstance().TermsDao().getByContentId(contentId), contentId, pageType);
    }

    /**
     * ポータルの規約
     */
    public ContentsBaseFragment makePortal(int contentId, TermsPageInfo.TermsPageType pageType) {
        return make(PortalDatabase.getInstance().TermsDao().getByContentId(contentId), contentId, pageType);
    }

    private ContentsBaseFragment make(TermsEntity entity, int contentId, TermsPageInfo.TermsPageType pageType) {
        // A content with no terms record gives null for either database.
        if (entity == null) {
            return null;
        }
        // Only PRIVACY_POLICY selects the privacy fields; every other page type, null included,
        // falls through to the terms fields.
        if (pageType == TermsPageInfo.TermsPageType.PRIVACY_POLICY) {
            return htmlFragment(contentId, entity.base.title_privacy, entity.base.output_html_privacy);
        }
        return htmlFragment(contentId, entity.base.title_terms, entity.base.output_html_terms);
    }
}
