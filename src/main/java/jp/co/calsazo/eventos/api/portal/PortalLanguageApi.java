/*
 * Posts the caller's language to the portal and stores what the reply returns. The language in
 * user_portal.language_code becomes the portal language configuration, and accessible_items
 * becomes the selectable-language list. The POST has no body; the language travels in the Language
 * header. On a JSON parse failure or a non-JSON reply, the inherited intent is started as a
 * service with error_code 400 and onFailed is called. A request error uses 404 instead. onSuccess
 * fires only after both values are stored.
 */
package jp.co.calsazo.eventos.api.portal;

import android.content.Intent;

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

public class PortalLanguageApi extends ApiManager {

    protected final String TAG = PortalLanguageApi.class.getSimpleName();

    private String requestUrl;
    private PortalLanguageApiListener listener;

    public interface PortalLanguageApiListener {
        void onSuccess();
        void onFailed();
    }

    public PortalLanguageApi(String language, PortalLanguageApiListener listener)
    {
        super();
        header.put("Language", language);
        requestUrl = String.format(URLBuilder.API_PORTAL_LANGUAGE_URL, "187");

        DebugLog.d(TAG, "requestUrl:" + requestUrl);

        this.listener = listener;
    }

    @Override
    public void send() {
        sendPostRequest(requestUrl);
    }

    @Override
    protected void processRequestFinish(HttpRequest request, HttpResponse response) {
        if(!response.getContentType().contains("json"))
        {
            DebugLog.d(TAG, "processRequestError:" + request);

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

        String responseString = response.parseTextBody();
        JSONObject responseObj;
        try {

            responseObj = new JSONObject(responseString);

            // All three values are read before anything is saved. A reply missing any of these
            // keys throws into the catch and stores nothing.
            JSONObject userPortalObj = responseObj.getJSONObject("user_portal");

            String usedPortalLanguage = userPortalObj.getString("language_code");

            // accessible_items is read as a string and stored unchanged by
            // putPortalSelectableLanguage.
            String portalLanguageList = responseObj.getString("accessible_items");

            // The language configuration is applied first and the selectable list second. Both use
            // the application-wide context from ApplicationController, not the request's context.
            EVLanguage.setPortalLanguageConfigurationWithTray(ApplicationController.getInstance(), usedPortalLanguage);
            EVPreference.putPortalSelectableLanguage(ApplicationController.getInstance(), portalLanguageList);

            if(listener!=null) {
                listener.onSuccess();
            }

        } catch (JSONException ex) {
            DebugLog.d(TAG, "processRequestError:" + request);

            // A parse failure starts the error service with 400, as a non-JSON reply does, but the
            // body is not sent to notifyToBugsnag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("error_code", 400);
            context.startService(intent);

            if(listener!=null)
            {
                listener.onFailed();
            }
        }
    }

    @Override
    protected void processRequestError(HttpRequest request) {
        DebugLog.d(TAG, "processRequestError:" + request);

        // Request errors start the same error service, but with code 404, before the listener's
        // onFailed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("error_code", 404);
        context.startService(intent);

        if(listener!=null)
        {
            listener.onFailed();
        }
    }
}
