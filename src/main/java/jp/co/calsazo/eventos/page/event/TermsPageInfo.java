/*
 * Page info for the terms of use or the privacy policy, whose content id is looked up rather than
 * passed in. The first content registered for module 26 is used. With none, contentId keeps the
 * value from PageInfo's one-argument constructor.
 */
package jp.co.calsazo.eventos.page.event;

import java.util.List;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity;
import jp.co.calsazo.eventos.db.event.worker.ContentModulesWorker;

public class TermsPageInfo extends PageInfo {

    public enum TermsPageType {
        TERMS_OF_USE,
        PRIVACY_POLICY,
    }

    public TermsPageType pageType;

    /**
     * 規約のコンテンツは1つなので、コンテンツIDはモジュールから探す
     */
    public TermsPageInfo(TermsPageType pageType) {
        super(Module.MODULE_ID_TERMS);
        this.pageType = pageType;

        List<ContentModulesEntity> modules = new ContentModulesWorker().getByModuleId(26);
        if (modules != null && !modules.isEmpty()) {
            contentId = modules.get(0).content_id;
        }
    }
}
