/*
 * Downloads an XML feed whose URL is stored locally for a content item. The fetched XML is written
 * back to that row, the fetch time is recorded, and the listener is notified. The constructor
 * reads the stored entity and decides the URL and the headers. send issues a GET, and the base
 * class then calls processRequestFinish or processRequestError, each of which tells the listener
 * when one is set.
 */
package jp.co.calsazo.eventos.api.event;

import jp.co.calsazo.eventos.api.base.ApiManager;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.exception.ApiResponseIllegalFormatException;
import jp.co.calsazo.eventos.common.preference.EVPreference;
import jp.co.calsazo.eventos.db.event.entity.ReportRssEntity;
import jp.co.calsazo.eventos.db.event.worker.ReportRssWorker;
import jp.co.calsazo.httplib.http.HttpRequest;
import jp.co.calsazo.httplib.http.HttpResponse;

import java.net.URI;
import java.net.URISyntaxException;

public class ReportRssApi extends ApiManager {

    protected final String TAG = ReportRssApi.class.getSimpleName();

    private String requestUrl;
    private ReportRssApiListener listener;
    /**
     * Kept so that the reply is written to the same row it came from.
     */
    private int contentId;

    public interface ReportRssApiListener {
        void onSuccess(String responseBody);
        void onFailed();
    }

    public ReportRssApi(int contentId, final ReportRssApiListener listener) {

        final ReportRssWorker worker = new ReportRssWorker();
        final ReportRssEntity entity = worker.getEntityById(contentId);

        this.contentId = contentId;
        this.listener = listener;

        // If no entity or no URL is stored, requestUrl stays null and the headers are left
        // unchanged.
        if (entity != null && entity.url != null) {
            // the authorization header is only sent to the app's own host
            if (!isPortalUrl(entity.url)) {
                if (header.get("authorization") != null) {
                    header.remove("authorization");
                }
            }
            requestUrl = entity.url;
        }
    }

    private static boolean isPortalUrl(final String url) {
        try {
            final URI uri = new URI(url);
            return "https".equalsIgnoreCase(uri.getScheme())
                    && "rss-portal.example".equalsIgnoreCase(uri.getHost());
        } catch (final URISyntaxException e) {
            return false;
        }
    }

    @Override
    public void send() {
        sendGetRequest(requestUrl);
    }

    @Override
    protected void processRequestFinish(final HttpRequest request, final HttpResponse response) {
        final String contentType = response.getContentType();
        // The reply must have an XML content type. Otherwise the listener fails, the raw text goes
        // to the error reporter, and nothing is stored.
        if (!contentType.contains("xml")) {
            DebugLog.d(TAG, "processRequestError:" + request);
            if (this.listener != null) {
                this.listener.onFailed();
            }
            final ApiResponseIllegalFormatException e = new ApiResponseIllegalFormatException(response.parseTextBody());
            final ApplicationController app = ApplicationController.getInstance();
            app.notifyToBugsnag(e);
            return;
        }

        final String parseText = response.parseTextBody();
        final ReportRssWorker worker = new ReportRssWorker();
        final ApplicationController app = ApplicationController.getInstance();
        // The fetch time is saved first, then the XML is stored for this content id, and only
        // after that is the listener given the raw text.
        EVPreference.putReportRssAcquisitionTime(app);
        worker.updateXml(contentId, parseText);
        if (this.listener != null) {
            this.listener.onSuccess(parseText);
        }
    }

    @Override
    protected void processRequestError(final HttpRequest request) {
        // Network failures reach the listener as onFailed, just as non-XML replies do.
        DebugLog.d(TAG, "processRequestError:" + request);
        if (this.listener != null) {
            this.listener.onFailed();
        }
    }

}
