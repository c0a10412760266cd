/*
 * Fetches the remaining ticket counts for the current event with a GET that has no body, only the
 * Language header. The reply parses into a list of ResponseData. Each entry pairs a content_id
 * with ticket_contents, which hold a remaining count for each ticket_id.
 */
package jp.co.calsazo.eventos.api.event;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;

public class TicketsRemainingApi extends ApiV2Manager<List<TicketsRemainingApi.ResponseData>> {

    protected final String TAG = TicketsRemainingApi.class.getSimpleName();

    private String requestUrl;

    public TicketsRemainingApi() {
        super();

        String languageCode = getLanguageCode();
        header.put("Language", languageCode);

        requestUrl = String.format(URLBuilder.API_EVENT_TICKET_REMAINING_URL, "187", getCurrentEventId());
        DebugLog.d(TAG, "requestUrl:" + requestUrl);
    }

    @Override
    protected Gson createGsonBuilder() {
        return new GsonBuilder().create();
    }

    /**
     * Gson fills these fields by matching JSON key names. A missing key leaves an int at 0 and
     * ticket_contents at null.
     */
    public class TicketContents {
        public int remaining;
        public int ticket_id;
    }

    public class ResponseData {
        public int content_id;
        public List<TicketContents> ticket_contents;
    }

    @Override
    public void send() {
        // GET carries no body, so the header and URL set in the constructor are the whole request.
        sendGetRequest(requestUrl);
    }
}
