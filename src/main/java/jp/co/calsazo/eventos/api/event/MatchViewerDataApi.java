/*
 * Fetches the match-viewer content entities for one content item with a GET request. ApiV2Manager
 * sends it and decodes the reply into a list, using the Gson built by createGsonBuilder. The
 * Language header carries the app's language code, and the URL is fixed at construction from the
 * then-current event.
 */
package jp.co.calsazo.eventos.api.event;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.deserializer.BooleanDeserializer;
import jp.co.calsazo.eventos.common.deserializer.DateLongDeserializer;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerContentsEntity;

public class MatchViewerDataApi extends ApiV2Manager<List<MatchViewerContentsEntity>> {

    protected final String TAG = MatchViewerDataApi.class.getSimpleName();
    private String requestUrl;

    public MatchViewerDataApi(int content_id) {
        header.put("Language", getLanguageCode());
        requestUrl = String.format(URLBuilder.API_EVENT_MATCH_VIEWER_DATA_URL, "187", getCurrentEventId(), content_id);
        DebugLog.d(TAG, "requestUrl:"+requestUrl);
    }

    @Override
    protected Gson createGsonBuilder(){
        GsonBuilder builder = new GsonBuilder();
        // Long fields are decoded by DateLongDeserializer and primitive boolean fields by
        // BooleanDeserializer; every other type uses Gson's defaults.
        builder.registerTypeAdapter(Long.class, new DateLongDeserializer());
        builder.registerTypeAdapter(boolean.class, new BooleanDeserializer());
        return builder.create();
    }

    @Override
    public void send() {
        // GET without a body; this class sets no content type.
        sendGetRequest(requestUrl);
    }
}
