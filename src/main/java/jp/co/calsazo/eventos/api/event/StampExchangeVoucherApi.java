/*
 * Posts a stamp id to one content item's stamp exchange endpoint. ApiV2Manager decodes the reply
 * into UserStampSummaryModel with a plain Gson. Unlike the other POST requests here, the JSON body
 * and its content type are set in send rather than in the constructor.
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

public class StampExchangeVoucherApi extends ApiV2Manager<UserStampSummaryModel>{


    protected final String TAG = StampExchangeVoucherApi.class.getSimpleName();

    private String requestUrl;
    private int stamp_id;

    public StampExchangeVoucherApi(int content_id, int stamp_id){
        String language = getLanguageCode();
        header.put("Language", language);
        requestUrl = String.format(URLBuilder.API_STAMP_EXCHANGE_URL, "187", getCurrentEventId(), content_id);
        // Kept until send puts it into the body.
        this.stamp_id = stamp_id;
        DebugLog.d(TAG, "requestUrl:"+requestUrl);
    }

    @Override
    protected Gson createGsonBuilder(){
        // No custom deserializers are used, so Gson's default handling applies to every field.
        return new GsonBuilder().create();
    }

    @Override
    public void send() {

        // The body is {"stamp_id":N}; for example, stamp 7 gives {"stamp_id":7}. If building it
        // throws, the body and content type are never set, yet the POST below still goes out.
        JSONObject json = new JSONObject();
        try {
            json.put("stamp_id", stamp_id);
            this.body = json.toString();
            header.put("content-type", "application/json");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendPostRequest(requestUrl);
    }
}
