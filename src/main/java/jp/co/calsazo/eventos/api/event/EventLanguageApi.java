/*
 * Posts to the event language endpoint and applies the result. On a JSON reply it reads
 * user_event.language_code and accessible_items, switches the app language, stores the selectable
 * languages and then calls onSuccess. Each failure path logs, sets flags on the inherited intent,
 * starts it as a service with an error_code extra and calls onFailed. Non-JSON and unparsable
 * replies use 400; transport errors use 404. No body is set in this class.
 */
package jp.co.calsazo.eventos.api.event;

import android.content.Intent;

import java.net.HttpURLConnection;

import jp.co.calsazo.eventos.api.base.ApiManager;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.exception.ApiResponseIllegalFormatException;
import jp.co.calsazo.eventos.common.module.EVLanguage;
import jp.co.calsazo.eventos.common.preference.EVPreference;
import jp.co.calsazo.httplib.http.HttpRequest;
import jp.co.calsazo.httplib.http.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class EventLanguageApi extends ApiManager {
    protected final String TAG = EventLanguageApi.class.getSimpleName();

    private String requestUrl;
    private EventLanguageApiListener listener;

    public EventLanguageApi(String language, EventLanguageApiListener listener) {

        header.put("Language", language);
        // Unlike the user-data call, the Language header is passed in by the caller.
        requestUrl = String.format(URLBuilder.API_EVENT_LANGUAGE_URL, "187", getCurrentEventId());

        DebugLog.d(TAG, "requestUrl:" + requestUrl);
        this.listener = listener;
    }

    @Override
    public void send() {
        sendPostRequest(requestUrl);
    }

    @Override
    protected void processRequestFinish(HttpRequest httpRequest, HttpResponse httpResponse) {
        // A non-JSON reply sends the error intent, tells the listener, and only then reports the
        // body to Bugsnag.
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
        try {

            String resBody = httpResponse.parseTextBody();

            // JSONで受け取る
            JSONObject jsonObject = new JSONObject(resBody);
            // All three JSON reads happen before either setting is written. A missing key
            // therefore throws before the language changes, so nothing is half-applied.
            JSONObject userEventObk = jsonObject.getJSONObject("user_event");
            String language_code = userEventObk.getString("language_code");
            String accessibleItems = jsonObject.getString("accessible_items");

            // The language is applied before the selectable list is stored, and both writes use
            // the application instance rather than the inherited context.
            EVLanguage.setLanguageConfigurationWithTray(ApplicationController.getInstance(), language_code);
            EVPreference.putSelectableLanguage(ApplicationController.getInstance(), accessibleItems);

            if (this.listener != null) {
                this.listener.onSuccess();
            }
        } catch (JSONException e) {
            DebugLog.d(TAG, "processRequestError:" + httpRequest);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("error_code", HttpURLConnection.HTTP_BAD_REQUEST);
            context.startService(intent);
            if (this.listener != null) {
                listener.onFailed();
            }
        }
    }

    @Override
    protected void processRequestError(HttpRequest httpRequest) {
        DebugLog.d(TAG, "processRequestError:" + httpRequest);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // HTTP_NOT_FOUND (404) marks transport failures, while the other two paths send
        // HTTP_BAD_REQUEST (400).
        intent.putExtra("error_code", HttpURLConnection.HTTP_NOT_FOUND);
        context.startService(intent);
        if (this.listener != null) {
            listener.onFailed();
        }
    }

    public interface EventLanguageApiListener {
        void onSuccess();
        void onFailed();
    }

}
