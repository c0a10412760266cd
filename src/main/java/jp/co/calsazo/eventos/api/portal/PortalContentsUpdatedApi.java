/*
 * Asks the portal server when its contents were last updated and tells the listener whether that
 * differs from the value PortalContentUpdatedAtWorker compares against. The caller supplies the
 * Language header, and send issues a GET. A non-JSON reply calls onFailed and is reported to
 * notifyToBugsnag. A JSON reply with content_updated_at leads to one of the two success callbacks.
 * A parse error calls onFailed. The listener may be null; then results are dropped, though the
 * comparison still runs.
 */
package jp.co.calsazo.eventos.api.portal;

import jp.co.calsazo.eventos.api.base.ApiManager;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.exception.ApiResponseIllegalFormatException;
import jp.co.calsazo.eventos.db.portal.worker.PortalContentUpdatedAtWorker;
import jp.co.calsazo.httplib.http.HttpRequest;
import jp.co.calsazo.httplib.http.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class PortalContentsUpdatedApi extends ApiManager {

    protected final String TAG = PortalContentsUpdatedApi.class.getSimpleName();

    private String requestUrl;

    /**
     * Each finished response fires exactly one of these callbacks. processRequestError fires onFailed.
     */
    public interface PortalContentsUpdatedApiListener {
        void onSuccessWithUpdate(String contentUpdatedAt);

        void onSuccessWithoutUpdate();

        void onFailed();
    }

    private PortalContentsUpdatedApiListener listener;

    public PortalContentsUpdatedApi(String language, PortalContentsUpdatedApiListener listener) {
        super();
        // The language comes from the caller, not from the base class's getLanguageCode or
        // getPortalLanguageCode.
        header.put("Language", language);
        // Only the fixed "187" argument fills this template.
        requestUrl = String.format(URLBuilder.API_PORTAL_CONTENTS_UPDATED_URL, "187");
        this.listener = listener;
    }

    @Override
    public void send() {
        sendGetRequest(requestUrl);
    }

    @Override
    protected void processRequestFinish(HttpRequest request, HttpResponse response) {
        // A non-JSON reply counts as a failure for the listener, and its body text also goes to
        // notifyToBugsnag.
        if(!response.getContentType().contains("json"))
        {
            DebugLog.d(TAG, "processRequestError:" + request);

            if(listener!=null)
            {
                listener.onFailed();
            }

            ApplicationController.getInstance().notifyToBugsnag(new ApiResponseIllegalFormatException(response.parseTextBody()));

            return;
        }

        String responseString = response.parseTextBody();
        JSONObject responseObj;
        try {

            responseObj = new JSONObject(responseString);

            // getString throws when content_updated_at is missing, which sends control to the
            // catch and onFailed.
            String updatedAt = responseObj.getString("content_updated_at");

            // A new worker is created for each response, and it runs even when there is no
            // listener to receive the outcome.
            boolean notify = new PortalContentUpdatedAtWorker().isDifference(updatedAt);

            if (listener != null) {
                if(notify){
                    listener.onSuccessWithUpdate(updatedAt);
                }else{
                    listener.onSuccessWithoutUpdate();
                }
            }

        } catch (JSONException ex) {
            // Malformed JSON or a missing key calls onFailed but is not sent to notifyToBugsnag,
            // unlike a non-JSON reply.
            DebugLog.d(TAG, "processRequestError:" + request);

            if(listener!=null)
            {
                listener.onFailed();
            }
        }
    }

    /**
     * Request errors are logged, and the listener gets onFailed.
     */
    @Override
    protected void processRequestError(HttpRequest request) {
        DebugLog.d(TAG, "processRequestError:" + request);

        if(listener!=null)
        {
            listener.onFailed();
        }
    }

}
