/*
 * Page info for a staff announcement content; the constructor picks one announcement by its id.
 */
package jp.co.calsazo.eventos.page.event;

import jp.co.calsazo.eventos.common.module.Module;

public class StaffAnnouncementPageInfo extends PageInfo {

    public int staffAnnouncementId = PageInfo.INT_UNDEFINE;

    public StaffAnnouncementPageInfo(int contentId, int staffAnnouncementId) {
        super(Module.MODULE_ID_STAFF_ANNOUNCEMENT, contentId);
        this.staffAnnouncementId = staffAnnouncementId;
    }
}
