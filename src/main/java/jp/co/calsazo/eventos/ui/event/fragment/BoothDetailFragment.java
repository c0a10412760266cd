/*
 * Shows one booth's detail page. newInstance stores the content and booth ids as arguments, and
 * onCreate reads them back. onCreateView loads the booth model, renders its HTML in a WebView and
 * adds a favourite toggle to the title bar. Every onResume posts a view-history insert. Links
 * tapped in the page never load inside the WebView: deep links switch pages in the app, and all
 * other URLs are handed to the host activity to open externally.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.handler.UpdateFavoriteHandler;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.worker.BoothWorker;
import jp.co.calsazo.eventos.db.event.worker.ViewHistoryWorker;
import jp.co.calsazo.eventos.model.event.BoothDetailModel;
import jp.co.calsazo.eventos.page.event.BoothPageInfo;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

import xyz.hanks.library.bang.SmallBangView;

public class BoothDetailFragment extends ContentsBaseFragment {
    /**
     * The content id is stored under the literal "content_id" instead, and that key must match the
     * one read in onCreate.
     */
    public static final String ARGS_KEY_BOOTH_ID = "ARGS_KEY_BOOTH_ID";

    private int boothId;
    private WebView webView;
    private SmallBangView favoriteCheck;
    private BoothDetailModel model;

    public static BoothDetailFragment newInstance(BoothPageInfo info) {
        BoothDetailFragment instance = new BoothDetailFragment();

        Bundle args = new Bundle();
        args.putInt("content_id", info.contentId);
        args.putInt(ARGS_KEY_BOOTH_ID, info.boothId);

        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments, the booth id stays 0 and the content id keeps whatever value the base
        // class gives it.
        if (args != null) {
            this.contentId = args.getInt("content_id");
            this.boothId = args.getInt(ARGS_KEY_BOOTH_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = super.onCreateView(inflater, container, savedInstanceState);

        // contentsArea is filled by super.onCreateView, so that call must come first. The content
        // is inflated without a parent and then added there.
        View content = inflater.inflate(R.layout.content_booth_detail, null);
        contentsArea.addView(content);

        webView = content.findViewById(R.id.detail_webview);
        webView.setWebViewClient(new BoothDetailWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // true also clears the cache on disk, so cached resources are dropped each time the view
        // is built.
        webView.clearCache(true);

        // コンテンツ表示領域に応じてwebviewがスケールされるように設定
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // WebViewから拡大縮小可能に
        webView.getSettings().setBuiltInZoomControls(true);

        //お気に入りチェックボタン
        View rightItem = inflater.inflate(R.layout.view_title_bar_favorite_check, null);
        this.favoriteCheck = rightItem.findViewById(R.id.favorite_check);
        getTitleBar().addRightItem(rightItem);

        // initView reads model, so loadData must run before it.
        loadData();
        initView(ret);

        return ret;
    }

    @Override
    public void onResume() {
        super.onResume();

        //閲覧履歴登録
        Handler handler = new Handler();
        // The insert runs on the thread that created the Handler, after onResume returns. Each
        // resume adds one history entry.
        handler.post(new UpdateViewHistoryHandler(contentId, boothId));
    }

    /**
     * Copies the ids when it is created, so later changes to the fragment's fields do not affect
     * an insert already posted.
     */
    private class UpdateViewHistoryHandler implements Runnable {
        private int contentId;
        private int boothId;
        UpdateViewHistoryHandler(int contentId, int boothId) {
            this.contentId = contentId;
            this.boothId = boothId;
        }
        public void run() {
            ViewHistoryWorker worker = new ViewHistoryWorker();
            worker.insert(Module.MODULE_ID_BOOTH, contentId, boothId);
        }
    }

    protected void initView(View view) {
        getTitleBar().setTitle(model.title);

        // お気に入りボタンの初期表示。
        favoriteCheck.setSelected(this.model.isFavorite);

        // クリック時の処理
        favoriteCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 表示切り替え
                favoriteCheck.setSelected(!favoriteCheck.isSelected());

                // 内部DBに保存
                Handler handler = new Handler();
                // Persists the toggled state together with the title, on the main thread after
                // this click handler returns.
                handler.post(new UpdateFavoriteHandler(Module.MODULE_ID_BOOTH, contentId, boothId, model.title, favoriteCheck.isSelected()));

                // The animation plays only when the booth is marked as a favourite, not when it is
                // unmarked.
                if (favoriteCheck.isSelected()) {
                    favoriteCheck.likeAnimation();
                }
            }
        });

        // データ表示。
        if (model.outputHtml != null) {
            // With a null base URL and no history URL, the page's relative links have nothing to
            // resolve against. The XML declaration is prepended to the HTML. When outputHtml is
            // null, the WebView stays blank.
            webView.loadDataWithBaseURL(null, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" + model.outputHtml, "text/html; charset=utf-8", "utf-8", null);
        }
    }

    private void loadData() {
        BoothWorker worker = new BoothWorker();
        model = worker.getContentsByBoothId(contentId, boothId);
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_BOOTH;
    }

    public class BoothDetailWebViewClient extends WebViewClient {
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both branches return true, so the WebView never navigates by itself.
            if (PageInfo.isDeepLinkUrl(url)) {
                openDeepLink(url);
            } else {
                ((BaseActivity) getActivity()).openUrlExternal(url);
                return true;
            }

            return true;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = null;
            // getUrl on WebResourceRequest exists only from Lollipop, which is also the level at
            // which the WebView calls this overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = request.getUrl().toString();
            }
            if (PageInfo.isDeepLinkUrl(url)) {
                openDeepLink(url);
            } else {
                ((BaseActivity) getActivity()).openUrlExternal(url);
                return true;
            }

            return true;
        }

        private void openDeepLink(String url) {
            // A deep link that cannot be parsed gives null, and the tap then does nothing.
            PageInfo info = PageInfo.fromDeepLinkUrl(url);
            if (info != null) {
                pageChange(info, 102);
            }
        }
    }
}
