/*
 * Reports an advertisement click by POSTing to a URL built from the current event id, content_id
 * and ad_id, with no body or extra headers. It extends ApiManager and reads the raw reply itself.
 * A non-JSON reply is sent to notifyToBugsnag. A JSON reply is checked only for a non-empty
 * "message", which is logged. No result reaches the caller.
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

public class UserAdvertisementClickApi extends ApiManager {

    protected final String TAG = UserAdvertisementClickApi.class.getSimpleName();

    private String requestUrl;

    public UserAdvertisementClickApi(int content_id, int ad_id) {
        super();

        requestUrl = String.format(URLBuilder.API_USER_ADVERTISEMENT_CLICK_URL, "187", getCurrentEventId(), content_id, ad_id);
    }

    @Override
    public void send() {
        sendPostRequest(requestUrl);
    }

    @Override
    protected void processRequestFinish(HttpRequest request, HttpResponse response) {
        // A non-JSON reply wraps its body text in ApiResponseIllegalFormatException for
        // notifyToBugsnag and ends handling.
        if(!response.getContentType().contains("json"))
        {
            DebugLog.d(TAG, "NO JSON RESPONSE");
            ApplicationController.getInstance().notifyToBugsnag(new ApiResponseIllegalFormatException(response.parseTextBody()));

            return;
        }

        String responseString = response.parseTextBody();
        JSONObject responseObj;
        try
        {
            responseObj = new JSONObject(responseString);
            // getString throws when "message" is absent, so a reply without it lands in the same
            // catch as a malformed body. Only an empty message skips all logging.
            String message = responseObj.getString("message");
            if(!message.isEmpty())
            {
                // Throwing here makes the catch below the one logging point for server messages.
                throw new JSONException(message);
            }
        }
        catch(JSONException ex)
        {
            DebugLog.d(TAG, "JSON ERROR:" + ex.getMessage());
        }

    }

    @Override
    protected void processRequestError(HttpRequest request) {
        // The failure is only logged; the caller is not told.
        DebugLog.d(TAG, "processRequestError:" + request);
    }

}
