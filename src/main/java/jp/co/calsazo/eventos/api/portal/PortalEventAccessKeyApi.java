/*
 * Looks up a portal event by its access key with a GET. ApiV2Manager parses the reply into a
 * PortalEventEntity using the Gson from createGsonBuilder. The Language header uses
 * getPortalLanguageCode rather than the event-level language code.
 */
package jp.co.calsazo.eventos.api.portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.deserializer.DateLongDeserializer;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventEntity;

public class PortalEventAccessKeyApi extends ApiV2Manager<PortalEventEntity> {

    protected final String TAG = PortalEventAccessKeyApi.class.getSimpleName();

    private String requestUrl;

    public PortalEventAccessKeyApi(String accessKey)
    {
        super();

        String language = getPortalLanguageCode();
        header.put("Language", language);

        // The access key goes into the URL as given, with no encoding step before formatting.
        requestUrl = String.format(URLBuilder.API_DIRECT_ACCESS_KEY_URL, "187", accessKey);

        DebugLog.d(TAG, "requestUrl:" + requestUrl);

    }

    @Override
    protected Gson createGsonBuilder() {
        GsonBuilder builder = new GsonBuilder();
        // Long values in the response are read through DateLongDeserializer instead of Gson's
        // default number handling.
        builder.registerTypeAdapter(Long.class, new DateLongDeserializer());
        return builder.create();
    }

    @Override
    public void send() {

        sendGetRequest(requestUrl);
    }
}
