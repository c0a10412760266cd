/*
 * Sends a ticket check-in request for the current event. The constructor fixes the Language
 * header, the URL, and a Gson-serialized body such as {"checkin_form":{"key":"abc"}}, so send only
 * posts. The reply is typed as a list of field-less ResponseData.
 */
package jp.co.calsazo.eventos.api.event;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;

public class TicketCheckinApi extends ApiV2Manager<List<TicketCheckinApi.ResponseData>> {

    protected final String TAG = TicketCheckinApi.class.getSimpleName();

    private String requestUrl;

    public TicketCheckinApi(String key) {
        super();

        String languageCode = getLanguageCode();
        header.put("Language", languageCode);

        requestUrl = String.format(URLBuilder.API_EVENT_TICKET_CHECKIN_URL, "187", getCurrentEventId());

        TicketCheckinApi.PostData postData = new TicketCheckinApi.PostData();
        // Gson keeps the declared names checkin_form and key in the JSON, and by default it drops
        // the key entry when key is null.
        postData.checkin_form.key = key;
        body = new GsonBuilder().create().toJson(postData);
        this.header.put("content-type", "application/json");

        DebugLog.d(TAG, "requestUrl:" + requestUrl);
    }

    @Override
    protected Gson createGsonBuilder() {
        return new GsonBuilder().create();
    }

    /**
     * These are inner classes, so they are created through this TicketCheckinApi instance, as the
     * constructor does.
     */
    public class PostData {
        public TicketCheckinApi.PostData.CheckinForm checkin_form;

        public PostData() {
            checkin_form = new TicketCheckinApi.PostData.CheckinForm();
        }

        public class CheckinForm {
            public String key;
        }
    }

    /**
     * ResponseData has no fields, so parsed elements hold nothing.
     */
    public class ResponseData {
    }

    @Override
    public void send() {
        sendPostRequest(requestUrl);
    }

}
