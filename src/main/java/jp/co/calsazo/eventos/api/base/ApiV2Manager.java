/*
 * Each subclass builds its header, body and URL in its constructor and calls sendGetRequest or
 * sendPostRequest from send. request checks the network, adds the chosen account's bearer token
 * and passes itself to HttpRequest as listener. onRequestFinish splits replies by status: a 2xx
 * body is read through getResponseType and the subclass's Gson, and any other status goes through
 * parseError. dispatchFailure falls back to the general failure listener whenever the specific one
 * is missing. Listeners are set by chained setters before send.
 */
package jp.co.calsazo.eventos.api.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.module.EVLanguage;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.eventos.common.util.NetUtils;
import jp.co.calsazo.httplib.http.HttpRequest;
import jp.co.calsazo.httplib.http.HttpResponse;

/**
 * Base of the v2 api calls. The JSON reply is parsed into T with the subclass's Gson and handed to
 * the success listener; failures go by status to the 422, 500 and 552 listeners, with no network to
 * the offline listener, and otherwise (or when that listener is not set) to the failure listener.
 * Listeners run on the main thread.
 */
public abstract class ApiV2Manager<T> implements HttpRequest.HttpRequestListener {
    protected final String TAG = ApiV2Manager.class.getSimpleName();

    private static final int STATUS_UNPROCESSABLE_ENTITY = 422;
    private static final int STATUS_INTERNAL_SERVER_ERROR = 500;
    private static final int STATUS_SESSION_INVALID = 552;

    protected Map<String, String> header = new HashMap<>();
    protected String body = "";

    /**
     * Null until setLoginAccount is called; request then reads the event account at send time.
     */
    private LoginAccount loginAccount;
    private SuccessListener successListener;
    private FailureListener failureListener;
    /** The 422, 500 and 552 listeners by status. */
    private final Map<Integer, FailureListener> statusListeners = new HashMap<>();
    private FailureListener offlineListener;

    public interface SuccessListener<T> {
        void onSuccess(T result);
    }

    public interface FailureListener {
        void onFailure(ApiV2Responce.Error error);
    }

    public ApiV2Manager() {
    }

    /**
     * The account whose access token is sent. Without it the event account is used.
     */
    public void setLoginAccount(LoginAccount account) {
        loginAccount = account;
    }

    /**
     * Called for every 2xx reply with a non-blank body, so adapters the subclass registers apply
     * to T; error bodies use a plain Gson instead.
     */
    protected abstract Gson createGsonBuilder();

    public abstract void send();

    private Context getContext() {
        return ApplicationController.getInstance();
    }

    protected int getCurrentEventId() {
        return TrayPreference.getCurrentEventId(getContext());
    }

    protected String getLanguageCode() {
        return EVLanguage.getLanguageConfigurationWithTray(getContext()).code;
    }

    protected String getPortalLanguageCode() {
        return EVLanguage.getPortalLanguageConfigurationWithTray(getContext()).code;
    }

    /**
     * Each setter returns this, cast to the type the call site expects, so setters chain in the
     * subclass's type, e.g. new PortalPersonalApi(a).setSuccessListener(l).send(). The cast is
     * unchecked, so a wrong target type fails only at run time.
     */
    @SuppressWarnings("unchecked")
    public <A extends ApiV2Manager<T>> A setSuccessListener(SuccessListener listener) {
        successListener = listener;
        return (A) this;
    }

    @SuppressWarnings("unchecked")
    public <A extends ApiV2Manager<T>> A setFailureListener(FailureListener listener) {
        failureListener = listener;
        return (A) this;
    }

    /**
     * Stored in statusListeners. A later call replaces the earlier listener, and null sends that
     * status to the failure listener.
     */
    public <A extends ApiV2Manager<T>> A setFailureListener422(FailureListener listener) {
        return setStatusListener(STATUS_UNPROCESSABLE_ENTITY, listener);
    }

    public <A extends ApiV2Manager<T>> A setFailureListener500(FailureListener listener) {
        return setStatusListener(STATUS_INTERNAL_SERVER_ERROR, listener);
    }

    public <A extends ApiV2Manager<T>> A setFailureListener552(FailureListener listener) {
        return setStatusListener(STATUS_SESSION_INVALID, listener);
    }

    @SuppressWarnings("unchecked")
    private <A extends ApiV2Manager<T>> A setStatusListener(int status, FailureListener listener) {
        statusListeners.put(status, listener);
        return (A) this;
    }

    @SuppressWarnings("unchecked")
    public <A extends ApiV2Manager<T>> A setOfflineListener(FailureListener listener) {
        offlineListener = listener;
        return (A) this;
    }

    protected void sendGetRequest(String url) {
        request("GET", url);
    }

    protected void sendPostRequest(String url) {
        request("POST", url);
    }

    private void request(String method, String url) {
        if (!NetUtils.isConnected(getContext())) {
            // Posted rather than called directly, so the offline listener runs on the main thread
            // after send has returned.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    dispatchFailure(offlineListener, new ApiV2Responce.Error());
                }
            });
            return;
        }
        // The token is read at each send, so a refreshed login is picked up; the header key is
        // overwritten, not added twice.
        LoginAccount account = (loginAccount != null) ? loginAccount : LoginAccount.getInstance(getContext(), false);
        String token = account.getAccessToken();
        if (token != null && !token.isEmpty()) {
            header.put("authorization", "Bearer " + token);
        }
        new HttpRequest(method, url, header, body).send(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRequestFinish(HttpRequest request, HttpResponse response) {
        int status = response.getStatusCode();
        String text = response.parseTextBody();
        DebugLog.d(TAG, request + " -> " + status);
        if (status >= 200 && status < 300) {
            T result;
            try {
                // A blank body, such as from a 204 reply, gives a null result without parsing.
                result = text.trim().isEmpty() ? null : (T) createGsonBuilder().fromJson(text, getResponseType());
            } catch (JsonParseException e) {
                DebugLog.d(TAG, "JSON ERROR:" + e.getMessage());
                // Null routes the parse error to the failure listener, never to a status or
                // offline listener.
                dispatchFailure(null, new ApiV2Responce.Error());
                return;
            }
            if (successListener != null) {
                successListener.onSuccess(result);
            }
            return;
        }
        // E.g. a 422 with a 422 listener set goes to that listener; a 404 has no entry, so the
        // failure listener gets it.
        dispatchFailure(statusListeners.get(status), parseError(text));
    }

    @Override
    public void onRequestError(HttpRequest request, IOException e) {
        DebugLog.d(TAG, "request error:" + request + " " + e);
        // Only message is filled; title stays null and items stays empty.
        ApiV2Responce.Error error = new ApiV2Responce.Error();
        error.message = e.getMessage();
        dispatchFailure(offlineListener, error);
    }

    /**
     * Calls the given listener, or the failure listener when it is not set.
     */
    private void dispatchFailure(FailureListener listener, ApiV2Responce.Error error) {
        FailureListener target = (listener != null) ? listener : failureListener;
        if (target != null) {
            target.onFailure(error);
        }
    }

    private ApiV2Responce.Error parseError(String text) {
        try {
            // An empty body makes Gson return null, so it ends in the empty Error below, as does a
            // body without an error object.
            ApiV2Responce responce = new Gson().fromJson(text, ApiV2Responce.class);
            if (responce != null && responce.error != null) {
                return responce.error;
            }
        } catch (JsonParseException e) {
            DebugLog.d(TAG, "JSON ERROR:" + e.getMessage());
        }
        return new ApiV2Responce.Error();
    }

    /**
     * T as the subclass declares it, e.g. List&lt;ResponseData&gt;.
     */
    private Type getResponseType() {
        // Walks up to the class that extends ApiV2Manager directly, so a subclass of an api class
        // still finds T. For LoginAccountChangeAccountApprovalApi this gives List<ResponseData>,
        // read from a JSON array.
        Class<?> type = getClass();
        while (type.getSuperclass() != ApiV2Manager.class) {
            type = type.getSuperclass();
        }
        return ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
