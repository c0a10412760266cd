/*
 * Shows a match-video widget block that plays the video either through a web page in a WebView or
 * through a native player, alongside an optional scoreboard web page, with a banner image as the
 * fallback. setModelContent casts the model and calls createView, which inflates the layout, loads
 * the banner image and the scoreboard, registers a location watch and starts a repeating refresh
 * timer. Lifecycle calls, hidden-state changes, location enter and exit, page-load results and
 * timer ticks all end in displayUpdate. displayUpdate reads the shared flags to choose between the
 * video and the banner, retries failed page loads, and creates the player the first time playback
 * is allowed. onDestroy releases the player, both WebViews and the location registration.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.visualon.OSMPPlayer.VOCommonPlayerListener;

import java.util.Timer;
import java.util.TimerTask;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.contentblock.ContentBlockModel;
import jp.co.calsazo.eventos.common.manager.MatchViewerLocationManager;
import jp.co.calsazo.eventos.common.module.EVDevice;
import jp.co.calsazo.eventos.common.util.ComponentSizeUtil;
import jp.co.calsazo.eventos.common.util.NetUtils;
import jp.co.calsazo.eventos.common.voosmp.MatchViewerPlayerManager;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerBaseEntity;
import jp.co.calsazo.eventos.db.event.worker.MatchViewerWorker;
import jp.co.calsazo.eventos.model.event.MatchViewerWidgetBlockModel;
import jp.co.calsazo.eventos.ui.base.view.RoundClipFrameLayout;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;

/**
 * Match Viewerウィジェット用 ブロックビュー
 */
public class WidgetMatchViewerBlockView extends WidgetBlockView {

    // Common
    private static final String NATIVE_SCHEME = "eventos-application";
    private static final String TAG = WidgetMatchViewerBlockView.class.getSimpleName();
    /**
     * Delay in milliseconds between timer-driven refreshes: 10000 ms, so one refresh every 10
     * seconds, with the first run immediately.
     */
    private static final int UPDATE_TIMER = 10000; // 表示状態更新タイマー

    // Views
    private View contentView;
    /**
     * The stream WebView is used only when EVDevice.is5gDevice() returns true; otherwise
     * playerView hosts the native player. Both are hidden whenever imageView, the banner, is
     * shown.
     */
    private WebView streamWebView;
    private RoundClipFrameLayout scoreBaseLayout;
    private WebView scoreWebView;
    private ImageView imageView;
    private MatchViewerPlayerView playerView;

    // Model
    private MatchViewerWidgetBlockModel model;

    // State
    private boolean streamPageLoadError = false; //　配信エラー判定フラグ
    /**
     * Set in onReceivedError and cleared in onPageStarted, so it reflects only the latest
     * scoreboard load; while it is true and the device is connected, displayUpdate reloads the
     * page.
     */
    private boolean scorePageLoadError = false; //　スコアボードエラー判定フラグ
    /**
     * Guards initPlayer so the stream setup runs at most once per view instance.
     */
    private boolean playerInitialized = false; //　プレイヤー初期化判定フラグ
    /**
     * Starts true so the displayUpdate call made from createView can allow playback before any
     * onResume call.
     */
    private boolean isResumed = true; // 再生判定フラグ
    private boolean isHidden = false; // 可視状態フラグ
    /**
     * While true, displayUpdate always takes the stop branch and the banner covers the video. It
     * is set on a missing URL, a load error, playback completion and player errors.
     */
    private boolean bannerVisibility = false; // バナー可視状態フラグ
    /**
     * Last visibility reported by the scoreboard page through nativeCall. displayUpdate applies it
     * only when connected and when the last load had no error, so the scoreboard stays hidden
     * until the page reports success.
     */
    private int scoreVisibility = View.GONE; // スコアボード可視状態フラグ

    // uri
    private Uri streamUri;
    /**
     * Kept so displayUpdate can reload the page after an error; the scoreboard host also decides
     * which links stay inside scoreWebView.
     */
    private Uri scoreUri;

    // player
    private MatchViewerPlayerManager playerManager;
    private String videoUrl;

    // 位置情報
    private MatchViewerLocationManager.MatchViewerLocationInfo locationInfo;
    /**
     * Looked up by content id in initLocation; while it is null, displayUpdate never starts
     * playback.
     */
    private MatchViewerBaseEntity baseEntity;

    // 更新間隔タイマー
    private Timer timer = null;
    /**
     * Bound to the looper of the thread that constructs the view, so timer ticks posted through it
     * run update() there and not on the Timer's background thread.
     */
    private Handler handler = new Handler();

    /**
     * Constructor
     *
     * @param context Context
     */
    public WidgetMatchViewerBlockView(final Context context) {
        super(context);
    }

    public WidgetMatchViewerBlockView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetMatchViewerBlockView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * contentのsetterを実装
     *
     * @param contentBlockModel ContentBlockModel
     */
    @Override
    protected void setModelContent(final ContentBlockModel contentBlockModel) {
        // 再描画時は高さ計測を行う
        isRepeatMeasure = true;

        // The cast requires a MatchViewerWidgetBlockModel; any other ContentBlockModel throws
        // ClassCastException here. It must be assigned before createView, which reads model
        // throughout.
        model = (MatchViewerWidgetBlockModel) contentBlockModel;

        // 親レイアウトの背景を一旦透過しておく
        contentBaseLayout.setBackgroundColor(Color.TRANSPARENT);

        // ビュー生成処理
        createView();

        // テンプレートで使われる不要項目を非表示
        setIsHeaderVisible(false);
        setIsHeaderClick(false);
        setIsHeaderMore(false);

        // ブロックタップ時の処理を設定
        final Context context = getContext();
        // Tapping switches tabs only when the host is an EventRootActivity and the content id is
        // one of its tabs; otherwise no click listener is set.
        if (context instanceof EventRootActivity) {
            final EventRootActivity activity = (EventRootActivity) context;
            if (activity.isTabItem(model.contentId)) {
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        activity.changeTab(model.contentId);
                    }
                });
            }
        }
    }

    /**
     * ビュー設定
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    protected void createView() {
        // 独自レイアウトに差し替え
        contentView = inflate(getContext(), R.layout.block_match_viewer, contentArea);

        // ビュー取得
        imageView = (ImageView) contentView.findViewById(R.id.match_viewer_widget_image_view);
        playerView = (MatchViewerPlayerView) contentView.findViewById(R.id.match_viewer_widget_player_view);
        streamWebView = (WebView) contentView.findViewById(R.id.match_viewer_widget_stream_web_view);
        scoreBaseLayout = (RoundClipFrameLayout) contentView.findViewById(R.id.match_viewer_widget_score_base);
        scoreWebView = (WebView) contentView.findViewById(R.id.match_viewer_widget_score_web_view);

        // プレイヤーのサイズを画面サイズに合わせる
        ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
        layoutParams.width = ComponentSizeUtil.getScreenWidth();
        // Keeps a 16:9 frame, for example a width of 1080 gives 1080 * 9 / 16 = 607, since integer
        // division truncates 607.5.
        layoutParams.height = (layoutParams.width * 9) / 16;
        playerView.setLayoutParams(layoutParams);

        // 操作用のビューのタップをブロックのタップとして扱う
        View clickableView = contentView.findViewById(R.id.match_viewer_widget_clickable_view);
        clickableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Routes taps on the overlay to the block's own click listener, which is the tab
                // switch set in setModelContent if one was set.
                performClick();
            }
        });

        // タイトル画像設定
        imageView.setBackgroundColor(themeColor.background.base);
        final EventFileLoader eventFileLoader = new EventFileLoader();
        // Without a banner image a placeholder drawable is shown, so the banner area is not left
        // blank.
        if (model.widgetEntity.banner_image != null) {
            eventFileLoader.loadServiceImage(model.widgetEntity.banner_image.file, imageView);
        } else {
            imageView.setImageResource(R.drawable.place_holder_empty);
        }

        // スコアボード設定
        initScoreWebView();

        // 位置情報監視
        initLocation();

        // 表示状態更新
        displayUpdate();

        // 更新間隔タイマー開始
        startUpdateTimer();
    }

    /**
     * プレイヤー初期化
     *
     * @return 初回起動時はtrue, 既に起動済みならfalse.
     */
    private boolean initPlayer() {
        // Returns false on every call after the first. displayUpdate treats true as "setup just
        // ran" and returns at once; a later call, such as the next timer tick, shows and resumes
        // the player.
        if (playerInitialized) {
            return false;
        }
        // The flag is set before setup because setup calls showBanner or hideBanner, which
        // re-enter displayUpdate and initPlayer. Those nested calls then get false instead of
        // running setup again.
        playerInitialized = true;

        // 端末が5G対応か判定
        if (EVDevice.is5gDevice()) {
            // 5G devices use the web-page player; all other devices use the native player manager.
            initStreamWebView();

        } else {
            initStreamView();
        }

        return true;
    }

    /**
     * Video Player生成
     */
    private void initStreamView() {

        // 配信WebViewの非表示
        streamWebView.setVisibility(View.GONE);

        // VideoViewの設定
        videoUrl = model.widgetEntity.video.line4;

        // With a null or empty URL the banner is shown and no player manager is created, so later
        // displayUpdate calls have nothing to resume or suspend.
        if ((videoUrl == null) || videoUrl.isEmpty()) {
            showBanner();
        } else {
            // バナー画像を隠す
            hideBanner();

            // The manager is assigned only after hideBanner has run. The displayUpdate that
            // hideBanner triggers therefore sees playerManager as null and does not resume it yet.
            playerManager = new MatchViewerPlayerManager(getContext().getApplicationContext());
            final int playerId = playerManager.addPlayer(videoUrl);

            playerManager.open(playerId);

            // 動画再生完了イベント
            playerManager.setOnEventListener(new MatchViewerPlayerManager.OnEventListener() {
                @Override
                public void onEvent(final int playerId, final VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID event) {
                    switch (event) {
                        // On completion playback is paused and the banner shown. Because
                        // bannerVisibility stays true, every later displayUpdate keeps the video
                        // suspended.
                        case VO_OSMP_CB_PLAY_COMPLETE:
                            playerManager.pause();

                            // バナーを表示
                            showBanner();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onError(final int playerId, final VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID error) {
                    // Any player error also switches to the banner for good, since nothing here
                    // clears bannerVisibility afterwards.
                    showBanner();
                }
            });
            playerManager.setPlayerView(playerId, playerView);
        }
    }

    /**
     * 配信UI表示
     */
    private void initStreamWebView() {

        // The native player view is not used on the web-page path.
        playerView.setVisibility(View.GONE);

        // 配信がUnavailableの場合
        if (!model.widgetEntity.video.is5gEnable()) {

            // No WebView settings or client are installed and nothing is loaded.
            // streamPageLoadError therefore stays false and displayUpdate never tries to reload
            // the stream page.
            showBanner();
            return;
        }

        // 各種設定
        streamWebView.getSettings().setJavaScriptEnabled(true);
        streamWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Lets the page start media playback without a user tap.
        streamWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        // Chromeクライアント設定
        streamWebView.setWebChromeClient(new WebChromeClient());

        // Viewクライアント設定
        streamWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // エラーフラグ初期化
                streamPageLoadError = false;
            }

            @Override
            public void onPageFinished(final WebView webView, final String url) {
                super.onPageFinished(webView, url);

                // The flag, reset when this load started and set by onReceivedError, decides the
                // outcome. On success the video entity is serialised to JSON with Gson and passed
                // to the page's load() function through a javascript: URL.
                if (streamPageLoadError) {
                    // エラー時はバナーを表示
                    showBanner();
                } else {
                    // ページの開始処理を呼び出し
                    webView.loadUrl("javascript:" + String.format("load('%s')", new Gson().toJson(model.widgetEntity.video)));
                    // Hiding the banner re-runs displayUpdate, which shows and resumes the stream
                    // WebView when the other playback conditions hold.
                    hideBanner();
                }
            }

            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
                super.onReceivedError(view, request, error);

                //　エラーフラグを有効化
                streamPageLoadError = true;
            }
        });

        if (model.widgetEntity.player_url == null || model.widgetEntity.player_url.isEmpty()) {
            showBanner();

        } else {

            // player_url is passed through URLBuilder.getServiceUrl before parsing; any exception
            // while building or loading the URL shows the banner instead.
            try {
                // URI生成
                streamUri = Uri.parse(URLBuilder.getServiceUrl(model.widgetEntity.player_url));

                // ロード開始
                streamWebView.loadUrl(streamUri.toString());

            } catch (final Exception e) {
                showBanner();
            }
        }
    }

    /**
     * スコアボードUI表示
     */
    private void initScoreWebView() {

        // 各種設定
        scoreWebView.getSettings().setJavaScriptEnabled(true);
        scoreWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Chromeクライアント設定
        scoreWebView.setWebChromeClient(new WebChromeClient());

        // Viewクライアント設定
        scoreWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // エラーフラグ初期化
                scorePageLoadError = false;
            }

            @Override
            public void onPageFinished(final WebView webView, final String url) {
                super.onPageFinished(webView, url);

                // An error hides the scoreboard container, but a successful load does not show it
                // here; showing waits for the page's success call through nativeCall.
                if (scorePageLoadError) {
                    scoreBaseLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(final WebView webView, final WebResourceRequest request, final WebResourceError error) {
                super.onReceivedError(webView, request, error);

                //　エラーフラグを有効化
                scorePageLoadError = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                // Both the request-based and the string-based overloads forward to the Uri version
                // below, so the routing rules live in one place.
                return shouldOverrideUrlLoading(view, request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                return shouldOverrideUrlLoading(view, Uri.parse(url));
            }

            /**
             * URL 遷移
             * nativeCall が発動するのは、ネットワーク遷移が伴わないため、shouldOverrideUrlLoading のフックを使用する。
             *
             * @param view WebView
             * @param uri  Uri
             * @return true : ネットワーク遷移無し( NavtiveCall ) / false : ネットワーク遷移有り( 通常遷移 )
             */
            public boolean shouldOverrideUrlLoading(final WebView view, final Uri uri) {

                // Links with the custom scheme are handled in nativeCall and never loaded as
                // pages.
                if (NATIVE_SCHEME.equals(uri.getScheme())) {

                    nativeCall(uri);
                    return true;
                }

                // Returning false lets the WebView follow only links on the scoreboard page's own
                // host. Links to other hosts, or links with no host, return true and are not
                // loaded in this WebView.
                return uri.getHost() == null || !uri.getHost().equals(scoreUri.getHost());
            }
        });

        // The container stays hidden until the page reports success through the custom scheme.
        scoreBaseLayout.setVisibility(View.GONE);

        // スコアボードURLが設定されている場合、WebViewでロード
        if (model.widgetEntity.scoreboard_url != null && !model.widgetEntity.scoreboard_url.isEmpty()) {
            try {
                // URI生成
                scoreUri = Uri.parse(URLBuilder.getServiceUrl(model.widgetEntity.scoreboard_url));

                // ロード開始
                scoreWebView.loadUrl(scoreUri.toString());

            } catch (final Exception e) {
            }
        }
    }

    /**
     * 位置情報初期化
     */
    private void initLocation() {
        // Location gating applies only when the base entity exists, has location enabled and
        // enables it for streaming. Otherwise locationInfo stays null and displayUpdate treats the
        // location condition as met.
        baseEntity = new MatchViewerWorker().getBaseByContentId(model.contentId);
        if ((baseEntity != null) && (baseEntity.location_enable) && (baseEntity.location_contents.streaming)) {
            // 位置情報を作成して登録
            locationInfo = new MatchViewerLocationManager.MatchViewerLocationInfo(
                    new MatchViewerLocationManager.OnLocationCheckListener() {
                        // Entering or leaving the area refreshes the display only while resumed;
                        // onResume refreshes it anyway when the view comes back.
                        @Override
                        public void onEnter() {
                            if (isResumed) {
                                displayUpdate();
                            }
                        }

                        @Override
                        public void onExit() {
                            if (isResumed) {
                                displayUpdate();
                            }
                        }
                    },
                    baseEntity.location_latitude,
                    baseEntity.location_longitude,
                    baseEntity.location_distance
            );
            // Registered with the shared manager; onDestroy removes the same object.
            MatchViewerLocationManager.getInstance().addLocationInfo(locationInfo);
        }
    }

    /**
     * resume時などの状態の切り替わり時に動画やスコアボードの再生状態を適切に切り替える
     */
    public void onResume() {

        // Set before displayUpdate so playback and the scoreboard resume on this pass; restarting
        // the timer also triggers an immediate refresh.
        isResumed = true;

        // 状態更新
        displayUpdate();

        // 更新間隔タイマー開始
        startUpdateTimer();
    }

    public void onPause() {

        // Refreshing before stopping the timer suspends the video and pauses the scoreboard
        // WebView until onResume.
        isResumed = false;

        // 状態更新
        displayUpdate();

        // 更新間隔タイマー停止
        stopUpdateTimer();
    }

    /**
     * Hidden state is tracked apart from pause, and either one on its own stops playback.
     */
    public void onHiddenChanged(final boolean hidden) {
        isHidden = hidden;

        // 状態更新
        displayUpdate();
    }

    public void onDestroy() {

        // playerManagerを破棄
        if (playerManager != null) {
            // Only onDestroy destroys the player; displayUpdate merely suspends and resumes it.
            playerManager.destroy();
        }

        // WebView破棄
        if (streamWebView != null) {
            streamWebView.destroy();
        }
        if (scoreWebView != null) {
            scoreWebView.destroy();
        }

        // 位置情報監視停止
        MatchViewerLocationManager.getInstance().removeLocationInfo(locationInfo);
    }

    /**
     * 前面バナーを表示するかを決定
     */
    private void showBanner() {

        bannerVisibility = true;

        displayUpdate();
    }

    private void hideBanner() {

        bannerVisibility = false;

        displayUpdate();
    }

    /**
     * Re-derives the scoreboard and video state from the current flags on every run, so lifecycle
     * methods, location callbacks, the timer and the banner helpers can all call it.
     */
    private void displayUpdate() {

        // 非表示中 または 停止中の場合はスコアボードを一時停止
        if (isHidden || !isResumed) {
            if (scoreWebView != null) {
                scoreWebView.onPause();
            }
        } else {
            if (scoreWebView != null) {
                scoreWebView.onResume();
            }
        }

        // ネットワークの接続を取得
        boolean isConnected = false;
        // Without a context the view counts as offline, which hides the scoreboard and stops
        // playback.
        final Context context = getContext();
        if (context != null) {
            isConnected = NetUtils.isConnected(context);
        }

        // スコアボード設定判定
        if (!isConnected) {
            scoreBaseLayout.setVisibility(View.GONE);
        } else if (scorePageLoadError) {
            // After a scoreboard load error the page is reloaded on each call while connected, and
            // the new load clears the flag in onPageStarted.
            scoreWebView.loadUrl(scoreUri.toString());
        } else {
            scoreBaseLayout.setVisibility(scoreVisibility);
        }

        // ストリームエラーだった場合ロード開始
        if (isConnected && streamPageLoadError) {
            // The stream page is retried in the same way, once per refresh while the error flag
            // stays set.
            streamWebView.loadUrl(streamUri.toString());
        }

        // 動画再生判定
        if ((baseEntity != null) && !bannerVisibility && !isHidden && isResumed && (locationInfo == null || locationInfo.isEnter) &&
                model.widgetEntity.video.isPublic() && isConnected) {
            // 動画再生条件
            imageView.setVisibility(View.GONE);

            // Playback needs all of these: a base entity, no banner, not hidden, resumed, inside
            // the location area or no area set, video.isPublic() true, and a connection. For
            // example, resumed and visible but offline takes the stop branch.
            if (initPlayer()) {
                return;
            }

            // Only the view that initPlayer chose is shown, so the other one stays hidden.
            if (EVDevice.is5gDevice()) {
                streamWebView.setVisibility(View.VISIBLE);
                streamWebView.onResume();
            } else {
                playerView.setVisibility(View.VISIBLE);
            }

            // playerManager is non-null only on the native path with a non-empty video URL.
            if (playerManager != null) {
                playerManager.resume();
            }

        } else {
            // 動画停止条件
            streamWebView.setVisibility(View.GONE);
            streamWebView.onPause();

            playerView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);

            if (playerManager != null) {
                // The native player is suspended, not destroyed, so a later refresh can resume it.
                playerManager.suspend();
            }
        }
    }

    /**
     * Timer ticks refresh only while resumed; onPause also cancels the timer, so this mainly
     * guards a tick that was already posted to the handler.
     */
    private void update() {
        if (isResumed) {
            displayUpdate();
        }
    }

    private void startUpdateTimer() {
        // Cancelling first keeps at most one timer running when onResume follows createView.
        stopUpdateTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The Timer runs on its own background thread, so each tick posts update() to the
                // handler rather than touching views directly.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        update();
                    }
                });
            }
        }, 0, UPDATE_TIMER);
    }

    private void stopUpdateTimer() {
        if (timer != null) {
            // A cancelled Timer cannot be rescheduled, so it is dropped and startUpdateTimer
            // creates a new one.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * スコアボード表示判定 ( NativeFunction )
     *
     * @param uri Uri
     */
    private void nativeCall(final Uri uri) {

        // The event name is the URI host: host success shows the scoreboard, host error hides it,
        // and any other host is ignored.
        final String event = uri.getHost();
        if (event == null) {
            return;
        }

        switch (event) {
            case "success":
                // scoreVisibility is remembered so that later displayUpdate calls reapply it, for
                // example after the connection returns.
                scoreVisibility = View.VISIBLE;
                scoreBaseLayout.setVisibility(scoreVisibility);
                break;
            case "error":
                scoreVisibility = View.GONE;
                scoreBaseLayout.setVisibility(scoreVisibility);
                break;
            default:
        }
    }
}
