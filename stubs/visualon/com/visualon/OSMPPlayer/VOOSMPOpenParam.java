// Stand-in for com.visualon.OSMPPlayer.VOOSMPOpenParam (the VisualOn player SDK can't be had).
package com.visualon.OSMPPlayer;

public class VOOSMPOpenParam {

    private int decoderType;

    public void setDecoderType(int decoderType) {
        this.decoderType = decoderType;
    }
}
