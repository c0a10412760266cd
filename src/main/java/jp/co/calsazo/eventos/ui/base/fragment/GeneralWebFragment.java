/*
 * Shows a web page inside the contents area, either a URL passed in the arguments or stored HTML
 * that GeneralWebWorker loads by content id. onCreate reads the arguments into fields,
 * onCreateView adds the page layout and an optional share button, and initView then sets up the
 * WebView and starts loading, or first opens a profile page and loads in onResume.
 * GeneralWebViewClient sends mail, phone, map, deep-link and other-scheme links out of the WebView
 * and loads the rest in place with the app-id header. The load callbacks share pageLoadError and
 * is_visible to drive the progress overlay, the error view and the back/next history bar.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ShareCompat;

import java.util.HashMap;
import java.util.Map;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.WebLinkAdditionalParameters;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.common.preference.EVPreference;
import jp.co.calsazo.eventos.common.util.UrlUtil;
import jp.co.calsazo.eventos.common.util.UserAgentUtil;
import jp.co.calsazo.eventos.db.event.worker.GeneralWebWorker;
import jp.co.calsazo.eventos.model.GeneralWebModel;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.page.event.ProfilePageInfo;
import jp.co.calsazo.eventos.page.portal.PortalProfilePageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;

/**
 * Fragment of '一般Webページの表示'.
 * 指定URLを表示するfragmentクラス
 */
public class GeneralWebFragment extends ContentsBaseFragment {
	/** Log tag. */
	public static final String TAG = GeneralWebFragment.class.getSimpleName();

	/**
	 * Lets HistoryButtonController report clicks to its owner without knowing which WebView it
	 * moves through.
	 */
	protected interface HistoryButtonListener{
		public void onClickHistoryBack();
		public void onClickHistoryNext();
	}
	/**
	 * When base is null the buttons stay null too, and every setter returns early, so a layout
	 * without the arrow bar leaves this controller doing nothing instead of throwing.
	 */
	protected class HistoryButtonController {
		RelativeLayout base;
		ImageButton backBtn;
		ImageButton nextBtn;

		HistoryButtonListener listener;

		/**
		 * A single listener serves both buttons and tells them apart by view identity; a null
		 * listener turns clicks into no-ops.
		 */
		OnClickListener btnClickListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(v == backBtn){
					if(listener!=null){
						listener.onClickHistoryBack();
					}
				}else if (v == nextBtn){
					if(listener!=null){
						listener.onClickHistoryNext();
					}
				}
			}
		};

		/**
		 * Buttons are looked up and wired only when base is non-null.
		 */
		public HistoryButtonController(RelativeLayout base,HistoryButtonListener listener){
			if(base!=null) {
				this.base = base;
				this.backBtn = base.findViewById(R.id.to_back);
				this.nextBtn = base.findViewById(R.id.to_next);
				this.listener = listener;

				backBtn.setOnClickListener(btnClickListener);
				nextBtn.setOnClickListener(btnClickListener);
			}
		}

		/**
		 * Starts hidden with both directions disabled; updateHistoryButton later enables them from
		 * the WebView's history.
		 */
		public void init(){
			setVisible(false);
			setBackEnabled(false);
			setNextEnabled(false);
		}

		public void setVisible(boolean is){
			if(base==null) return;
			// GONE rather than INVISIBLE, so the hidden bar takes no layout space.
			int visible=View.GONE;
			if(is){
				visible=View.VISIBLE;
			}
			base.setVisibility(visible);
		}

		public void setBackEnabled(boolean is){
			if(backBtn==null) return;
			backBtn.setEnabled(is);
		}
		public void setNextEnabled(boolean is){
			if(nextBtn==null) return;
			nextBtn.setEnabled(is);
		}
	}

	/** Argument key. */
	public static final String ARGS_KEY_URL = "ARGS_KEY_URL";
    /**
     * The title, fixed-title, close-button and history-button keys are read in onCreate but not
     * written by newInstance, so a caller wanting them must add them to the arguments bundle
     * itself.
     */
    public static final String ARGS_KEY_TITLE = "ARGS_KEY_TITLE";
    public static final String ARGS_KEY_IS_URL = "ARGS_KEY_IS_URL";
    public static final String ARGS_KEY_IS_FIXED_TITLE = "ARGS_KEY_IS_FIXED_TITLE";
	public static final String ARGS_KEY_IS_SHARE = "ARGS_KEY_IS_SHARE";
	public static final String ARGS_KEY_IS_CLOSE_BUTTON_VISIBLITY = "ARGS_KEY_IS_CLOSE_BUTTON_VISIBLITY";
	public static final String ARGS_KEY_IS_HISTORY_BUTTON_ENABLE = "ARGS_KEY_IS_HISTORY_BUTTON_ENABLE";
	public static final String ARGS_KEY_MODEL = "ARGS_KEY_MODEL";

	/** 一般Webページ画面url. */
    protected String url;
    /**
     * Comes from the arguments, else from model.contentTitle; when non-null it is set on the title
     * bar in initView.
     */
    protected String title = null;
    protected boolean isUrl;
    /**
     * When true, GeneralWebChromeClient keeps the page's own title off the title bar.
     */
    protected boolean isFixedTitle = false;
    protected boolean closeButtonVisiblity = true;

	protected boolean isShare;
	protected boolean isPortal;

	protected GeneralWebModel model;

	private WebView webView;

	/**
	 * Set in onReceivedError for main-frame failures, cleared in each onPageStarted, and read in
	 * onPageFinished, its delayed task and onReceivedTitle.
	 */
	private boolean pageLoadError = false;

	protected RelativeLayout progress;

	protected HistoryButtonController historyBtnCtl;
	protected boolean historyBtnEnable = true;

	/**
	 * Becomes true once the page can go back with history enabled; from then on a touch on the
	 * WebView shows the bar again.
	 */
	protected boolean is_visible = false;

	protected TextView pageTitle;

	protected MenuItem menuItem;

	private View errorView = null;

	/**
	 * コンテンツIDから動的にインスタンスを生成します
	 *
	 * @param content_id コンテンツID
	 * @return 生成したフラグメント
	 */
	public static GeneralWebFragment newContentInstance(int content_id) {
		// The content id travels through the noticeId parameter and is stored under "content_id";
		// sharing is turned off on this path.
		return newInstance(false, null, false,content_id, null);

	}

	/**
	 * URLから動的にインスタンスを生成します
	 *
	 * @param url URL
	 * @return 生成したフラグメント
	 */
	public static GeneralWebFragment newUrlInstance(String url,boolean share) {
		// The -1 id goes unused, since onCreate reads content_id only when isUrl is false.
		return newInstance(true, url, share,-1, null);
	}

	/**
	 * 動的にインスタンスを生成します
	 *
	 * @return 生成したフラグメント
	 */
	protected static GeneralWebFragment newInstance(boolean isUrl, String url, boolean share, int noticeId,GeneralWebModel model) {
		GeneralWebFragment fragment = new GeneralWebFragment();
		Bundle args = new Bundle();
		args.putBoolean(ARGS_KEY_IS_URL, isUrl);
		if (isUrl) {
			args.putString(ARGS_KEY_URL, url);
			args.putBoolean(ARGS_KEY_IS_SHARE,share);
		} else {
			args.putInt("content_id", noticeId);
			args.putBoolean(ARGS_KEY_IS_SHARE,false);
		}
		// A model passed here is serialized into the arguments, and onCreate then skips the lookup
		// by content id.
		if(model!=null){
			args.putSerializable(ARGS_KEY_MODEL, model);
		}
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		this.isUrl = args.getBoolean(ARGS_KEY_IS_URL, false);
		this.isShare = args.getBoolean(ARGS_KEY_IS_SHARE,false);
		// The history bar defaults to enabled, while the other flags default to false.
		this.historyBtnEnable = args.getBoolean(ARGS_KEY_IS_HISTORY_BUTTON_ENABLE, true);

		// isPortal picks the share layout, the profile page type and the parameters that
		// WebLinkAdditionalParameters adds to the URL.
		if((getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).isPortal)) {
			this.isPortal = true;
		} else {
			this.isPortal = false;
		}

		this.title = args.getString(ARGS_KEY_TITLE,null);
		this.model = (GeneralWebModel)args.getSerializable(ARGS_KEY_MODEL);

		this.isFixedTitle = args.getBoolean(ARGS_KEY_IS_FIXED_TITLE,false);
		if (isUrl) {
			url = args.getString(ARGS_KEY_URL);
		} else {
			// With no model in the arguments, the record is read by content id; if that yields
			// null, initView loads nothing and shows no title from it.
			if(model==null) {
				int content_id = args.getInt("content_id");
				if(isPortal){
					model = new GeneralWebWorker().getById(content_id);
				}else{
					model = new GeneralWebWorker().getById(content_id);
				}
			}
		}
		this.closeButtonVisiblity = args.getBoolean(ARGS_KEY_IS_CLOSE_BUTTON_VISIBLITY, true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The base view from super holds the title bar and contentsArea; this page's layout goes
		// into contentsArea.
		View viewBase = super.onCreateView(inflater, container, savedInstanceState);

		if (!closeButtonVisiblity) {
			getTitleBar().setCloseButtonVisible(false);
		}

		//fragment本体を設定
		View view = inflater.inflate(R.layout.content_general_web, null);

		this.progress = (RelativeLayout)view.findViewById(R.id.progress);

		contentsArea.addView(view);

		// Looked up in the base view, not in the inflated content, so the error view must be part
		// of the base layout.
		errorView = viewBase.findViewById(R.id.errorView);

		if(isShare){
			View item = inflater.inflate(isPortal?R.layout.view_portal_title_bar_share : R.layout.view_title_bar_share, null);
			ImageButton iv = item.findViewById(R.id.share_icon);
			
			// The share icon is tinted with the theme's header text color so it matches the title
			// bar.
			iv.setColorFilter(getThemeColor().header.text);
			iv.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					share();
				}
			});
			
			
			getTitleBar().addRightItem(item);
		}

		// viewBase is passed so the webview, arrow_base and retryButton lookups search the whole
		// hierarchy.
		initView(viewBase);

		return viewBase;
	}
	
	protected void share(){
		// Shares the URL from the arguments, not the page currently shown after in-page
		// navigation.
		String targetUrl = this.url;
		
		ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(getActivity());
		builder.setChooserTitle("");
		builder.setText(targetUrl);
		builder.setType("text/plain");
		builder.startChooser();
	}

	/**
	 * Set when the URL needs a profile first; onResume clears it and loads once, so the page loads
	 * after the user comes back from the profile screen.
	 */
	private boolean openedProfile = false;

	@Override
	public void onResume() {
		super.onResume();
		if (openedProfile) {
			openedProfile = false;
			loadUrl();
		}
	}

	/**
	 * UI初期化処理
	 * @param view
	 */
	protected void initView(View view){
		webView = view.findViewById(R.id.webview);

		// JavaScript is also needed for the bottom-padding script run in onPageFinished.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// Passing true also clears the disk cache, so each display fetches resources again.
		webView.clearCache(true);
		
		// Overview mode with a wide viewport scales wide pages to fit the screen width.
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setBuiltInZoomControls(true);

		String ua = UserAgentUtil.get();
		webView.getSettings().setUserAgentString(ua);

		webView.setWebViewClient(new GeneralWebViewClient());

		if(isUrl){
			webView.setWebChromeClient(new GeneralWebChromeClient());
			// When a profile is needed, the profile page opens first and loading waits for
			// onResume.
			if (WebLinkAdditionalParameters.needProfile(url, isPortal)) {
				openedProfile = true;
				if (isPortal) {
					portalPageChange(new PortalProfilePageInfo(true), 102);
				} else {
					pageChange(new ProfilePageInfo(true), 102);
				}
			}
			else
				loadUrl();

		}else{
			if(model!=null) {
				if(title==null){
					title = model.contentTitle;
				}
				Log.d(TAG,String.valueOf(model.htmlBody));

				if(model.htmlBody!=null){
					// The stored body is prefixed with an XML declaration and loaded with no base
					// URL.
					webView.loadDataWithBaseURL(null,
						"<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" + model.htmlBody
						,"text/html; charset=utf-8"
						, "utf-8", null);
				}
			}
		}

		if(title!=null) {
			getTitleBar().setTitle(title);
		}

		// The touch is passed on to the WebView's own handler and its result returned, so
		// scrolling and zoom keep working while the bar reappears.
		webView.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				//touchすると履歴ボタンを表示する
				if(is_visible && historyBtnEnable) {
					historyBtnCtl.setVisible(true);
				}
				return webView.onTouchEvent(event);
			}
		});

		historyBtnCtl = new HistoryButtonController(view.findViewById(R.id.arrow_base),new HistoryButtonListener() {
			@Override
			public void onClickHistoryBack() {
				webView.goBack();
			}
			@Override
			public void onClickHistoryNext() {
				webView.goForward();
			}
		});
		historyBtnCtl.init();

		// Reloads the current page; if the reload succeeds, the delayed task in onPageFinished
		// hides the error view again.
		Button btn = view.findViewById(R.id.retryButton);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				webView.reload();
			}
		});
	}

	private void loadUrl() {
		// Parameters depending on portal mode are appended first; the same header map is sent here
		// and with each link loaded in place.
		String readingUrl = WebLinkAdditionalParameters.addParameter(url, isPortal);
		webView.loadUrl(readingUrl, getRequestHeaders());
	}

	/**
	 * WebViewの履歴ボタン状態更新
	 * @param webView
	 */
	private void updateHistoryButton(WebView webView) {

		//履歴があるときのみ表示する
		if (webView.canGoBack() && historyBtnEnable) {
			// Example: after moving from page A to B, back is enabled and next follows
			// canGoForward; after going back to A, only the second branch runs, showing the bar
			// with next enabled and back off. With no history either way, the bar is left as it
			// was.
			is_visible = true;
			historyBtnCtl.setVisible(true);
			historyBtnCtl.setBackEnabled(true);
			historyBtnCtl.setNextEnabled(webView.canGoForward());
		} else if (webView.canGoForward() && historyBtnEnable) {
			historyBtnCtl.setVisible(true);
			historyBtnCtl.setNextEnabled(true);
			historyBtnCtl.setBackEnabled(webView.canGoBack());
		}
	}

	/**
	 * Builds a new map on each call, carrying the id from EVPreference.getFirebaseId under the
	 * eventos-app-id header.
	 */
	protected Map<String, String> getRequestHeaders() {
		Map<String, String> headers = new HashMap<>();
		headers.put("eventos-app-id", EVPreference.getFirebaseId(ApplicationController.getInstance()));
		return headers;
	}

	private void showErrorView() {
		errorView.setVisibility(View.VISIBLE);
	}

	private void hideErrorView() {
		errorView.setVisibility(View.GONE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected int getModuleId() {
		return Module.MODULE_ID_GENERAL_WEB;
	}

	public class GeneralWebViewClient extends WebViewClient {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// The overlay shows from load start until onPageFinished makes it INVISIBLE.
			GeneralWebFragment.this.progress.setVisibility(View.VISIBLE);

			updateHistoryButton(view);

			// Cleared at the start so an error from an earlier load does not mark this one.
			pageLoadError = false;
		}



		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			progress.setVisibility(View.INVISIBLE);

			updateHistoryButton(view);
			//padding
			view.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '20px'})();");

			// After 3000 ms the bar hides, and the error view hides only if no error is flagged
			// when the task runs, not when it was posted.
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					historyBtnCtl.setVisible(false);
					if (!pageLoadError) {
						hideErrorView();
					}
				}
			}, 3000);
			// An error shows at once, while hiding it waits for the delayed task.
			if (pageLoadError) {
				showErrorView();
			}
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			super.onReceivedError(view, request, error);
			// Only main-frame failures count; a failed image or script leaves the page showing
			// normally.
			if (request.isForMainFrame()) {
				pageLoadError = true;
			}
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Checks run in order: mail, phone, map, deep link, other schemes, then an in-place
			// load. A map link that neither the maps app nor the store can open falls through to
			// the later checks.
			if (UrlUtil.isMailAddress(url)) {
				openMailer(url);
				return true;
			}
			if (UrlUtil.isPhoneNumber(url)) {
				callPhone(url);
				return true;
			}
			if (UrlUtil.isGoogleMap(url)) {
				if (openGoogleMap(url)) {
					return true;
				}
			}
			if (PageInfo.isDeepLinkUrl(url)) {
				openDeepLink(url);
				return true;
			}
			if (UrlUtil.isUrlScheme(url)) {
				((BaseActivity) getActivity()).openUrlExternal(url);
				return true;
			}

			// Loading here and returning true, instead of returning false, sends getRequestHeaders
			// with each navigation.
			view.loadUrl(url, getRequestHeaders());

			return true;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		    String url = null;
		    // WebResourceRequest.getUrl is available from Lollipop on.
		    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		        url = request.getUrl().toString();
            }
			if (UrlUtil.isMailAddress(url)) {
				openMailer(url);
				return true;
			}
			if (UrlUtil.isPhoneNumber(url)) {
				callPhone(url);
				return true;
			}
			if (UrlUtil.isGoogleMap(url)) {
				if (openGoogleMap(url)) {
					return true;
				}
			}
			if (PageInfo.isDeepLinkUrl(url)) {
				openDeepLink(url);
				return true;
			}
			if (UrlUtil.isUrlScheme(url)) {
				((BaseActivity) getActivity()).openUrlExternal(url);
				return true;
			}

			view.loadUrl(url, getRequestHeaders());

			return true;
        }

		private void openDeepLink(String url) {
			// A deep link that fromDeepLinkUrl cannot map is still consumed, and nothing opens.
			PageInfo pageInfo = PageInfo.fromDeepLinkUrl(url);
			if (pageInfo != null) {
				pageChange(pageInfo, 102);
			}
		}

		/**
		 * @param url url
		 */
		private void openMailer(String url) {
			// ACTION_SENDTO with the mail URI lets a mail app open a new message.
			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
			startActivity(intent);
		}

		private void callPhone(String url) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			Uri data = Uri.parse(url);
			intent.setData(data);
			startActivity(intent);
		}

		/**
		 * Tries the maps app first, then its store page, and returns false when neither activity
		 * resolves.
		 */
		private boolean openGoogleMap(String url) {
			Uri gmmUri = Uri.parse(url);

			Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmUri);
			mapIntent.setPackage("com.google.android.apps.maps");
			if (mapIntent.resolveActivity(getContext().getPackageManager()) != null) {
				startActivity(mapIntent);
				return true;
			} else {
				String url2 = "https://play.google.com/store/apps/details?id=com.google.android.apps.maps";

				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url2));
				intent.setPackage("com.android.vending");   // Google Playのパッケージ名

				if (intent.resolveActivity(getContext().getPackageManager()) != null) {
					startActivity(intent);
					return true;
				}
			}
			return false;
		}
	}

	public class GeneralWebChromeClient extends WebChromeClient {
		@Override
		public void onReceivedTitle(WebView view, String title) {
            // The page's title replaces the bar's only when the title is not fixed and the load
            // has not failed.
            if(!isFixedTitle) {
                if (!pageLoadError) {
                    getTitleBar().setTitle(view.getTitle());
                }
            }
		}

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Refreshing on each progress step keeps the buttons in step with navigation before
            // the page finishes.
            updateHistoryButton(view);
        }
    }

}
