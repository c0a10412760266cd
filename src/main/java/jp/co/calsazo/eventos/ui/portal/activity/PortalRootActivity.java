/*
 * The portal's start screen. onCreate sets the layout and portal flag before super.onCreate, may
 * hand off to login and stop, wires the title bar and the access-key and QR buttons, then locks
 * the screen while the portal contents load. Both outcomes of that load unlock and build the
 * screen through showContents, which lists events from the local DB and sets up tabs; a failure
 * also shows an error dialog. Access keys are checked with PortalEventAccessKeyApi: success opens
 * the event, while the offline and failure paths show different messages. Every async callback
 * here releases the screen lock first.
 */
package jp.co.calsazo.eventos.ui.portal.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.ApiV2Responce;
import jp.co.calsazo.eventos.api.portal.PortalEventAccessKeyApi;
import jp.co.calsazo.eventos.common.util.KeyboardUtil;
import jp.co.calsazo.eventos.db.event.EventAsyncInitContentsDB;
import jp.co.calsazo.eventos.db.portal.PortalAsyncInitContentsDB;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventEntity;
import jp.co.calsazo.eventos.db.portal.worker.PortalEventWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalTabWorker;
import jp.co.calsazo.eventos.ui.base.activity.TabRootActivity;
import jp.co.calsazo.eventos.ui.base.view.TitleBar;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;
import jp.co.calsazo.eventos.ui.event.view.TabBarView;
import jp.co.calsazo.eventos.ui.portal.fragment.PortalQrCodeFragment;

/**
 * ポータルのルート画面（起動画面）
 * 起動時にポータルのコンテンツとイベント一覧を読み込み、アクセスキーの入力とイベント一覧を表示する。
 * ポータルのタブモジュールの項目ごとにタブ（ContentsRootFragment）を持つ
 */
public class PortalRootActivity extends TabRootActivity {

    private TitleBar titleBar;

    private TabBarView tabBarView;

    private LinearLayout eventListView;

    private EditText accessKeyView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Assigned before super.onCreate so the base onCreate sees them.
        activityViewId = R.layout.activity_portal_root;
        isPortal = true;
        super.onCreate(savedInstanceState);
        // When startLoginIfRequired returns true, onCreate stops here, so none of the views below
        // are wired and these fields stay null.
        if (startLoginIfRequired()) {
            return;
        }

        titleBar = (TitleBar) findViewById(R.id.root_title_bar);
        titleBar.setTitle(getString(R.string.app_name));
        titleBar.setBackButtonVisible(false);
        titleBar.setCloseButtonVisible(false);

        tabBarView = (TabBarView) findViewById(R.id.tab_bar);

        eventListView = (LinearLayout) findViewById(R.id.portal_event_list);
        accessKeyView = (EditText) findViewById(R.id.portal_access_key);
        findViewById(R.id.portal_access_key_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openByAccessKey();
            }
        });
        findViewById(R.id.portal_qr_code_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFullFragment(PortalQrCodeFragment.newInstance(), true);
            }
        });

        // ポータルのコンテンツ（変わっていれば）とイベント一覧を読み込んでから画面を作る
        screenLock(true);
        // savedInstanceState is final so both callbacks can pass it on to showContents after the
        // load.
        PortalAsyncInitContentsDB.load(new EventAsyncInitContentsDB.OnInitContentsListener() {
            @Override
            public void onComplete(boolean updated) {
                screenLock(false);
                // The updated flag is not used; the screen is built the same way whether or not
                // the data changed.
                showContents(savedInstanceState);
            }

            @Override
            public void onFailed() {
                screenLock(false);
                // 読み込めなければ保存済みの内容で表示する
                showContents(savedInstanceState);
                // The dialog is shown after showContents, so it appears over the built screen.
                showMessage(R.string.common_data_acquisition_failed_message);
            }
        });
    }

    private void showContents(Bundle savedInstanceState) {
        // A load callback can arrive after the activity has begun finishing; in that case nothing
        // is built.
        if (isFinishing()) return;
        showEvents();

        // タブがなければタイトルとイベント一覧だけを表示する
        if (showTabs(tabBarView, new PortalTabWorker().getTabItems(), savedInstanceState, getIntent())) {
            // layout_root_contents is made visible only on this branch. Otherwise it keeps
            // whatever visibility the layout gives it.
            titleBar.setVisibility(View.GONE);
            findViewById(R.id.layout_root_contents).setVisibility(View.VISIBLE);
        }
    }

    /**
     * イベント一覧（イベント名の行、タップでそのイベントを開く）
     */
    private void showEvents() {
        // Clearing first keeps a repeat call from duplicating rows.
        eventListView.removeAllViews();
        for (final PortalEventEntity event : new PortalEventWorker().getEvents()) {
            // With attachToRoot false, inflate returns the row itself and uses eventListView only
            // for its layout params. The cast needs the layout's root to be a TextView, and
            // addView below attaches the row.
            TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.row_simple_list, eventListView, false);
            row.setText(event.name);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // event is final per iteration, so each row's listener opens its own event id.
                    EventRootActivity.open(PortalRootActivity.this, event.id);
                }
            });
            eventListView.addView(row);
        }
    }

    /**
     * 入力されたアクセスキーのイベントを開く
     */
    private void openByAccessKey() {
        // The key is trimmed, so a whitespace-only entry returns without a request or a screen
        // lock.
        String accessKey = accessKeyView.getText().toString().trim();
        if (accessKey.isEmpty()) return;
        KeyboardUtil.hide(this);
        screenLock(true);
        // The listeners are set before send. The offline path shows a connection error, while
        // other failures show the access-key error message.
        new PortalEventAccessKeyApi(accessKey)
                .setSuccessListener(new ApiV2Manager.SuccessListener<PortalEventEntity>() {
                    @Override
                    public void onSuccess(PortalEventEntity event) {
                        screenLock(false);
                        EventRootActivity.open(PortalRootActivity.this, event.id);
                    }
                })
                .setOfflineListener(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        screenLock(false);
                        showMessage(R.string.common_connection_error_message);
                    }
                })
                .setFailureListener(new ApiV2Manager.FailureListener() {
                    @Override
                    public void onFailure(ApiV2Responce.Error error) {
                        screenLock(false);
                        showMessage(R.string.portal_access_key_error);
                    }
                })
                .send();
    }

    private void showMessage(int messageId) {
        // Callbacks can arrive after the activity has begun closing, and no dialog is built in
        // that case.
        if (isFinishing()) return;
        new AlertDialog.Builder(this)
                .setMessage(messageId)
                .setPositiveButton(R.string.common_ok, null)
                .show();
    }
}
