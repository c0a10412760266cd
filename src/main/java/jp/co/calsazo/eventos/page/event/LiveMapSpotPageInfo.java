/*
 * Live map page info that names a content and a spot detail id, shaped like the guide variant.
 */
package jp.co.calsazo.eventos.page.event;

import jp.co.calsazo.eventos.common.module.Module;

public class LiveMapSpotPageInfo extends PageInfo {

    public int detailId = PageInfo.INT_UNDEFINE;

    public LiveMapSpotPageInfo(int contentId, int detailId) {
        super(Module.MODULE_ID_LIVE_MAP, contentId);
        this.detailId = detailId;
    }
}
