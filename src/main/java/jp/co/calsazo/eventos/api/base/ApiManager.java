/*
 * Sends the older api requests. The constructor fills the shared header with a bearer token from
 * the event login account. A subclass's send then picks sendGetRequest or sendPostRequest, and
 * HttpRequest calls back onRequestFinish or onRequestError, which pass the result straight to the
 * subclass's process methods.
 */
package jp.co.calsazo.eventos.api.base;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.module.EVLanguage;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.httplib.http.HttpRequest;
import jp.co.calsazo.httplib.http.HttpResponse;

/**
 * Base of the api calls whose reply the subclass reads itself. The request is sent
 * asynchronously; processRequestFinish or processRequestError runs on the main thread.
 */
public abstract class ApiManager implements HttpRequest.HttpRequestListener {
    protected final String TAG = ApiManager.class.getSimpleName();

    /**
     * Sent with every request. The constructor may add the authorization entry, and subclasses add
     * their own keys before send.
     */
    protected Map<String, String> header = new HashMap<>();
    /**
     * Only sendPostRequest sends it; a GET passes null as the body.
     */
    protected String body = "";
    protected Context context;
    /**
     * Started by subclasses when loading fails (extra "error_code").
     */
    protected Intent intent;

    public ApiManager() {
        context = ApplicationController.getInstance();
        intent = new Intent(context, ApiErrorService.class);
        // The token is read once, at construction, so a login after this object is built does not
        // change its header.
        String token = LoginAccount.getInstance(context, false).getAccessToken();
        if (token != null && !token.isEmpty()) {
            header.put("authorization", "Bearer " + token);
        }
    }

    public abstract void send();

    protected int getCurrentEventId() {
        return TrayPreference.getCurrentEventId(context);
    }

    protected String getLanguageCode() {
        return EVLanguage.getLanguageConfigurationWithTray(context).code;
    }

    protected String getPortalLanguageCode() {
        return EVLanguage.getPortalLanguageConfigurationWithTray(context).code;
    }

    protected void sendGetRequest(String url) {
        new HttpRequest("GET", url, header, null).send(this);
    }

    protected void sendPostRequest(String url) {
        new HttpRequest("POST", url, header, body).send(this);
    }

    @Override
    public void onRequestFinish(HttpRequest request, HttpResponse response) {
        processRequestFinish(request, response);
    }

    @Override
    public void onRequestError(HttpRequest request, IOException e) {
        // The exception reaches only the log; the subclass gets just the request.
        DebugLog.d(TAG, "request error:" + request + " " + e);
        processRequestError(request);
    }

    protected abstract void processRequestFinish(HttpRequest request, HttpResponse response);

    protected abstract void processRequestError(HttpRequest request);
}
