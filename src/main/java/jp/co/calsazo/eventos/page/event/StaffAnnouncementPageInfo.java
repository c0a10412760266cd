package jp.co.calsazo.eventos.page.event;

public class StaffAnnouncementPageInfo extends PageInfo {

    public int staffAnnouncementId = PageInfo.INT_UNDEFINE;

    public StaffAnnouncementPageInfo(int contentId, int staffAnnouncementId) {
        super(34, contentId);
        this.staffAnnouncementId = staffAnnouncementId;
    }
}
