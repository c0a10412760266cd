package jp.co.calsazo.eventos.page.event;

public class InformationPageInfo extends PageInfo {

    public enum InformationPageType {
        List,
        Detail,
    }

    public InformationPageType infoPageType = InformationPageType.Detail;
    public int informationId = PageInfo.INT_UNDEFINE;

    public InformationPageInfo(int contentId, int informationId) {
        super(38, contentId);
        this.informationId = informationId;
    }
}
