/*
 * Turns an alarm broadcast into a notification. It reads the detail id, text, content id and
 * module id from the extras and makes sure the channel exists on Android 8 and later. The
 * notification's tap opens EventRootActivity with a deep-link URI built from those ids. The detail
 * id is also the notification id and the PendingIntent request code, so each detail has one
 * notification and one tap target.
 */
package jp.co.calsazo.eventos.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;

/**
 * スケジュール通知
 * SchedulePushが設定したアラームで、開始前のスケジュールを通知する。タップでスケジュール詳細を開く
 */
public class AlarmReceiver extends BroadcastReceiver {

    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION_CONTENT = "notification_content";
    public static final String NOTIFICATION_CONTENT_ID = "notification_content_id";
    public static final String NOTIFICATION_MODULE_ID = "notification_module_id";

    /** 通知チャンネルID */
    private static final String NOTIFICATION_CHANNEL_ID = "eventos_schedule";

    @Override
    public void onReceive(Context context, Intent intent) {
        int detailId = intent.getIntExtra(NOTIFICATION_ID, 0);
        String content = intent.getStringExtra(NOTIFICATION_CONTENT);
        int contentId = intent.getIntExtra(NOTIFICATION_CONTENT_ID, 0);
        // A missing module id falls back to the schedule module, so the link still points at the
        // schedule.
        int moduleId = intent.getIntExtra(NOTIFICATION_MODULE_ID, Module.MODULE_ID_SCHEDULE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.schedule_push_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose id already exists does not add a second one, so this runs
            // on every alarm.
            manager.createNotificationChannel(channel);
        }

        // タップでスケジュール詳細をディープリンクで開く
        Module.Type type = Module.Type.getById(moduleId);
        Intent rootIntent = new Intent(context, EventRootActivity.class);
        // E.g. module code <code>, content 5 and detail 12 give …/uri/<code>/push/open/5/12.
        rootIntent.setData(Uri.parse("https://deeplink.example/uri/" + type.getCode() + "/push/open/" + contentId + "/" + detailId));
        rootIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With request code detailId and FLAG_UPDATE_CURRENT, a second alarm for the same detail
        // updates that PendingIntent, while other details keep their own. FLAG_IMMUTABLE exists
        // from API 23, so older versions get 0.
        PendingIntent contentIntent = PendingIntent.getActivity(context, detailId, rootIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(context.getString(R.string.schedule_push_title))
                .setContentText(content)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_status)
                .setAutoCancel(true);
        // The same detailId replaces a shown notification instead of adding another; setAutoCancel
        // removes it on tap.
        manager.notify(detailId, builder.build());
    }
}
