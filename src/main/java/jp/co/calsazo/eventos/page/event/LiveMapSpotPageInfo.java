package jp.co.calsazo.eventos.page.event;

public class LiveMapSpotPageInfo extends PageInfo {

    public int detailId = PageInfo.INT_UNDEFINE;

    public LiveMapSpotPageInfo(int contentId, int detailId) {
        super(46, contentId);
        this.detailId = detailId;
    }
}
