/*
 * Test helpers that drive the backend over HTTP and the login screen. register posts the account,
 * reads the passcode the server issued for that mail from a stub endpoint, then posts the approval
 * carrying that passcode; the order matters because the passcode is only looked up once the
 * account exists. enterLogin fills both login fields before pressing OK. signInOnPage fetches a
 * page, pulls the sign-in link out of its HTML and returns the redirect target of that link. Both
 * HTTP requests in register go through the private http helper, which writes an optional JSON body
 * and parses a JSON object reply.
 */
package jp.co.calsazo.eventos.ui;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.ui.base.view.LoginEditTextView;

/**
 * Steps a user takes around the login screens: an account registered and approved on the
 * stand-in, mail and password typed into a shown login screen, a sign-in on a sign-in page.
 */
final class AccountSteps {
    /**
     * Only static helpers; no instances.
     */
    private AccountSteps() {
    }

    static void register(BackendServer server, String mail, String password) throws Exception {
        JsonObject info = new JsonObject();
        info.addProperty("account", mail);
        info.addProperty("password", password);
        JsonObject body = new JsonObject();
        body.add("auth_information", info);
        http(server, "POST", "/api/v2/create_account/187", body);
        String passcode = http(server, "GET", "/stub/passcode?mail=" + mail, null).get("passcode").getAsString();
        JsonObject approval = new JsonObject();
        approval.addProperty("account", mail);
        approval.addProperty("passcode", passcode);
        body = new JsonObject();
        body.add("approval", approval);
        http(server, "POST", "/api/v2/account_approval/187", body);
    }

    static void enterLogin(Activity login, String mail, String password) {
        ((LoginEditTextView) login.findViewById(R.id.login_id_edit_text_view)).editText.setText(mail);
        ((LoginEditTextView) login.findViewById(R.id.login_password_edit_text_view)).editText.setText(password);
        // Clicked only after both fields hold their text, so the login reads the values typed
        // above.
        login.findViewById(R.id.login_ok_button).performClick();
    }

    /**
     * Signs in on a shown sign-in page as its user would: follows the page's sign-in link and
     * returns where the page then sends the browser.
     */
    static String signInOnPage(String pageUrl) throws Exception {
        String page;
        try (InputStream in = new URL(pageUrl).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Needs the id attribute directly before href, both double-quoted; the captured group runs
        // up to the next quote.
        Matcher link = Pattern.compile("id=\"sign_in\" href=\"([^\"]+)\"").matcher(page);
        if (!link.find()) {
            throw new AssertionError("no sign-in link on " + page);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(pageUrl), link.group(1)).openConnection();
        // Redirects are not followed, so the Location of the link's own response is returned;
        // getResponseCode sends the request, and the result is null when no Location header came
        // back.
        connection.setInstanceFollowRedirects(false);
        connection.getResponseCode();
        return connection.getHeaderField("Location");
    }

    private static JsonObject http(BackendServer server, String method, String path, JsonObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // A status of 400 or above makes getInputStream throw, and a reply that is not a JSON
        // object makes getAsJsonObject throw, so a failed step stops register.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
