/*
 * Page info for the booth module. By default it opens the detail page of the booth named by a
 * BoothDetailModel.
 */
package jp.co.calsazo.eventos.page.event;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.model.event.BoothDetailModel;

public class BoothPageInfo extends PageInfo {

    public enum BoothPageType {
        Top,
        List,
        Detail,
    }

    public BoothPageType boothPageType = BoothPageType.Detail;
    public int boothId = PageInfo.INT_UNDEFINE;
    /** 一覧ページの区分（未指定なら全件） */
    public int divisionId = PageInfo.INT_UNDEFINE;

    /**
     * Copies the content and booth ids from the model. boothPageType stays Detail and divisionId
     * stays undefined unless the caller changes them.
     */
    public BoothPageInfo(BoothDetailModel model) {
        super(Module.MODULE_ID_BOOTH);
        this.contentId = model.contentId;
        this.boothId = model.boothId;
    }
}
