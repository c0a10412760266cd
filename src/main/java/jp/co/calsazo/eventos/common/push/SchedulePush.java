/*
 * Schedules and cancels exact alarms that remind the user of favourited schedule items shortly
 * before they start. allAddSchedulePush walks every content row of module 9 and the favourites
 * stored under it, calling addSchedulePush for each. addSchedulePush reads the item's start time
 * and the schedule's lead minutes, then sets an RTC wakeup alarm that delivers an AlarmReceiver
 * broadcast. deleteSchedulePush cancels by rebuilding the same broadcast PendingIntent, which is
 * keyed by detail_id alone.
 */
package jp.co.calsazo.eventos.common.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.List;

import jp.co.calsazo.eventos.common.AlarmReceiver;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity;
import jp.co.calsazo.eventos.db.event.entity.FavoriteEntity;
import jp.co.calsazo.eventos.db.event.worker.ContentModulesWorker;
import jp.co.calsazo.eventos.db.event.worker.FavoriteWorker;
import jp.co.calsazo.eventos.db.event.worker.ScheduleWorker;
import jp.co.calsazo.eventos.model.event.ScheduleBaseModel;
import jp.co.calsazo.eventos.model.event.ScheduleDetailModel;

/**
 * SchedulePushクラス.
 *
 */

public class SchedulePush {
    private static String TAG = SchedulePush.class.getSimpleName();

    public static void allAddSchedulePush(Context context) {
        FavoriteWorker favoriteWorker = new FavoriteWorker();
        ContentModulesWorker contentModulesWorker = new ContentModulesWorker();
        // Module id 9 is the same value addSchedulePush sends as NOTIFICATION_MODULE_ID.
        for (ContentModulesEntity contentModulesEntity : contentModulesWorker.getByModuleId(9)) {
            List<FavoriteEntity> favoriteEntityList = favoriteWorker.getByContentId(contentModulesEntity.module_id, contentModulesEntity.content_id);
            for (FavoriteEntity favoriteEntity: favoriteEntityList) {
                addSchedulePush(context, favoriteEntity.content_id, favoriteEntity.detail_id);
            }
        }
    }

    /**
     * Items with no stored detail, no start time or a reminder time already in the past are
     * skipped without setting any alarm.
     */
    public static void addSchedulePush(Context context, int content_id, int detail_id) {
        ScheduleWorker scheduleWorker = new ScheduleWorker();
        ScheduleDetailModel scheduleDetailModel = scheduleWorker.getContentsByScheduleId(content_id, detail_id);

        // 時刻指定がない場合、通知を出さない
        if (scheduleDetailModel == null) {
            return;
        }
        if (scheduleDetailModel.start == null) {
            return;
        }

        ScheduleBaseModel scheduleBaseModel = scheduleWorker.getBaseById(content_id);

        // 開始時刻から指定分だけ前を通知時刻とする
        Calendar notiCal = scheduleDetailModel.start.getCalendar();
        // Subtracts the schedule's lead minutes from the start, so a start of 10:00 with
        // schedulePushMinute 15 gives an alarm at 9:45.
        notiCal.add(Calendar.MINUTE, scheduleBaseModel.schedulePushMinute * -1);

        // 時間を過ぎている場合、Pushを出さない
        if (System.currentTimeMillis() > notiCal.getTimeInMillis()) {
            return;
        }

        Intent notificationIntent = new Intent(context, AlarmReceiver.class);
        notificationIntent.putExtra(AlarmReceiver.NOTIFICATION_ID, detail_id);
        notificationIntent.putExtra(AlarmReceiver.NOTIFICATION_CONTENT, scheduleDetailModel.title);
        notificationIntent.putExtra(AlarmReceiver.NOTIFICATION_CONTENT_ID, content_id);
        notificationIntent.putExtra(AlarmReceiver.NOTIFICATION_MODULE_ID, 9);
        // detail_id is the request code, so adding the same detail again updates the extras of the
        // existing PendingIntent, and setExact replaces its earlier alarm rather than adding a
        // second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, detail_id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, notiCal.getTimeInMillis(), pendingIntent);
        DebugLog.d(TAG, "AlarmReceiver scheduleNotification:" + notiCal.getTime().toString());
    }

    public static void deleteSchedulePush(Context context, int content_id, int detail_id) {
        Intent notificationIntent = new Intent(context, AlarmReceiver.class);
        // Extras are not part of PendingIntent matching, so an intent with the same component and
        // request code finds the one addSchedulePush created. Cancelling both the PendingIntent
        // and the alarm stops any pending delivery.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, detail_id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        pendingIntent.cancel();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }
}
