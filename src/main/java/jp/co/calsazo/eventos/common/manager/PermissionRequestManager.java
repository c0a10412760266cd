/*
 * Routes runtime-permission requests through one shared instance. requestPermissions answers at
 * once when everything is already granted. Otherwise it stores the listener under a new request
 * code and asks the system. The host activity must pass its permission result to
 * handleRequestPermissionsResult, which finds that listener, removes it and calls it once.
 * PermissionsResult maps each permission to whether it was granted.
 */
package jp.co.calsazo.eventos.common.manager;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * パーミッション要求の管理
 * 要求ごとにリクエストコードを割り当て、結果を要求元のリスナーへ返す
 */
public class PermissionRequestManager {

    private static PermissionRequestManager instance;

    /**
     * Holds pending listeners by request code, and each entry stays until its result arrives.
     */
    private final SparseArray<OnRequestPermissionsResultListener> listeners = new SparseArray<>();
    private int nextRequestCode = 1;

    public interface OnRequestPermissionsResultListener {
        void onRequestPermissionsResult(PermissionsResult result);
    }

    /**
     * 要求結果
     */
    public static class PermissionsResult {
        private final Map<String, Boolean> granted = new HashMap<>();

        PermissionsResult(String[] permissions, int[] grantResults) {
            // Pairs the two arrays by index and stops at the shorter one, and a permission listed
            // twice keeps its last result.
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                granted.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
        }

        /**
         * 指定のパーミッションがすべて許可されたか
         */
        public boolean isGrantedPermissions(String[] permissions) {
            for (String permission : permissions) {
                Boolean value = granted.get(permission);
                // A permission missing from the result counts as denied, and an empty array gives
                // true.
                if (value == null || !value) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Created lazily and synchronized, so two threads cannot create two instances.
     */
    public static synchronized PermissionRequestManager getInstance() {
        if (instance == null) {
            instance = new PermissionRequestManager();
        }
        return instance;
    }

    public void requestPermissions(Activity activity, String[] permissions, OnRequestPermissionsResultListener listener) {
        int[] results = new int[permissions.length];
        boolean allGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            results[i] = ContextCompat.checkSelfPermission(activity, permissions[i]);
            allGranted &= results[i] == PackageManager.PERMISSION_GRANTED;
        }
        // 許可済みならすぐに結果を返す
        if (allGranted) {
            // The listener is called synchronously here, before requestPermissions returns.
            listener.onRequestPermissionsResult(new PermissionsResult(permissions, results));
            return;
        }
        // Masking makes codes cycle through 0 to 255: 1, 2, up to 255, then 256 gives 0. If a code
        // is still pending when it comes round again, put replaces its listener.
        int requestCode = nextRequestCode++ & 0xFF;
        listeners.put(requestCode, listener);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        OnRequestPermissionsResultListener listener = listeners.get(requestCode);
        // An unknown or already answered code is ignored.
        if (listener == null) {
            return;
        }
        // Removed before the call, so each listener is called at most once per request.
        listeners.remove(requestCode);
        listener.onRequestPermissionsResult(new PermissionsResult(permissions, grantResults));
    }
}
