/*
 * Fetches the current event's user data with a GET and hands the raw response text to a listener
 * without parsing it. A reply whose content type lacks "json" is treated as a failure: the error
 * intent is started as a service with error_code 400, onFailed is called and the body is reported
 * to Bugsnag. A transport error starts the same intent with 404.
 */
package jp.co.calsazo.eventos.api.event;

import android.content.Intent;

import java.net.HttpURLConnection;

import jp.co.calsazo.eventos.api.base.ApiManager;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.exception.ApiResponseIllegalFormatException;
import jp.co.calsazo.httplib.http.HttpRequest;
import jp.co.calsazo.httplib.http.HttpResponse;

public class EventUserDataApi extends ApiManager {
    protected final String TAG = EventUserDataApi.class.getSimpleName();

    private String requestUrl;
    private UserDataApiListener listener;

    public EventUserDataApi(UserDataApiListener listener) {

        // The Language header comes from the stored event language code, not from a caller.
        String language = getLanguageCode();
        header.put("Language", language);
        requestUrl = String.format(URLBuilder.API_EVENT_USERDATA_URL, "187", getCurrentEventId());

        DebugLog.d(TAG, "requestUrl:" + requestUrl);
        this.listener = listener;
    }

    /**
     * 実行
     */
    @Override
    public void send() {
        sendGetRequest(requestUrl);
    }

    @Override
    protected void processRequestFinish(HttpRequest httpRequest, HttpResponse httpResponse) {
        if(!httpResponse.getContentType().contains("json")){
            DebugLog.d(TAG, "processRequestError:" + httpRequest);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("error_code", HttpURLConnection.HTTP_BAD_REQUEST);
            context.startService(intent);
            if (this.listener != null) {
                listener.onFailed();
            }
            ApplicationController.getInstance().notifyToBugsnag(new ApiResponseIllegalFormatException(httpResponse.parseTextBody()));
            return;
        }
        // No JSON keys are checked here, so any reply with a JSON content type passes. The body is
        // read only when a listener exists to receive it.
        if (this.listener != null) {
            String userData = httpResponse.parseTextBody();
            this.listener.onSuccess(userData);
        }

    }

    @Override
    protected void processRequestError(HttpRequest httpRequest) {
        // On this path the listener gets no callback; only the log and the service start with
        // error_code 404 happen.
        DebugLog.d(TAG, "processRequestError:" + httpRequest);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("error_code", HttpURLConnection.HTTP_NOT_FOUND);
        context.startService(intent);
    }

    public interface UserDataApiListener {
        void onSuccess(String responseBody);
        void onFailed();
    }

}
