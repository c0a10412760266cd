/*
 * Manages several players for one screen, each identified by its position in a list. addPlayer
 * gives each player an event listener that marks errors and forwards events with that index to an
 * optional OnEventListener. A successful asynchronous open starts the player only if it is still
 * flagged as playing. Views are linked to players through a map filled by setPlayerView; surface
 * lifecycle callbacks then bind or detach the mapped player's surface. Bulk controls act on every
 * player. setMainPlayer unmutes one player, mutes the rest, and opens or reopens the chosen one.
 */
package jp.co.calsazo.eventos.common.voosmp;

import android.content.Context;
import android.os.Handler;

import com.visualon.OSMPPlayer.VOCommonPlayerListener;
import com.visualon.OSMPPlayer.VOOSMPType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.ui.event.view.MatchViewerPlayerView;

public class MatchViewerPlayerManager implements MatchViewerPlayerView.Callback {

    private static final String TAG = MatchViewerPlayerManager.class.getSimpleName();

    private static final boolean DEBUG_SOURCE = false;

    private static final String[] debugSource = {"http://devimages.apple.com/iphone/samples/bipbop/bipbopall.m3u8",
            "https://storage.example/file/match_viewer/sample/replay/replay.mp4",
            "https://storage.example/file/match_viewer/sample/replay/highlight.mp4",
            "https://storage.example/file/match_viewer/sample/replay/replay.mp4"};

    private Context context;

    /**
     * The list position is the id that addPlayer returns and that listeners receive; nothing here
     * removes players, so these ids stay the same.
     */
    private List<MatchViewerPlayer> players = new ArrayList<>();

    /**
     * Filled by setPlayerView and emptied by resetView; surface callbacks use it to find the
     * player for a view.
     */
    private Map<MatchViewerPlayerView, MatchViewerPlayer> playerMap = new HashMap<>();

    /**
     * Starts at 0, so player 0 counts as main until setMainPlayer is called.
     */
    private int mainPlayerPosition = 0;

    private OnEventListener onEventListener;

    public MatchViewerPlayerManager(Context context) {
        this.context = context;
    }

    /**
     * Only stores the path; opening is a separate call to open(index). The player is appended and
     * is a new object, so the returned indexOf value is the last index, size minus one.
     */
    public int addPlayer(String path) {
        final MatchViewerPlayer player = new MatchViewerPlayer(context);
        player.setOnEventListener(new VOCommonPlayerListener() {
            @Override
            public VOOSMPType.VO_OSMP_RETURN_CODE onVOEvent(VO_OSMP_CB_EVENT_ID vo_osmp_cb_event_id, int i, int i1, Object o) {
                // Every error event sets the error flag and is reported through onError only,
                // returning before the generic onEvent path.
                switch (vo_osmp_cb_event_id) {
                    case VO_OSMP_CB_ERROR:
                    case VO_OSMP_CB_LICENSE_FAIL:
                    case VO_OSMP_SRC_CB_CONNECTION_FAIL:
                    case VO_OSMP_SRC_CB_CONNECTION_REJECTED:
                    case VO_OSMP_SRC_CB_DRM_AV_OUT_FAIL:
                    case VO_OSMP_SRC_CB_DRM_FAIL:
                    case VO_OSMP_SRC_CB_DRM_NOT_SECURE:
                    case VO_OSMP_SRC_CB_PLAYLIST_PARSE_ERR:
                    case VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_ERROR:
                    case VO_OSMP_CB_CODEC_NOT_SUPPORT:
                        DebugLog.d("@@@" + VOCommonPlayerListener.class.getSimpleName(), "Error Event ID : " + vo_osmp_cb_event_id);
                        player.setError(true);
                        if (onEventListener != null) {
                            onEventListener.onError(players.indexOf(player), vo_osmp_cb_event_id);
                        }
                        return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
                    // The first int argument carries the open result code. On success,
                    // openFinished runs and the break falls through to the generic logging and
                    // onEvent. On failure it is handled like the error events above.
                    case VO_OSMP_SRC_CB_OPEN_FINISHED:
                        VOOSMPType.VO_OSMP_RETURN_CODE code = VOOSMPType.VO_OSMP_RETURN_CODE.valueOf(i);
                        if (code == VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                            openFinished(player);
                            break;
                        } else {
                            player.setError(true);
                            DebugLog.d("@@@" + VOCommonPlayerListener.class.getSimpleName(), "Error Event ID : " + vo_osmp_cb_event_id + " Error Code" + code);
                            if (onEventListener != null) {
                                onEventListener.onError(players.indexOf(player), vo_osmp_cb_event_id);
                            }
                            return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
                        }
                }
                DebugLog.d("@@@" + VOCommonPlayerListener.class.getSimpleName(), "Event ID : " + vo_osmp_cb_event_id);
                if (onEventListener != null) {
                    onEventListener.onEvent(players.indexOf(player), vo_osmp_cb_event_id);
                }
                return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
            }

            @Override
            public VOOSMPType.VO_OSMP_RETURN_CODE onVOSyncEvent(
                    VOCommonPlayerListener.VO_OSMP_CB_SYNC_EVENT_ID vo_osmp_cb_sync_event_id,
                    int i,
                    int i1,
                    Object o
            ) {
                return null;
            }
        });
        players.add(player);
        player.setPath(path);
        return players.indexOf(player);
    }

    /**
     * Sets the playing flag before the asynchronous open, so that the later open-finished event
     * calls start(). Out-of-range indices at or above the size are ignored.
     */
    public void open(int index) {
        if (index < players.size()) {
            MatchViewerPlayer player = players.get(index);
            player.setPlaying(true);
            player.open();
        }
    }

    /**
     * Clearing the playing flag means changeSource will not reopen this player and a late
     * open-finished event will not start it.
     */
    public void close(int index) {
        if (index < players.size()) {
            MatchViewerPlayer player = players.get(index);
            player.stop();
            player.close();
            player.setPlaying(false);
        }
    }

    /**
     * Pairs players and paths by index and stops at the shorter list. For example, with 3 players
     * and 2 paths, players 0 and 1 get new paths and player 2 is untouched. Only players flagged
     * as playing are reopened; the rest only store the path.
     */
    public void changeSource(List<String> paths) {
        for (int i = 0; i < players.size() && i < paths.size(); i++) {
            MatchViewerPlayer player = players.get(i);
            String path = paths.get(i);
            player.stop();
            player.close();
            player.setPath(path);
            if (player.isPlaying()) {
                player.open();
            }
        }
    }

    /**
     * Reached only after a successful open. A player closed in the meantime is left open but not
     * started.
     */
    private void openFinished(MatchViewerPlayer player) {
        if (player.isPlaying()) {
            player.start();
        }
    }

    /**
     * Live streams are moved to their maximum position before starting, so playback resumes at the
     * newest point instead of where it paused.
     */
    public void start() {
        for (MatchViewerPlayer player : players) {
            if (player.isLiveStreaming()) {
                player.setPosition(player.getMaxPosition());
            }
            player.start();
        }
    }

    public void pause() {
        for (MatchViewerPlayer player : players) {
            player.pause();
        }
    }

    public void suspend() {
        for (MatchViewerPlayer player : players) {
            player.suspend(false);
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one. Inside the posted task, only players with a view resume on that view's surface. Live
     * streams jump to their maximum position, and errored players are closed and reopened; open()
     * clears the error flag.
     */
    public void resume() {
        // 次のメッセージループで再開する
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (MatchViewerPlayer player : players) {
                    MatchViewerPlayerView playerView = player.getPlayerView();
                    if (playerView != null) {
                        player.resume(playerView.getSurfaceView());
                        DebugLog.d(TAG, "isLiveStreaming : " + player.isLiveStreaming());
                        DebugLog.d(TAG, "getMaxPosition : " + player.getMaxPosition());
                        DebugLog.d(TAG, "getMinPosition : " + player.getMinPosition());
                        if (player.isLiveStreaming()) {
                            player.setPosition(player.getMaxPosition());
                        }
                        if (player.isError()) {
                            player.close();
                            player.open();
                        }
                    }
                }
            }
        });
    }

    public void destroy() {
        for (MatchViewerPlayer player : players) {
            player.destroy();
        }
    }

    /**
     * The same position goes to every player so that all sources seek together.
     */
    public void setPosition(long position) {
        for (MatchViewerPlayer player : players) {
            player.setPosition(position);
        }
    }

    /**
     * The live jump only happens when the main index actually changes. For example, with main 0,
     * calling setMainPlayer(2) unmutes player 2, moves it to its maximum position if live, opens
     * it if not playing, and mutes 0 and 1. Calling setMainPlayer(2) again skips the jump but
     * still retries a player in error.
     */
    public void setMainPlayer(int position) {
        boolean isMainPlayerChanged = false;
        if (mainPlayerPosition != position) {
            isMainPlayerChanged = true;
            mainPlayerPosition = position;
        }
        for (int i = 0; i < players.size(); i++) {
            MatchViewerPlayer player = players.get(i);
            if (i == position) {
                player.unmute();
                if (isMainPlayerChanged) {
                    if (player.isLiveStreaming()) {
                        player.setPosition(player.getMaxPosition());
                    }
                }
                if (!player.isPlaying()) {
                    open(position);
                } else if (player.isError()) {
                    player.close();
                    open(position);
                }
            } else {
                player.mute();
            }
        }
    }

    public int getMainPlayerPosition() {
        return mainPlayerPosition;
    }

    /**
     * Returns null when the stored index is beyond the current list.
     */
    public MatchViewerPlayer getMainPlayer() {
        if (mainPlayerPosition < players.size()) {
            return players.get(mainPlayerPosition);
        }
        return null;
    }

    /**
     * Returns early only when the view is already both the player's view and mapped to it.
     * Otherwise it prepares the surface, maps the view and registers this manager for surface
     * callbacks. The player itself takes the view later, in onViewCreated. Positions at or above
     * the size are ignored.
     */
    public void setPlayerView(int position, MatchViewerPlayerView playerView) {
        if (position < players.size()) {
            MatchViewerPlayer player = players.get(position);
            if (playerView == player.getPlayerView() && playerMap.get(playerView) == player) {
                return;
            }
            playerView.initSurfaceView();
            playerMap.put(playerView, player);
            playerView.addCallback(this);
        }
    }

    /**
     * Unregisters and forgets every mapped view; players keep the view they hold, which resume()
     * still uses.
     */
    public void resetView() {
        for (MatchViewerPlayerView playerView : playerMap.keySet()) {
            playerView.removeCallback(this);
        }
        playerMap.clear();
    }

    public int getPlayerNum() {
        return players.size();
    }

    /**
     * Surface is ready, so the mapped player suspends, switches to this surface and resumes.
     */
    @Override
    public void onViewCreated(MatchViewerPlayerView playerView) {
        MatchViewerPlayer player = playerMap.get(playerView);
        if (player != null) {
            player.setPlayerView(playerView);
        }
    }

    @Override
    public void onViewChanged(MatchViewerPlayerView playerView) {
        MatchViewerPlayer player = playerMap.get(playerView);
        if (player != null) {
            player.setSurfaceChangeFinished();
        }
    }

    /**
     * Detaches only the engine's view. The player's stored view field is left as is, so resume()
     * and setPlayerView still see it.
     */
    @Override
    public void onViewDestroyed(MatchViewerPlayerView playerView) {
        MatchViewerPlayer player = playerMap.get(playerView);
        if (player != null) {
            player.setView(null);
        }
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    /**
     * Indices are list positions from addPlayer. onError covers error events and failed opens;
     * onEvent covers every other event, including a successful open.
     */
    public interface OnEventListener {
        void onEvent(int playerIndex, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID voOsmpCbEventId);
        void onError(int playerIndex, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID voOsmpCbEventId);
    }

}
