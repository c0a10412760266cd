/*
 * Locates the app's push service by resolving the messaging-event intent against the manifest, not
 * by naming its class. It builds the service through Robolectric and calls onMessageReceived
 * directly. A push without the chat key must leave the notification list empty. A push with the
 * key must give exactly one notification whose title and text come from the push data, on the chat
 * channel.
 */
package jp.co.calsazo.eventos.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import jp.co.calsazo.eventos.common.push.ChatPushNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatPushTest {

    // The push service that the manifest registers for messaging events shows a push that
    // carries the chat key as the chat notification, and leaves other pushes alone.
    @Test
    public void chatPushIsShownAsTheChatNotification() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so only its own registered service can match.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo registered = app.getPackageManager().resolveService(event, 0);
        // The service class named in the manifest is loaded by name and checked to be a Service
        // subclass before being built.
        Class<? extends Service> type = Class.forName(registered.serviceInfo.name).asSubclass(Service.class);
        // create() runs the service's onCreate, so it is set up as the system would have it before
        // any message arrives.
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(type, event).create().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(push(null));
        // Nothing is shown for a push without the chat key; the same title and message alone are
        // not enough.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        service.onMessageReceived(push("evchat-329"));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        // Title and text come from the push's title and message data entries.
        assertEquals("佐藤 花子", shadowOf(shown.get(0)).getContentTitle());
        assertEquals("ステージ前で待っています", shadowOf(shown.get(0)).getContentText());
        assertEquals("eventos_chat", shown.get(0).getChannelId());
    }

    /**
     * Builds a data-only message; the chat key entry is added only when chatKey is non-null.
     */
    private static RemoteMessage push(String chatKey) {
        Bundle data = new Bundle();
        data.putString("title", "佐藤 花子");
        data.putString("message", "ステージ前で待っています");
        if (chatKey != null) {
            data.putString(ChatPushNotification.CHAT_EXTRA_KEY, chatKey);
        }
        return new RemoteMessage(data);
    }
}
