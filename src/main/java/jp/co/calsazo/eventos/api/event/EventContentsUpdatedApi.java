/*
 * Asks the server when the current event's content last changed and tells a listener whether a
 * refresh is due. send issues a GET, and the overridden processRequestFinish and
 * processRequestError handle the result themselves rather than through a typed model. A JSON
 * reply's content_updated_at goes to ContentUpdatedAtWorker.isDifference, and the answer chooses
 * between onSuccessWithUpdate, which receives the new timestamp, and onSuccessWithoutUpdate. Any
 * failure ends in onFailed.
 */
package jp.co.calsazo.eventos.api.event;

import jp.co.calsazo.eventos.api.base.ApiManager;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.exception.ApiResponseIllegalFormatException;
import jp.co.calsazo.eventos.db.event.worker.ContentUpdatedAtWorker;
import jp.co.calsazo.httplib.http.HttpRequest;
import jp.co.calsazo.httplib.http.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class EventContentsUpdatedApi extends ApiManager {
    protected final String TAG = EventContentsUpdatedApi.class.getSimpleName();

    private String requestUrl;
    private EventContentsUpdatedApiListener listener;

    public EventContentsUpdatedApi(String language, EventContentsUpdatedApiListener listener) {

        // The Language header comes from the caller here, not from the stored language code.
        header.put("Language", language);
        requestUrl = String.format(URLBuilder.API_EVENT_CONTENTS_UPDATED_URL, "187", getCurrentEventId());

        this.listener = listener;
    }

    /**
     * 実行
     */
    @Override
    public void send() {
        sendGetRequest(requestUrl);
    }

    @Override
    protected void processRequestFinish(HttpRequest httpRequest, HttpResponse httpResponse) {
        // Any content type without "json", such as an HTML error page, fails the call. The
        // listener is told first, and then the raw body is reported through notifyToBugsnag.
        if(!httpResponse.getContentType().contains("json")){
            DebugLog.d(TAG, "processRequestError:" + httpRequest);
            if (this.listener != null) {
                listener.onFailed();
            }
            ApplicationController.getInstance().notifyToBugsnag(new ApiResponseIllegalFormatException(httpResponse.parseTextBody()));
            return;
        }
        try {

            String resBody = httpResponse.parseTextBody();

            // JSONで受け取る
            JSONObject jsonObject = new JSONObject(resBody);
            // getString throws JSONException when the key is missing, which lands in the catch
            // below as onFailed; that path sends no Bugsnag report.
            String contentUpdatedAt = jsonObject.getString("content_updated_at");

            ContentUpdatedAtWorker worker = new ContentUpdatedAtWorker();
            boolean contentUpdated = worker.isDifference(contentUpdatedAt);
            if (this.listener != null) {
                if(contentUpdated) {
                    // The listener receives the server's string unchanged, exactly as it appeared
                    // in content_updated_at.
                    this.listener.onSuccessWithUpdate(contentUpdatedAt);
                }else{
                    this.listener.onSuccessWithoutUpdate();
                }
            }
        } catch (JSONException e) {
            DebugLog.d(TAG, "processRequestError:" + httpRequest);

            if (this.listener != null) {
                listener.onFailed();
            }
        }
    }

    @Override
    protected void processRequestError(HttpRequest httpRequest) {
        // Transport errors are logged, and the listener gets onFailed.
        DebugLog.d(TAG, "processRequestError:" + httpRequest);

        if (this.listener != null) {
            listener.onFailed();
        }
    }

    public interface EventContentsUpdatedApiListener {
        void onSuccessWithUpdate(String content_updated_at);
        void onSuccessWithoutUpdate();
        void onFailed();
    }

}
