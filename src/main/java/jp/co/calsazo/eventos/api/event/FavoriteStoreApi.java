/*
 * Adds a favorite for a content item on the server. The body carries the item's title from the
 * local contents table, an optional detail id and detail title, and the device user agent. The
 * constructors chain, and each one fills one more optional field. send assembles the JSON body and
 * posts it, and the base class's callbacks check the reply. As in the delete call, the outcome is
 * only logged or reported and no caller is told.
 */
package jp.co.calsazo.eventos.api.event;

import jp.co.calsazo.eventos.api.base.ApiManager;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.exception.ApiResponseIllegalFormatException;
import jp.co.calsazo.eventos.common.util.UserAgentUtil;
import jp.co.calsazo.eventos.db.event.worker.ContentsInfoWorker;
import jp.co.calsazo.httplib.http.HttpRequest;
import jp.co.calsazo.httplib.http.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteStoreApi extends ApiManager {

    protected final String TAG = FavoriteStoreApi.class.getSimpleName();

    private String requestUrl;
    /**
     * -1 and null mean "not given", and send writes each of them as JSON null.
     */
    private int contentId = -1;
    private int detailId = -1;
    private String detailTitle = null;

    public FavoriteStoreApi(final int contentId) {

        header.put("content-type", "application/json");

        this.contentId = contentId;
        // The event id is fixed at construction, just as in the delete request.
        requestUrl = String.format(URLBuilder.API_FAVORITE_APPEND_URL,
                "187", getCurrentEventId(), contentId);
    }

    public FavoriteStoreApi(final int contentId, final int detailId) {
        this(contentId);
        this.detailId = detailId;
    }

    public FavoriteStoreApi(final int contentId, final int detailId, final String detailTitle) {
        this(contentId, detailId);
        this.detailTitle = detailTitle;
    }

    @Override
    public void send() {
        try {
            final JSONObject json = new JSONObject();

            String contentTitle = null;
            // The title comes from a local database read made inside send, and the read is skipped
            // when contentId is -1. A missing title is sent as null. For example,
            // FavoriteStoreApi(5, 12, "Hall A") with a stored title yields content_title,
            // detail_id 12, detail_title "Hall A" and user_agent.
            if (contentId != -1) {
                contentTitle = new ContentsInfoWorker().getTitleById(contentId);
            }
            if (contentTitle == null) {
                json.put("content_title", JSONObject.NULL);
            } else {
                json.put("content_title", contentTitle);
            }

            if (detailId == -1) {
                json.put("detail_id", JSONObject.NULL);
            } else {
                json.put("detail_id", detailId);
            }

            if (detailTitle == null) {
                json.put("detail_title", JSONObject.NULL);
            } else {
                json.put("detail_title", detailTitle);
            }

            json.put("user_agent", UserAgentUtil.get());

            body = json.toString();

            sendPostRequest(requestUrl);

        } catch (final Exception e) {
            DebugLog.d(TAG, "JSON ERROR:" + e.getMessage());
        }
    }

    @Override
    protected void processRequestFinish(final HttpRequest request, final HttpResponse response) {
        final String contentType = response.getContentType();
        // A non-JSON reply goes to the error reporter with its raw text, and no parsing is
        // attempted.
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
            // A non-empty "message", or a reply missing "message", ends in the debug log only.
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
