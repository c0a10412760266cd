/*
 * Hosts a web-based ticket purchase page in a WebView and bridges it with native code. The start
 * URL is built from a fixed shop item id, the current event id, the content id and the language
 * code; its host marks which pages may talk to the app. Links using NATIVE_SCHEME are never loaded
 * but turned into commands, and only when the displayed page is on that host; links to other hosts
 * open outside the app and same-host links load in place. The commands exchange login tokens,
 * toggle the progress lock, show dialogs, and complete a purchase through the API, whose result is
 * sent back to the page with a javascript: call. Token updates from EventBus are pushed into the
 * page the same way.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.ApiV2Responce;
import jp.co.calsazo.eventos.api.event.TicketCompletePurchaseApi;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.module.EVLanguage;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TicketPurchaseFragment extends SubBaseFragment {

    // スキーム設定
    private static final String NATIVE_SCHEME = "eventos-application";
    /**
     * Passing a URL with this prefix to loadUrl runs the rest as script in the currently loaded
     * page.
     */
    private static final String JAVASCRIPT_SCHEME = "javascript:";

    // 引数キー
    private static final String ARGS_KEY_CONTENT_ID = "ARGS_KEY_CONTENT_ID";

    /**
     * The id travels in the arguments bundle and is read back in onCreate, where a missing key
     * yields -1.
     */
    public static TicketPurchaseFragment newInstance(int contentId) {
        final TicketPurchaseFragment fragment = new TicketPurchaseFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_KEY_CONTENT_ID, contentId);
        fragment.setArguments(args);
        return fragment;
    }

    private SwipeRefreshLayout swipeRefreshLayout;
    private WebView webView;
    private RelativeLayout webViewProgress;
    private View errorView;

    private int contentId;
    private Uri uri;

    /**
     * Used only to delay hiding the error view after a successful reload.
     */
    private Handler handler = new Handler();
    /**
     * Reset when each page load starts, set by onReceivedError, and read when the load finishes to
     * choose between the error view and the page.
     */
    private boolean pageLoadError = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 引数を取得する
        Bundle bundle = getArguments();
        if (bundle != null) {
            contentId = bundle.getInt(ARGS_KEY_CONTENT_ID, -1);
        }

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.content_ticket_purchase, null);
        layout.setBackgroundColor(getThemeColor().window.base);

        webViewProgress = layout.findViewById(R.id.progress);
        errorView = layout.findViewById(R.id.errorView);

        // エラー画面のリトライボタン
        final Button retryButton = layout.findViewById(R.id.retryButton);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads whatever page is currently shown, not necessarily the start page.
                webView.reload();
            }
        });

        // リフレッシュ
        swipeRefreshLayout = layout.findViewById(R.id.ticket_purchase_swipe_refresh_layout);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getThemeColor().main.base);
        swipeRefreshLayout.setColorSchemeColors(getThemeColor().main.text);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Goes back to the original start URL rather than reloading the current page, and
                // stops the spinner at once instead of waiting for the load.
                webView.loadUrl(uri.toString());
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        webView = layout.findViewById(R.id.ticket_purchase_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Every load is fetched from the network and the cache is bypassed.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new load shows the progress overlay and forgets any error from the previous
                // load.
                webViewProgress.setVisibility(View.VISIBLE);
                pageLoadError = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // On a failed load the error view stays on top and the progress is hidden.
                if (pageLoadError) {
                    errorView.setVisibility(View.VISIBLE);
                    webViewProgress.setVisibility(View.INVISIBLE);
                } else {
                    // A successful load after an earlier failure keeps the error view and progress
                    // for 3000 ms, then hides both; a load with no earlier error just hides the
                    // progress.
                    if (errorView.getVisibility() == View.VISIBLE) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                errorView.setVisibility(View.GONE);
                                webViewProgress.setVisibility(View.INVISIBLE);
                            }
                        }, 3000);
                    } else {
                        webViewProgress.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // 通信エラー時の処理
                super.onReceivedError(view, request, error);
                // Any error reported during the load marks it, which onPageFinished then reads.
                pageLoadError = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based and the deprecated string-based callbacks both route to the
                // Uri overload below, so routing is the same on every API level.
                return shouldOverrideUrlLoading(view, request.getUrl());
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldOverrideUrlLoading(view, Uri.parse(url));
            }

            public boolean shouldOverrideUrlLoading(WebView view, Uri uri) {
                // Native-scheme links are always cancelled (true); they run as commands only while
                // the displayed page is on the purchase host, and are silently dropped otherwise.
                if (uri.getScheme().equals(NATIVE_SCHEME)) {
                    if (isPurchasePageUrl(view.getUrl())) {
                        nativeCall(uri);
                    }
                    return true;
                } else if (!uri.getHost().equals(TicketPurchaseFragment.this.uri.getHost())) {
                    // A link to any host other than the start URL's host is handed to the activity
                    // to open externally and is not loaded here.
                    BaseActivity baseActivity = (BaseActivity) TicketPurchaseFragment.this.getActivity();
                    baseActivity.openUrlExternal(uri.toString());
                    return true;
                }

                // Returning false lets the WebView load same-host links itself.
                return false;
            }
        });

        int eventId = TrayPreference.getCurrentEventId(getContext());
        final String SHOP_ITEM_ID = "187";
        String lang = EVLanguage.getLanguageConfigurationWithTray(getContext()).code;
        // The arguments must stay in the order the format string's placeholders expect; the parsed
        // uri is kept because its host drives link routing and isPurchasePageUrl, and refresh
        // reloads it.
        uri = Uri.parse(String.format(URLBuilder.WEB_EVENT_TICKET_URL, SHOP_ITEM_ID, eventId, contentId, lang));
        webView.loadUrl(uri.toString());

        return layout;
    }

    /**
     * JavaScriptからの呼び出し処理
     *
     * @param uri 呼び出しURI（ホストが処理名）
     */
    private void nativeCall(Uri uri) {
        String host = uri.getHost();
        if (host == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        // Hosts not listed here are ignored.
        switch (host) {
            case "get_token":
                fromJavascriptGetToken();
                break;
            case "set_token":
                fromJavascriptSetToken(uri.getQueryParameter("accessToken"), uri.getQueryParameter("refreshToken"));
                break;
            case "token_error":
                fromJavascriptTokenError();
                break;
            case "set_progress_visible":
                // A missing or unparsable visible parameter counts as false and hides the
                // progress.
                fromJavascriptSetProgressVisible(uri.getBooleanQueryParameter("visible", false));
                break;
            case "show_dialog":
                fromJavascriptShowDialog(uri.getQueryParameter("title"), uri.getQueryParameter("message"));
                break;
            case "send_complete_purchase":
                fromJavascriptSendCompletePurchase(uri.getQueryParameter("purchaseTransactionToken"));
                break;
        }
    }

    /**
     * 購入ページのホストで表示中のURLかを判定
     *
     * @param url 判定するURL
     * @return 購入ページのホストの場合はtrue
     */
    private boolean isPurchasePageUrl(String url) {
        // Returns false before the start URL is built or when no page is loaded, which blocks both
        // incoming commands and outgoing tokens.
        if (url == null || uri == null) {
            return false;
        }
        // Only the host is compared, so any path on the start URL's host qualifies.
        String host = Uri.parse(url).getHost();
        return host != null && host.equals(uri.getHost());
    }

    private void fromJavascriptGetToken() {
        // The page asks for tokens and gets them back through a setToken script call rather than a
        // return value.
        toJavascriptSetToken();
    }

    private void fromJavascriptSetToken(String accessToken, String refreshToken) {
        // Stores the tokens supplied by the page into the shared login account.
        LoginAccount.getInstance(getContext(), false).updateToken(accessToken, refreshToken);
    }

    private void fromJavascriptTokenError() {
        // The stored account is removed before the login flow is started.
        LoginAccount.getInstance(getContext(), false).deleteAccount();
        reLogin();
    }

    private void fromJavascriptSetProgressVisible(boolean isVisible) {
        setFullScreenProgressVisible(isVisible);
    }

    private void fromJavascriptShowDialog(String title, String message) {
        displaySimpleDialog(title, message);
    }

    private void fromJavascriptSendCompletePurchase(String purchaseTransactionToken) {
        // Success refreshes account data and then reports completePurchase(true), even when that
        // refresh fails; a request for a new login starts the login flow and sends the page
        // nothing.
        TicketCompletePurchaseApi ticketCompletePurchaseApi = new TicketCompletePurchaseApi(LoginAccount.getInstance(getContext(), false), contentId, purchaseTransactionToken)
                .setSuccessListener(new ApiV2Manager.SuccessListener() {
                    @Override
                    public void onSuccess(Object object) {
                        LoginAccount.getInstance(getContext(), false).getAccountData(new LoginAccount.GetAccountDataListener() {
                            @Override
                            public void onSuccess() {
                                toJavascriptCompletePurchase(true);
                            }

                            @Override
                            public void onFailure() {
                                toJavascriptCompletePurchase(true);
                            }

                            @Override
                            public void reLogin() {
                                TicketPurchaseFragment.this.reLogin();
                            }
                        });
                    }
                })
                .setOfflineListener(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        // Each failure path reports false to the page before showing its dialog.
                        toJavascriptCompletePurchase(false);
                        String title = getContext().getResources().getString(R.string.common_connection_error_subtitle);
                        String message = getContext().getResources().getString(R.string.common_connection_error_message);
                        displaySimpleDialog(title, message);
                    }
                })
                .setFailureListener422(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        toJavascriptCompletePurchase(false);
                        // A 422 with a message under the "ticket" key shows that message; with
                        // none of ERROR_KEYS present it shows the generic failure; with some other
                        // listed key it shows no dialog.
                        String errorMessage = error.getFirstErrorMessage("ticket");
                        if (errorMessage != null) {
                            displaySimpleDialog("", errorMessage);
                        } else if (!error.isExistKeys(TicketCompletePurchaseApi.ERROR_KEYS)) {
                            String title = getContext().getResources().getString(R.string.common_data_acquisition_failed);
                            String message = getContext().getResources().getString(R.string.common_data_acquisition_failed_message);
                            displaySimpleDialog(title, message);
                        }
                    }
                })
                .setFailureListener552(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        // A 552 only starts the login flow and sends no result to the page.
                        TicketPurchaseFragment.this.reLogin();
                    }
                })
                .setFailureListener(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        // Any other failure reports false and shows the generic data acquisition
                        // error.
                        toJavascriptCompletePurchase(false);
                        String title = getContext().getResources().getString(R.string.common_data_acquisition_failed);
                        String message = getContext().getResources().getString(R.string.common_data_acquisition_failed_message);
                        displaySimpleDialog(title, message);
                    }
                });
        ticketCompletePurchaseApi.send();
    }

    private void toJavascriptSetToken() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Tokens are injected only while the displayed page is on the start URL's host.
        if (!isPurchasePageUrl(webView.getUrl())) {
            return;
        }

        LoginAccount loginAccount = LoginAccount.getInstance(context, false);
        // Produces a script such as setToken('a', 'r'); with the account's current access and
        // refresh tokens inside single quotes.
        webView.loadUrl(String.format(JAVASCRIPT_SCHEME + "setToken('%s', '%s');", loginAccount.getAccessToken(), loginAccount.getRefreshToken()));
    }

    private void toJavascriptCompletePurchase(boolean isSuccess) {
        // The boolean is formatted as text, giving completePurchase(true); or
        // completePurchase(false);.
        webView.loadUrl(String.format(JAVASCRIPT_SCHEME + "completePurchase(%s);", isSuccess));
    }

    /**
     * Sends refreshed tokens to the page, subject to the same host check as a get_token request.
     */
    @Subscribe
    public void on(LoginAccount.OnUpdateToken onUpdateToken) {
        toJavascriptSetToken();
    }
}
