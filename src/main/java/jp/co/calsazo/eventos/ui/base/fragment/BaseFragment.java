/*
 * Base for fragments that forwards navigation, progress, back-key and login actions to the hosting
 * BaseActivity; these do nothing under any other host. Navigation first goes through the
 * RootFragment holding this fragment, found by RootFragment.of. Without one, screens are shown
 * full-screen and back goes straight to the activity. The title bar's back and close buttons
 * follow the same stacking, and a title mode stored before a bar exists is applied when
 * setTitleBar is called. A caller-set listener receives maps sent with sendFragmentData.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Map;

import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.page.portal.PortalPageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.activity.BaseModalActivity;
import jp.co.calsazo.eventos.ui.base.view.TitleBar;

/**
 * フラグメントの基底クラス
 */
public abstract class BaseFragment extends Fragment {

    /**
     * タイトルバーの表示モード
     */
    public enum VisibleRootTitleMode {
        VISIBLE,
        GONE,
    }

    private TitleBar titleBar;

    /**
     * Null means no mode was chosen, which leaves the bar's own visibility untouched.
     */
    private VisibleRootTitleMode visibleRootTitleMode = null;

    private BaseFragmentDataListener fragmentDataListener;

    /**
     * テーマカラーを取得
     */
    public ThemeColor getThemeColor() {
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getThemeColor();
        }
        // Fragments outside a BaseActivity, including detached ones where getActivity is null, get
        // a new default ThemeColor.
        return new ThemeColor();
    }

    //======================================================================================================================================================
    // タイトルバー
    //======================================================================================================================================================

    public TitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * タイトルバーを設定する。戻る・閉じるボタンは画面の積まれ方から表示を決める
     */
    public void setTitleBar(TitleBar titleBar) {
        this.titleBar = titleBar;
        // A null bar is still stored, which clears the reference, but nothing is configured.
        if (titleBar == null) return;

        // ルートの2画面目以降なら戻る、全画面表示またはモーダルの先頭なら閉じる
        boolean inRoot = getParentFragment() instanceof RootFragment;
        // Back shows only inside a root whose fragment manager holds more than one back stack
        // entry: 2 entries show back, 1 does not.
        boolean hasPrevious = inRoot && getParentFragmentManager().getBackStackEntryCount() > 1;
        boolean isFull = !inRoot && getParentFragment() == null;
        titleBar.setBackButtonVisible(hasPrevious);
        // Close shows for full-screen fragments with no parent at all and for the first screen of
        // a modal activity. Both buttons call goBack, which leaves going back or closing to the
        // root and the activity.
        titleBar.setCloseButtonVisible(isFull || (!hasPrevious && getActivity() instanceof BaseModalActivity));
        titleBar.setTitleBarListener(new TitleBar.IDTTitleBarListener() {
            @Override
            public void onClickBackButton() {
                goBack();
            }

            @Override
            public void onClickCloseButton() {
                goBack();
            }
        });

        // Applies a mode that setDisableRootTitlebar stored before this bar existed.
        if (visibleRootTitleMode != null) {
            titleBar.setVisibility(visibleRootTitleMode == VisibleRootTitleMode.VISIBLE ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * タイトルバーの表示モードを設定する
     */
    public void setDisableRootTitlebar(VisibleRootTitleMode mode) {
        // Stored even when no bar is set yet, so setTitleBar can apply it later.
        this.visibleRootTitleMode = mode;
        if (titleBar != null) {
            titleBar.setVisibility(mode == VisibleRootTitleMode.VISIBLE ? View.VISIBLE : View.GONE);
        }
    }

    //======================================================================================================================================================
    // ページ遷移
    //======================================================================================================================================================

    public void pageChange(PageInfo pageInfo) {
        pageChange(pageInfo, 0);
    }

    public void pageChange(PageInfo pageInfo, int anim) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).pageChange(pageInfo, this, anim);
        }
    }

    public void portalPageChange(PortalPageInfo pageInfo) {
        portalPageChange(pageInfo, 0);
    }

    public void portalPageChange(PortalPageInfo pageInfo, int anim) {
        // Portal pages take the same path, since PortalPageInfo is passed as a PageInfo.
        pageChange(pageInfo, anim);
    }

    /**
     * このフラグメントのルートに画面を積む
     */
    public void addFragment(Fragment fragment, boolean animate) {
        RootFragment root = getRootFragment();
        // Without a root, the fragment is shown over the whole screen instead of being stacked.
        if (root != null) {
            root.addFragment(fragment, animate);
        } else {
            showFullFragment(fragment, animate);
        }
    }

    /**
     * 画面全体（タブの上）にフラグメントを表示する
     */
    public void showFullFragment(Fragment fragment, boolean animate) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showFullFragment(fragment, animate);
        }
    }

    /**
     * 一つ前の画面に戻る
     */
    public void goBack() {
        RootFragment root = getRootFragment();
        // Going back inside the root comes first; the activity's goBack runs only when there is no
        // root or popFragment returns false.
        if (root != null && root.popFragment()) {
            return;
        }
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).goBack();
        }
    }

    /**
     * このフラグメントを持つルートフラグメント（全画面表示ならnull）
     */
    protected RootFragment getRootFragment() {
        return RootFragment.of(this);
    }

    /**
     * ルートフラグメントが非表示（別のタブを表示中）ならtrue
     */
    public boolean isRootFragmentHidden() {
        RootFragment root = getRootFragment();
        return root != null && root.isHidden();
    }

    //======================================================================================================================================================
    // Activity連携
    //======================================================================================================================================================

    public void setFullScreenProgressVisible(boolean visible) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).screenLock(visible);
        }
    }

    public void setBackkeyListener(BaseActivity.BackKeyListener listener) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setBackKeyListener(listener);
        }
    }

    /**
     * ログイン情報を破棄して、ログイン画面を開く
     */
    public void reLogin() {
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            // The portal or event account, chosen by the activity's isPortal, is deleted before
            // the login screen opens.
            LoginAccount.getInstance(activity, activity.isPortal).deleteAccount();
            activity.startLogin(null, false);
        }
    }

    //======================================================================================================================================================
    // フラグメント間のデータ受け渡し
    //======================================================================================================================================================

    public void setFragmentDataListener(BaseFragmentDataListener listener) {
        this.fragmentDataListener = listener;
    }

    /**
     * Nothing is sent when no listener is set.
     */
    public void sendFragmentData(Map<String, ?> map) {
        if (fragmentDataListener != null) {
            fragmentDataListener.fragmentResultData(map);
        }
    }
}
