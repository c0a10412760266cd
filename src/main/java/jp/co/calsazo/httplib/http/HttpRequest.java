/*
 * Sends one HTTP request and returns the status, content type and full body. send queues the work
 * on a shared thread pool. execute opens the connection, writes the body for POST and reads the
 * whole response into memory. The result or the error is then posted back to the main looper. URLs
 * that start with the service base can be pointed at another server through a system property,
 * which is checked on every request.
 */
package jp.co.calsazo.httplib.http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP request, sent on a worker thread over HttpURLConnection. The result is handed to the
 * listener on the main thread.
 */
public class HttpRequest {

    /**
     * System property holding the server base (for example "http://127.0.0.1:8080") that replaces
     * SERVICE_URL at the start of every request URL. Unset, URLs are used as built.
     */
    public static final String SERVER_PROPERTY = "eventos.server";
    /**
     * The prefix that resolveUrl replaces; only URLs that begin with exactly this text are
     * rewritten.
     */
    private static final String SERVICE_URL = "https://service.example";

    /**
     * In milliseconds, used for both the connect and the read timeout, so each phase of a stalled
     * request can take up to about 30 seconds.
     */
    private static final int TIMEOUT = 30000;
    /**
     * Creates threads as needed and reuses idle ones, so concurrent requests do not wait for each
     * other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper so that listener callbacks run on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final String method;
    private final String url;
    private final Map<String, String> header;
    private final String body;

    public interface HttpRequestListener {
        void onRequestFinish(HttpRequest request, HttpResponse response);
        void onRequestError(HttpRequest request, IOException e);
    }

    public HttpRequest(String method, String url, Map<String, String> header, String body) {
        this.method = method;
        this.url = url;
        // The header map is copied, so later changes to the caller's map do not affect this
        // request; a null map throws here.
        this.header = new HashMap<>(header);
        this.body = body;
    }

    /**
     * Replaces the leading service URL by the server set in {@link #SERVER_PROPERTY}.
     */
    public static String resolveUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        // A null URL, an unset or empty property, or a URL outside the service base is returned
        // unchanged.
        if (url == null || server == null || server.isEmpty() || !url.startsWith(SERVICE_URL)) {
            return url;
        }
        // Example: with the property set to a base B, the URL made of SERVICE_URL followed by
        // /api/events becomes B followed by /api/events. No slash is added or removed at the join.
        return server + url.substring(SERVICE_URL.length());
    }

    public void send(final HttpRequestListener listener) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on a pool thread, and the listener is never called on it.
                    final HttpResponse response = execute();
                    HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onRequestFinish(HttpRequest.this, response);
                        }
                    });
                } catch (final IOException | RuntimeException e) {
                    HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onRequestError(HttpRequest.this, e instanceof IOException ? (IOException) e : new IOException(e));
                        }
                    });
                }
            }
        });
    }

    private HttpResponse execute() throws IOException {
        // resolveUrl is applied here, at send time, so the system property can change between
        // building the request and sending it.
        HttpURLConnection connection = (HttpURLConnection) new URL(resolveUrl(url)).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            String agent = System.getProperty("http.agent");
            if (agent != null) {
                // Set before the caller's headers, so a User-Agent entry in the header map
                // replaces this one.
                connection.setRequestProperty("User-Agent", agent);
            }
            for (Map.Entry<String, String> entry : header.entrySet()) {
                // Header entries with a null value are skipped.
                if (entry.getValue() != null) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if ("POST".equals(method)) {
                // The length counts UTF-8 bytes, not characters: a body of two kana characters is
                // 6 bytes. A null body sends an empty POST.
                byte[] data = (body == null) ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                // Fixed-length streaming sends the body without buffering it and requires exactly
                // data.length bytes to be written.
                connection.setFixedLengthStreamingMode(data.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data);
                }
            }
            int status = connection.getResponseCode();
            // A status of 400 or above reads the error stream, which can be null; in that case the
            // body stays empty.
            InputStream in = (status >= 400) ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        bytes.write(buffer, 0, n);
                    }
                } finally {
                    in.close();
                }
            }
            // The whole body is held in memory, and the content type may be null when the server
            // sends none.
            return new HttpResponse(status, connection.getContentType(), bytes.toByteArray());
        } finally {
            // disconnect runs whether reading succeeded or threw.
            connection.disconnect();
        }
    }

    @Override
    public String toString() {
        // Shows the URL as given, before resolveUrl is applied.
        return method + " " + url;
    }
}
