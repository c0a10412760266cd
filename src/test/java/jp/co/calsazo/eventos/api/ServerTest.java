/*
 * Base for the api tests. Before each test it points the backend at the test data folder, starts
 * it on a free port and sets 329 as the current event. After each test it stops the backend,
 * clears its two system properties and resets the databases, so no rows carry over. send bridges
 * ApiV2Manager's listener callbacks into a blocking Outcome, and succeed asserts the success
 * route. logIn chains registration, passcode approval and authorization before storing the
 * account.
 */
package jp.co.calsazo.eventos.api;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.ApiV2Responce;
import jp.co.calsazo.eventos.api.base.LoginAccountAuthorizationApi;
import jp.co.calsazo.eventos.api.base.LoginAccountRegisterApi;
import jp.co.calsazo.eventos.api.base.LoginAccountRegisterApprovalApi;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.eventos.db.DbReset;
import jp.co.calsazo.eventos.db.base.entity.LoginEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.portal.PortalDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the Api classes against the backend stand-in started in-process on loopback, with the small
 * contents under src/test/resources/.../api/server (event 329).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /**
     * The content ids in logIn (5000 event, 70 portal) and this event id must match the test data.
     * PASSWORD is used for both registration and authorization.
     */
    protected static final int EVENT_ID = 329;
    protected static final String PASSWORD = "harbor-pass";

    protected BackendServer server;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        context = ApplicationController.getInstance();
        // The resource folder is turned into a file path and published before start(0). Port 0
        // lets the OS pick a free port, so the URL, with its real port, is only known afterwards.
        File data = new File(ServerTest.class.getResource("/jp/co/calsazo/eventos/api/server").toURI());
        System.setProperty("eventos.server.data", data.getPath());
        server = BackendServer.start(0);
        System.setProperty("eventos.server", server.getUrl());
        // Setting the current event makes event-scoped calls use 329.
        TrayPreference.putCurrentEventId(context, EVENT_ID);
    }

    @After
    public void stopServer() throws Exception {
        // server is null if startServer threw before assigning it; the properties and databases
        // are still reset.
        if (server != null) {
            server.stop();
        }
        System.clearProperty("eventos.server");
        System.clearProperty("eventos.server.data");
        DbReset.reset();
    }

    /**
     * Which listener of an ApiV2Manager was called, and with what.
     */
    protected static class Outcome<T> {
        /**
         * Names the route that fired: success, failure, 422, 500, 552 or offline. It stays null
         * until a reply arrives.
         */
        public String via;
        public T result;
        public ApiV2Responce.Error error;
    }

    @SuppressWarnings("unchecked")
    protected static <T> Outcome<T> send(ApiV2Manager<T> api) {
        final Outcome<T> outcome = new Outcome<>();
        api.setSuccessListener(result -> {
            // The listener's result is cast to T unchecked, hence the suppression on the method.
            outcome.result = (T) result;
            outcome.via = "success";
        });
        api.setFailureListener(error -> {
            outcome.error = error;
            outcome.via = "failure";
        });
        api.setFailureListener422(error -> {
            outcome.error = error;
            outcome.via = "422";
        });
        api.setFailureListener500(error -> {
            outcome.error = error;
            outcome.via = "500";
        });
        api.setFailureListener552(error -> {
            outcome.error = error;
            outcome.via = "552";
        });
        api.setOfflineListener(error -> {
            outcome.error = error;
            outcome.via = "offline";
        });
        api.send();
        AppRun.await(() -> outcome.via != null);
        return outcome;
    }

    /**
     * Sends and expects the success listener.
     */
    protected static <T> T succeed(ApiV2Manager<T> api) {
        Outcome<T> outcome = send(api);
        // On a failure route the assertion shows the route name, such as "422", as the actual
        // value.
        assertEquals("listener", "success", outcome.via);
        return outcome.result;
    }

    /**
     * A GET of the stand-in's own endpoints (/stub/...), as JSON.
     */
    protected JsonObject stub(String method, String path) throws Exception {
        // The method argument is passed through even though callers only use GET. The whole body
        // is read as UTF-8 and must be a JSON object. HttpURLConnection throws from getInputStream
        // on a 4xx or 5xx reply, so such a stub call fails the test.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getUrl() + path).openConnection();
        connection.setRequestMethod(method);
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    protected String mailedPasscode(String mail) throws Exception {
        // Asks the backend for the passcode it issued for this mail, in place of reading a real
        // mail.
        return stub("GET", "/stub/passcode?mail=" + mail).get("passcode").getAsString();
    }

    /**
     * Registers and approves an account through the Api classes; returns the approval reply.
     */
    protected LoginAccountRegisterApprovalApi.ResponseData registerAccount(String mail) throws Exception {
        succeed(new LoginAccountRegisterApi(false, "Eventos", mail, PASSWORD));
        // Approval must follow registration, and it uses the passcode the backend recorded for
        // that registration.
        return succeed(new LoginAccountRegisterApprovalApi(false, "Eventos", mail, mailedPasscode(mail)));
    }

    /**
     * The login settings row of the event (or portal) and a logged-in account stored through
     * LoginAccount, as LoginFragment stores it after authentication.
     */
    protected LoginAccount logIn(boolean isPortal, String mail) throws Exception {
        LoginEntity entity = new LoginEntity();
        // The settings row goes into the portal or the event database, matching isPortal, before
        // any login call. Portal uses content 70 and code portal-187; event uses 5000 and
        // event-329.
        entity.content_id = isPortal ? 70 : 5000;
        entity.base.is_enabled = true;
        entity.base.auth_division_code = isPortal ? "portal-187" : "event-329";
        entity.base.auth_method.add("Eventos");
        if (isPortal) {
            PortalDatabase.getInstance().LoginDao().insert(entity);
        } else {
            ContentsDatabase.getInstance().LoginDao().insert(entity);
        }
        registerAccount(mail);
        // Authorization uses the same PASSWORD as registration; the returned tokens are handed to
        // the LoginAccount singleton for that side.
        LoginAccountAuthorizationApi.ResponseData tokens = succeed(new LoginAccountAuthorizationApi(isPortal, "Eventos", mail, PASSWORD));
        LoginAccount account = LoginAccount.getInstance(context, isPortal);
        account.setAccount(mail, tokens.access_token, tokens.refresh_token, LoginEntity.MethodType.Eventos);
        return account;
    }
}
