/*
 * Profile page info whose content id is looked up, not passed in. The first content registered for
 * module 45 becomes contentId. Otherwise contentId keeps the value from PageInfo's one-argument
 * constructor.
 */
package jp.co.calsazo.eventos.page.event;

import java.util.List;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity;
import jp.co.calsazo.eventos.db.event.worker.ContentModulesWorker;

public class ProfilePageInfo extends PageInfo {

    public boolean isInit;

    /**
     * プロフィールのコンテンツは1つなので、コンテンツIDはモジュールから探す
     */
    public ProfilePageInfo(boolean isInit) {
        super(Module.MODULE_ID_PROFILE);
        this.isInit = isInit;

        List<ContentModulesEntity> modules = new ContentModulesWorker().getByModuleId(45);
        if (modules != null && !modules.isEmpty()) {
            contentId = modules.get(0).content_id;
        }
    }
}
