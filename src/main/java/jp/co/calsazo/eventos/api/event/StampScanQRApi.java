/*
 * Posts a scanned QR code to the stamp-scan endpoint of a given event, and ApiV2Manager parses the
 * reply into a UserStampSummaryModel. The constructor fixes the Language header and the URL. send
 * builds the JSON body {"qrcode": ...} just before posting.
 */
package jp.co.calsazo.eventos.api.event;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.model.event.UserStampSummaryModel;

import org.json.JSONException;
import org.json.JSONObject;

public class StampScanQRApi extends ApiV2Manager<UserStampSummaryModel> {

    protected final String TAG = StampScanQRApi.class.getSimpleName();

    private String requestUrl;
    private String qrCode;

    public StampScanQRApi(int eventId, String qrCode) {
        super();

        String languageCode = getLanguageCode();
        header.put("Language", languageCode);

        // The template gets the fixed "187" argument, then the base class's current event id, then
        // the eventId argument, in that order.
        requestUrl = String.format(URLBuilder.API_STAMP_SCAN_QR_URL, "187", getCurrentEventId(), eventId);
        this.qrCode = qrCode;
        DebugLog.d(TAG, "requestUrl:" + requestUrl);
    }

    @Override
    protected Gson createGsonBuilder() {
        return new GsonBuilder().create();
    }

    @Override
    public void send() {
        JSONObject postObj;

        try {
            postObj = new JSONObject();
            // With a null qrCode, neither a body nor a content-type header is set, yet the POST
            // below still goes out.
            if(qrCode != null) {
                postObj.put("qrcode", qrCode);
                body = postObj.toString();
                header.put("content-type", "application/json");
            }
        }
        catch(JSONException ex)
        {
            // The exception is only printed, and sendPostRequest still runs.
            ex.printStackTrace();
        }

        sendPostRequest(requestUrl);
    }
}
