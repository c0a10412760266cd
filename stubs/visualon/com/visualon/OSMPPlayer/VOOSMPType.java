// Stand-in for com.visualon.OSMPPlayer.VOOSMPType (the VisualOn player SDK can't be had): the
// constants the app passes and the return codes the stand-in player gives.
package com.visualon.OSMPPlayer;

public class VOOSMPType {

    public enum VO_OSMP_RETURN_CODE {
        VO_OSMP_ERR_NONE(0),
        VO_OSMP_ERR_LICENSE_FAILED(1);

        private final int value;

        VO_OSMP_RETURN_CODE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The code with this value, or null for a value that is no code.
         */
        public static VO_OSMP_RETURN_CODE valueOf(int value) {
            for (VO_OSMP_RETURN_CODE code : values()) {
                if (code.value == value) {
                    return code;
                }
            }
            return null;
        }
    }

    public enum VO_OSMP_PLAYER_ENGINE {
        VO_OSMP_VOME2_PLAYER
    }

    public enum VO_OSMP_SRC_FORMAT {
        VO_OSMP_SRC_AUTO_DETECT
    }

    public enum VO_OSMP_SRC_FLAG {
        VO_OSMP_FLAG_SRC_OPEN_ASYNC
    }

    /**
     * Bit flags: a video and an audio decoder are OR-ed into one open parameter.
     */
    public enum VO_OSMP_DECODER_TYPE {
        VO_OSMP_DEC_VIDEO_MEDIACODEC(0x01),
        VO_OSMP_DEC_AUDIO_MEDIACODEC(0x02);

        private final int value;

        VO_OSMP_DECODER_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
