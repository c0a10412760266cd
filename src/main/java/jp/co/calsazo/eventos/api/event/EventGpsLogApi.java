/*
 * Posts the device's current latitude and longitude for the current event. The constructor reads a
 * position only when both coarse and fine location permissions are granted and location is
 * enabled. It builds the JSON body by hand from a format string rather than through the Gson that
 * createGsonBuilder supplies. send skips the post when body is empty.
 */
package jp.co.calsazo.eventos.api.event;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import im.delight.android.location.SimpleLocation;

import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.BasePostMessage;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;

public class EventGpsLogApi extends ApiV2Manager<BasePostMessage> {
    protected final String TAG = EventGpsLogApi.class.getSimpleName();

    private Activity activity;
    private String requestUrl;

    private static final String jsonString = "{\"latitude\":%s, \"longitude\":%s }";

    public EventGpsLogApi(Activity activity) {

        this.activity = activity;
        // This call always uses the portal language code, even though the URL is an event URL.
        header.put("Language", getPortalLanguageCode());
        requestUrl = String.format(URLBuilder.API_EVENT_GPS_LOG_URL, "187", getCurrentEventId());

        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            SimpleLocation simpleLocation = new SimpleLocation(activity);
            if(!simpleLocation.hasLocationEnabled()){
                // Returning here skips the body, the content-type header and the debug log.
                return;
            }

            simpleLocation.beginUpdates();
            double latitude = simpleLocation.getLatitude();
            double longitude = simpleLocation.getLongitude();
            simpleLocation.endUpdates();

            // A coordinate of exactly 0 counts as no fix, so a 0.0 in either axis leaves the body
            // unbuilt.
            if(latitude == 0 || longitude ==0) {
                return;
            }
            // %s prints each double through Double.toString, so 35.68 and 139.76 give
            // {"latitude":35.68, "longitude":139.76 }.
            body = String.format(jsonString, simpleLocation.getLatitude(), simpleLocation.getLongitude());
        }

        header.put("content-type", "application/json");

        DebugLog.d(TAG, "requestUrl:" + requestUrl);
    }


    @Override
    public void send() {
        if(body.isEmpty()){
            return;
        }
        sendPostRequest(requestUrl);
    }

    @Override
    protected Gson createGsonBuilder() {
        Gson gson = new GsonBuilder().create();
        return gson;
    }
}
