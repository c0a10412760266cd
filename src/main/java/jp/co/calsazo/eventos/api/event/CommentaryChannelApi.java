/*
 * Fetches the commentary channels of one hall with a GET to a URL built from "187", the current
 * event id and the hall id. The reply is typed as a List of CommentaryChannelModel. No body or
 * content-type header is set, and the URL is fixed at construction.
 */
package jp.co.calsazo.eventos.api.event;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.model.event.CommentaryChannelModel;

public class CommentaryChannelApi extends ApiV2Manager<List<CommentaryChannelModel>> {
    protected final String TAG = CommentaryChannelApi.class.getSimpleName();

    private String requestUrl;

    public CommentaryChannelApi(int hallId) {

        String language = getLanguageCode();
        header.put("Language", language);
        // hallId fills the third format argument, so one instance always targets one hall of the
        // current event.
        requestUrl = String.format(URLBuilder.API_COMMENTARY_CHANNEL_URL, "187", getCurrentEventId(), hallId);

        DebugLog.d(TAG, "requestUrl:" + requestUrl);
    }

    @Override
    protected Gson createGsonBuilder() {
        Gson gson = new GsonBuilder().create();
        return gson;
    }


    @Override
    public void send() {
        sendGetRequest(requestUrl);
    }

}
