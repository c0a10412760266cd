/*
 * Sends a ticket-cancel request for the current event. The constructor fixes everything: the
 * Language header, the URL, and a JSON body such as {"cancel_form":{"key":"abc"}} built by
 * serializing PostData with Gson. send then only posts. The reply is typed as a list of
 * ResponseData.
 */
package jp.co.calsazo.eventos.api.event;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;

public class TicketCancelApi extends ApiV2Manager<List<TicketCancelApi.ResponseData>> {

    protected final String TAG = TicketCancelApi.class.getSimpleName();

    private String requestUrl;

    public TicketCancelApi(String key) {
        super();

        String languageCode = getLanguageCode();
        header.put("Language", languageCode);

        requestUrl = String.format(URLBuilder.API_EVENT_TICKET_CANCEL_URL, "187", getCurrentEventId());

        TicketCancelApi.PostData postData = new TicketCancelApi.PostData();
        // Gson writes field names as declared, so cancel_form and key are the JSON names the
        // server receives. A null key is omitted by default Gson, giving {"cancel_form":{}}.
        postData.cancel_form.key = key;
        body = new GsonBuilder().create().toJson(postData);
        this.header.put("content-type", "application/json");

        DebugLog.d(TAG, "requestUrl:" + requestUrl);
    }

    @Override
    protected Gson createGsonBuilder() {
        return new GsonBuilder().create();
    }

    public class PostData {
        public TicketCancelApi.PostData.CancelForm cancel_form;

        public PostData() {
            cancel_form = new TicketCancelApi.PostData.CancelForm();
        }

        public class CancelForm {
            public String key;
        }
    }

    /**
     * ResponseData declares no fields, so each parsed element carries no data.
     */
    public class ResponseData {
    }

    @Override
    public void send() {
        sendPostRequest(requestUrl);
    }

}
