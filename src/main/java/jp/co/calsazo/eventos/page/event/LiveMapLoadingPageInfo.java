package jp.co.calsazo.eventos.page.event;

public class LiveMapLoadingPageInfo extends PageInfo {

    public LiveMapLoadingPageInfo(int contentId) {
        super(46, contentId);
    }
}
