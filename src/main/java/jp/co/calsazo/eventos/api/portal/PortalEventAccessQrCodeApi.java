/*
 * Looks up a portal event from a scanned QR code with a GET. The code is URL-encoded into the
 * request path, and the reply is parsed into a PortalEventEntity. Long values go through
 * DateLongDeserializer. The Language header uses getPortalLanguageCode.
 */
package jp.co.calsazo.eventos.api.portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.URLEncoder;

import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.deserializer.DateLongDeserializer;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventEntity;

public class PortalEventAccessQrCodeApi extends ApiV2Manager<PortalEventEntity> {

    protected final String TAG = PortalEventAccessQrCodeApi.class.getSimpleName();

    private String requestUrl;

    public PortalEventAccessQrCodeApi(String qrCode)
    {
        super();

        String language = getPortalLanguageCode();
        header.put("Language", language);

        try{
        // Encoding turns, for example, "a b&c" into "a+b%26c" before it enters the path. A null
        // qrCode throws inside encode, the empty catch swallows it, and qrCode stays null for the
        // format call.
        qrCode = URLEncoder.encode(qrCode , "UTF-8");
        }catch(Exception ex){}

        requestUrl = String.format(URLBuilder.API_DIRECT_ACCESS_QRCODE_URL, "187", qrCode);

        DebugLog.d(TAG, "requestUrl:" + requestUrl);

    }

    @Override
    protected Gson createGsonBuilder() {
        GsonBuilder builder = new GsonBuilder();
        // Gson uses DateLongDeserializer for every Long field in the response entity.
        builder.registerTypeAdapter(Long.class, new DateLongDeserializer());
        return builder.create();
    }

    @Override
    public void send() {

        sendGetRequest(requestUrl);
    }

}
