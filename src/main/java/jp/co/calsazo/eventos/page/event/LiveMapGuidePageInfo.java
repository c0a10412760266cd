package jp.co.calsazo.eventos.page.event;

public class LiveMapGuidePageInfo extends PageInfo {

    public int detailId = PageInfo.INT_UNDEFINE;

    public LiveMapGuidePageInfo(int contentId, int detailId) {
        super(46, contentId);
        this.detailId = detailId;
    }
}
