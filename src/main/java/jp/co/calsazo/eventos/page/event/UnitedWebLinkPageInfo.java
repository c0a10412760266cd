package jp.co.calsazo.eventos.page.event;

public class UnitedWebLinkPageInfo extends PageInfo {

    public int detailId = PageInfo.INT_UNDEFINE;

    public UnitedWebLinkPageInfo(int contentId, int detailId) {
        super(39, contentId);
        this.detailId = detailId;
    }
}
