package jp.co.calsazo.eventos.page.event;

public class SnsPageInfo extends PageInfo {

    public SnsPageInfo(int contentId) {
        super(16, contentId);
    }
}
