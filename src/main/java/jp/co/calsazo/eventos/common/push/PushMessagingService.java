/*
 * Receives push messages and shows a chat notification only for those whose data map carries the
 * chat key; any other message is dropped without a notification.
 */
package jp.co.calsazo.eventos.common.push;

import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * プッシュ通知の受信サービス
 * データにチャット用のキー（ChatPushNotification.CHAT_EXTRA_KEY）を持つプッシュはチャットの通知として表示する
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        if (data.containsKey(ChatPushNotification.CHAT_EXTRA_KEY)) {
            // title and message are read from the data map and are null when the push lacks those
            // keys.
            new ChatPushNotification().showNotification(this, data.get("title"), data.get("message"),
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
        }
    }
}
