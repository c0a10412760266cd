/*
 * Page info that opens the SNS module for the given content id.
 */
package jp.co.calsazo.eventos.page.event;

import jp.co.calsazo.eventos.common.module.Module;

public class SnsPageInfo extends PageInfo {

    public SnsPageInfo(int contentId) {
        super(Module.MODULE_ID_SNS, contentId);
    }
}
