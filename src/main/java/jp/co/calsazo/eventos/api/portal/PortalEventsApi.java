/*
 * Fetches the portal's event list with a GET and hands the "events" value, as JSON text, to the
 * listener. The Language header uses getPortalLanguageCode. A non-JSON reply starts the inherited
 * intent as a service with error_code 400, calls onFailed and goes to notifyToBugsnag. A request
 * error uses error_code 404. Unparsable JSON or a missing "events" key only calls onFailed.
 */
package jp.co.calsazo.eventos.api.portal;

import android.content.Intent;

import jp.co.calsazo.eventos.api.base.ApiManager;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.exception.ApiResponseIllegalFormatException;
import jp.co.calsazo.httplib.http.HttpRequest;
import jp.co.calsazo.httplib.http.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class PortalEventsApi extends ApiManager {

    protected final String TAG = PortalEventsApi.class.getSimpleName();

    private String requestUrl;
    private PortalEventsApiListener listener;

    public interface PortalEventsApiListener {
        void onSuccess(String events);
        void onFailed();
    }

    public PortalEventsApi(PortalEventsApiListener listener)
    {
        super();

        String language = getPortalLanguageCode();
        header.put("Language", language);

        requestUrl = String.format(URLBuilder.API_PORTAL_EVENTS_URL, "187");

        DebugLog.d(TAG, "requestUrl:" + requestUrl);

        this.listener = listener;
    }

    @Override
    public void send() {
        sendGetRequest(requestUrl);
    }

    @Override
    protected void processRequestFinish(HttpRequest request, HttpResponse response) {
        if(!response.getContentType().contains("json"))
        {
            DebugLog.d(TAG, "processRequestError:" + request);

            // For non-JSON replies the error service starts with 400 before the listener hears of
            // it, and the body is reported afterwards.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("error_code", 400);
            context.startService(intent);

            if(listener!=null)
            {
                listener.onFailed();
            }

            ApplicationController.getInstance().notifyToBugsnag(new ApiResponseIllegalFormatException(response.parseTextBody()));

            return;
        }

        JSONObject responseObj;
        try {
            // With no listener the body is never parsed, so nothing happens for a JSON reply.
            if(listener!=null)
            {
                String responseString = response.parseTextBody();

                responseObj = new JSONObject(responseString);

                if(responseObj.has("events") != true )
                {
                    listener.onFailed();

                }else {
                    // The events value is passed on as JSON text, for example an array becomes the
                    // string "[{...}]", and the listener parses it.
                    listener.onSuccess(responseObj.get("events").toString());
                }
            }
        } catch (JSONException ex) {
            // Parse failures call onFailed without starting the error service or reporting the
            // body.
            DebugLog.d(TAG, "JSON ERROR:" + ex.getMessage());


            if(listener!=null)
            {
                listener.onFailed();
            }
        }
    }

    @Override
    protected void processRequestError(HttpRequest request) {
        DebugLog.d(TAG, "processRequestError:" + request);

        // Request errors start the error service with code 404, then the listener gets onFailed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("error_code", 404);
        context.startService(intent);

        if(listener!=null)
        {
            listener.onFailed();
        }
    }
}
