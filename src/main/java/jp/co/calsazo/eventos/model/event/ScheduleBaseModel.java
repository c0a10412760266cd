/*
 * A schedule content's id together with its notification lead time.
 */
package jp.co.calsazo.eventos.model.event;

/**
 * スケジュールの基本設定
 */
public class ScheduleBaseModel {

    public int contentId;
    /** 開始何分前に通知するか */
    public int schedulePushMinute;
}
