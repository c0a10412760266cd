/*
 * The constructor builds everything one login POST needs, and send only posts it. The Language
 * header and the URL both follow isFromPortal: portal language with the portal URL, or event
 * language with the current event's URL. The body is JSON. On success ApiV2Manager parses the
 * reply into ResponseData; field errors come back under the keys in ERROR_KEYS.
 */
package jp.co.calsazo.eventos.api.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;

/**
 * Logs in with account and password. The POST body nests them under auth_information, next to
 * auth_method, as in LoginAccountRegisterApi; the reply carries the tokens.
 */
public class LoginAccountAuthorizationApi extends ApiV2Manager<LoginAccountAuthorizationApi.ResponseData> {
    protected final String TAG = LoginAccountAuthorizationApi.class.getSimpleName();

    public static final String ERROR_KEY_GENERAL = "auth_information";
    public static final String ERROR_KEY_ACCOUNT = "auth_information.account";
    public static final String ERROR_KEY_PASSWORD = "auth_information.password";
    /**
     * For ApiV2Responce.Error.isExistKeys: a failure carrying any of these keys, e.g. an item
     * keyed auth_information.password, concerns the login form's fields.
     */
    public static final String[] ERROR_KEYS = {ERROR_KEY_GENERAL, ERROR_KEY_ACCOUNT, ERROR_KEY_PASSWORD};

    private String requestUrl;

    public LoginAccountAuthorizationApi(boolean isFromPortal, String authMethod, String account, String password) {
        super();

        // The same isFromPortal flag picks this language and the URL below, so both stay on the
        // same side.
        header.put("Language", (isFromPortal) ? getPortalLanguageCode() : getLanguageCode());

        if (isFromPortal) {
            requestUrl = String.format(URLBuilder.API_PORTAL_ACCOUNT_AUTHENTICATION_URL, "187");
        } else {
            requestUrl = String.format(URLBuilder.API_EVENT_ACCOUNT_AUTHENTICATION_URL, "187", getCurrentEventId());
        }
        PostData post = new PostData(authMethod, account, password);
        // Gson writes the nested PostData as
        // {"auth_method":..,"auth_information":{"account":..,"password":..}}. A null account or
        // password is left out, since Gson skips nulls by default.
        body = createGsonBuilder().toJson(post);

        header.put("content-type", "application/json");

        DebugLog.d(TAG, "requestUrl:" + requestUrl);
    }

    @Override
    protected Gson createGsonBuilder() {
        Gson gson = new GsonBuilder().create();
        return gson;
    }


    @Override
    public void send() {
        sendPostRequest(requestUrl);
    }

    /**
     * =============================================================================================
     * レスポンス・レスポンスモデルクラス
     * =============================================================================================
     */
    public class ResponseData { // レスポンス
        public String access_token;
        public String token_type;
        /**
         * Kept as a String, so a numeric expires_in is read as its text.
         */
        public String expires_in;
        public String refresh_token;
    }

    /**
     * リクエストデータ
     */
    public class PostData {
        public String auth_method;
        public AuthInformation auth_information;

        public PostData(String authMethod, String account, String password) {
            auth_information = new AuthInformation();
            auth_method = authMethod;
            auth_information.account = account;
            auth_information.password = password;
        }

        public class AuthInformation {
            public String account;
            public String password;
        }
    }
}
