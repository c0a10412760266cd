/*
 * Registers a login account by POSTing credentials as JSON. The constructor does all the setup: it
 * picks the portal or event endpoint, fills its URL template, sets the Language and content-type
 * headers held by ApiV2Manager and serializes a PostData into body with Gson. send then only posts
 * to the stored URL, and the reply is typed as ResponseData. ERROR_KEYS mirrors the body's
 * nesting, from auth_information down to its account and password fields.
 */
package jp.co.calsazo.eventos.api.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;

public class LoginAccountRegisterApi extends ApiV2Manager<LoginAccountRegisterApi.ResponseData> {
    protected final String TAG = LoginAccountRegisterApi.class.getSimpleName();

    public static final String ERROR_KEY_GENERAL = "auth_information";
    public static final String ERROR_KEY_ACCOUNT = "auth_information.account";
    public static final String ERROR_KEY_PASSWORD = "auth_information.password";
    public static final String[] ERROR_KEYS = {ERROR_KEY_GENERAL, ERROR_KEY_ACCOUNT, ERROR_KEY_PASSWORD};

    private String requestUrl;

    public LoginAccountRegisterApi(boolean isFromPortal, String authMethod, String account, String password) {
        super();

        // The flag that picks the endpoint also picks the language source, so a portal request
        // carries the portal language code and an event request the event one.
        header.put("Language", (isFromPortal) ? getPortalLanguageCode() : getLanguageCode());

        String url = URLBuilder.API_EVENT_CREATE_ACCOUNT_URL;
        if (isFromPortal) {
            url = URLBuilder.API_PORTAL_CREATE_ACCOUNT_URL;
        }
        // The portal template is filled with "187" alone and the event template with "187" plus
        // the current event id. String.format throws if a template has more format specifiers than
        // the arguments given.
        if (isFromPortal) {
            requestUrl = String.format(url, "187");
        } else {
            requestUrl = String.format(url, "187", getCurrentEventId());
        }
        PostData post = new PostData(authMethod, account, password);
        // Default Gson uses the Java field names as keys and omits null fields, so a null password
        // yields {"auth_method":"…","auth_information":{"account":"…"}}.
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
