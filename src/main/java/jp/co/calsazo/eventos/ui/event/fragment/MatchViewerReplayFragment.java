/*
 * Lists the replay entries of a match viewer content from the local database and opens player
 * activities for them. A tap on a play mode marks the entry as browsed and starts the matching
 * activity. A message view shows a load failure, a waiting notice, or an out-of-range notice when
 * location gating is on. Gating registers a MatchViewerLocationInfo with the shared location
 * manager, whose enter and exit callbacks refresh the message. It is removed again in
 * onDestroyView. update() downloads the list from the server and, only if any entry is new or
 * changed, replaces the stored rows, reloads and calls the OnUpdateListener.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.ApiV2Responce;
import jp.co.calsazo.eventos.api.event.MatchViewerDataApi;
import jp.co.calsazo.eventos.common.manager.MatchViewerLocationManager;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerContentsEntity;
import jp.co.calsazo.eventos.db.event.worker.MatchViewerWorker;
import jp.co.calsazo.eventos.ui.event.activity.EventFullscreenPlayerActivity;
import jp.co.calsazo.eventos.ui.event.activity.EventTouchViewActivity;
import jp.co.calsazo.eventos.ui.event.adapter.list.MatchViewerReplayListAdapter;

public class MatchViewerReplayFragment extends SubBaseFragment {

    private static final String TAG = MatchViewerReplayFragment.class.getSimpleName();

    private static final String ARGS_KEY_CONTENT_ID = "ARGS_KEY_CONTENT_ID";

    private int contentId;
    /**
     * Starts empty so messageUpdate has a list even if a location callback arrives before
     * loadData.
     */
    private List<MatchViewerContentsEntity> entities = new ArrayList<>();
    /**
     * Stays null when location gating is off; messageUpdate then never shows the range message.
     */
    private MatchViewerLocationManager.MatchViewerLocationInfo locationInfo;
    private MatchViewerBaseEntity baseEntity;
    private TextView messageTextView;

    /* ============================================================================================
     * Manage listener
     */

    public interface OnUpdateListener {
        void onUpdated();
    }

    /**
     * Called after a download has replaced the stored entries.
     */
    private OnUpdateListener onUpdateListener;

    public void setOnUpdateListener(OnUpdateListener listener) {
        onUpdateListener = listener;
    }

    /* ============================================================================================
     * Lifecycle
     */
    /**
     * 画面生成
     */
    public static MatchViewerReplayFragment newInstance(int contentId) {
        MatchViewerReplayFragment fragment = new MatchViewerReplayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MatchViewerReplayFragment.ARGS_KEY_CONTENT_ID, contentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.contentId = args.getInt(ARGS_KEY_CONTENT_ID, -1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the views go away, so enter and exit callbacks stop updating the
        // message view.
        MatchViewerLocationManager.getInstance().removeLocationInfo(locationInfo);

        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_match_viewer_replay, null);
        view.setBackgroundColor(getThemeColor().header.base);
        MatchViewerWorker worker = new MatchViewerWorker();
        // Read before initView because initLocation and messageUpdate both branch on it.
        baseEntity = worker.getBaseByContentId(contentId);
        initView(view);
        return view;
    }

    /* ============================================================================================
     * method
     */

    MatchViewerReplayListAdapter adapter;

    private void initView(View view) {
        adapter = new MatchViewerReplayListAdapter(getContext(), getThemeColor());
        ListView listView = view.findViewById(R.id.match_viewer_replay_list_view);
        listView.setAdapter(adapter);
        adapter.setOnClickListener(new MatchViewerReplayListAdapter.OnClickListener() {
            @Override
            public void onMainPlayClick(MatchViewerContentsEntity entity) {
                // The type codes 0, 1 and 2 are sent as ARGS_KEY_PLAY_TYPE and must match the
                // switch in updateBrowsed.
                startPlayer(0, entity);
            }

            @Override
            public void onFreePlayClick(MatchViewerContentsEntity entity) {
                startTouchView(1, entity);
            }

            @Override
            public void onEditPlayClick(MatchViewerContentsEntity entity) {
                startPlayer(2, entity);
            }
        });
        // メッセージ表示
        messageTextView = view.findViewById(R.id.match_viewer_replay_message_text_view);
        messageTextView.setBackgroundColor(Color.rgb(44, 40, 34));
        messageTextView.setTextColor(Color.WHITE);
        // Setting a listener makes the message view clickable, so it takes the taps itself and
        // does not pass them to views beneath it.
        messageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // initLocation runs first so that locationInfo exists when loadData calls messageUpdate.
        initLocation();
        loadData();
    }

    private void initLocation() {
        if (baseEntity == null) {
            messageTextView.setText(R.string.common_data_acquisition_failed);
            messageTextView.setVisibility(View.VISIBLE);
            return;
        }
        // Gating applies only when location is enabled and its contents include VOD; otherwise the
        // message is hidden.
        if (baseEntity.location_enable && baseEntity.location_contents.vod) {
            messageTextView.setText(R.string.match_viewer_location_status_auth_without_range);
            messageTextView.setVisibility(View.VISIBLE);
            locationInfo = new MatchViewerLocationManager.MatchViewerLocationInfo(new MatchViewerLocationManager.OnLocationCheckListener() {
                @Override
                public void onEnter() {
                    messageUpdate();
                }

                @Override
                public void onExit() {
                    messageUpdate();
                }
            }, baseEntity.location_latitude, baseEntity.location_longitude, baseEntity.location_distance);
            // From here the manager calls onEnter and onExit as the device crosses the radius
            // around the given point.
            MatchViewerLocationManager.getInstance().addLocationInfo(locationInfo);
        } else {
            messageTextView.setVisibility(View.GONE);
        }
    }

    private void loadData() {
        MatchViewerWorker worker = new MatchViewerWorker();
        entities = worker.getContentsByContentId(contentId);
        messageUpdate();
        adapter.update(entities);
    }

    private void messageUpdate() {
        // Without a base row the failure message set by initLocation stays.
        if (baseEntity == null) {
            return;
        }
        // Priority: no entries shows the waiting message; otherwise being outside the range shows
        // the location message; otherwise the view is hidden.
        if (entities.size() == 0) {
            messageTextView.setText(R.string.match_viewer_wait_distribution);
            messageTextView.setVisibility(View.VISIBLE);
        } else {
            if (locationInfo != null && !locationInfo.isEnter) {
                messageTextView.setText(R.string.match_viewer_location_status_auth_without_range);
                messageTextView.setVisibility(View.VISIBLE);
            } else {
                messageTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any incoming entry missing locally or with a different updated_at causes a full replace.
     * Entries that only disappeared from the server do not. For example, stored A and B with A
     * returned unchanged and B absent leaves the stored rows as they are, and an empty list
     * changes nothing.
     */
    private void saveDataIfNeeded(List<MatchViewerContentsEntity> contentsList) {
        boolean isUpdate = false;
        MatchViewerWorker worker = new MatchViewerWorker();
        for (MatchViewerContentsEntity contents : contentsList) {
            MatchViewerContentsEntity storedContents = worker.getContentsByMatchViewerId(contents.match_viewer_id);
            if (storedContents == null || !contents.updated_at.equals(storedContents.updated_at)) {
                isUpdate = true;
                break;
            }
        }

        if (isUpdate) {
            // The whole set for this content is deleted and rewritten, then the list and message
            // are reloaded from the database.
            worker.deleteContentsByContentId(contentId);
            worker.insert(contentsList.toArray(new MatchViewerContentsEntity[0]));
            loadData();
            if (onUpdateListener != null) {
                onUpdateListener.onUpdated();
            }
        }
    }

    /**
     * Returns without doing anything when the fragment is detached. Otherwise it marks the entry
     * as browsed before the activity starts, so the list is refreshed first.
     */
    private void startPlayer(int type, MatchViewerContentsEntity item) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            return;
        }

        updateBrowsed(type, item);

        Intent intent = new Intent(appContext, EventFullscreenPlayerActivity.class);
        intent.putExtra("ARGS_KEY_PLAY_TYPE", type);
        intent.putExtra("ARGS_KEY_MATCH_VIEWER_ID", item.match_viewer_id);
        startActivity(intent);
    }

    private void startTouchView(int type, MatchViewerContentsEntity item ) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            return;
        }

        updateBrowsed(type, item);

        Intent intent = new Intent(appContext, EventTouchViewActivity.class);
        intent.putExtra("ARGS_KEY_PLAY_TYPE", type);
        intent.putExtra("ARGS_KEY_MATCH_VIEWER_ID", item.match_viewer_id);
        startActivity(intent);
    }

    /**
     * Case 0 marks the highlight or the replay depending on highlight_video_display. Any other
     * code only refreshes the adapter.
     */
    private void updateBrowsed(int playType, MatchViewerContentsEntity item) {

        // 0: メイン再生, 1: フリー視点, 2: 編集版
        switch (playType) {
            case 0:
                if (item.highlight_video_display) {
                    item.browsedHighlight();
                } else {
                    item.browsedReplay();
                }
                break;
            case 2:
                item.browsedEdit();
                break;
            case 1:
                item.browsedFree();
                break;
        }


        adapter.notifyDataSetChanged();
    }

    private void downloadData() {
        MatchViewerDataApi api = new MatchViewerDataApi(contentId);
        api.setSuccessListener(new ApiV2Manager.SuccessListener<List<MatchViewerContentsEntity>>() {
            @Override
            public void onSuccess(List<MatchViewerContentsEntity> object) {
                for (MatchViewerContentsEntity contents : object) {
                    // Each entry is given this content id, so the delete and read by content id in
                    // saveDataIfNeeded and loadData cover the new rows.
                    contents.content_id = contentId;
                }
                saveDataIfNeeded(object);
            }
        }).setFailureListener(new ApiV2Manager.FailureListener() {
            // On failure nothing happens and the stored entries stay as they are.
            @Override
            public void onFailure(ApiV2Responce.Error error) {
            }
        }).send();
    }

    /**
     * アップデート
     */
    public void update() {
        // Downloads the list; the screen and the listener change only if the server data differs
        // from the stored rows.
        downloadData();
    }
}
