// Stand-in for com.visualon.OSMPPlayer.VOCommonPlayerListener (the VisualOn player SDK can't be
// had): the player's event callback and the event ids the app tells apart.
package com.visualon.OSMPPlayer;

public interface VOCommonPlayerListener {

    enum VO_OSMP_CB_EVENT_ID {
        VO_OSMP_CB_ERROR,
        VO_OSMP_CB_LICENSE_FAIL,
        VO_OSMP_CB_PLAY_COMPLETE,
        VO_OSMP_CB_CODEC_NOT_SUPPORT,
        VO_OSMP_SRC_CB_OPEN_FINISHED,
        VO_OSMP_SRC_CB_CONNECTION_FAIL,
        VO_OSMP_SRC_CB_CONNECTION_REJECTED,
        VO_OSMP_SRC_CB_DRM_AV_OUT_FAIL,
        VO_OSMP_SRC_CB_DRM_FAIL,
        VO_OSMP_SRC_CB_DRM_NOT_SECURE,
        VO_OSMP_SRC_CB_PLAYLIST_PARSE_ERR,
        VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_ERROR
    }

    /**
     * The stand-in player sends no sync events.
     */
    enum VO_OSMP_CB_SYNC_EVENT_ID {
    }

    VOOSMPType.VO_OSMP_RETURN_CODE onVOEvent(VO_OSMP_CB_EVENT_ID id, int param1, int param2, Object obj);

    VOOSMPType.VO_OSMP_RETURN_CODE onVOSyncEvent(VO_OSMP_CB_SYNC_EVENT_ID id, int param1, int param2, Object obj);
}
