/*
 * Builds a tab bar from TabItemModel entries and keeps one root fragment per tab, tagged by module
 * and content id, switching between them on taps. showTabs must be called first: it stores the
 * TabBarView that changeTab later selects on, and it reopens the tab whose content id
 * onSaveInstanceState saved. Taps on tabs locked behind login open the login screen instead of
 * switching. The ad slider cycles only between onStart and onStop.
 */
package jp.co.calsazo.eventos.ui.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.slider.library.SliderLayout;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.base.entity.ChatDataSourceEntity;
import jp.co.calsazo.eventos.db.event.worker.ChatWorker;
import jp.co.calsazo.eventos.model.event.TabItemModel;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.page.portal.PortalPageInfo;
import jp.co.calsazo.eventos.ui.event.fragment.ChatRootFragment;
import jp.co.calsazo.eventos.ui.event.view.TabBarView;

/**
 * タブモジュールの項目ごとにタブ（ContentsRootFragment）を持つルート画面の基底クラス
 * タブの切り替えで各タブの画面スタックを保ち、表示中のタブを状態に保存する
 */
public abstract class TabRootActivity extends BaseActivity implements TabBarView.TabBarListener {

    private static final String STATE_CURRENT_TAB = "current_tab";

    /**
     * Starts as an empty array rather than null, so showTabs can check the length even when no
     * items were ever given.
     */
    protected TabItemModel[] tabItems = new TabItemModel[0];

    private TabItemModel currentTab = null;

    private TabBarView tabBar;

    /**
     * タブバーにタブを並べ、保存されていたタブ（なければ先頭のタブ）を開く。タブがなければタブバーを隠す
     *
     * @param intent 最初に開くタブに渡すインテント（ディープリンク）
     * @return タブがあればtrue
     */
    protected boolean showTabs(TabBarView tabBar, TabItemModel[] items, Bundle savedInstanceState, Intent intent) {
        this.tabBar = tabBar;
        tabBar.setTabBarListener(this);
        // A null items array keeps the previous tabItems, and the bar is redrawn with that list.
        if (items != null) {
            tabItems = items;
        }
        tabBar.update(tabItems);
        if (tabItems.length == 0) {
            tabBar.setVisibility(View.GONE);
            return false;
        }

        TabItemModel first = tabItems[0];
        // The tab is restored by content id; if several tabs match, the last one wins, and with no
        // match the first tab stays. Example: a saved id 5 with tabs 3, 5 and 7 opens the second
        // tab.
        if (savedInstanceState != null) {
            int contentId = savedInstanceState.getInt(STATE_CURRENT_TAB, first.content_id);
            for (TabItemModel item : tabItems) {
                if (item.content_id == contentId) first = item;
            }
        }
        changeTab(first, intent);
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        setAdsAutoCycle(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        setAdsAutoCycle(false);
    }

    /**
     * 広告エリアのスライダーは表示中だけ広告を切り替える（切り替えるたびに広告の表示ログを送るため）
     */
    private void setAdsAutoCycle(boolean cycle) {
        ViewGroup adArea = findViewById(R.id.layout_ad_area);
        // Only the first child of the ad area is checked; with no ad area, or a child that is not
        // a SliderLayout, nothing happens.
        View slider = adArea == null ? null : adArea.getChildAt(0);
        if (slider instanceof SliderLayout) {
            if (cycle) {
                ((SliderLayout) slider).startAutoCycle();
            } else {
                ((SliderLayout) slider).stopAutoCycle();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (currentTab != null) {
            outState.putInt(STATE_CURRENT_TAB, currentTab.content_id);
        }
    }

    @Override
    public void onClickTab(TabItemModel item) {
        // ログインが必要なタブはログイン画面を先に開く
        if (LoginAccount.getInstance(this, isPortal).isLockContent(item.content_id)) {
            startLogin(null, false);
            return;
        }
        // Taps pass an empty Intent, while showTabs forwards the caller's intent to the first tab
        // it opens.
        changeTab(item, new Intent());
    }

    protected void changeTab(TabItemModel item, Intent intent) {
        if (item == null) return;
        currentTab = item;
        // チャットのタブはデータソースキーのチャットを開く
        ChatDataSourceEntity chat = !isPortal && item.module_id == Module.MODULE_ID_CHAT ? new ChatWorker().getDataSourceByContentId(item.content_id) : null;
        if (chat != null) {
            // Both branches use the same tag form, so module 3 with content 12 gives "tab_3_12".
            showRootFragment("tab_" + item.module_id + "_" + item.content_id, ChatRootFragment.newInstance(chat.key));
            tabBar.selectTab(item);
            return;
        }
        // Portal tabs build a PortalPageInfo directly; event tabs go through
        // PageInfo.modulePageInfo.
        PageInfo pageInfo = isPortal ? new PortalPageInfo(item.module_id, item.content_id) : PageInfo.modulePageInfo(item.module_id, item.content_id);
        showRootFragment("tab_" + item.module_id + "_" + item.content_id, pageInfo, intent);
        tabBar.selectTab(item);
    }
}
