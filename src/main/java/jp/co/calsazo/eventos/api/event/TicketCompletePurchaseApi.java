/*
 * Completes a ticket purchase by posting the purchase transaction token to a URL that names the
 * purchase. The caller's login account is set on the base class first. The constructor then fixes
 * the Language header, the URL and the JSON body, so send only posts. The reply is typed as a list
 * of field-less ResponseData.
 */
package jp.co.calsazo.eventos.api.event;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.module.LoginAccount;

public class TicketCompletePurchaseApi extends ApiV2Manager<List<TicketCompletePurchaseApi.ResponseData>> {

    protected final String TAG = TicketCompletePurchaseApi.class.getSimpleName();

    private String requestUrl;

    /**
     * ERROR_KEYS holds ERROR_KEY_GENERAL as its only entry.
     */
    public static final String ERROR_KEY_GENERAL = "ticket";

    public static final String ERROR_KEYS [] = {
            ERROR_KEY_GENERAL,
    };

    public TicketCompletePurchaseApi(LoginAccount loginAccount, int purchaseId, String purchase_transaction_token) {
        super();

        // This is the only request in these files that takes an explicit LoginAccount; it is set
        // before the header and URL are built.
        setLoginAccount(loginAccount);

        String languageCode = getLanguageCode();
        header.put("Language", languageCode);

        // The arguments are "187", the current event id, then purchaseId.
        requestUrl = String.format(URLBuilder.API_EVENT_TICKET_COMPLETE_PURCHASE_URL, "187", getCurrentEventId(), purchaseId);

        TicketCompletePurchaseApi.PostData postData = new TicketCompletePurchaseApi.PostData();
        // A null token is left out by default Gson, so the body becomes {}.
        postData.purchase_transaction_token = purchase_transaction_token;
        body = new GsonBuilder().create().toJson(postData);
        this.header.put("content-type", "application/json");

        DebugLog.d(TAG, "requestUrl:" + requestUrl);
    }

    @Override
    protected Gson createGsonBuilder() {
        return new GsonBuilder().create();
    }

    public class PostData {
        public String purchase_transaction_token;
    }

    public class ResponseData {
    }

    @Override
    public void send() {
        sendPostRequest(requestUrl);
    }
}
