/*
 * Starts a password reset by POSTing the account, nested under a "reset" object, to the portal or
 * event passcode endpoint chosen by isFromPortal. The headers, URL and JSON body are all fixed in
 * the constructor, and send only posts them. The reply is typed as ResponseData with account and
 * expires_in. The error keys cover the reset object and its account field.
 */
package jp.co.calsazo.eventos.api.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;

public class LoginAccountResetPasswordApi extends ApiV2Manager<LoginAccountResetPasswordApi.ResponseData> {
    protected final String TAG = LoginAccountResetPasswordApi.class.getSimpleName();

    public static final String ERROR_KEY_GENERAL = "reset";
    public static final String ERROR_KEY_ACCOUNT = "reset.account";
    public static final String[] ERROR_KEYS = {ERROR_KEY_GENERAL, ERROR_KEY_ACCOUNT};

    private String requestUrl;

    public LoginAccountResetPasswordApi(boolean isFromPortal, String authMethod, String account) {
        super();

        header.put("Language", (isFromPortal) ? getPortalLanguageCode() : getLanguageCode());

        String url = URLBuilder.API_EVENT_PASSWORD_RESET_PASSCODE_URL;
        if (isFromPortal) {
            url = URLBuilder.API_PORTAL_PASSWORD_RESET_PASSCODE_URL;
        }
        // Same argument rule as the other account calls: "187" alone for portal templates, and
        // "187" plus the event id otherwise.
        if (isFromPortal) {
            requestUrl = String.format(url, "187");
        } else {
            requestUrl = String.format(url, "187", getCurrentEventId());
        }
        PostData post = new PostData(authMethod, account);
        // With default Gson the body is {"auth_method":…,"reset":{"account":…}}; a null account
        // leaves "reset":{} because nulls are dropped.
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
        public String account;
        public String expires_in;
    }

    /**
     * リクエストデータ
     */
    public class PostData {
        public String auth_method;
        public Reset reset;

        public PostData(String authMethod, String account) {
            reset = new Reset();
            auth_method = authMethod;
            reset.account = account;
        }

        /**
         * Reset is an inner, non-static class, so an instance can only be created through a
         * PostData, as its constructor does.
         */
        public class Reset {
            public String account;
        }
    }
}
