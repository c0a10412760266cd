/*
 * Describes the login module screen: which login variant to show and whether skip and back are
 * allowed. The constructor also reads the stored login entity through LoginWorker. When one exists
 * it supplies contentId and isEventos; otherwise contentId stays INT_UNDEFINE and isEventos stays
 * true.
 */
package jp.co.calsazo.eventos.page.event;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.base.entity.LoginEntity;
import jp.co.calsazo.eventos.db.event.worker.LoginWorker;

public class LoginPageInfo extends PageInfo {

    public enum LoginPageType {
        Login,
        ChangePassword,
        ChangeMailAddress
    }

    public LoginPageType pageType;
    public boolean enableSkip;
    public boolean enableBack;
    public boolean isEventos = true;

    public LoginPageInfo (LoginPageType pageType, boolean enableSkip, boolean enableBack) {
        super(Module.MODULE_ID_LOGIN);
        this.pageType = pageType;
        this.enableSkip = enableSkip;
        this.enableBack = enableBack;

        LoginWorker worker = new LoginWorker();
        LoginEntity entity = worker.get();
        if (entity != null) {
            contentId = entity.content_id;
            this.isEventos = entity.base.isEventos();
        }
    }
}
