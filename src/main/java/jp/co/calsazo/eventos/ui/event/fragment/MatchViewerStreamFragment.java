/*
 * Plays every streaming video of one content in native players, with one main view and a strip of
 * sub views, plus fullscreen and multi modes. In onCreateView, loadData reads the quality and
 * video rows, builds one URL list per quality and filters the public videos. initView then reads
 * qualityList, initPlayer creates one player per video, and initPlayerView creates one main view
 * and one sub view per video before assigning players to them. Two index spaces run through the
 * class: a player index is a position in streamingVideosEntityList, and a player view index is a
 * position in publicStreamingVideosEntityList. The fullscreen and multi flags drive screenChange,
 * and the lifecycle callbacks route through resume, pause and update.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.voosmp.MatchViewerPlayerManager;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingQualitiesEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingVideosEntity;
import jp.co.calsazo.eventos.db.event.worker.MatchViewerWorker;
import jp.co.calsazo.eventos.ui.base.view.PagingScrollView;
import jp.co.calsazo.eventos.ui.event.view.MatchViewerMainStreamLayout;
import jp.co.calsazo.eventos.ui.event.view.MatchViewerMainStreamView;
import jp.co.calsazo.eventos.ui.event.view.MatchViewerPlayerControllerView;
import jp.co.calsazo.eventos.ui.event.view.MatchViewerSubStreamLayout;

public class MatchViewerStreamFragment extends SubBaseFragment implements MatchViewerPlayerControllerView.OnEventListener {
    private static final String ARGS_KEY_CONTENT_ID = "ARGS_KEY_CONTENT_ID";

    /**
     * Called from screenChange; the first argument is true while either multi or fullscreen is on,
     * and the second only in fullscreen.
     */
    public interface OnFullscreenSelectListener {
        void onFullscreenSelect(boolean horizontal, boolean fullscreen);
    }

    private ConstraintLayout subLayout;
    private MatchViewerMainStreamLayout mainStreamLayout;
    private MatchViewerSubStreamLayout subStreamLayout;
    private MatchViewerPlayerManager playerManager;
    private MatchViewerPlayerControllerView controlView;

    private OnFullscreenSelectListener onFullscreenSelectListener;
    public void setOnFullscreenSelectListener(OnFullscreenSelectListener onFullscreenSelectListener) {
        this.onFullscreenSelectListener = onFullscreenSelectListener;
    }

    /**
     * Stays -1 when the argument is missing.
     */
    private int contentId;
    private boolean fullscreen = false;
    private boolean multi = false;

    /**
     * Indexes qualityList, the filtered list shown in the dialog, not the raw quality rows.
     */
    private int qualityIndex = 0;
    private List<MatchViewerStreamingQualitiesEntity> streamingQualitiesEntityList = new ArrayList<>();
    private List<MatchViewerStreamingVideosEntity> streamingVideosEntityList = new ArrayList<>();
    /**
     * Holds the same entity objects as streamingVideosEntityList, kept in the same order, so
     * indexOf on either list converts between player and player view indexes.
     */
    private List<MatchViewerStreamingVideosEntity> publicStreamingVideosEntityList = new ArrayList<>();

    /**
     * urls holds one entry per element of streamingVideosEntityList, in the same order, so
     * urls.get(i) feeds player i; an entry is empty when the video has no URL at any quality.
     */
    private class Quality {
        String label;
        List<String> urls = new ArrayList<>();
    }
    private List<Quality> qualityList = new ArrayList<>();

    public static MatchViewerStreamFragment newInstance(int contentId) {
        MatchViewerStreamFragment fragment = new MatchViewerStreamFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_KEY_CONTENT_ID, contentId);
        fragment.setArguments(args);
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before initView, which hides the quality button from qualityList's size, and
        // initPlayer must run before initPlayerView, which uses playerManager.
        View view = inflater.inflate(R.layout.content_match_viewer_stream, null);
        view.setBackgroundColor(Color.BLACK);

        loadData();
        initView(view);
        initPlayer();
        initPlayerView();

        return view;
    }

    private void initView(View view) {

        controlView = view.findViewById(R.id.match_viewer_player_control);
        controlView.setType(MatchViewerPlayerControllerView.ControlType.LOCAL_TOP);
        controlView.setOnEventListener(this);
        // With zero or one usable quality there is nothing to choose from.
        if(qualityList.size() < 2) {
            controlView.setQualityButtonHidden(true);
        }

        ImageButton multiButton = view.findViewById(R.id.match_viewer_multi_button);
        multiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multi = !multi;
                screenChange();
            }
        });

        subLayout = view.findViewById(R.id.match_viewer_sub_layout);
        mainStreamLayout = view.findViewById(R.id.match_viewer_main_stream_layout);
        subStreamLayout = view.findViewById(R.id.match_viewer_sub_stream_layout);
    }

    private void loadData() {
        MatchViewerWorker worker = new MatchViewerWorker();

        {
            streamingQualitiesEntityList = worker.getStreamingQualitiesByContentId(contentId);
        }

        {
            streamingVideosEntityList = worker.getStreamingVideosByContentId(contentId, false);
        }

        createQualityList();
        // Depends on streamingVideosEntityList having just been replaced.
        updatePublic();
    }

    private void updatePublic() {
        // Clearing first keeps repeated calls from update from adding duplicates.
        publicStreamingVideosEntityList.clear();
        for (MatchViewerStreamingVideosEntity entity : streamingVideosEntityList) {
            if (entity.isPublic()) publicStreamingVideosEntityList.add(entity);
        }
    }

    /**
     * Creates a player for every video, public or not, so player i always matches
     * streamingVideosEntityList index i. It starts at the first quality and uses an empty URL when
     * no quality exists or the list is short.
     */
    private void initPlayer() {
        qualityIndex = 0;

        playerManager = new MatchViewerPlayerManager(getContext().getApplicationContext());
        controlView.manager = playerManager;

        List<String> urls = null;
        if (qualityIndex < qualityList.size()) {
            urls = qualityList.get(qualityIndex).urls;
        }

        for (int i = 0; i < streamingVideosEntityList.size(); i++) {
            MatchViewerStreamingVideosEntity entity = streamingVideosEntityList.get(i);

            String url = "";
            if (urls != null && i < urls.size()) {
                url = urls.get(i);
            }

            playerManager.addPlayer(url);
        }
    }

    private void initPlayerView() {
        // Creates views for all videos, not only the public ones; updatePlayerView hides the
        // extras.
        for (int i = 0; i < streamingVideosEntityList.size(); i++) {
            mainStreamLayout.createPlayerView();
            subStreamLayout.createPlayerView();
        }

        mainStreamLayout.setOnPageChangeListener(new PagingScrollView.OnPageChangeListener() {
            @Override
            public void onPageChanged(int position) {
                // 表示中のメインプレイヤーをセット
                // 映像のアサインはupdatePlayerView()で行う
                playerManager.setMainPlayer(playerIndexFromPlayerViewIndex(position));
            }
        });

        subStreamLayout.setOnSelectListener(new MatchViewerSubStreamLayout.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // 表示中のメインプレイヤーをセット
                // 映像のアサインはupdatePlayerView()で行う
                playerManager.setMainPlayer(playerIndexFromPlayerViewIndex(position));
                // Needed so the chosen stream moves into the main view and leaves the sub strip.
                updatePlayerView();
            }
        });

        updatePlayerView();
    }

    private void updatePlayer() {
        // Loop index equals player index because players were added in this same order.
        for (int i = 0; i < streamingVideosEntityList.size(); i++) {
            MatchViewerStreamingVideosEntity entity = streamingVideosEntityList.get(i);
            if (!entity.isPublic()) playerManager.close(i);
        }
    }

    /**
     * Shows one main page per public video and gives each its title and fullscreen button. In
     * normal mode a player is attached only to the current main page; in fullscreen or multi mode,
     * every page gets one. Example: videos A, B, C with B not public gives public [A, C]; if
     * player 2 (C) is the main player, the main view index is 1, so page 1 gets player 2. Sub view
     * 0 shows A with player 0, sub view 1 is hidden because it is the main one, and sub view 2 is
     * hidden because it is past the public count.
     */
    private void updatePlayerView() {
        int publicCount = publicStreamingVideosEntityList.size();
        int mainPlayerViewIndex = getMainPlayerViewIndex();

        // playerの映像を初期化しておく
        playerManager.resetView();

        for(int i = 0; i < mainStreamLayout.getPlayerViewNum(); i++) {
            if(i < publicStreamingVideosEntityList.size()) {
                mainStreamLayout.showPlayerView(i);

                MatchViewerStreamingVideosEntity entity = publicStreamingVideosEntityList.get(i);
                int playerIndex = streamingVideosEntityList.indexOf(entity);

                MatchViewerMainStreamView mainStreamView = mainStreamLayout.getMainStreamView(i);
                mainStreamView.setTitle(entity.name);
                final int playerViewIndex = i; // OnClickListener内で参照するため
                mainStreamView.setOnFullscreenClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Makes the tapped stream the current page before the mode toggles.
                        mainStreamLayout.setCurrentPage(playerViewIndex);

                        fullscreen = !fullscreen;
                        screenChange();
                    }
                });

                // フルスクリーン・マルチ時は全てのplayerviewに、それ以外はメインのplayerviewにだけ映像を割り当てる
                if(fullscreen || multi) {
                    playerManager.setPlayerView(playerIndex, mainStreamLayout.getPlayerView(i));
                } else {
                    if (mainPlayerViewIndex == i) {
                        playerManager.setPlayerView(playerIndex, mainStreamLayout.getPlayerView(i));
                    }
                }
            } else {
                mainStreamLayout.hidePlayerView(i);
            }
        }

        for(int i = 0; i < subStreamLayout.getPlayerViewNum(); i++) {
            // The sub strip shows every public video except the main one, and only outside both
            // fullscreen and multi.
            if(i < publicCount && i != mainPlayerViewIndex && !fullscreen && !multi) {
                subStreamLayout.showPlayerView(i);

                MatchViewerStreamingVideosEntity entity = publicStreamingVideosEntityList.get(i);
                int playerIndex = streamingVideosEntityList.indexOf(entity);

                subStreamLayout.getSubStreamView(i).setTitle(entity.name);

                playerManager.setPlayerView(playerIndex, subStreamLayout.getPlayerView(i));
            } else {
                subStreamLayout.hidePlayerView(i);
            }
        }

        // Keeps the main layout on the page of the current main player after views are reassigned.
        mainStreamLayout.setCurrentPage(mainPlayerViewIndex);
    }

    // リソース取得系
    private int getMainPlayerViewIndex() {
        return playerViewIndexFromPlayerIndex(playerManager.getMainPlayerPosition());
    }
    /**
     * Converts a player index to its position among the public videos. It falls back to 0 when the
     * index is past the list or the video is not public; with public [A, C], index 2 (C) gives 1
     * and index 1 (B) gives 0.
     */
    private int playerViewIndexFromPlayerIndex(int index) {
        int playerIndex = 0;
        if(index < streamingVideosEntityList.size()) {
            MatchViewerStreamingVideosEntity entity = streamingVideosEntityList.get(index);
            playerIndex = publicStreamingVideosEntityList.indexOf(entity);
        }

        return playerIndex < 0 ? 0 : playerIndex;
    }
    /**
     * Reverse of playerViewIndexFromPlayerIndex; with public [A, C], view 1 gives player 2, and an
     * index past the public list gives player 0.
     */
    private int playerIndexFromPlayerViewIndex(int index) {
        int playerIndex = 0;
        if(index < publicStreamingVideosEntityList.size()) {
            MatchViewerStreamingVideosEntity entity = publicStreamingVideosEntityList.get(index);
            playerIndex = streamingVideosEntityList.indexOf(entity);
        }

        return playerIndex < 0 ? 0 : playerIndex;
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    private void resume() {
        // The null checks below cover calls that arrive before onCreateView has set the fields.
        if (!isResumed() || isRootFragmentHidden()) return;

        if (controlView != null) controlView.onResume();
        if (playerManager != null) playerManager.resume();

        if (mainStreamLayout != null) mainStreamLayout.setVisibility(View.VISIBLE);
        if (subStreamLayout != null) subStreamLayout.setVisibility(View.VISIBLE);

        // Reapplies the public filter after showing the layouts, since it may have changed while
        // paused.
        update();
    }

    /**
     * Works on the video entities loaded in onCreateView without querying the worker again, so
     * only changes in isPublic() on those same objects take effect: the public list is rebuilt,
     * non-public players are closed and views are reassigned.
     */
    public void update() {
        if (!isResumed() || isRootFragmentHidden()) return;

        updatePublic();
        updatePlayer();
        updatePlayerView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            pause();
        } else {
            resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    /**
     * Hides both layouts and suspends the players until resume shows and updates them again.
     */
    private void pause() {
        if (controlView != null) controlView.onPause();
        if (playerManager != null) playerManager.suspend();

        if (mainStreamLayout != null) mainStreamLayout.setVisibility(View.GONE);
        if (subStreamLayout != null) subStreamLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Releases the players before the view hierarchy is torn down.
        if (playerManager != null) playerManager.destroy();
        super.onDestroyView();
    }


    @Override
    public void OnFullscreenClick() {
        // ボタンによってfullscreenを切り替える
        fullscreen = !fullscreen;
        screenChange();
    }

    private void toggleControl() {
        if(controlView.getVisibility() == View.VISIBLE) hideControl();
        else showControl();
    }
    private void showControl() {
        controlView.setVisibility(View.VISIBLE);
    }
    private void hideControl() {
        controlView.setVisibility(View.GONE);
    }

    /**
     * Either mode hides the sub area and sub strip, then the main layout is re-laid out and
     * players are reassigned for the new mode.
     */
    private void screenChange() {
        subLayout.setVisibility((fullscreen || multi) ? View.GONE : View.VISIBLE);
        subStreamLayout.setVisibility((fullscreen||multi) ? View.GONE : View.VISIBLE);

        mainStreamLayout.updateLayout(fullscreen, multi);
        updatePlayerView();

        // Fullscreen wins over multi when both flags are set.
        controlView.setType(fullscreen ? MatchViewerPlayerControllerView.ControlType.LOCAL_FULLSCREEN : (multi ? MatchViewerPlayerControllerView.ControlType.LOCAL_MULTI : MatchViewerPlayerControllerView.ControlType.LOCAL_TOP));

        if (onFullscreenSelectListener != null) {
            // Bitwise | on booleans gives the same value as ||, evaluating both sides.
            onFullscreenSelectListener.onFullscreenSelect(multi|fullscreen, fullscreen);
        }
    }

    /**
     * Leaves one mode per call, fullscreen first. With both on, the first call returns to multi,
     * the second returns to the top layout, and the third returns false so the caller handles
     * back.
     */
    public boolean back() {
        if (fullscreen || multi) {
            if (fullscreen) {
                fullscreen = !fullscreen;
            } else {
                multi = !multi;
            }

            screenChange();
            return true;
        }
        return false;
    }

    @Override
    public void OnQualityClick() {
        showSelectQualityDialog();
    }

    private void showSelectQualityDialog() {
        // Labels are added in qualityList order, so the dialog's which is a direct index into
        // qualityList.
        List<String> qualities = new ArrayList<>();
        for (Quality quality : qualityList) {
            qualities.add(quality.label);
        }

        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.match_viewer_quality_change)
                .setSingleChoiceItems(qualities.toArray(new String[0]), qualityIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        qualityIndex = which;
                        List<String> urls = qualityList.get(qualityIndex).urls;
                        if (urls != null) {
                            // Passes the whole list, one URL per player, in player order.
                            playerManager.changeSource(urls);
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Activity activity = getActivity();
                        // Reapplies the immersive fullscreen flags to the window once the dialog
                        // closes, only while fullscreen is on.
                        if (fullscreen && activity != null) {
                            activity.getWindow().getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }
                    }
                })
                .show();
    }

    /**
     * For each quality row, fills in one URL per video: an exact match if one exists, otherwise
     * the nearest quality by list position. A quality is kept only if at least one video matched
     * it exactly. Example: qualities [High, Low], with A having only High and B only Low. High
     * yields [A.high, B.low] and Low yields [A.high, B.low], and both are kept.
     */
    private void createQualityList() {
        qualityList.clear();
        for (int i = 0; i < streamingQualitiesEntityList.size(); i++) {
            MatchViewerStreamingQualitiesEntity streamingQuality = streamingQualitiesEntityList.get(i);

            Quality quality = new Quality();
            quality.label = streamingQuality.label;

            boolean flag = false;

            for (MatchViewerStreamingVideosEntity streamingVideo : streamingVideosEntityList) {
                String url = getUrlByQuality(i, streamingVideo);
                if (!url.isEmpty()) {
                    flag = true;
                } else {
                    url = getUrlByNearlyQuality(i, streamingVideo);
                }

                quality.urls.add(url);
            }

            if (flag) qualityList.add(quality);
        }
    }

    /**
     * Returns line4 of the first URL entry whose quality id matches the quality row at this
     * position. It returns an empty string when nothing matches or the position is outside the
     * quality list.
     */
    private String getUrlByQuality(int qualityIndex, MatchViewerStreamingVideosEntity video) {
        String url = "";
        if (qualityIndex < streamingQualitiesEntityList.size()) {
            MatchViewerStreamingQualitiesEntity streamingQualitiesEntity = streamingQualitiesEntityList.get(qualityIndex);

            for (MatchViewerStreamingVideosEntity.Urls urls : video.urls) {
                if (urls.match_viewer_streaming_quality_id == streamingQualitiesEntity.match_viewer_streaming_quality_id) {
                    url = urls.line4;
                    break;
                }
            }
        }

        return url;
    }

    /**
     * Searches the quality rows from the given position toward the end, then backward from the one
     * before it. It returns the first line4 found, or an empty string when the video has no URL
     * for any quality.
     */
    private String getUrlByNearlyQuality(int qualityIndex, MatchViewerStreamingVideosEntity video) {
        String url = "";

        // 指定クオリティから後ろへ
        for (int i = qualityIndex; i < streamingQualitiesEntityList.size(); i++) {
            MatchViewerStreamingQualitiesEntity streamingQualitiesEntity = streamingQualitiesEntityList.get(i);

            for (MatchViewerStreamingVideosEntity.Urls urls : video.urls) {
                if (urls.match_viewer_streaming_quality_id == streamingQualitiesEntity.match_viewer_streaming_quality_id) {
                    url = urls.line4;
                    break;
                }
            }

            if (!url.isEmpty()) {
                break;
            }
        }

        // 見つからなかったら前へ
        if (url.isEmpty()) {
            for (int i = qualityIndex - 1; i >= 0; i--) {
                // Keeps a position beyond the list from starting the backward search out of range;
                // it starts at the last row instead.
                if (i >= streamingQualitiesEntityList.size())
                    i = streamingQualitiesEntityList.size() - 1;

                MatchViewerStreamingQualitiesEntity streamingQualitiesEntity = streamingQualitiesEntityList.get(i);

                for (MatchViewerStreamingVideosEntity.Urls urls : video.urls) {
                    if (urls.match_viewer_streaming_quality_id == streamingQualitiesEntity.match_viewer_streaming_quality_id) {
                        url = urls.line4;
                        break;
                    }
                }

                if (!url.isEmpty()) {
                    break;
                }
            }
        }

        return url;
    }
}
