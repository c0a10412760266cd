// Stand-in for com.visualon.OSMPPlayer.VOOSMPInitParam (the VisualOn player SDK can't be had).
package com.visualon.OSMPPlayer;

import android.content.Context;

public class VOOSMPInitParam {

    private Context context;

    private String libraryPath;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setLibraryPath(String libraryPath) {
        this.libraryPath = libraryPath;
    }
}
