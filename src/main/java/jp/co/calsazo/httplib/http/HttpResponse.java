package jp.co.calsazo.httplib.http;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Status, content type and body of a finished request.
 */
public class HttpResponse {

    private final int statusCode;
    private final String contentType;
    private final byte[] body;

    public HttpResponse(int statusCode, String contentType, byte[] body) {
        this.statusCode = statusCode;
        this.contentType = (contentType == null) ? "" : contentType;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Never null; "" when the server sent none.
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * The body decoded with the charset of the content type, UTF-8 by default.
     */
    public String parseTextBody() {
        Charset charset = StandardCharsets.UTF_8;
        for (String part : contentType.split(";")) {
            String param = part.trim();
            if (param.toLowerCase(Locale.US).startsWith("charset=")) {
                try {
                    charset = Charset.forName(param.substring("charset=".length()).replace("\"", ""));
                } catch (RuntimeException e) {
                    // unknown charset: keep UTF-8
                }
            }
        }
        return new String(body, charset);
    }
}
