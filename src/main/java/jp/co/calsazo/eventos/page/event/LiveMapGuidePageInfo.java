/*
 * Live map page info that names the map content and one guide detail id.
 */
package jp.co.calsazo.eventos.page.event;

import jp.co.calsazo.eventos.common.module.Module;

public class LiveMapGuidePageInfo extends PageInfo {

    public int detailId = PageInfo.INT_UNDEFINE;

    public LiveMapGuidePageInfo(int contentId, int detailId) {
        super(Module.MODULE_ID_LIVE_MAP, contentId);
        this.detailId = detailId;
    }
}
