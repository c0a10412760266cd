/*
 * Portal counterpart of the event login page info. It offers the same login variants and flags,
 * but is keyed to the portal login module and reads the stored login entity through
 * PortalLoginWorker, which supplies contentId and isEventos when present.
 */
package jp.co.calsazo.eventos.page.portal;

import jp.co.calsazo.eventos.common.module.PortalModule;
import jp.co.calsazo.eventos.db.base.entity.LoginEntity;
import jp.co.calsazo.eventos.db.portal.worker.PortalLoginWorker;

public class PortalLoginPageInfo extends PortalPageInfo {

    public enum LoginPageType {
        Login,
        ChangePassword,
        ChangeMailAddress
    }

    public LoginPageType pageType;
    public boolean enableSkip;
    public boolean enableBack;
    public boolean isEventos = true;

    public PortalLoginPageInfo(LoginPageType pageType, boolean enableSkip, boolean enableBack) {
        super(PortalModule.MODULE_ID_LOGIN);
        this.pageType = pageType;
        this.enableSkip = enableSkip;
        this.enableBack = enableBack;

        PortalLoginWorker worker = new PortalLoginWorker();
        LoginEntity entity = worker.get();
        if (entity != null) {
            // This contentId is the field declared in PortalPageInfo, which hides the one in
            // PageInfo.
            contentId = entity.content_id;
            this.isEventos = entity.base.isEventos();
        }
    }
}
