/*
 * Builds a mail-change request in the constructor, and send posts it. The token comes from the
 * given account through setLoginAccount, not from the current event's account. The Language header
 * and the URL follow isFromPortal. On success the reply gives the account and expires_in; errors
 * about the new address come under the key account.
 */
package jp.co.calsazo.eventos.api.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.module.LoginAccount;

/**
 * Asks for a mail address change of the given login account. The server mails a passcode to the
 * new address, which LoginAccountChangeAccountApprovalApi then confirms.
 */
public class LoginAccountChangeAccountApi extends ApiV2Manager<LoginAccountChangeAccountApi.ResponseData> {
    protected final String TAG = LoginAccountChangeAccountApi.class.getSimpleName();

    public static final String ERROR_KEY_ACCOUNT = "account";
    public static final String[] ERROR_KEYS = {ERROR_KEY_ACCOUNT};

    private String requestUrl;

    public LoginAccountChangeAccountApi(LoginAccount account, boolean isFromPortal, String authMethod, String newAccount) {
        super();

        // Needed before send, because request reads loginAccount when it adds the authorization
        // header.
        setLoginAccount(account);

        header.put("Language", (isFromPortal) ? getPortalLanguageCode() : getLanguageCode());

        if (isFromPortal) {
            requestUrl = String.format(URLBuilder.API_PORTAL_CHANGE_ACCOUNT_PASSCODE_URL, "187");
        } else {
            requestUrl = String.format(URLBuilder.API_EVENT_CHANGE_ACCOUNT_PASSCODE_URL, "187", getCurrentEventId());
        }
        PostData post = new PostData(authMethod, newAccount);
        // The body is flat, {"auth_method":..,"account":..}, unlike the nested body of
        // LoginAccountAuthorizationApi.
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
        public String account;

        public PostData(String authMethod, String newAccount) {
            auth_method = authMethod;
            account = newAccount;
        }
    }
}
