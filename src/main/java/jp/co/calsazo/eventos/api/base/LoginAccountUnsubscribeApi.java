/*
 * Sends an unsubscribe request for a given LoginAccount by POSTing only auth_method to the portal
 * or event unsubscribe endpoint. Unlike the other account calls, this one is handed a
 * LoginAccount, which it passes to the base class before the headers, URL and body are built. send
 * then posts to the stored URL. The reply is typed as a List of ResponseData, which has no fields.
 */
package jp.co.calsazo.eventos.api.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.module.LoginAccount;

public class LoginAccountUnsubscribeApi extends ApiV2Manager<List<LoginAccountUnsubscribeApi.ResponseData>> {
    protected final String TAG = LoginAccountUnsubscribeApi.class.getSimpleName();

    private String requestUrl;

    public LoginAccountUnsubscribeApi(LoginAccount account, boolean isFromPortal, String authMethod) {
        super();

        setLoginAccount(account);

        header.put("Language", (isFromPortal) ? getPortalLanguageCode() : getLanguageCode());

        String url = URLBuilder.API_EVENT_ACCOUNT_UNSUBSCRIBE_URL;
        if (isFromPortal) {
            url = URLBuilder.API_PORTAL_ACCOUNT_UNSUBSCRIBE_URL;
        }
        // The portal template takes "187" only; the event template also takes the current event
        // id.
        if (isFromPortal) {
            requestUrl = String.format(url, "187");
        } else {
            requestUrl = String.format(url, "187", getCurrentEventId());
        }
        PostData post = new PostData(authMethod);
        // The account itself is not in the body, e.g. {"auth_method":"m"}; it reaches the base
        // class only through setLoginAccount.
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

        public PostData(String authMethod) {
            auth_method = authMethod;
        }
    }
}
