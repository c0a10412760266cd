/*
 * Decides, when the class is first loaded, whether the running device's model appears in the
 * model5g string array resource, and exposes the answer through a static query. Matching is an
 * exact, case-sensitive comparison with Build.MODEL.
 */
package jp.co.calsazo.eventos.common.module;

import android.os.Build;

import java.util.Arrays;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.debug.DebugLog;

/**
 * 端末判定クラス
 */
public class EVDevice {

    protected final String TAG = EVDevice.class.getSimpleName();

    private boolean is5gDevice;

    private static EVDevice evDevice = new EVDevice();

    public static boolean is5gDevice() {
        return evDevice.is5gDevice;
    }

    public EVDevice() {
        // Runs during class initialisation through the static instance, so the application
        // controller's resources must be ready before is5gDevice() is first called; a match sets
        // the flag and later entries never clear it.
        String[] model5g = ApplicationController.getInstance().getResources().getStringArray(R.array.model5g);
        is5gDevice = false;
        for (String model : model5g) {
            if (model.equals(Build.MODEL)) {
                is5gDevice = true;
            }
        }
        DebugLog.d(TAG, "  THIS MODEL : " + Build.MODEL);
        DebugLog.d(TAG, "    5G MODEL : " + Arrays.toString(model5g));
        DebugLog.d(TAG, "IS 5G DEVICE : " + is5gDevice);
    }
}
