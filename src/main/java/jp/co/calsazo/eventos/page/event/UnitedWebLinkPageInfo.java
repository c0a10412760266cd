/*
 * Page info for a united web link content that points at one detail entry by its id.
 */
package jp.co.calsazo.eventos.page.event;

import jp.co.calsazo.eventos.common.module.Module;

public class UnitedWebLinkPageInfo extends PageInfo {

    public int detailId = PageInfo.INT_UNDEFINE;

    public UnitedWebLinkPageInfo(int contentId, int detailId) {
        super(Module.MODULE_ID_UNITED_WEB_LINK, contentId);
        this.detailId = detailId;
    }
}
