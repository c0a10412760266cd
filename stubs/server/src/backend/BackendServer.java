package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend server ("https://service.example"), which can't be had: a JDK
 * HttpServer on 127.0.0.1 serving every endpoint the app's Api classes call (/api and /api/v2, portal
 * id 187), with accounts, tokens, profiles, tickets, stamps and logs kept in memory, and the portal and
 * event contents served as-is from the JSON files under the data directory: portal/ holds the
 * portal's files (userdata, contents_updated, languages, events, access keys, personal events),
 * event/<event id>/ each event's (userdata, contents_updated, languages, tickets, stamps, commentary
 * channels, match viewer), and files/ the images and feeds that any other GET names by path.
 * Passcodes that would be mailed are logged and readable from GET /stub/passcode?mail=...
 */
public class BackendServer {

    private static final String JSON = "application/json; charset=utf-8";
    private static final String PORTAL = "187";

    private final HttpServer server;
    private final File dataDir;
    private final Accounts accounts = new Accounts();
    private final Map<String, EventState> events = new HashMap<>();
    private final Map<String, JsonArray> logs = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    /** Stamp owner of requests without a token. */
    private static final Object GUEST = new Object();

    public static BackendServer start(int port) {
        String data = System.getProperty("eventos.server.data", "stubs/server/data");
        BackendServer backend;
        try {
            backend = new BackendServer(port, new File(data));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        backend.server.start();
        log("listening on " + backend.getUrl() + ", data " + backend.dataDir.getAbsolutePath());
        return backend;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    static void log(String message) {
        System.out.println("[backend] " + message);
    }

    private BackendServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        for (String name : new String[]{"favorite", "coupon", "coupon_view", "advertisement", "gps", "questionnaire"}) {
            logs.put(name, new JsonArray());
        }
        addRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    // ---------------------------------------------------------------------------------------------
    // endpoints
    // ---------------------------------------------------------------------------------------------

    private void addRoutes() {
        final String api = "/api/";
        final String v2 = "/api/v2/";
        final String ev = "([0-9]+)";

        // contents (files)
        get(api + "portal/" + PORTAL + "/events", (r, m) -> file("portal/events.json"));
        get(api + "userdata/" + PORTAL, (r, m) -> file(localized("portal/userdata", r.header("Language"))));
        get(api + "userdata/" + PORTAL + "/" + ev, (r, m) -> file("event/" + m.group(1) + "/userdata.json"));
        get(api + "contents_updated/" + PORTAL, (r, m) -> file("portal/contents_updated.json"));
        get(api + "contents_updated/" + PORTAL + "/" + ev, (r, m) -> file("event/" + m.group(1) + "/contents_updated.json"));
        // The body of these language requests is never read. The reply gives the Language header
        // back as the user's language ("ja" when it is missing or empty), and the accessible items
        // are the data file as it is.
        post(api + "language/" + PORTAL, (r, m) -> language(r, "portal/languages.json", "user_portal"));
        post(api + "language/" + PORTAL + "/" + ev, (r, m) -> language(r, "event/" + m.group(1) + "/languages.json", "user_event"));
        get(v2 + "portal/access/(key|qr_code)/" + PORTAL + "/([^/]+)", (r, m) -> access(m.group(1), decode(m.group(2))));
        get(v2 + "commentary/channel/" + PORTAL + "/" + ev + "/([0-9]+)", (r, m) -> perContent("event/" + m.group(1) + "/commentary_channels.json", m.group(2)));
        get(v2 + "match_viewer/data/" + PORTAL + "/" + ev + "/([0-9]+)", (r, m) -> perContent("event/" + m.group(1) + "/match_viewer.json", m.group(2)));

        // logs
        post(api + "favorite/" + PORTAL + "/" + ev + "/([0-9]+)/log/(append|delete)", (r, m) -> logged(r, "favorite", m.group(3)));
        post(api + "user_coupon_history/" + PORTAL + "/" + ev + "/([0-9]+)/([0-9]+)", (r, m) -> logged(r, "coupon", null));
        post(api + "user_advertisement_(display|click)/" + PORTAL + "/" + ev + "/([0-9]+)/([0-9]+)", (r, m) -> logged(r, "advertisement", m.group(1)));
        post(api + "questionnaire/" + PORTAL + "/" + ev + "/([0-9]+)/answer", (r, m) -> questionnaire(r));
        post(v2 + "user_view_coupon_history/" + PORTAL + "/" + ev + "/([0-9]+)/([0-9]+)", (r, m) -> logged(r, "coupon_view", null));
        post(v2 + "store_gps_log/" + PORTAL + "/" + ev, (r, m) -> logged(r, "gps", null));

        // accounts
        final String scope = "(?:/[0-9]+)?";
        post(v2 + "create_account/" + PORTAL + scope, (r, m) -> {
            JsonObject info = r.object("auth_information");
            return accounts.register(string(info, "account"), string(info, "password"));
        });
        post(v2 + "account_approval/" + PORTAL + scope, (r, m) -> {
            JsonObject approval = r.object("approval");
            return accounts.approve(string(approval, "account"), string(approval, "passcode"));
        });
        post(v2 + "account_authentication/" + PORTAL + scope, (r, m) -> {
            JsonObject info = r.object("auth_information");
            return accounts.authenticate(string(info, "account"), string(info, "password"));
        });
        post(v2 + "password_reset_passcode/" + PORTAL + scope, (r, m) -> accounts.resetPasscode(string(r.object("reset"), "account")));
        post(v2 + "password_reset/" + PORTAL + scope, (r, m) -> {
            JsonObject reset = r.object("reset");
            return accounts.resetPassword(string(reset, "account"), string(reset, "password"), string(reset, "passcode"));
        });
        post(v2 + "change_account_passcode/" + PORTAL + scope, authorized((r, m, a) -> accounts.changeMailPasscode(a, string(r.json(), "account"))));
        post(v2 + "change_account/" + PORTAL + scope, authorized((r, m, a) -> accounts.changeMail(a, string(r.json(), "passcode"))));
        post(v2 + "unsubscribe_account/" + PORTAL + scope, authorized((r, m, a) -> accounts.unsubscribe(a)));

        // personal data
        get(v2 + "personal/" + PORTAL, authorized((r, m, a) -> portalPersonal(a)));
        get(v2 + "personal/" + PORTAL + "/" + ev, authorized((r, m, a) -> eventPersonal(a, m.group(1))));
        post(v2 + "profile/" + PORTAL + "/" + ev + "/([0-9]+)", authorized((r, m, a) -> profile(r, a, m.group(1), m.group(2))));
        post(v2 + "profile/" + PORTAL + "/([0-9]+)", authorized((r, m, a) -> profile(r, a, null, m.group(1))));

        // tickets and stamps
        get(v2 + "ticket/remaining/" + PORTAL + "/" + ev, (r, m) -> inEvent(m.group(1), state -> Reply.json(200, state.remaining())));
        post(v2 + "ticket/complete_purchase/" + PORTAL + "/" + ev + "/([0-9]+)", authorized((r, m, a) -> inEvent(m.group(1),
                state -> state.purchase(a, Integer.parseInt(m.group(2)), string(r.json(), "purchase_transaction_token")))));
        post(v2 + "ticket/(checkin|cancel)/" + PORTAL + "/" + ev, authorized((r, m, a) -> inEvent(m.group(2), state -> {
            String key = string(r.object(m.group(1) + "_form"), "key");
            return "checkin".equals(m.group(1)) ? state.checkin(a, key) : state.cancel(a, key);
        })));
        post(v2 + "stamp/" + PORTAL + "/" + ev + "/([0-9]+)/(scan-qrcode|exchange-gift)", (r, m) -> inEvent(m.group(1), state -> {
            Object owner = GUEST;
            if (r.token() != null) {
                owner = accounts.byToken(r.token());
                if (owner == null) {
                    return sessionInvalid();
                }
            }
            int contentId = Integer.parseInt(m.group(2));
            if ("scan-qrcode".equals(m.group(3))) {
                return state.scan(owner, contentId, string(r.json(), "qrcode"));
            }
            JsonElement stampId = r.json().get("stamp_id");
            return state.exchange(owner, contentId, (stampId == null || stampId.isJsonNull()) ? -1 : stampId.getAsInt());
        }));

        // the ticket shop page shown in the app's WebView (WEB_EVENT_TICKET_URL)
        get("/web/event/ticket/?", (r, m) -> inEvent(String.valueOf(r.query("eventId")), state -> new Reply(200, "text/html; charset=utf-8",
                state.shopPage(String.valueOf(r.query("contentId"))).getBytes(StandardCharsets.UTF_8))));

        // the outside sign-in services (OpenID login methods other than Eventos): a page that signs
        // in and hands the account and tokens back to the app's eventos-application://openid_login
        get("/web/login/openid/(Au|Apple)", (r, m) -> html("<h1>" + m.group(1) + " でログイン</h1><p>サインインのスタンドインです。</p>"
                + "<p><a id=\"sign_in\" href=\"/web/login/openid/" + m.group(1) + "/authorize\">" + m.group(1) + " のアカウントでログイン</a></p>"));
        get("/web/login/openid/(Au|Apple)/authorize", (r, m) -> {
            // No sign-in form is shown and nothing is asked for. Opening this link signs in at
            // once. The 302 then passes the fixed account of the method and fresh tokens to the
            // app's openid_login scheme in the query string.
            JsonObject signedIn = accounts.openId(m.group(1));
            Reply reply = new Reply(302, "text/html; charset=utf-8", new byte[0]);
            reply.location = "eventos-application://openid_login?account=" + signedIn.get("account").getAsString()
                    + "&access_token=" + signedIn.get("access_token").getAsString() + "&refresh_token=" + signedIn.get("refresh_token").getAsString();
            return reply;
        });

        // stand-in only
        get("/stub/passcode", (r, m) -> {
            String mail = r.query("mail");
            String passcode = accounts.lastPasscode(mail);
            if (passcode == null) {
                return notFound();
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("account", mail);
            reply.addProperty("passcode", passcode);
            return Reply.json(200, reply);
        });
        post("/stub/expire_tokens", (r, m) -> {
            accounts.expireTokens();
            return Reply.json(200, new JsonObject());
        });
        get("/stub/logs", (r, m) -> {
            JsonObject reply = new JsonObject();
            synchronized (logs) {
                for (Map.Entry<String, JsonArray> entry : logs.entrySet()) {
                    reply.add(entry.getKey(), entry.getValue().deepCopy());
                }
            }
            return Reply.json(200, reply);
        });
    }

    private static Reply html(String body) {
        return new Reply(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private Reply language(Request request, String path, String userKey) throws IOException {
        JsonElement items = readJson(path);
        if (items == null) {
            return notFound();
        }
        String code = request.header("Language");
        JsonObject user = new JsonObject();
        user.addProperty("language_code", (code == null || code.isEmpty()) ? "ja" : code);
        JsonObject reply = new JsonObject();
        reply.add(userKey, user);
        reply.add("accessible_items", items);
        return Reply.json(200, reply);
    }

    private Reply access(String kind, String key) throws IOException {
        JsonElement access = readJson("portal/access.json");
        JsonElement events = readJson("portal/events.json");
        JsonObject keys = (access == null) ? null : access.getAsJsonObject().getAsJsonObject(kind);
        if (keys != null && events != null && keys.has(key)) {
            int eventId = keys.get(key).getAsInt();
            for (JsonElement event : events.getAsJsonObject().getAsJsonArray("events")) {
                if (event.getAsJsonObject().get("id").getAsInt() == eventId) {
                    return Reply.json(200, event);
                }
            }
        }
        return new ErrorBuilder().title("Not Found").message("イベントが見つかりません").reply(404);
    }

    private Reply perContent(String path, String contentId) throws IOException {
        if (!eventExists(path)) {
            return notFound();
        }
        JsonElement all = readJson(path);
        JsonElement list = (all == null) ? null : all.getAsJsonObject().get(contentId);
        return Reply.json(200, (list == null) ? new JsonArray() : list);
    }

    private Reply logged(Request request, String name, String action) {
        JsonObject entry = new JsonObject();
        entry.addProperty("path", request.path);
        if (action != null) {
            entry.addProperty("action", action);
        }
        Accounts.Account account = accounts.byToken(request.token());
        if (account != null) {
            entry.addProperty("account", account.mail);
        }
        try {
            entry.add("body", request.body.isEmpty() ? null : JsonParser.parseString(request.body));
        } catch (RuntimeException e) {
            entry.addProperty("body", request.body);
        }
        synchronized (logs) {
            logs.get(name).add(entry);
        }
        log(name + " log: " + entry);
        JsonObject reply = new JsonObject();
        // Every log endpoint answers 200 with an empty message once the entry is added to the
        // in-memory list. Nothing is written to disk, so GET /stub/logs shows only what arrived
        // since this process started.
        reply.addProperty("message", "");
        return Reply.json(200, reply);
    }

    private Reply questionnaire(Request request) {
        JsonArray answers = null;
        try {
            JsonElement answer = request.json().get("answers");
            answers = (answer != null && answer.isJsonArray()) ? answer.getAsJsonArray() : null;
        } catch (RuntimeException e) {
            // not JSON: answered below
        }
        if (answers == null || answers.size() == 0) {
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "回答の形式が正しくありません");
            return Reply.json(400, reply);
        }
        return logged(request, "questionnaire", null);
    }

    private Reply portalPersonal(Accounts.Account account) throws IOException {
        JsonElement file = readJson("portal/personal.json");
        JsonObject reply = new JsonObject();
        reply.add("portal_profile", profiles(account, "portal", "portal_content_id", "portal_profile"));
        JsonObject events = (file == null) ? new JsonObject() : file.getAsJsonObject();
        reply.add("portal_inviting_event", events.has("portal_inviting_event") ? events.get("portal_inviting_event") : new JsonArray());
        reply.add("portal_conditional_event", events.has("portal_conditional_event") ? events.get("portal_conditional_event") : new JsonArray());
        return Reply.json(200, reply);
    }

    private Reply eventPersonal(Accounts.Account account, String eventId) {
        return inEvent(eventId, state -> {
            JsonObject reply = new JsonObject();
            reply.add("profile", profiles(account, eventId, "content_id", "profile"));
            reply.add("ticket", state.personalTickets(account));
            reply.add("stamp", state.personalStamps(account));
            return Reply.json(200, reply);
        });
    }

    private JsonArray profiles(Accounts.Account account, String scope, String idKey, String listKey) {
        JsonArray list = new JsonArray();
        synchronized (accounts) {
            for (Map.Entry<String, JsonObject> entry : account.profiles.entrySet()) {
                String[] key = entry.getKey().split("/");
                if (!key[0].equals(scope)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty(idKey, Integer.parseInt(key[1]));
                item.add("share_profile", entry.getValue().get("share_profile").deepCopy());
                item.add(listKey, entry.getValue().get("profile").deepCopy());
                list.add(item);
            }
        }
        return list;
    }

    private Reply profile(Request request, Accounts.Account account, String eventId, String contentId) throws IOException {
        JsonObject body = request.json();
        // the values are checked against the content's profile fields in the event's (or, without an event, the portal's) contents
        JsonArray fields = new JsonArray();
        JsonElement userdata = readJson(eventId == null ? "portal/userdata.json" : "event/" + eventId + "/userdata.json");
        if (userdata != null && userdata.getAsJsonObject().has("profile_share")) {
            for (JsonElement field : userdata.getAsJsonObject().getAsJsonArray("profile_share")) {
                if (contentId.equals(field.getAsJsonObject().get("content_id").getAsString())) {
                    fields.add(field);
                }
            }
        }
        ErrorBuilder error = ProfileRules.check(fields, body.has("share_profile") ? body.getAsJsonArray("share_profile") : new JsonArray());
        if (error.hasItems()) {
            return error.reply(422);
        }
        String key = (eventId == null ? "portal" : eventId) + "/" + contentId;
        JsonObject stored = new JsonObject();
        stored.add("share_profile", body.has("share_profile") ? body.get("share_profile") : new JsonArray());
        String listKey = key.startsWith("portal/") ? "portal_profile" : "profile";
        stored.add("profile", body.has(listKey) ? body.get(listKey) : new JsonArray());
        synchronized (accounts) {
            account.profiles.put(key, stored);
        }
        return Reply.json(200, new JsonArray());
    }

    /** The reply of the event's state, or 404 when the event has no data directory. */
    private Reply inEvent(String eventId, Function<EventState, Reply> handler) {
        EventState state = event(eventId);
        return (state == null) ? notFound() : handler.apply(state);
    }

    private EventState event(String eventId) {
        synchronized (events) {
            if (!events.containsKey(eventId)) {
                if (!new File(dataDir, "event/" + eventId).isDirectory()) {
                    return null;
                }
                try {
                    JsonElement stock = readJson("event/" + eventId + "/tickets.json");
                    JsonElement stamps = readJson("event/" + eventId + "/stamps.json");
                    events.put(eventId, new EventState(stock == null ? new JsonArray() : stock.getAsJsonArray(),
                            stamps == null ? new JsonArray() : stamps.getAsJsonArray(), accounts));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            return events.get(eventId);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // plumbing
    // ---------------------------------------------------------------------------------------------

    interface Handler {
        Reply handle(Request request, Matcher match) throws IOException;
    }

    interface AccountHandler {
        Reply handle(Request request, Matcher match, Accounts.Account account) throws IOException;
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String regex, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
        }
    }

    private void get(String regex, Handler handler) {
        routes.add(new Route("GET", regex, handler));
    }

    private void post(String regex, Handler handler) {
        routes.add(new Route("POST", regex, handler));
    }

    /** Answers 552 unless the request carries a valid access token. */
    private Handler authorized(AccountHandler handler) {
        return (request, match) -> {
            Accounts.Account account = accounts.byToken(request.token());
            return (account == null) ? sessionInvalid() : handler.handle(request, match, account);
        };
    }

    static class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        /** Where a 302 sends the client. */
        String location;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, JSON, json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Error reply {"error":{"title","message","items":[{"key","messages":[..]}]}}. */
    static class ErrorBuilder {
        private final JsonObject error = new JsonObject();
        private final JsonArray items = new JsonArray();

        ErrorBuilder title(String title) {
            error.addProperty("title", title);
            return this;
        }

        ErrorBuilder message(String message) {
            error.addProperty("message", message);
            return this;
        }

        ErrorBuilder add(String key, String message) {
            JsonObject item = new JsonObject();
            item.addProperty("key", key);
            JsonArray messages = new JsonArray();
            messages.add(message);
            item.add("messages", messages);
            items.add(item);
            return this;
        }

        boolean hasItems() {
            return items.size() > 0;
        }

        Reply reply(int status) {
            error.add("items", items);
            JsonObject body = new JsonObject();
            body.add("error", error);
            return Reply.json(status, body);
        }
    }

    static class Request {
        final String method;
        final String path;
        final String query;
        final String body;
        private final HttpExchange exchange;
        private JsonObject json;

        Request(HttpExchange exchange, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            this.query = exchange.getRequestURI().getRawQuery();
            this.body = body;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The access token of the authorization header, with or without "Bearer ". */
        String token() {
            String value = header("authorization");
            if (value == null || value.isEmpty()) {
                return null;
            }
            return value.startsWith("Bearer ") ? value.substring("Bearer ".length()) : value;
        }

        String query(String name) {
            if (query == null) {
                return null;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && decode(pair.substring(0, eq)).equals(name)) {
                    return decode(pair.substring(eq + 1));
                }
            }
            return null;
        }

        /** The body as a JSON object; {} when empty. */
        JsonObject json() {
            if (json == null) {
                json = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            }
            return json;
        }

        JsonObject object(String name) {
            JsonElement value = json().get(name);
            return (value != null && value.isJsonObject()) ? value.getAsJsonObject() : new JsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply = route(request);
            log(request.method + " " + request.path + " -> " + reply.status);
        } catch (RuntimeException e) {
            log("error: " + e);
            // Any runtime failure while handling a request is answered as a 400 with the
            // exception's message as the error message. This covers a body that is not JSON, a
            // JSON value of the wrong type, and a number too large for parseInt.
            reply = new ErrorBuilder().title("Bad Request").message(String.valueOf(e.getMessage())).reply(400);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.location != null) {
            exchange.getResponseHeaders().set("Location", reply.location);
        }
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(Request request) throws IOException {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher match = route.pattern.matcher(request.path);
            if (match.matches()) {
                pathKnown = true;
                if (route.method.equals(request.method)) {
                    return route.handler.handle(request, match);
                }
            }
        }
        if (pathKnown) {
            return new ErrorBuilder().title("Method Not Allowed").reply(405);
        }
        // A GET that matches no route is not answered 404 right away. It falls through to a file
        // under data/files. staticFile also answers 404 for a path that resolves outside that
        // folder or names no regular file.
        return "GET".equals(request.method) ? staticFile(request.path) : notFound();
    }

    /** Any other GET: a file under data/files (images, feeds). */
    private Reply staticFile(String path) throws IOException {
        File base = new File(dataDir, "files").getCanonicalFile();
        File file = new File(base, decode(path)).getCanonicalFile();
        if (!file.getPath().startsWith(base.getPath() + File.separator) || !file.isFile()) {
            return notFound();
        }
        // probeContentType may give null; that case falls back to application/octet-stream. The
        // .xml, .rss and .json names are set explicitly, so feeds and JSON get a UTF-8 type
        // whatever the platform's guess is.
        String type = Files.probeContentType(file.toPath());
        String name = file.getName().toLowerCase();
        if (name.endsWith(".xml") || name.endsWith(".rss")) {
            type = "application/xml; charset=utf-8";
        } else if (name.endsWith(".json")) {
            type = JSON;
        }
        return new Reply(200, (type == null) ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
    }

    /** The data file of the language (NAME.CODE.json) when there is one, else NAME.json. */
    private String localized(String name, String code) {
        if (code != null && code.matches("[a-z]+") && new File(dataDir, name + "." + code + ".json").isFile()) {
            return name + "." + code + ".json";
        }
        return name + ".json";
    }

    /** A data file as-is, or 404 when it (or its event) is missing. */
    private Reply file(String path) throws IOException {
        File file = new File(dataDir, path);
        if (!file.isFile()) {
            return notFound();
        }
        return new Reply(200, JSON, Files.readAllBytes(file.toPath()));
    }

    private boolean eventExists(String path) {
        return new File(dataDir, path).getParentFile().isDirectory();
    }

    private JsonElement readJson(String path) throws IOException {
        File file = new File(dataDir, path);
        if (!file.isFile()) {
            return null;
        }
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private static Reply notFound() {
        return new ErrorBuilder().title("Not Found").reply(404);
    }

    private static Reply sessionInvalid() {
        return new ErrorBuilder().title("セッションが無効です").message("再度ログインしてください").reply(552);
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = (object == null) ? null : object.get(name);
        return (value == null || value.isJsonNull()) ? null : value.getAsString();
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
