/*
 * Portal terms page info for the terms of use or the privacy policy, with its own TermsPageType
 * enum. The content id is the first content the portal database lists for module 23. It is written
 * both to contentId and through super; when none is found, both keep their values.
 */
package jp.co.calsazo.eventos.page.portal;

import java.util.List;

import jp.co.calsazo.eventos.common.module.PortalModule;
import jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity;
import jp.co.calsazo.eventos.db.portal.PortalDatabase;

public class PortalTermsPageInfo extends PortalPageInfo {

    public enum TermsPageType {
        TERMS_OF_USE,
        PRIVACY_POLICY,
    }

    public TermsPageType pageType;

    /**
     * 規約のコンテンツは1つなので、コンテンツIDはモジュールから探す
     */
    public PortalTermsPageInfo(TermsPageType pageType) {
        super(PortalModule.MODULE_ID_TERMS);
        this.pageType = pageType;

        List<ContentModulesEntity> modules = PortalDatabase.getInstance().ContentModulesDao().getByModuleId(23);
        if (modules != null && !modules.isEmpty()) {
            // PageInfoの同名フィールドにも設定する
            contentId = super.contentId = modules.get(0).content_id;
        }
    }
}
