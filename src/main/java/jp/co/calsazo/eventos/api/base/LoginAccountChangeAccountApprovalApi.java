/*
 * Posts the passcode for the given account's pending mail change. The Language header and URL are
 * chosen by isFromPortal, and the token is taken from that account. T is a list of ResponseData,
 * which has no fields, so Gson reads a JSON array into empty objects and only the list's size
 * carries anything. A blank reply body gives a null result.
 */
package jp.co.calsazo.eventos.api.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.module.LoginAccount;

/**
 * Confirms the mail address change of the given login account with the mailed passcode.
 */
public class LoginAccountChangeAccountApprovalApi extends ApiV2Manager<List<LoginAccountChangeAccountApprovalApi.ResponseData>> {
    protected final String TAG = LoginAccountChangeAccountApprovalApi.class.getSimpleName();

    public static final String ERROR_KEY_PASSCODE = "passcode";
    /**
     * Pass to isExistKeys to tell a passcode field error from other failures.
     */
    public static final String[] ERROR_KEYS = {ERROR_KEY_PASSCODE};

    private String requestUrl;

    public LoginAccountChangeAccountApprovalApi(LoginAccount account, boolean isFromPortal, String authMethod, String passcode) {
        super();

        // This account's token, not the event account's, goes in the authorization header.
        setLoginAccount(account);

        header.put("Language", (isFromPortal) ? getPortalLanguageCode() : getLanguageCode());

        if (isFromPortal) {
            requestUrl = String.format(URLBuilder.API_PORTAL_ACCOUNT_PASSCODE_URL, "187");
        } else {
            requestUrl = String.format(URLBuilder.API_EVENT_ACCOUNT_PASSCODE_URL, "187", getCurrentEventId());
        }
        // The body is flat: {"auth_method":..,"passcode":..}.
        PostData post = new PostData(authMethod, passcode);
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
        public String passcode;

        public PostData(String authMethod, String passcode) {
            auth_method = authMethod;
            this.passcode = passcode;
        }
    }
}
