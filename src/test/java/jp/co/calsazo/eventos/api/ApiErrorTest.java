/*
 * Forces each kind of failure the API managers handle and checks where it lands. Requests sent
 * through send report it in Outcome.via, while listener-based APIs get onFailed and start
 * ApiErrorService with an error code. The failures come from real server replies (wrong password,
 * refused scan, unknown access key, expired tokens), from Robolectric's shadow
 * ConnectivityManager, from stopping the server, and from a separate HttpServer that serves HTML.
 */
package jp.co.calsazo.eventos.api;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.api.base.ApiErrorService;
import jp.co.calsazo.eventos.api.base.LoginAccountAuthorizationApi;
import jp.co.calsazo.eventos.api.event.EventContentsUpdatedApi;
import jp.co.calsazo.eventos.api.event.StampScanQRApi;
import jp.co.calsazo.eventos.api.event.TicketsRemainingApi;
import jp.co.calsazo.eventos.api.portal.PortalContentsUpdatedApi;
import jp.co.calsazo.eventos.api.portal.PortalEventAccessKeyApi;
import jp.co.calsazo.eventos.api.portal.PortalEventsApi;
import jp.co.calsazo.eventos.api.portal.PortalLanguageApi;
import jp.co.calsazo.eventos.common.module.LoginAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The failures the managers dispatch: 422 with keyed items, 500, 552, other statuses, no network,
 * no server, and a reply that is not JSON.
 */
public class ApiErrorTest extends ServerTest {

    /**
     * What the listener of an Api that reports through a listener heard.
     */
    private static class Failed implements PortalLanguageApi.PortalLanguageApiListener, PortalEventsApi.PortalEventsApiListener,
            PortalContentsUpdatedApi.PortalContentsUpdatedApiListener, EventContentsUpdatedApi.EventContentsUpdatedApiListener {
        /**
         * Set by the one failure callback, while any of the four success callbacks sets succeeded,
         * so a wait can end on either outcome and the assert then tells them apart.
         */
        boolean failed;
        boolean succeeded;

        @Override
        public void onSuccess() {
            succeeded = true;
        }

        @Override
        public void onSuccess(String json) {
            succeeded = true;
        }

        @Override
        public void onSuccessWithUpdate(String contentUpdatedAt) {
            succeeded = true;
        }

        @Override
        public void onSuccessWithoutUpdate() {
            succeeded = true;
        }

        @Override
        public void onFailed() {
            failed = true;
        }
    }

    /**
     * Takes the next service start Robolectric recorded on the application and asserts it targets
     * ApiErrorService. Each call consumes one recorded start, so calls must follow the failures in
     * the order they happened.
     */
    private Intent nextErrorService() {
        Intent intent = shadowOf((Application) context).getNextStartedService();
        assertEquals(ApiErrorService.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void wrongPasswordGoesTo422WithTheKeyedMessage() throws Exception {
        registerAccount("jun@harbor.example");

        Outcome<LoginAccountAuthorizationApi.ResponseData> outcome = send(
                new LoginAccountAuthorizationApi(false, "Eventos", "jun@harbor.example", "wrong-pass"));

        assertEquals("422", outcome.via);
        // The reply holds at least one of the API's error keys, so it is treated as a keyed 422.
        assertTrue(outcome.error.isExistKeys(LoginAccountAuthorizationApi.ERROR_KEYS));
        assertEquals("メールアドレスまたはパスワードが正しくありません",
                outcome.error.getFirstErrorMessage(LoginAccountAuthorizationApi.ERROR_KEY_GENERAL));
        // The message sits under the general key only, with nothing under the password key.
        assertNull(outcome.error.getFirstErrorMessage(LoginAccountAuthorizationApi.ERROR_KEY_PASSWORD));
    }

    @Test
    public void serverErrorGoesTo500WithTitleAndMessage() {
        // A scan the server refuses comes back as 500, and both a title and a message are parsed
        // from it.
        Outcome<?> outcome = send(new StampScanQRApi(6001, "NOT-A-STAMP"));

        assertEquals("500", outcome.via);
        assertEquals("スタンプ", outcome.error.title);
        assertEquals("無効なQRコードです", outcome.error.message);
    }

    @Test
    public void expiredTokenGoes552AndLoginAccountAsksToLogInAgain() throws Exception {
        LoginAccount account = logIn(false, "ryo@harbor.example");
        // After the server's tokens are expired, fetching account data must end in the reLogin
        // callback rather than success or failure.
        stub("POST", "/stub/expire_tokens");

        assertEquals("reLogin", PersonalApiTest.fetchAccountData(account));
    }

    @Test
    public void otherStatusGoesToTheFailureListener() {
        Outcome<?> outcome = send(new PortalEventAccessKeyApi("NO-SUCH-KEY"));

        // This status reaches the failure listener, still with the server's message parsed out of
        // the body.
        assertEquals("failure", outcome.via);
        assertEquals("イベントが見つかりません", outcome.error.message);
    }

    @Test
    public void withoutNetworkTheOfflineListenerIsCalled() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network info, the request is answered through the offline path.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        assertEquals("offline", send(new TicketsRemainingApi()).via);
    }

    @Test
    public void unreachableServerIsOfflineForV2AndAnErrorFor404ForTheOthers() {
        // With the server stopped, connections to its port fail.
        server.stop();
        server = null;

        // TicketsRemainingApi reports the unreachable server as offline, not as a failure.
        assertEquals("offline", send(new TicketsRemainingApi()).via);

        Failed language = new Failed();
        new PortalLanguageApi("en", language).send();
        AppRun.await(() -> language.failed || language.succeeded);
        assertTrue(language.failed);
        // The listener-based API instead hears onFailed and starts ApiErrorService with error_code
        // 404.
        assertEquals(404, nextErrorService().getIntExtra("error_code", 0));

        // the contents checks and the event list that the loads wait on are told of the failure too
        Failed events = new Failed();
        new PortalEventsApi(events).send();
        Failed portalContents = new Failed();
        new PortalContentsUpdatedApi("ja", portalContents).send();
        Failed eventContents = new Failed();
        new EventContentsUpdatedApi("ja", eventContents).send();
        // All three requests are in flight at once, and the wait ends only when each listener has
        // heard one outcome.
        AppRun.await(() -> (events.failed || events.succeeded) && (portalContents.failed || portalContents.succeeded)
                && (eventContents.failed || eventContents.succeeded));
        assertTrue(events.failed);
        // Only the event list's error service start is read here.
        assertEquals(404, nextErrorService().getIntExtra("error_code", 0));
        assertTrue(portalContents.failed);
        assertTrue(eventContents.failed);
    }

    @Test
    public void replyThatIsNotJsonIsAFailure() throws Exception {
        // a maintenance page in place of the backend
        HttpServer maintenance = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path answers 200 with an HTML page, so the status looks fine but the body cannot
        // be read as JSON.
        maintenance.createContext("/", exchange -> {
            byte[] page = "<html><body>メンテナンス中です</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        maintenance.start();
        // Points the app at this server, built from the loopback host and the port the system
        // picked for port 0.
        System.setProperty("eventos.server", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + maintenance.getAddress().getPort());
        try {
            // A 200 reply whose body is not JSON still ends at the failure listener.
            assertEquals("failure", send(new TicketsRemainingApi()).via);

            Failed events = new Failed();
            new PortalEventsApi(events).send();
            AppRun.await(() -> events.failed || events.succeeded);
            assertTrue(events.failed);
            // The listener-based API reports the unreadable reply to ApiErrorService as error_code
            // 400.
            assertEquals(400, nextErrorService().getIntExtra("error_code", 0));
        } finally {
            // stop(0) closes at once without waiting for open exchanges.
            maintenance.stop(0);
        }
    }
}
