package jp.co.calsazo.eventos.ui.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.db.portal.worker.PortalTabWorker;
import jp.co.calsazo.eventos.model.event.TabItemModel;
import jp.co.calsazo.eventos.page.portal.PortalPageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.view.TitleBar;
import jp.co.calsazo.eventos.ui.event.view.TabBarView;

/**
 * ポータルのルート画面（起動画面）
 * ポータルのタブモジュールの項目ごとにタブ（ContentsRootFragment）を持つ
 */
public class PortalRootActivity extends BaseActivity implements TabBarView.TabBarListener {

    private static final String STATE_CURRENT_TAB = "current_tab";

    private TabBarView tabBarView;

    private TabItemModel[] tabItems = new TabItemModel[0];

    private TabItemModel currentTab = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activityViewId = R.layout.activity_portal_root;
        isPortal = true;
        super.onCreate(savedInstanceState);
        if (startLoginIfRequired()) {
            return;
        }

        TitleBar titleBar = (TitleBar) findViewById(R.id.root_title_bar);
        titleBar.setTitle(getString(R.string.app_name));
        titleBar.setBackButtonVisible(false);
        titleBar.setCloseButtonVisible(false);

        tabBarView = (TabBarView) findViewById(R.id.tab_bar);
        tabBarView.setTabBarListener(this);

        TabItemModel[] items = new PortalTabWorker().getTabItems();
        if (items != null) {
            tabItems = items;
        }
        tabBarView.update(tabItems);
        if (tabItems.length == 0) {
            // タブがなければタイトルだけを表示する
            tabBarView.setVisibility(View.GONE);
            return;
        }
        titleBar.setVisibility(View.GONE);

        TabItemModel first = tabItems[0];
        if (savedInstanceState != null) {
            int contentId = savedInstanceState.getInt(STATE_CURRENT_TAB, first.content_id);
            for (TabItemModel item : tabItems) {
                if (item.content_id == contentId) first = item;
            }
        }
        changeTab(first, getIntent());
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
        changeTab(item, new Intent());
    }

    private void changeTab(TabItemModel item, Intent intent) {
        currentTab = item;
        showRootFragment("tab_" + item.module_id + "_" + item.content_id, new PortalPageInfo(item.module_id, item.content_id), intent);
        tabBarView.selectTab(item);
    }
}
