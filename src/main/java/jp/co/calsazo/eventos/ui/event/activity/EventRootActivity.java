/*
 * Event root screen built on TabRootActivity. onCreate sets the layout and non-portal mode before
 * super.onCreate, stops early when a login is required, and otherwise builds tabs from TabWorker's
 * items. The static open method switches the current event id, locks the screen while event
 * contents load, and then either starts this activity or shows a failure dialog. Lifecycle hooks
 * start and stop periodic refresh while the screen is visible and location tracking while it is
 * resumed. The static tabbarView is shared outside this class and cleared on destroy only when it
 * belongs to this instance.
 */
package jp.co.calsazo.eventos.ui.event.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.event.EventGpsLogApi;
import jp.co.calsazo.eventos.common.handler.EventTimerHandler;
import jp.co.calsazo.eventos.common.manager.MatchViewerLocationManager;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.eventos.db.event.EventAsyncInitContentsDB;
import jp.co.calsazo.eventos.db.event.worker.TabWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalEventWorker;
import jp.co.calsazo.eventos.model.event.TabItemModel;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.activity.TabRootActivity;
import jp.co.calsazo.eventos.ui.event.view.TabBarView;

/**
 * イベントのルート画面
 * タブモジュールの項目ごとにタブ（ContentsRootFragment）を持ち、タブの切り替えで各タブの画面スタックを保つ
 */
public class EventRootActivity extends TabRootActivity {

    /** 下部のタブバー */
    public static TabBarView tabbarView;

    private View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activityViewId = R.layout.activity_event_root;
        isPortal = false;
        super.onCreate(savedInstanceState);
        // When a login screen is started, the rest of setup is skipped, so progressView stays
        // null; setProgressVisibled tolerates that.
        if (startLoginIfRequired()) {
            return;
        }

        // Only on a fresh start, so recreating the activity after a configuration change or
        // restore sends no second log.
        if (savedInstanceState == null) {
            // イベントを開いたときに位置情報のログを送る
            new EventGpsLogApi(this).send();
        }

        progressView = findViewById(R.id.event_root_progress);
        tabbarView = (TabBarView) findViewById(R.id.tab_bar);
        // ディープリンクは最初に開くタブで開く
        showTabs(tabbarView, new TabWorker().getTabItems(), savedInstanceState, getIntent());
    }

    /**
     * イベントを開く
     * 表示中のイベントを切り替え、コンテンツを読み込んでからイベントのルート画面を開く
     */
    public static void open(final BaseActivity activity, final int eventId) {
        TrayPreference.putCurrentEventId(activity, eventId);
        // The screen stays locked until one of the two callbacks runs; each callback unlocks it
        // first.
        activity.screenLock(true);
        EventAsyncInitContentsDB.load(new EventAsyncInitContentsDB.OnInitContentsListener() {
            @Override
            public void onComplete(boolean updated) {
                activity.screenLock(false);
                // ポータルの閲覧履歴に残す
                new PortalEventWorker().putBrowseEvent(eventId);
                activity.startActivity(new Intent(activity, EventRootActivity.class));
            }

            @Override
            public void onFailed() {
                activity.screenLock(false);
                // No dialog is shown on a finishing activity, since Android cannot attach a dialog
                // window to it.
                if (activity.isFinishing()) return;
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.common_data_acquisition_failed)
                        .setMessage(R.string.common_data_acquisition_failed_message)
                        .setPositiveButton(R.string.common_ok, null)
                        .show();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 表示中はコンテンツの定期更新を行う
        EventTimerHandler.refresh(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with refresh in onStart, so periodic updates run only while the screen is
        // started.
        EventTimerHandler.cancel(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 試合観戦・実況解説の会場判定に位置情報を使う
        MatchViewerLocationManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so location use stops whenever the screen is paused.
        MatchViewerLocationManager.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // フラグメントを閉じ終えてから、この画面のタブバーだけを参照から外す
        if (tabbarView != null && tabbarView.getContext() == this) {
            // Another EventRootActivity instance may already have replaced the static field; the
            // context check keeps this instance from clearing the newer tab bar.
            tabbarView = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 起動中にディープリンクで呼ばれた場合は表示中のタブで開く
        if (PageInfo.isDeepLinkUrl(intent.getDataString())) {
            // Intents whose data is not a deep link URL do nothing here beyond the base handling.
            pageChange(PageInfo.fromDeepLinkUrl(intent.getDataString()), null, 102);
        }
    }

    /**
     * 指定したコンテンツがタブにあるか
     */
    public boolean isTabItem(int contentId) {
        return findTabItem(contentId) != null;
    }

    /**
     * 指定したコンテンツのタブに切り替える
     */
    public void changeTab(int contentId) {
        // If no tab has this content id, null is passed on; call isTabItem first to avoid that.
        changeTab(findTabItem(contentId), new Intent());
    }

    private TabItemModel findTabItem(int contentId) {
        // Linear search that returns the first tab with the content id, so duplicates resolve to
        // the earlier tab; null when none match.
        for (TabItemModel item : tabItems) {
            if (item.content_id == contentId) return item;
        }
        return null;
    }

    /**
     * プログレスの表示有無を設定
     */
    public void setProgressVisibled(boolean visible) {
        // progressView is null when onCreate returned early for login.
        if (progressView != null) {
            progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
