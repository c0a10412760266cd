package jp.co.calsazo.eventos.page.portal;

public class PortalInformationPageInfo extends PortalPageInfo {

    public int informationId = PortalPageInfo.INT_UNDEFINE;

    public PortalInformationPageInfo(int contentId, int detailId) {
        super(8, contentId);
        this.informationId = detailId;
    }
}
