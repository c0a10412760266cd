/*
 * Wraps the VisualOn common player for a single media source. The constructor initializes the
 * engine and, only if that succeeds, applies the license. After setPath, open() starts an
 * asynchronous open of that path. The playing and error flags are plain fields set by callers and
 * by the owning manager's event listener, not by the engine. setPlayerView moves rendering onto a
 * view's surface.
 */
package jp.co.calsazo.eventos.common.voosmp;

import android.content.Context;

import com.visualon.OSMPPlayer.VOOSMPInitParam;
import com.visualon.OSMPPlayer.VOOSMPOpenParam;
import com.visualon.OSMPPlayer.VOOSMPType;
import com.visualon.OSMPPlayerImpl.VOCommonPlayerImpl;

import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.util.VOUtil;
import jp.co.calsazo.eventos.ui.event.view.MatchViewerPlayerView;

public class MatchViewerPlayer extends VOCommonPlayerImpl {

    private static final String TAG = MatchViewerPlayer.class.getSimpleName();

    private String path;

    private MatchViewerPlayerView playerView;

    /**
     * Not engine state: the manager sets it true before opening and false on close, and uses it to
     * decide whether to start once an asynchronous open finishes.
     */
    private boolean isPlaying = false;

    /**
     * Set true when an error event arrives and cleared at the start of each open(), so a retry
     * begins without the old failure.
     */
    private boolean isError = false;

    /**
     * A failed init is only logged and no exception is thrown, so the caller still receives an
     * object; the license step is skipped in that case.
     */
    public MatchViewerPlayer(Context context) {
        super();
        VOOSMPInitParam initParam = new VOOSMPInitParam();
        initParam.setContext(context);
        initParam.setLibraryPath(VOUtil.getNativeLibPath(context));
        VOOSMPType.VO_OSMP_RETURN_CODE initCode = init(VOOSMPType.VO_OSMP_PLAYER_ENGINE.VO_OSMP_VOME2_PLAYER, initParam);
        if (initCode != VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
            DebugLog.d(TAG, "Fail to init with error code : " + initCode);
        } else {
            VOOSMPType.VO_OSMP_RETURN_CODE licenseCode = setLicenseContent(VOUtil.getLicense(context));
            if (licenseCode != VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                DebugLog.d(TAG, "Fail to license with error code : " + licenseCode);
            }
        }
    }

    /**
     * Does nothing when no path has been set. Because the source flag requests an asynchronous
     * open, a success code here only means the request was accepted; the real result arrives later
     * as an open-finished event.
     */
    public void open() {
        if (path == null) {
            return;
        }
        setError(false);
        VOOSMPType.VO_OSMP_SRC_FORMAT sourceFormat = VOOSMPType.VO_OSMP_SRC_FORMAT.VO_OSMP_SRC_AUTO_DETECT;
        VOOSMPType.VO_OSMP_SRC_FLAG sourceFlag = VOOSMPType.VO_OSMP_SRC_FLAG.VO_OSMP_FLAG_SRC_OPEN_ASYNC;
        VOOSMPType.VO_OSMP_DECODER_TYPE videoDecoderType = VOOSMPType.VO_OSMP_DECODER_TYPE.VO_OSMP_DEC_VIDEO_MEDIACODEC;
        VOOSMPType.VO_OSMP_DECODER_TYPE audioDecoderType = VOOSMPType.VO_OSMP_DECODER_TYPE.VO_OSMP_DEC_AUDIO_MEDIACODEC;
        VOOSMPOpenParam voosmpOpenParam = new VOOSMPOpenParam();
        // The two decoder values are combined with bitwise OR, so one parameter requests
        // MediaCodec for both video and audio.
        voosmpOpenParam.setDecoderType(videoDecoderType.getValue() | audioDecoderType.getValue());
        VOOSMPType.VO_OSMP_RETURN_CODE returnCode = open(path, sourceFlag, sourceFormat, voosmpOpenParam);
        if (returnCode == VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
            DebugLog.d(TAG, "MediaPlayer is Opened (Async Open).");
        } else {
            DebugLog.d(TAG, "MediaPlayer is Failed (Async Open)." + returnCode.getValue());
        }
    }

    /**
     * Passing the view already held returns early. A new non-null view is bound by suspending,
     * setting its surface and resuming on that surface. Null detaches the engine's view without
     * suspending.
     */
    public void setPlayerView(MatchViewerPlayerView playerView) {
        if (this.playerView == playerView) {
            return;
        }
        this.playerView = playerView;
        if (playerView == null) {
            setView(null);
        } else {
            suspend(false);
            setView(playerView.getSurfaceView());
            resume(playerView.getSurfaceView());
        }
    }

    public MatchViewerPlayerView getPlayerView() {
        return playerView;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

}
