/*
 * Portal profile page info whose content id is read straight from the portal database, not passed
 * in. The first content registered for module 22 is assigned both to contentId and through super.
 * When none is found, both keep their earlier values.
 */
package jp.co.calsazo.eventos.page.portal;

import java.util.List;

import jp.co.calsazo.eventos.common.module.PortalModule;
import jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity;
import jp.co.calsazo.eventos.db.portal.PortalDatabase;

public class PortalProfilePageInfo extends PortalPageInfo {

    public boolean isInit;

    /**
     * プロフィールのコンテンツは1つなので、コンテンツIDはモジュールから探す
     */
    public PortalProfilePageInfo(boolean isInit) {
        super(PortalModule.MODULE_ID_PROFILE);
        this.isInit = isInit;

        List<ContentModulesEntity> modules = PortalDatabase.getInstance().ContentModulesDao().getByModuleId(22);
        if (modules != null && !modules.isEmpty()) {
            // PageInfoの同名フィールドにも設定する
            contentId = super.contentId = modules.get(0).content_id;
        }
    }
}
