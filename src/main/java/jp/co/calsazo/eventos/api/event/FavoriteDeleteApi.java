/*
 * Asks the server to remove one content item's favorite, optionally narrowed to a single detail
 * entry. The constructor fixes the request URL and the JSON content type. send builds the body and
 * posts it, and the base ApiManager then calls processRequestFinish or processRequestError. The
 * reply is only checked and logged; nothing is stored and no caller is notified.
 */
package jp.co.calsazo.eventos.api.event;

import jp.co.calsazo.eventos.api.base.ApiManager;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.exception.ApiResponseIllegalFormatException;
import jp.co.calsazo.httplib.http.HttpRequest;
import jp.co.calsazo.httplib.http.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteDeleteApi extends ApiManager {

    protected final String TAG = FavoriteDeleteApi.class.getSimpleName();

    private String requestUrl;
    /**
     * -1 marks "no detail"; send turns it into JSON null.
     */
    private int contentId = -1;
    private int detailId = -1;
    private String detailTitle = null;

    public FavoriteDeleteApi(final int contentId) {

        header.put("content-type", "application/json");

        this.contentId = contentId;
        // The event id is read once, here, so the URL keeps the event that was current at
        // construction even if send runs later.
        requestUrl = String.format(URLBuilder.API_FAVORITE_DELETE_URL,
                "187", getCurrentEventId(), contentId);
    }

    public FavoriteDeleteApi(final int contentId, final int detailId) {
        this(contentId);
        this.detailId = detailId;
    }

    @Override
    public void send() {
        try {
            final JSONObject json = new JSONObject();
            // For example, new FavoriteDeleteApi(5) posts {"detail_id":null} and new
            // FavoriteDeleteApi(5, 12) posts {"detail_id":12}.
            if (detailId == -1) {
                json.put("detail_id", JSONObject.NULL);
            } else {
                json.put("detail_id", detailId);
            }

            body = json.toString();

            sendPostRequest(requestUrl);

        } catch (final Exception e) {
            DebugLog.d(TAG, "JSON ERROR:" + e.getMessage());
        }
    }

    @Override
    protected void processRequestFinish(final HttpRequest request, final HttpResponse response) {
        final String contentType = response.getContentType();
        // A reply without a JSON content type is passed, with its raw text, to the application's
        // error reporter, and parsing stops.
        if (!contentType.contains("json")) {
            DebugLog.d(TAG, "NO JSON RESPONSE");
            final ApiResponseIllegalFormatException e = new ApiResponseIllegalFormatException(response.parseTextBody());
            final ApplicationController application = ApplicationController.getInstance();
            application.notifyToBugsnag(e);
            return;
        }

        final String parseText = response.parseTextBody();
        try {
            final JSONObject json = new JSONObject(parseText);
            final String message = json.getString("message");
            // A non-empty "message" is rethrown so it reaches the same log as a parse error; a
            // reply without "message" also lands there, because getString throws.
            if (!message.isEmpty()) {
                throw new JSONException(message);
            }

        } catch (final JSONException e) {
            DebugLog.d(TAG, "JSON ERROR:" + e.getMessage());
        }
    }

    @Override
    protected void processRequestError(final HttpRequest request) {
        DebugLog.d(TAG, "processRequestError:" + request);
    }

}
