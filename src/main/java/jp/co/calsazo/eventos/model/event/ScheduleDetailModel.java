/*
 * Serializable schedule entry; SchedulePageInfo copies its contentId and scheduleId to open the
 * schedule page.
 */
package jp.co.calsazo.eventos.model.event;

import java.io.Serializable;

import jp.co.calsazo.eventos.common.module.EVDate;

/**
 * スケジュール詳細
 */
public class ScheduleDetailModel implements Serializable {

    public int contentId;
    public int scheduleId;
    public String title;
    public EVDate start;

    public ScheduleDetailModel() {
    }
}
