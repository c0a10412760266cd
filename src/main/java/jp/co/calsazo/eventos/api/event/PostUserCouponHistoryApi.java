/*
 * Records a coupon in the user's history on the server with a POST to a URL built from the current
 * event, the content id and the coupon id. The request has no body of its own. The reply is
 * handled like the favorite requests: non-JSON replies go to the error reporter, while a non-empty
 * message or bad JSON is only logged. No caller is notified either way.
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

public class PostUserCouponHistoryApi extends ApiManager {

    protected final String TAG = PostUserCouponHistoryApi.class.getSimpleName();

    private String requestUrl;

    public PostUserCouponHistoryApi(int contentId, int couponId) {
        // Both ids only go into the URL. No body or content type is set here, so the POST carries
        // whatever the base class defaults to.
        requestUrl = String.format(URLBuilder.API_USER_COUPON_HISTORY_URL,
                "187", getCurrentEventId(), contentId, couponId);
    }

    @Override
    public void send() {
        sendPostRequest(requestUrl);
    }

    @Override
    protected void processRequestFinish(final HttpRequest request, final HttpResponse response) {
        final String contentType = response.getContentType();
        // Replies that are not JSON are reported with their raw text, and handling stops.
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
            // A non-empty "message" is treated as an error and logged, the same as unparsable JSON
            // or a missing "message" key.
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
