/*
 * Page info for one information item within an information content. infoPageType stays Detail
 * unless a caller changes it to List.
 */
package jp.co.calsazo.eventos.page.event;

import jp.co.calsazo.eventos.common.module.Module;

public class InformationPageInfo extends PageInfo {

    public enum InformationPageType {
        List,
        Detail,
    }

    public InformationPageType infoPageType = InformationPageType.Detail;
    public int informationId = PageInfo.INT_UNDEFINE;

    public InformationPageInfo(int contentId, int informationId) {
        super(Module.MODULE_ID_INFORMATION, contentId);
        this.informationId = informationId;
    }
}
