// Stand-in for com.visualon.OSMPPlayerImpl.VOCommonPlayerImpl (the VisualOn player SDK, a native
// renderer, can't be had). Its licence check refuses every licence, as with the missing licence
// asset: an open is accepted and then ends in a VO_OSMP_CB_LICENSE_FAIL event, sent on the main
// thread like the SDK's events. Nothing is ever rendered.
package com.visualon.OSMPPlayerImpl;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.visualon.OSMPPlayer.VOCommonPlayerListener;
import com.visualon.OSMPPlayer.VOOSMPInitParam;
import com.visualon.OSMPPlayer.VOOSMPOpenParam;
import com.visualon.OSMPPlayer.VOOSMPType;

public class VOCommonPlayerImpl {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private VOCommonPlayerListener listener;

    private boolean licensed = false;

    /**
     * Counts opens and closes, so an event of a source closed since is not sent.
     */
    private int session = 0;

    public VOOSMPType.VO_OSMP_RETURN_CODE init(VOOSMPType.VO_OSMP_PLAYER_ENGINE engine, VOOSMPInitParam initParam) {
        return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    /**
     * Every licence is refused.
     */
    public VOOSMPType.VO_OSMP_RETURN_CODE setLicenseContent(byte[] data) {
        licensed = false;
        return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_LICENSE_FAILED;
    }

    public void setOnEventListener(VOCommonPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Accepts the open request; without a licence the source then fails with the licence event.
     */
    public VOOSMPType.VO_OSMP_RETURN_CODE open(String url, VOOSMPType.VO_OSMP_SRC_FLAG flag,
                                               VOOSMPType.VO_OSMP_SRC_FORMAT format, VOOSMPOpenParam openParam) {
        final int openSession = ++session;
        if (!licensed) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (openSession == session && listener != null) {
                        listener.onVOEvent(VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_LICENSE_FAIL, 0, 0, null);
                    }
                }
            });
        }
        return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void close() {
        session++;
    }

    public void destroy() {
        session++;
        listener = null;
    }

    public void setView(View view) {
    }

    public void suspend(boolean keepAudio) {
    }

    public void resume(View view) {
    }

    public void setSurfaceChangeFinished() {
    }

    public void mute() {
    }

    public void unmute() {
    }

    /**
     * No source ever opens, so there is no live stream and no position range.
     */
    public boolean isLiveStreaming() {
        return false;
    }

    public long getMaxPosition() {
        return 0;
    }

    public long getMinPosition() {
        return 0;
    }

    public void setPosition(long position) {
    }
}
