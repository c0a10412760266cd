/*
 * Shows a web page from the service inside a WebView, with a progress overlay, an error view with
 * retry, pull-to-refresh and link routing. initView wires the views and the WebViewClient, builds
 * uri from the subclass's getUrl() and starts the load, then initLocation looks up the entity for
 * contentId. When the subclass allows it, initLocation registers a location callback with
 * MatchViewerLocationManager that shows or hides the message overlay. Refresh, resize reload, host
 * comparison and the loadFinish check all read the uri field set in initView. onDestroy
 * unregisters the callback and destroys the WebView.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.manager.MatchViewerLocationManager;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerBaseEntity;
import jp.co.calsazo.eventos.db.event.worker.MatchViewerWorker;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;

public abstract class MatchViewerWebBaseFragment extends SubBaseFragment {
    /**
     * Argument key read in onCreate; a fragment created with arguments that lack this key gets
     * contentId -1, and one with no arguments at all keeps 0.
     */
    protected static final String ARGS_KEY_CONTENT_ID = "ARGS_KEY_CONTENT_ID";
    private static final boolean DEBUG = false;
    private static final String JAVASCRIPT_SCHEME = "javascript:";
    /**
     * Links whose scheme equals this are handed to nativeCall and never loaded by the WebView.
     */
    private static final String NATIVE_SCHEME = "eventos-application";

    private WebView webView;
    private RelativeLayout webViewProgress;
    private View errorView;
    private Uri uri;
    protected int contentId;
    /**
     * Set by onReceivedError for a main-frame failure, cleared in onPageStarted and read in
     * onPageFinished, so it reflects only the load in progress.
     */
    private boolean pageLoadError = false;
    /**
     * Created at field initialisation, so it posts to the looper of the thread that constructs the
     * fragment; used only for the delayed hiding of the error view.
     */
    private Handler handler = new Handler();

    private SwipeRefreshLayout swipeRefreshLayout;
    private MatchViewerLocationManager.MatchViewerLocationInfo locationInfo;
    private TextView messageTextView;
    private MatchViewerBaseEntity baseEntity;

    /**
     * Path passed to URLBuilder.getServiceUrl in initView; if building or parsing throws, the page
     * falls back to about:blank.
     */
    protected abstract String getUrl();
    /**
     * When true, the page is loaded again the first time the WebView grows from a zero size to a
     * non-zero size.
     */
    protected boolean isReloadAtResize() { return false; }
    protected void nativeCall(Uri uri) { }
    /**
     * Runs after a load whose final URL string equals uri exactly, with no error and no error view
     * showing.
     */
    protected void loadFinish() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arg = getArguments();
        if (arg != null) {
            contentId = arg.getInt(ARGS_KEY_CONTENT_ID, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root view takes layout parameters from the container
        // it is added to.
        View rootView = inflater.inflate(R.layout.content_match_viewer_web_base, null);
        rootView.setBackgroundColor(getThemeColor().window.base);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (webView != null)
            webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (webView != null)
            webView.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregistered before the WebView is destroyed so the manager no longer holds this
        // fragment's listener, which writes to messageTextView.
        MatchViewerLocationManager.getInstance().removeLocationInfo(locationInfo);
        if (webView != null)
            webView.destroy();
        super.onDestroy();
    }

    protected void initView(View rootView) {
        webViewProgress = rootView.findViewById(R.id.progress);
        errorView = rootView.findViewById(R.id.errorView);
        Button retryButton = rootView.findViewById(R.id.retryButton);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads whatever page is current; onPageStarted then clears the error flag, so a
                // successful retry leads to the delayed hiding branch in onPageFinished.
                webView.reload();
            }
        });

        swipeRefreshLayout = rootView.findViewById(R.id.match_viewer_swipe_refresh_layout);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getThemeColor().main.base);
        swipeRefreshLayout.setColorSchemeColors(getThemeColor().main.text);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always returns to the base uri, not the current page; the
                // spinner is stopped at once because the progress overlay shows the load instead.
                webView.loadUrl(uri.toString());
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        webView = rootView.findViewById(R.id.match_viewer_web_view);
        webView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Example: the first layout from 0x0 to 1080x1500 triggers a load, while a later
                // change from 1080x1500 to 1500x1080 does not because the old size is non-zero.
                if (isReloadAtResize() && oldRight == 0 && oldBottom == 0 && right > 0 && bottom > 0) {
                    webView.loadUrl(uri.toString());
                }
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        // Every load goes to the network and never uses the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webViewProgress.setVisibility(View.VISIBLE);
                pageLoadError = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A failed load shows the error view; a good load after an earlier failure hides
                // it after a delay; otherwise only the progress overlay is hidden.
                if (pageLoadError) {
                    errorView.setVisibility(View.VISIBLE);
                    webViewProgress.setVisibility(View.INVISIBLE);
                } else if (errorView.getVisibility() == View.VISIBLE) {
                    // The progress overlay stays visible for the 3000 ms that the error view
                    // remains on screen after a successful retry.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            errorView.setVisibility(View.GONE);
                            webViewProgress.setVisibility(View.INVISIBLE);
                        }
                    }, 3000);
                } else {
                    webViewProgress.setVisibility(View.INVISIBLE);
                    // A plain string comparison, so a redirect or an added query or fragment means
                    // loadFinish is not called.
                    if (url.equals(uri.toString())) {
                        loadFinish();
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // An error on the main frame marks the current load as failed. onPageFinished
                // then reads the flag.
                if (request.isForMainFrame()) {
                    pageLoadError = true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldOverrideUrlLoading(view, Uri.parse(url));
            }

            // Same host returns false and the WebView loads the link itself; a different host, or
            // a link without a host such as mailto, opens outside the app through the activity,
            // which must be a BaseActivity.
            public boolean shouldOverrideUrlLoading(WebView view, Uri url) {
                if (NATIVE_SCHEME.equals(url.getScheme())) {
                    nativeCall(url);
                    return true;
                } else if (!TextUtils.equals(url.getHost(), uri.getHost())) {
                    ((BaseActivity)getActivity()).openUrlExternal(url.toString());
                    return true;
                } else {
                    return false;
                }
            }
        });

        String url = getUrl();
        try {
            // uri must be set before the first load, since refresh, resize reload and link routing
            // all read it.
            uri = Uri.parse(URLBuilder.getServiceUrl(url));
        } catch(Exception e) {
            uri = Uri.parse("about:blank");
        }
        webView.loadUrl(uri.toString());

        messageTextView = rootView.findViewById(R.id.match_viewer_message_text_view);
        messageTextView.setBackgroundColor(Color.rgb(44, 40, 34));
        messageTextView.setTextColor(Color.WHITE);
        messageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swallows taps on the message overlay
            }
        });

        // Runs last because it writes to messageTextView, which is only looked up just above.
        initLocation();
    }

    private void initLocation() {
        // Drops any earlier registration so a second initView call does not leave an old listener
        // in the manager.
        MatchViewerLocationManager.getInstance().removeLocationInfo(locationInfo);
        locationInfo = null;
        baseEntity = new MatchViewerWorker().getBaseByContentId(contentId);
        if (baseEntity == null) {
            // No entity for contentId shows the failure message and skips location registration.
            messageTextView.setText(R.string.common_data_acquisition_failed);
            messageTextView.setVisibility(View.VISIBLE);
            return;
        }
        // Both the stored flag and the subclass override must agree; the default locationEnable
        // returns false, so this class alone never registers.
        if (baseEntity.location_enable && locationEnable(baseEntity)) {
            // The out-of-range message shows until the manager reports onEnter.
            messageTextView.setText(R.string.match_viewer_location_status_auth_without_range);
            messageTextView.setVisibility(View.VISIBLE);

            locationInfo = new MatchViewerLocationManager.MatchViewerLocationInfo(new MatchViewerLocationManager.OnLocationCheckListener() {
                @Override
                public void onEnter() {
                    messageTextView.setVisibility(View.GONE);
                }

                @Override
                public void onExit() {
                    messageTextView.setText(R.string.match_viewer_location_status_auth_without_range);
                    messageTextView.setVisibility(View.VISIBLE);
                }
            }, baseEntity.location_latitude, baseEntity.location_longitude, baseEntity.location_distance);
            MatchViewerLocationManager.getInstance().addLocationInfo(locationInfo);
        } else {
            messageTextView.setVisibility(View.GONE);
        }
    }

    protected boolean locationEnable(MatchViewerBaseEntity baseEntity) {
        return false;
    }

    protected void callJavaScript(String funcName) {
        // funcName must carry the call syntax, e.g. "refresh()" becomes "javascript:refresh()",
        // which runs in the page currently loaded.
        webView.loadUrl(JAVASCRIPT_SCHEME + funcName);
    }
}
