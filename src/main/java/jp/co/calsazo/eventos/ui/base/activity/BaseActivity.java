/*
 * Base activity that adds two overlays above the subclass layout, a full-screen fragment area and
 * a hidden progress lock view. Page navigation, the back key and login all run through them.
 * pageChange turns a PageInfo into a fragment with createPageFragment. It then pushes the fragment
 * onto a root fragment or into the full-screen area. goBack pops full-screen pages before the
 * current root's own stack. After multipleHitsLock, new touches are dropped for a short fixed
 * window.
 */
package jp.co.calsazo.eventos.ui.base.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.common.module.PortalModule;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.page.event.LoginPageInfo;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.page.portal.PortalLoginPageInfo;
import jp.co.calsazo.eventos.page.portal.PortalPageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsRootFragment;
import jp.co.calsazo.eventos.ui.base.fragment.GeneralWebFragment;
import jp.co.calsazo.eventos.ui.base.fragment.RootFragment;
import jp.co.calsazo.eventos.ui.event.activity.EventLoginActivity;
import jp.co.calsazo.eventos.ui.event.maker.WebLinkDetailMaker;
import jp.co.calsazo.eventos.ui.portal.activity.PortalLoginActivity;

/**
 * 全Activityの基底クラス
 */
public class BaseActivity extends AppCompatActivity {

    private static final String TAG = BaseActivity.class.getSimpleName();

    /** 誤操作ブロックの時間(ms) */
    private static final long MULTIPLE_HITS_LOCK_TIME = 500;

    /** ポータルの画面ならtrue（サブクラスがsuper.onCreateの前に設定する） */
    public boolean isPortal = false;

    /** setContentViewするレイアウトID（サブクラスがsuper.onCreateの前に設定する） */
    protected int activityViewId = 0;

    /** 表示中のルートフラグメント */
    protected RootFragment currentRootFragment = null;

    /**
     * Created once per activity and handed out by getThemeColor; nothing here reassigns it.
     */
    private ThemeColor themeColor = new ThemeColor();

    /**
     * When non-null, onBackPressed calls this instead of goBack, so back navigation and finishing
     * are both skipped until it is cleared with null.
     */
    private BackKeyListener backKeyListener = null;

    /** 画面ロック用のビュー */
    private View screenLockView;

    /** 誤操作ブロックの終了時刻 */
    private long multipleHitsLockUntil = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With activityViewId left at 0 no layout is set, and only the two overlay views below are
        // added.
        if (activityViewId != 0) {
            setContentView(activityViewId);
        }

        // 全画面フラグメントのエリア
        FrameLayout fullFragmentArea = new FrameLayout(this);
        // showFullFragment adds into this container by its id. It is added after the subclass
        // layout, so it draws above it.
        fullFragmentArea.setId(R.id.layout_full_fragment);
        addContentView(fullFragmentArea, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 画面ロック（プログレス表示＋タッチブロック）
        FrameLayout lockView = new FrameLayout(this);
        lockView.setBackgroundColor(getResources().getColor(R.color.screen_lock_background));
        // Being clickable, the lock view takes every tap while visible, so views beneath it
        // receive none.
        lockView.setClickable(true);
        ProgressBar progressBar = new ProgressBar(this);
        lockView.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts hidden and screenLock toggles it. It is added last, so it covers both the layout
        // and the full-screen fragment area.
        lockView.setVisibility(View.GONE);
        addContentView(lockView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        screenLockView = lockView;
    }

    public ThemeColor getThemeColor() {
        return themeColor;
    }

    /**
     * 画面全体にプログレスを表示してタッチをブロックする
     */
    public void screenLock(boolean isLock) {
        // Null only before onCreate has built the view; the call then does nothing.
        if (screenLockView != null) {
            screenLockView.setVisibility(isLock ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 誤操作ブロック（しばらくタッチを受け付けない）
     */
    public void multipleHitsLock() {
        // uptimeMillis does not follow wall-clock changes. A call at uptime 10,000 blocks
        // touch-downs until 10,500, and a repeated call restarts the window from its own time.
        multipleHitsLockUntil = SystemClock.uptimeMillis() + MULTIPLE_HITS_LOCK_TIME;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is swallowed. A gesture already in progress still gets its move and up
        // events, while a new tap inside the window is consumed by returning true without
        // dispatch.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && SystemClock.uptimeMillis() < multipleHitsLockUntil) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    //======================================================================================================================================================
    // 外部URL
    //======================================================================================================================================================

    /**
     * URLを外部アプリ（ブラウザ等）で開く
     */
    public void openUrlExternal(String url) {
        if (url == null) return;
        try {
            // When no installed app handles the view intent, startActivity throws
            // ActivityNotFoundException; it is only logged and the URL is not opened.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no activity for " + url);
        }
    }

    /**
     * URLを外部アプリで開く。dialogVisibleなら確認ダイアログを出してから開く
     */
    public void urlOpenAlsoWithDialog(boolean dialogVisible, final String url, String message) {
        // Without the dialog the URL opens at once. With it, opening waits for the positive
        // button, and cancel or dismissal opens nothing.
        if (!dialogVisible) {
            openUrlExternal(url);
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openUrlExternal(url);
                    }
                })
                .setNegativeButton(R.string.common_cancel, null)
                .show();
    }

    //======================================================================================================================================================
    // ページ遷移
    //======================================================================================================================================================

    /**
     * ページを切り替える（表示中のルートフラグメントに積む）
     *
     * @param pageInfo ページ情報
     * @param from     遷移元のフラグメント（null可）
     * @param anim     アニメーション種別（0はアニメーションなし）
     */
    public void pageChange(PageInfo pageInfo, Fragment from, int anim) {
        if (pageInfo == null) return;
        // ログインが必要なコンテンツはログイン画面を先に開く。ログイン画面は終了時にActivityを閉じるのでログイン用のActivityで開く
        if (LoginAccount.getInstance(this, isPortal).isLockContent(pageInfo.contentId) || (!(this instanceof BaseModalActivity)
                && pageInfo instanceof LoginPageInfo && ((LoginPageInfo) pageInfo).pageType == LoginPageInfo.LoginPageType.Login)) {
            // Two cases end here: a locked content, or a login page requested outside a modal
            // activity. The login activity opens with no next intent and skipping disabled, and
            // the requested page is not added.
            startLogin(null, false);
            return;
        }
        // createPageFragment gives null for pages sent to a browser, for a deep link that yields
        // no page info and for external web links, and then nothing is pushed.
        Fragment fragment = createPageFragment(pageInfo);
        if (fragment == null) return;
        // 全画面表示のフラグメントからの遷移は全画面に積む
        RootFragment root = from == null ? currentRootFragment : RootFragment.of(from);
        // With no source fragment, the current root is used; otherwise the source's root is
        // resolved. When that gives null, the page goes to the full-screen area.
        if (root != null) {
            // anim only selects animated or not here, so any nonzero value animates the same way.
            root.addFragment(fragment, anim != 0);
        } else {
            showFullFragment(fragment, anim != 0);
        }
    }

    /**
     * ページ情報から表示するフラグメントを生成する。ブラウザで開くページはnull
     */
    protected ContentsBaseFragment createPageFragment(PageInfo pageInfo) {
        // Web targets are checked in this order: deep link, browser, in-app web page. A deep link
        // URL marked for the browser therefore still opens inside the app.
        if (pageInfo.targetType == PageInfo.TargetType.Web) {
            // アプリ内のディープリンクはそのページを開く
            if (PageInfo.isDeepLinkUrl(pageInfo.url)) {
                PageInfo deepLinkPageInfo = PageInfo.fromDeepLinkUrl(pageInfo.url);
                // Recurses with the decoded PageInfo, so the deep link's target goes through every
                // check again; when fromDeepLinkUrl gives null, nothing opens.
                return deepLinkPageInfo == null ? null : createPageFragment(deepLinkPageInfo);
            }
            if (pageInfo.urlOpenType == PageInfo.UrlOpenType.Browser) {
                openUrlExternal(pageInfo.url);
                return null;
            }
            // newUrlInstance must return a fragment whose arguments are already set, since the
            // title is written straight into them.
            ContentsBaseFragment fragment = GeneralWebFragment.newUrlInstance(pageInfo.url, pageInfo.isShare);
            fragment.getArguments().putString(GeneralWebFragment.ARGS_KEY_TITLE, pageInfo.title);
            fragment.isSourceDigest = pageInfo.isSourceDigest;
            return fragment;
        }
        // Portal pages are built by PortalModule; only non-portal pages reach the web link and
        // Module checks below.
        if (pageInfo instanceof PortalPageInfo) {
            return PortalModule.newFragment((PortalPageInfo) pageInfo);
        }
        // ブラウザで開くWebリンク
        if (pageInfo.moduleId == Module.MODULE_ID_WEB_LINK && WebLinkDetailMaker.openExternal(this, pageInfo.contentId)) {
            return null;
        }
        return Module.newFragment(pageInfo);
    }

    /**
     * タブ等のルートフラグメントを表示する。同じタグのルートがあれば状態を保ったまま表示する
     *
     * @param tag      ルートのタグ
     * @param pageInfo 新規作成時の先頭ページ
     * @param intent   新規作成時に渡すインテント（ディープリンク）
     */
    protected RootFragment showRootFragment(String tag, PageInfo pageInfo, Intent intent) {
        // A new ContentsRootFragment is built on every call, even when the tag already exists. The
        // other overload then ignores it and shows the existing root with its state.
        return showRootFragment(tag, ContentsRootFragment.newInstance(pageInfo, intent, isPortal));
    }

    /**
     * タブ等のルートフラグメントを表示する。同じタグのルートがなければnewRootを表示する
     */
    protected RootFragment showRootFragment(String tag, RootFragment newRoot) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment root = fm.findFragmentByTag(tag);
        FragmentTransaction ft = fm.beginTransaction();
        // Every other visible RootFragment is hidden, not removed, so each keeps its fragments and
        // can be shown again by tag.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof RootFragment && f != root && !f.isHidden()) {
                ft.hide(f);
            }
        }
        if (root == null) {
            root = newRoot;
            // New roots go into R.id.layout_root_contents, which the subclass layout must provide;
            // later calls find them by this tag.
            ft.add(R.id.layout_root_contents, root, tag);
        } else {
            ft.show(root);
        }
        // commit runs the transaction later on the main thread, but currentRootFragment is set at
        // once, before the transaction runs.
        ft.commit();
        currentRootFragment = (RootFragment) root;
        return currentRootFragment;
    }

    /**
     * フラグメントを全画面（タブの上）に表示する
     */
    public void showFullFragment(Fragment fragment, boolean animate) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (animate) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        // Each fragment is tagged and back-stacked under its class name, so popBackStack removes
        // the most recent full-screen page first.
        ft.add(R.id.layout_full_fragment, fragment, fragment.getClass().getName()).addToBackStack(fragment.getClass().getName()).commit();
    }

    /**
     * 一つ前の画面に戻る。全画面フラグメント、表示中のルートの順に戻す
     *
     * @return 戻れた場合true
     */
    public boolean goBack() {
        FragmentManager fm = getSupportFragmentManager();
        // Full-screen pages sit on the activity back stack and are popped before the root's own
        // stack. popBackStack runs later, yet true is returned at once.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return true;
        }
        // With no root, or a root that cannot pop, false tells onBackPressed to fall back to the
        // default behavior.
        return currentRootFragment != null && currentRootFragment.popFragment();
    }

    /**
     * バックキーの処理を差し替える（nullで解除）
     */
    public void setBackKeyListener(BackKeyListener listener) {
        this.backKeyListener = listener;
    }

    @Override
    public void onBackPressed() {
        if (backKeyListener != null) {
            backKeyListener.onBackKeyPressed();
            return;
        }
        if (!goBack()) {
            // Reached only when nothing was popped; the default back handling then normally
            // finishes the activity.
            super.onBackPressed();
        }
    }

    //======================================================================================================================================================
    // ログイン
    //======================================================================================================================================================

    /**
     * ログイン画面を開く
     *
     * @param nextIntent ログイン後に開く画面（nullなら結果を返して閉じる）
     * @param enableSkip スキップ可能ならtrue
     */
    public void startLogin(Intent nextIntent, boolean enableSkip) {
        Intent intent;
        PageInfo loginPageInfo;
        // isPortal picks both the login activity and the page info type, so portal and event
        // screens each log in through their own activity.
        if (isPortal) {
            intent = new Intent(this, PortalLoginActivity.class);
            loginPageInfo = new PortalLoginPageInfo(PortalLoginPageInfo.LoginPageType.Login, enableSkip, false);
        } else {
            intent = new Intent(this, EventLoginActivity.class);
            loginPageInfo = new LoginPageInfo(LoginPageInfo.LoginPageType.Login, enableSkip, false);
        }
        intent.putExtra(BaseModalActivity.INTENT_KEY_ROOT_MODULE_ID, loginPageInfo.moduleId);
        intent.putExtra(BaseModalActivity.INTENT_KEY_ROOT_CONTENT_ID, loginPageInfo.contentId);
        // putExtra accepts the page info only because PageInfo is Serializable or Parcelable. The
        // login page's module id, content id and page info go under BaseModalActivity's keys.
        intent.putExtra(BaseModalActivity.INTENT_KEY_LINK_INFO, loginPageInfo);
        // EXTRA_INTENT is set only for a non-null nextIntent; without it, the login screen gets no
        // screen to open afterwards.
        if (nextIntent != null) {
            intent.putExtra(Intent.EXTRA_INTENT, nextIntent);
        }
        startActivity(intent);
    }

    /**
     * 起動時にログインが必要なら、ログイン画面を開いてこの画面を閉じる
     *
     * @return ログイン画面を開いた場合true
     */
    protected boolean startLoginIfRequired() {
        // A true INTENT_KEY_LOGIN_PASS extra skips the startup login check whatever the login
        // settings are.
        if (getIntent().getBooleanExtra("INTENT_KEY_LOGIN_PASS", false)) return false;
        LoginAccount loginAccount = LoginAccount.getInstance(this, isPortal);
        if (!loginAccount.isRequiredAtStartup()) return false;
        // The next intent copies this activity's own intent, extras included, and retargets it at
        // the same class, so the screen reopens after login. finish then closes this instance, so
        // the original does not stay under the login screen.
        startLogin(new Intent(getIntent()).setClass(this, getClass()), loginAccount.isEnabledSkipAtStartup());
        finish();
        return true;
    }

    /**
     * バックキー押下を受け取るリスナー
     */
    public interface BackKeyListener {
        void onBackKeyPressed();
    }
}
