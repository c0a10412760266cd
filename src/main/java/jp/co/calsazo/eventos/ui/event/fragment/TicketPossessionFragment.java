/*
 * Shows the signed-in user's tickets for one content as a list read from the local database,
 * narrowed by a status filter. Tapping the list header opens a single-choice dialog whose chosen
 * row index is turned back into a FilterType, and the list is reloaded with it. Pull-to-refresh
 * asks LoginAccount to fetch account data from the server. The list is re-read with the current
 * filter whenever an OnUpdateEventPersonal event arrives on the default EventBus. The staff action
 * asks for confirmation, sends a check-in for the ticket's checkin_key under a full-screen
 * progress lock, then reports the result and refreshes.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.ApiV2Responce;
import jp.co.calsazo.eventos.api.event.TicketCheckinApi;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.db.event.entity.PersonalTicketEntity;
import jp.co.calsazo.eventos.db.event.worker.PersonalTicketWorker;
import jp.co.calsazo.eventos.page.event.TicketPageInfo;
import jp.co.calsazo.eventos.ui.event.adapter.list.TicketListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TicketPossessionFragment extends SubBaseFragment implements TicketListAdapter.OnTicketListClickListener {

    static private String TAG = TicketPossessionFragment.class.getSimpleName();

    /**
     * フィルタタイプ
     */
    private enum FilterType {
        /**
         * Each id equals the constant's position in declaration order (0 to 4), so the ids double
         * as row indexes in the filter dialog.
         */
        ALL(0),             // すべて
        AVAILABLE(1),       // 未使用
        USED(2),            // 使用済み
        BEFORE(3),          // 利用開始前
        AFTER(4),           // 有効期限切れ
        ;

        private final int id;

        FilterType(int id) {
            this.id = id;
        }

        /**
         * IDを取得
         * @return ID
         */
        public int getId() {
            return id;
        }

        /**
         * 文字列を取得
         * @param context コンテキスト
         * @return 文字列
         */
        public String getString(Context context) {
            switch (this) {
                case ALL:
                    return context.getString(R.string.ticket_filter_all);
                case AVAILABLE:
                    return PersonalTicketEntity.Status.Available.toString(context);
                case USED:
                    return PersonalTicketEntity.Status.Used.toString(context);
                case BEFORE:
                    return PersonalTicketEntity.Status.Before.toString(context);
                case AFTER:
                    return PersonalTicketEntity.Status.Expired.toString(context);
            }

            return "";
        }

        /**
         * チケットステータスを取得
         * @return チケットステータス（すべての場合はnull）
         */
        public PersonalTicketEntity.Status getStatus() {
            switch (this) {
                case AVAILABLE:
                    return PersonalTicketEntity.Status.Available;
                case USED:
                    return PersonalTicketEntity.Status.Used;
                case BEFORE:
                    return PersonalTicketEntity.Status.Before;
                case AFTER:
                    return PersonalTicketEntity.Status.Expired;
            }

            return null;
        }

        /**
         * Linear search by id; an id with no match, such as 7 or -1, falls back to ALL rather than
         * failing.
         */
        static FilterType valueOf(int id) {
            for (FilterType type : FilterType.values()) {
                if (type.getId() == id) {
                    return type;
                }
            }

            return FilterType.defaultType();
        }

        static FilterType defaultType() {
            return ALL;
        }

        /**
         * Builds the dialog labels in values() order, so index i of the result is the row for the
         * constant whose id is i.
         */
        static String[] getStrings(Context context) {
            String[] strings = new String[values().length];
            for (int i = 0; i < strings.length; i++) {
                strings[i] = FilterType.values()[i].getString(context);
            }

            return strings;
        }
    }

    /** リフレッシュ */
    private SwipeRefreshLayout swipeRefreshLayout;
    /** チケットリストアダプタ */
    private TicketListAdapter ticketListAdapter;
    /** リストビュー */
    private ListView listView;

    /** コンテンツID */
    private int contentId;
    /** フィルタタイプ */
    private FilterType filterType = FilterType.defaultType();

    /**
     * コンストラクタ
     * @param contentId コンテンツID
     */
    public TicketPossessionFragment(int contentId) {
        this.contentId = contentId;
        // Kept in the arguments too, so the system can re-create the page with the no-arg one.
        Bundle args = new Bundle();
        args.putInt("content_id", contentId);
        setArguments(args);
    }

    public TicketPossessionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the fallback, so an instance built with the one-argument
            // constructor keeps its id even if the key is absent; one built with no arguments and
            // no key keeps 0.
            contentId = getArguments().getInt("content_id", contentId);
        }

        // Registration lasts from here until onDestroy, so the list can be reloaded by events even
        // while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in onCreate so the bus does not keep delivering to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        // A check-in still on its way can no longer release the screen lock it set.
        setFullScreenProgressVisible(false);
    }

    /**
     * Builds the themed list screen and fills it right away from the local database with the
     * filter currently held in filterType.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.content_ticket_possession, null);
        layout.setBackgroundColor(getThemeColor().window.base);

        // リフレッシュ
        swipeRefreshLayout = layout.findViewById(R.id.ticket_possession_swipe_refresh_layout);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getThemeColor().main.base);
        swipeRefreshLayout.setColorSchemeColors(getThemeColor().main.text);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                downloadData();
            }
        });

        // The adapter must exist before the loadData call below, because loadData writes its
        // result straight into it.
        ticketListAdapter = new TicketListAdapter(getContext(), getThemeColor());
        ticketListAdapter.setOnTicketListClickListener(this);

        // リストビュー
        listView = layout.findViewById(R.id.ticket_possession_list_view);
        listView.setAdapter(ticketListAdapter);

        // データ読み込み
        loadData(filterType);

        return layout;
    }

    /**
     * アカウントデータ取得
     */
    private void downloadData() {
        // Only fetches account data; none of the callbacks reloads the list, so the list changes
        // here only through the OnUpdateEventPersonal handler.
        LoginAccount loginAccount = LoginAccount.getInstance(getContext(), false);
        loginAccount.getAccountData(new LoginAccount.GetAccountDataListener() {
            @Override
            public void onSuccess() {
                // Each of the three outcomes stops the refresh spinner, otherwise it would keep
                // spinning after the request ended.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure() {
                swipeRefreshLayout.setRefreshing(false);
                // getContext() can be null once the fragment is detached, so the failure dialog is
                // skipped in that case.
                if (!isAdded()) {
                    return;
                }
                String title = getContext().getResources().getString(R.string.common_data_acquisition_failed);
                String message = getContext().getResources().getString(R.string.common_data_acquisition_failed_message);
                displaySimpleDialog(title, message);
            }

            @Override
            public void reLogin() {
                swipeRefreshLayout.setRefreshing(false);
                TicketPossessionFragment.this.reLogin();
            }
        });
    }

    /**
     * データ読み込み
     */
    private void loadData(FilterType filterType) {
        this.filterType = filterType;

        PersonalTicketEntity.Status status = filterType.getStatus();

        PersonalTicketWorker personalTicketWorker = new PersonalTicketWorker();
        // A null status means ALL, which uses the query without a status condition; any other
        // filter narrows the tickets of this content to that status.
        List<PersonalTicketEntity> list = status != null ? personalTicketWorker.getByContentId(contentId, status) : personalTicketWorker.getByContentId(contentId);

        // The filter's label is passed along with the rows, for example the USED label with only
        // used tickets.
        ticketListAdapter.update(filterType.getString(getContext()), list);
    }


    /**
     * Pre-selects the current filter by its id; the tapped row index is mapped back with valueOf,
     * so tapping the third row (index 2) loads USED.
     */
    @Override
    public void onHeaderClick() {
        // フィルタ表示の変更
        AlertDialog.Builder filterDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.ticket_filter_title)
                .setSingleChoiceItems(FilterType.getStrings(getContext()), filterType.getId(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog is dismissed before the reload, and loadData also stores the
                        // new filter for later reloads.
                        loadData(FilterType.valueOf(which));
                    }
                });
        filterDialog.show();
    }

    /**
     * Opens the single-ticket page, identified by this content id and the tapped entity's id.
     */
    @Override
    public void onTicketClick(PersonalTicketEntity entity) {
        // チケットページへ遷移
        pageChange(new TicketPageInfo(contentId, entity.id));
    }

    /**
     * Nothing is sent until the user accepts the confirmation dialog; only the positive button
     * gets a listener.
     */
    @Override
    public void onStaffClick(PersonalTicketEntity entity) {
        DialogInterface.OnClickListener plusClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Covers the whole screen for the duration of the request; each outcome below
                // hides it again before anything else.
                setFullScreenProgressVisible(true);

                // チケットチェックイン
                TicketCheckinApi ticketCheckinApi = new TicketCheckinApi(entity.checkin_key)
                        .setSuccessListener(new ApiV2Manager.SuccessListener() {
                            @Override
                            public void onSuccess(Object responce) {
                                // Hidden before the isAdded check, so the lock is released even if
                                // the fragment has been detached meanwhile.
                                setFullScreenProgressVisible(false);
                                if (!isAdded()) {
                                    return;
                                }
                                String message = getString(R.string.ticket_check_in_confirm_message);
                                displaySimpleDialog("", message);

                                // Fetches fresh account data after a successful check-in so the
                                // ticket's new state can reach the list.
                                downloadData();
                            }
                        })
                        .setOfflineListener(new ApiV2Manager.FailureListener() {
                            @Override
                            public void onFailure(ApiV2Responce.Error error) {
                                setFullScreenProgressVisible(false);
                                if (!isAdded()) {
                                    return;
                                }
                                String title = getContext().getResources().getString(R.string.common_connection_error_subtitle);
                                String message = getContext().getResources().getString(R.string.common_connection_error_message);
                                displaySimpleDialog(title, message);
                            }
                        })
                        .setFailureListener(new ApiV2Manager.FailureListener() {
                            @Override
                            public void onFailure(ApiV2Responce.Error error) {
                                setFullScreenProgressVisible(false);
                                if (!isAdded()) {
                                    return;
                                }
                                String title = getContext().getResources().getString(R.string.common_data_acquisition_failed);
                                String message = getContext().getResources().getString(R.string.common_data_acquisition_failed_message);
                                displaySimpleDialog(title, message);
                            }
                        });
                ticketCheckinApi.send();
            }
        };

        String message = getString(R.string.ticket_check_in_message);
        // No title and no negative-button listener; the check-in starts only from the positive
        // button.
        displaySimpleDialog(null, message, plusClickListener, null);
    }

    /**
     * Re-reads the local database with whatever filter is currently selected.
     */
    @Subscribe
    public void on(LoginAccount.OnUpdateEventPersonal onUpdateEventPersonal) {
        // データー読み込み
        loadData(filterType);
    }
}
