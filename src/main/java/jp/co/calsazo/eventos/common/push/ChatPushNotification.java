/*
 * Posts a chat message as a system notification that opens the app's root screen when tapped.
 * showNotification picks the portal or event root activity from the application mode, registers
 * the chat channel on Android 8.0 and later, and wraps the root intent in a PendingIntent. It then
 * builds an auto-cancelling notification on that channel and posts it. Every call posts under the
 * same notification id, so a new chat message replaces the one still shown instead of stacking.
 */
package jp.co.calsazo.eventos.common.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;
import jp.co.calsazo.eventos.ui.portal.activity.PortalRootActivity;

public class ChatPushNotification {
    /** Tag */
    private static String TAG = ChatPushNotification.class.getSimpleName();

    /** 通知チャンネルID */
    private static final String NOTIFICATION_CHANNEL_ID = "eventos_chat";

    public void showNotification(Context context, String title, String message, NotificationManager manager) {
        Intent rootIntent;

        // The tap target depends on which app mode ApplicationController reports, and either root
        // activity is launched with no extras.
        if (ApplicationController.getInstance().isPortalApps()) {
            rootIntent = new Intent(context, PortalRootActivity.class);
        } else {
            rootIntent = new Intent(context, EventRootActivity.class);
        }

        // Android 8.0以上では通知チャンネルを作成する
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(true);
            channel.setShowBadge(false);
            // Registering an existing channel id again leaves the user's settings for that channel
            // unchanged, so this can run on every notification.
            manager.createNotificationChannel(channel);
        }

        context.getResources();

        PendingIntent contentIntent = PendingIntent.getActivity(
                context,
                (int) System.currentTimeMillis(),
                rootIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setContentIntent(contentIntent)
                    .setSmallIcon(R.mipmap.ic_status)
                    .setAutoCancel(true);
        } else {
            builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setContentIntent(contentIntent)
                    .setSmallIcon(R.mipmap.ic_status)
                    .setAutoCancel(true);
        }

        manager.notify(12345, builder.build());
    }


    /** チャット用MessageKey */
    public static final String CHAT_EXTRA_KEY = "eventos_chat";
}
