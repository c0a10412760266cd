/*
 * Stamp module page info. The constructor sets only the content, so page type, source page, stamp
 * id and voucher flag keep their defaults until changed.
 */
package jp.co.calsazo.eventos.page.event;

import jp.co.calsazo.eventos.common.module.Module;

public class StampPageInfo extends PageInfo {

    public enum StampPageType {
        Stamp_List,
        Detail_Prize,
        QRCode,
        QRCode_Done,
    }

    public StampPageType stampPageType = StampPageType.Stamp_List;
    /** 遷移元の画面 */
    public StampPageType openFromPage = StampPageType.Stamp_List;
    public int stampId = PageInfo.INT_UNDEFINE;
    public boolean isVoucherGet = false;

    public StampPageInfo(int contentId) {
        super(Module.MODULE_ID_STAMP, contentId);
    }
}
