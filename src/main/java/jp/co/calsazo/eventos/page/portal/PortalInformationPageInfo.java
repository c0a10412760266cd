/*
 * Portal page info for one information item; the constructor stores its detailId argument as
 * informationId.
 */
package jp.co.calsazo.eventos.page.portal;

import jp.co.calsazo.eventos.common.module.PortalModule;

public class PortalInformationPageInfo extends PortalPageInfo {

    public int informationId = PortalPageInfo.INT_UNDEFINE;

    public PortalInformationPageInfo(int contentId, int detailId) {
        super(PortalModule.MODULE_ID_INFORMATION, contentId);
        this.informationId = detailId;
    }
}
