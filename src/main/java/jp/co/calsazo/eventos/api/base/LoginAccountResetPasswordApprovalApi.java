/*
 * Completes a password reset by POSTing the account, the new password and a passcode under one
 * "reset" object to the portal or event reset endpoint. As in the other account calls, the
 * constructor fixes the headers, URL and body, and send posts them. The reply is typed as a List
 * of ResponseData, which declares no fields, so parsed elements carry no data. ERROR_KEYS lists
 * the reset object and its password and passcode fields; account has no key of its own here.
 */
package jp.co.calsazo.eventos.api.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;

public class LoginAccountResetPasswordApprovalApi extends ApiV2Manager<List<LoginAccountResetPasswordApprovalApi.ResponseData>> {
    protected final String TAG = LoginAccountResetPasswordApprovalApi.class.getSimpleName();

    public static final String ERROR_KEY_GENERAL = "reset";
    public static final String ERROR_KEY_PASSWORD = "reset.password";
    public static final String ERROR_KEY_PASSCODE = "reset.passcode";
    public static final String[] ERROR_KEYS = {ERROR_KEY_GENERAL, ERROR_KEY_PASSWORD, ERROR_KEY_PASSCODE};

    private String requestUrl;

    public LoginAccountResetPasswordApprovalApi(boolean isFromPortal, String authMethod, String account, String password, String passcode) {
        super();

        // isFromPortal switches the language source together with the endpoint below.
        header.put("Language", (isFromPortal) ? getPortalLanguageCode() : getLanguageCode());

        String url = URLBuilder.API_EVENT_PASSWORD_RESET_URL;
        if (isFromPortal) {
            url = URLBuilder.API_PORTAL_PASSWORD_RESET_URL;
        }
        if (isFromPortal) {
            requestUrl = String.format(url, "187");
        } else {
            requestUrl = String.format(url, "187", getCurrentEventId());
        }
        PostData post = new PostData(authMethod, account, password, passcode);
        // Example body with default Gson:
        // {"auth_method":"m","reset":{"account":"a","password":"p","passcode":"123456"}}. Any null
        // field is left out of the JSON.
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
    }

    /**
     * リクエストデータ
     */
    public class PostData {
        public String auth_method;
        public Reset reset;

        public PostData(String authMethod, String account, String password, String passcode) {
            reset = new Reset();
            auth_method = authMethod;
            reset.account = account;
            reset.password = password;
            reset.passcode = passcode;
        }

        public class Reset {
            public String account;
            public String password;
            public String passcode;
        }
    }
}
