/*
 * Page info for the schedule module, built from a ScheduleDetailModel. By default it opens that
 * entry's detail page.
 */
package jp.co.calsazo.eventos.page.event;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.model.event.ScheduleDetailModel;

public class SchedulePageInfo extends PageInfo {

    public enum SchedulePageType {
        Top,
        List,
        Detail,
    }

    public SchedulePageType schedulePageType = SchedulePageType.Detail;
    public int scheduleId = PageInfo.INT_UNDEFINE;
    /** 一覧ページの区分（未指定なら全件） */
    public int divisionId = PageInfo.INT_UNDEFINE;

    /**
     * Copies the content and schedule ids from the model. schedulePageType stays Detail and
     * divisionId stays undefined unless the caller sets them.
     */
    public SchedulePageInfo(ScheduleDetailModel model) {
        super(Module.MODULE_ID_SCHEDULE);
        this.contentId = model.contentId;
        this.scheduleId = model.scheduleId;
    }
}
