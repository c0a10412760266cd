/*
 * Submits an account with a passcode as JSON to the portal or event approval endpoint and expects
 * tokens back. As with registration, the constructor fixes the Language header, URL and body, and
 * send posts them to the stored URL. A reply is typed as ResponseData with access_token,
 * token_type, expires_in and refresh_token. Only one error key, "approval", is declared, and it
 * matches the body's outer object.
 */
package jp.co.calsazo.eventos.api.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;

public class LoginAccountRegisterApprovalApi extends ApiV2Manager<LoginAccountRegisterApprovalApi.ResponseData> {
    protected final String TAG = LoginAccountRegisterApprovalApi.class.getSimpleName();

    public static final String ERROR_KEY_GENERAL = "approval";
    public static final String[] ERROR_KEYS = {ERROR_KEY_GENERAL};

    private String requestUrl;

    public LoginAccountRegisterApprovalApi(boolean isFromPortal, String authMethod, String account, String passcode) {
        super();

        header.put("Language", (isFromPortal) ? getPortalLanguageCode() : getLanguageCode());

        String url = URLBuilder.API_EVENT_ACCOUNT_APPROVAL_URL;
        if (isFromPortal) {
            url = URLBuilder.API_PORTAL_ACCOUNT_APPROVAL_URL;
        }
        // Event URLs take the current event id as a second argument after "187"; portal URLs take
        // "187" only.
        if (isFromPortal) {
            requestUrl = String.format(url, "187");
        } else {
            requestUrl = String.format(url, "187", getCurrentEventId());
        }
        PostData post = new PostData(authMethod, account, passcode);
        // body is fixed here, so a different passcode needs a new instance. Gson nests the fields
        // as {"auth_method":…,"approval":{"account":…,"passcode":…}}.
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
         * If the server sends expires_in as a JSON number, Gson still reads it into this String,
         * so 3600 becomes "3600".
         */
        public String expires_in;
        public String refresh_token;
    }

    /**
     * リクエストデータ
     */
    public class PostData {
        public String auth_method;
        public Approval approval;

        public PostData(String authMethod, String account, String passcode) {
            approval = new Approval();
            auth_method = authMethod;
            approval.account = account;
            approval.passcode = passcode;
        }

        public class Approval {
            public String account;
            public String passcode;
        }
    }
}
