/*
 * Serves as the base for individual content screens. onCreate reads the content id, reports the
 * screen and its title to ApplicationController, releases the screen lock and caches the theme
 * color. onCreateView inflates a shared frame with a title bar and a contentsArea that subclasses
 * fill, switches to a deep-link page if one was set beforehand, and refreshes the activity's ad
 * area. The ad logic reads the stored advertise model and builds a paging slider, sending a
 * display log for each ad shown and a click log before opening a tapped ad's URL. Small helpers
 * show dialogs, lock the screen or block repeated taps through the host BaseActivity, and set
 * portal or event titles.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.event.UserAdvertisementClickApi;
import jp.co.calsazo.eventos.api.event.UserAdvertisementDisplayApi;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.manager.PermissionRequestManager;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.db.event.worker.AdvertiseWorker;
import jp.co.calsazo.eventos.db.event.worker.ContentsInfoWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalContentsInfoWorker;
import jp.co.calsazo.eventos.model.event.AdvertiseModel;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.view.AdsSliderView;
import jp.co.calsazo.eventos.ui.base.view.TitleBar;

/**
 * 個別のコンテンツのフラグメント
 */
public abstract class ContentsBaseFragment extends BaseFragment {

    private static final String TAG = ContentsBaseFragment.class.getSimpleName();

    //======================================================================================================================================================

    /** コンテンツIDのキー */
    public static final String ARGS_KEY_CONTENT_ID = "content_id";

    /** モジュールID */
    protected int moduleId;

    /** コンテンツID */
    protected int contentId;

    /** フラグメントのview全体 */
    protected View view;

    /** デジダイ経由だと「true」 */
    public boolean isSourceDigest = false;

    /** AdsDisplay (広告のOn/Offフラグ)
     *　true : Ads表示ON
     *  false : AdsOff
     */
    protected boolean adsDisplay;

    /** 広告ID */
    protected int advertiseContentId;

    /** 広告リスト */
    protected List<AdvertiseModel.Contents> advertiseList;

    /**
     * ディープリンクで開くページの情報
     */
    protected PageInfo deepPageInfo = null;

    /**
     * ディープリンクで開くページの情報を設定
     * @param deepPageInfo ページ情報
     */
    public void setDeepPageInfo(PageInfo deepPageInfo) {
        // Must be set before onCreateView runs, because onCreateView consumes it once and then
        // clears it.
        this.deepPageInfo = deepPageInfo;
    }

    /**
     * MODULE_ID を返す
     * @return モジュールID
     */
    protected abstract int getModuleId();

    //======================================================================================================================================================

    /** コンテンツ全体のThemeColor */
    protected ThemeColor themeColor;

    /** コンテンツ全体のエリア */
    protected RelativeLayout contentsArea;

    //======================================================================================================================================================
    // ライフサイクルメソッド
    //======================================================================================================================================================

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // パーミッション許可処理を行う
        PermissionRequestManager.getInstance().handleRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundleの展開
        Bundle bundle = this.getArguments();
        // Bundleがnullの時があるのでその場合に対応
        if (bundle != null) {
            // moduleId and contentId are set only when arguments exist. Without arguments both
            // keep their default of 0.
            this.moduleId = this.getModuleId();
            // A missing content id becomes -1.
            this.contentId = bundle.getInt(ARGS_KEY_CONTENT_ID, -1);

            // スクリーン情報を設定
            if (this.getActivity() instanceof BaseActivity) {
                // Portal and event hosts look up the screen title in different stores.
                if (((BaseActivity)this.getActivity()).isPortal) {
                    ApplicationController.getInstance().setCurrentScreen(this.getActivity(), this.getClass().getName(), new PortalContentsInfoWorker().getTitleById(this.contentId));
                } else {
                    ApplicationController.getInstance().setCurrentScreen(this.getActivity(), this.getClass().getName(), new ContentsInfoWorker().getTitleById(this.contentId));
                }
            }
        }

        // 画面ロック　OFF
        setScreenLock(false);

        // テーマカラー
        themeColor = getThemeColor();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and the caller attaches the returned view. Subclasses call
        // this first and then inflate their own layout into contentsArea, as the profile edit
        // fragment does.
        view = inflater.inflate(R.layout.fragment_contents_base, null);

        // ヘッダー内容のセット
        this.setTitleBar((TitleBar) view.findViewById(R.id.title_bar));

        // 各コンテンツの内容を表示するエリア設定
        contentsArea = (RelativeLayout) view.findViewById(R.id.content_area);
        // コンテンツのエリア背景色を設定する
        if (getThemeColor() != null) {
            // getThemeColor is called again here instead of using themeColor. When it returns
            // null, the area keeps the layout's background.
            contentsArea.setBackgroundColor(getThemeColor().bgColor );
        }

        // ディープリンクでこのフラグメントが開かれた場合、指定されたページに切り替え
        if (deepPageInfo != null) {
            pageChange(deepPageInfo, 102);
            // Cleared after use so that a later onCreateView on the same instance does not jump to
            // the deep-link page again.
            deepPageInfo = null;
        }

        // The ad area is refreshed, and shown if ads are available, every time this view is
        // created.
        setAdsDisplay(true);
        return this.view;
    }

    //======================================================================================================================================================
    //
    //======================================================================================================================================================

    /**
     * 広告スライダーのクリック時に表示中のページからページを切り替える（スライダーを置いたページは戻るで閉じられていることがある）
     * @param activity 広告エリアのあるActivity
     * @param pageInfo ページ情報
     */
    private void onClickAdsSlider(BaseActivity activity, PageInfo pageInfo) {
        // Routes the page change through the activity captured when the slider was built, not
        // through this fragment.
        activity.pageChange(pageInfo, null, 0);
    }

    /**
     * on/off の切り替え
     * @param adsDisplay
     */
    public void setAdsDisplay(boolean adsDisplay) {
        // The ad area lives in the activity layout, not in this fragment's view. If the activity
        // has no ad area, nothing happens. getActivity must be non-null here.
        RelativeLayout layoutAdsArea = (RelativeLayout)getActivity().findViewById(R.id.layout_ad_area);
        int visibility = adsDisplay ? View.VISIBLE : View.GONE;
        if(layoutAdsArea != null) {
            AdvertiseWorker advertiseWorker = new AdvertiseWorker();
            AdvertiseModel advertiseModel = advertiseWorker.getAll();
            // Ads are shown only when the stored model exists, is enabled and has at least one
            // entry. In every other case the area is hidden whatever adsDisplay asks for, so
            // setAdsSlider never receives an empty list.
            if (advertiseModel != null && advertiseModel.enable && advertiseModel.contents != null && advertiseModel.contents.size() != 0) {
                layoutAdsArea.setVisibility(visibility);
                advertiseContentId = advertiseModel.content_id;
                advertiseList = advertiseModel.contents;
                // Turning ads off hides the area but leaves any existing slider in place, and
                // still updates advertiseContentId and advertiseList.
                if (adsDisplay) {
                    setAdsSlider(layoutAdsArea, advertiseModel.display_seconds);
                }
            } else {
                layoutAdsArea.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 広告エリアに広告のスライダーを置く（表示した広告とタップした広告をログに送る）
     */
    private void setAdsSlider(RelativeLayout layoutAdsArea, int displaySeconds) {
        // The list and the activity are captured in locals, so the click and page listeners keep
        // using them even if advertiseList changes later.
        final List<AdvertiseModel.Contents> ads = advertiseList;
        final BaseActivity activity = (BaseActivity) getActivity();
        SliderLayout slider = new SliderLayout(getContext());
        for (AdvertiseModel.Contents ad : ads) {
            slider.addSlider(new AdsSliderView(getContext(), ad, clicked -> {
                // A click sends the click log first and then opens the ad URL through the
                // activity.
                new UserAdvertisementClickApi(advertiseContentId, clicked.id).send();
                onClickAdsSlider(activity, PageInfo.getUrlInstance(true, clicked.url));
            }));
        }
        // Seconds are converted with a long multiply, so 5 becomes 5000 ms. Zero or a negative
        // value leaves the slider's own duration.
        if (displaySeconds > 0) {
            slider.setDuration(displaySeconds * 1000L);
        }
        slider.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The modulo keeps the index inside the list if the slider reports positions past
                // its ad count. With three ads, position 4 logs the second ad.
                new UserAdvertisementDisplayApi(advertiseContentId, ads.get(position % ads.size()).id).send();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Any slider left from an earlier call is stopped before removal, so it does not keep
        // auto-cycling after being detached.
        for (int i = 0; i < layoutAdsArea.getChildCount(); i++) {
            View child = layoutAdsArea.getChildAt(i);
            if (child instanceof SliderLayout) {
                ((SliderLayout) child).stopAutoCycle();
            }
        }
        layoutAdsArea.removeAllViews();
        layoutAdsArea.addView(slider, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.ads_slider_height)));
        // The first ad is logged here because the listener fires only when the page changes. ads
        // has at least one item because of the check in setAdsDisplay.
        new UserAdvertisementDisplayApi(advertiseContentId, ads.get(0).id).send();
    }

    /**
     * 画面全体にプログレスを表示してタッチをブロックする
     * @param isScreenLock isScreenLock
     */
    public void setScreenLock(boolean isScreenLock) {
        // Does nothing when the host is not a BaseActivity or when the fragment is detached and
        // getActivity returns null.
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.screenLock(isScreenLock);
        }
    }

    //======================================================================================================================================================
    //
    //======================================================================================================================================================

    /**
     * 誤操作ブロック
     */
    public void multipleHitsLock() {
        // Uses the same guard as setScreenLock, and the activity does the actual locking.
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.multipleHitsLock();
        }
    }

    //======================================================================================================================================================
    //
    //======================================================================================================================================================

    /**
     * 普通のダイアログを表示させるメソッド
     * @param title title
     * @param message message
     */
    public void displaySimpleDialog(String title, String message) {
        // With a null listener, pressing OK simply closes the dialog.
        this.displaySimpleDialog(title, message, null);
    }

    //======================================================================================================================================================
    //
    //======================================================================================================================================================

    /**
     * 普通のダイアログを表示させるメソッド
     * @param title title
     * @param message message
     * @param listener listener
     */
    public void displaySimpleDialog(String title, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        // A null title or message is left unset instead of being passed to the builder.
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        // The dialog is not cancelable, so it closes only through the OK button.
        builder.setCancelable(false).setPositiveButton(R.string.common_ok, listener);
        builder.show();
    }

    //======================================================================================================================================================
    //
    //======================================================================================================================================================

    /**
     * 普通のダイアログを表示させるメソッド
     * @param title title
     * @param message message
     * @param positiveButtonListener positiveButtonListener
     * @param negativeButtonListener negativeButtonListener
     */
    public void displaySimpleDialog(String title, String message, DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnClickListener negativeButtonListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        // Unlike the one-button form, this dialog can be cancelled, for example with the back key,
        // and in that case neither listener runs.
        builder.setCancelable(true).setPositiveButton(R.string.common_ok, positiveButtonListener).setNegativeButton(R.string.common_cancel, negativeButtonListener);
        builder.show();
    }

    //======================================================================================================================================================
    //
    //======================================================================================================================================================

    /**
     * イベントのコンテンツタイトルを設定
     */
    public void attachEventContentInfoTitle(int contentId) {
        // デジダイ経由の場合はタイトルを切り替え
        if (isSourceDigest) {
            // When isSourceDigest is true the widget title is used instead of the normal content
            // title. Both titles come from the event content store.
            getTitleBar().setTitle(new ContentsInfoWorker().getWidgetTitleById(contentId));
        } else {
            getTitleBar().setTitle(new ContentsInfoWorker().getTitleById(contentId));
        }
    }

    //======================================================================================================================================================
    //
    //======================================================================================================================================================

    /**
     * ポータルのコンテンツタイトルを設定
     */
    public void attachPortalContentInfoTitle(int contentId) {
        // デジダイ経由の場合はタイトルを切り替え
        if (isSourceDigest) {
            // Makes the same choice as the event version, but looks the title up in the portal
            // content store.
            getTitleBar().setTitle(new PortalContentsInfoWorker().getWidgetTitleById(contentId));
        } else {
            getTitleBar().setTitle(new PortalContentsInfoWorker().getTitleById(contentId));
        }
    }
}
