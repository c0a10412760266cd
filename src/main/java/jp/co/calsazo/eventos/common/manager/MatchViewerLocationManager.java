/*
 * Singleton LocationCallback that tracks the device's fused location while watch entries are
 * registered, and tells each entry's listener when the device moves inside or outside that entry's
 * radius. The first addLocationInfo starts updates and removing the last entry stops them, while
 * onResume and onPause bind and release the Context used for the location client, permission
 * requests and dialogs. Every location result is compared with every entry, and onEnter or onExit
 * fires only when an entry's inside state changes. If the provider reports location unavailable
 * for 20 seconds, a delayed handler message clears the cached location, exits all entries and may
 * prompt the user to open the location settings.
 */
package jp.co.calsazo.eventos.common.manager;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.debug.DebugLog;

/**
 * 試合中画面用 位置情報管理クラス
 *
 */
public class MatchViewerLocationManager extends LocationCallback {

    private static final String TAG = MatchViewerLocationManager.class.getSimpleName();

    // 位置情報オフ MSG
    private static final int MSG_LOCATION_OFF = 1000;

    // 位置情報オフ時間(ms)
    private static final int LOCATION_OFF_TIME = 20 * 1000;

    // 位置情報取得間隔（ミリ秒）
    private static final int INTERVAL = 1000 * 10;

    // 位置情報の優先精度
    private static final int PRIORITY = LocationRequest.PRIORITY_HIGH_ACCURACY;

    // 会場入り制限を切る
    private static final boolean ALWAYS_ENTER = false;

    /**
     * Created eagerly; with the private constructor, getInstance() is the only way to reach it.
     */
    private static MatchViewerLocationManager matchViewerLocationManager = new MatchViewerLocationManager();

    // PermissionManager
    private static final String[] permissions = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    // 位置情報取得ダイアログ表示回数設定
    private static int showLocationSettingDialogCount = 1;
    /**
     * These prompt budgets are static and shared by the whole process: a prompt is shown only
     * while its count is above zero and each use decrements it, so with these starting values the
     * location-info and permission-settings dialogs never appear, and the permission request and
     * location-settings dialog happen at most once.
     */
    private static int showLocationInfoDialogCount = 0;
    private static int showPermissionSettingDialogCount = 0;
    private static int requestPermissionCount = 1;

    /**
     * Non-null only while updates are requested; stopLocation uses it to unregister this callback
     * and then drops it.
     */
    private FusedLocationProviderClient client;

    // 最新位置情報
    private Location lastLocation;

    /**
     * Set by onResume and cleared by onPause; the dialog and permission paths return early when it
     * is null, and requestPermission casts it to Activity, so the context passed to onResume must
     * be an Activity for that path.
     */
    private Context context;

    // 位置情報チェック対象
    private List<MatchViewerLocationInfo> locationInfoList = new ArrayList<>();

    // 端末位置情報有効
    private boolean isLocationAvailable = false;

    /**
     * Carries the delayed location-off message back to this instance via locationOff().
     */
    private MainHandler handler = new MainHandler(this);

    public static MatchViewerLocationManager getInstance() {
        return matchViewerLocationManager;
    }

    private MatchViewerLocationManager() { }

    /**
     * With no entries the context is only stored; addLocationInfo starts updates once the first
     * entry arrives.
     */
    public void onResume(Context context) {
        this.context = context;

        if (locationInfoList.size() > 0) {
            startLocation();
        }
    }

    public void onPause() {
        // Updates are removed while the context is still set, then the context is released so no
        // dialog can be built from a paused screen.
        stopLocation();
        context = null;
    }

    @SuppressWarnings("MissingPermission")
    private void startLocation() {
        // Unregistering first keeps this callback from being registered twice when startLocation
        // runs again, for example after a permission result.
        stopLocation();

        if (context == null) return;

        // Either the coarse or the fine permission is enough; only when both are missing does this
        // branch run.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                 ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
            // Permission（位置情報）なし
            allExit();
            // Entries currently inside are exited first because no updates can arrive; with the
            // starting counters the info dialog is skipped and the request path runs.
            if (showLocationInfoDialogCount > 0) {
                showLocationInfoDialogCount--;
                showLocationInfoDialog();
            } else {
                requestPermission();
            }

            return;
        }

        client = LocationServices.getFusedLocationProviderClient(context);
        LocationRequest request = new LocationRequest();
        request.setInterval(INTERVAL); // 取得間隔
        request.setPriority(PRIORITY);
        // Results and availability changes arrive on the main looper in onLocationResult and
        // onLocationAvailability, requested every 10 seconds at high accuracy.
        client.requestLocationUpdates(request, this, Looper.getMainLooper()); // 登録
    }

    private void stopLocation() {
        if (client != null) {
            client.removeLocationUpdates(this);
            client = null;
        }
        // Resetting this keeps addLocationInfo from checking a new entry against the cached
        // lastLocation until the provider reports availability again.
        isLocationAvailable = false;
        // A pending location-off timer is dropped; availability is reported again once updates
        // restart.
        if (handler.hasMessages(MSG_LOCATION_OFF)) {
            handler.removeMessages(MSG_LOCATION_OFF);
        }
    }

    private void requestPermission() {
        if (context == null) return;
        // The budget is spent before the request is made, so later startLocation calls without
        // permission return here without prompting again.
        if (requestPermissionCount == 0) return;
        requestPermissionCount--;

        final Activity activity = (Activity) context;
        PermissionRequestManager.getInstance().requestPermissions(activity,
                permissions,
                new PermissionRequestManager.OnRequestPermissionsResultListener() {
                    @Override
                    public void onRequestPermissionsResult(PermissionRequestManager.PermissionsResult result) {
                        // After the result, either the fine or the coarse permission is enough.
                        if (result.isGrantedPermissions(permissions) ||
                                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            // startLocation checks both permissions again itself before
                            // registering.
                            startLocation();
                        } else {
                            // With a starting count of zero, a denial leads to no further dialog.
                            if (showPermissionSettingDialogCount > 0) {
                                showPermissionSettingDialogCount--;
                                showPermissionSettingDialog();
                            }
                        }
                    }
                });
    }

    private void showLocationInfoDialog() {
        if (context == null) return;
        new AlertDialog.Builder(context)
                .setMessage(R.string.match_viewer_location_message)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Goes to the system permission request, still limited by
                        // requestPermissionCount.
                        requestPermission();
                    }
                })
                .create()
                .show();

    }

    private void showLocationSettingDialog() {
        if (context == null) return;
        new AlertDialog.Builder(context)
                .setMessage(R.string.match_viewer_location_off)
                .setPositiveButton(R.string.match_viewer_location_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.common_cancel, null)
                .create()
                .show();
    }

    private void showPermissionSettingDialog() {
        if (context == null) return;
        new AlertDialog.Builder(context)
                .setMessage(R.string.match_viewer_location_status_auth_denied)
                .setPositiveButton(R.string.match_viewer_location_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's details page in system settings, where the location
                        // permission can be granted by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.common_cancel, null)
                .create()
                .show();
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // The newest location in the batch is cached so entries added later can be checked at once
        // instead of waiting up to the next interval.
        lastLocation = locationResult.getLastLocation();
        checkLocation(lastLocation);
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        super.onLocationAvailability(locationAvailability);
        isLocationAvailable = locationAvailability.isLocationAvailable();
        DebugLog.d(TAG, "isLocationAvailable : " + isLocationAvailable);
        if (!isLocationAvailable) {
            // Only one off timer is pending at a time; repeated unavailable reports do not push
            // the 20-second deadline back.
            if (!handler.hasMessages(MSG_LOCATION_OFF)) handler.sendMessageDelayed(handler.obtainMessage(MSG_LOCATION_OFF), LOCATION_OFF_TIME);

        } else {
            // Availability returning within the 20 seconds cancels the timer, so short gaps
            // produce no exit events.
            if (handler.hasMessages(MSG_LOCATION_OFF)) handler.removeMessages(MSG_LOCATION_OFF);
        }
    }

    private void locationOff() {
        // 端末の位置情報設定がオフ
        if (!isLocationAvailable) {
            DebugLog.d(TAG, "detect locationOff");

            // The settings dialog is shown at most once per process; after that only the exits
            // below happen.
            if (showLocationSettingDialogCount > 0) {
                showLocationSettingDialogCount--;
                showLocationSettingDialog();
            }

            // Dropping the cached location stops addLocationInfo from checking new entries against
            // a position from before location went off.
            lastLocation = null;
            allExit();
        }
    }

    /**
     * 位置情報チェック追加
     */
    public void addLocationInfo(MatchViewerLocationInfo info) {

        // An entry without a listener is never stored, since it could not be notified.
        if (info == null || info.onLocationCheckListener == null) {
            return;
        }
        // Duplicates are not checked; an entry added twice is checked twice per result, but
        // because isEnter lives on the entry the second check sees no change and fires nothing.
        locationInfoList.add(info);

        // A size of one means the list was empty and updates were stopped, so they start now;
        // otherwise updates are already running and the new entry is checked at once against a
        // valid cached location.
        if (locationInfoList.size() == 1) {
            startLocation();
        } else {
            if (isLocationAvailable && lastLocation != null) {
                checkLocation(info, lastLocation);
            }
        }
    }

    /**
     * 位置情報チェック除外
     * @param info MatchViewerLocationInfo
     */
    public void removeLocationInfo(MatchViewerLocationInfo info) {
        if (info == null) {
            return;
        }
        // List.remove drops one occurrence by equals, which is identity for this entry type, and
        // calls no onExit for the removed entry.
        locationInfoList.remove(info);
        if (locationInfoList.size() == 0) {
            stopLocation();
        }
    }

    private void checkLocation(Location location) {
        for (MatchViewerLocationInfo info : locationInfoList) {
            checkLocation(info, location);
        }
    }

    private void checkLocation(MatchViewerLocationInfo info, Location location) {
        // Location.distanceBetween writes the distance in metres to distance[0], and with three
        // slots also the initial and final bearings.
        float[] distance = new float[3];
        if (info.onLocationCheckListener != null) {
            Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                    info.latitude, info.longitude, distance);

            // Strictly less than: with a radius of 100 and a measured 100.0 metres, the entry
            // counts as outside.
            boolean isEnter = distance[0] < info.distance;
            DebugLog.d(TAG, "distance : " + distance[0]);
            // Listeners fire only on a transition, so a device staying inside gets one onEnter
            // rather than one per update.
            if (isEnter != info.isEnter) {
                info.isEnter = isEnter;
                if (info.isEnter) {
                    DebugLog.d(TAG, "enter");
                    info.onLocationCheckListener.onEnter();
                } else {
                    DebugLog.d(TAG, "exit");
                    info.onLocationCheckListener.onExit();
                }
            }
        }
    }

    private void allExit() {
        DebugLog.d(TAG, "all exit");
        for (MatchViewerLocationInfo info : locationInfoList) {
            // Only entries marked inside get onExit, so allExit can run several times in a row
            // without repeating exits.
            if (info.onLocationCheckListener != null && info.isEnter) {
                info.isEnter = false;
                info.onLocationCheckListener.onExit();
            }
        }
    }

    /**
     * Holds only a weak reference to the manager; a message arriving after the manager is gone is
     * dropped.
     */
    private static class MainHandler extends Handler {

        private final WeakReference<MatchViewerLocationManager> locationManager;

        public MainHandler(MatchViewerLocationManager manager) {
            locationManager = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            MatchViewerLocationManager manager = locationManager.get();
            if (manager == null) {
                return;
            }

            // Only MSG_LOCATION_OFF is handled; other message codes are ignored.
            if (msg.what == MSG_LOCATION_OFF) {
                manager.locationOff();
            }
        }
    }

    public interface OnLocationCheckListener {
        void onEnter();
        void onExit();
    }

    public static class MatchViewerLocationInfo {
        public final OnLocationCheckListener onLocationCheckListener;
        public final double latitude;
        public final double longitude;
        /**
         * Radius in metres, compared with the distance from Location.distanceBetween.
         */
        public final double distance;
        /**
         * Inside state kept by the manager; it starts false, so a first result inside the radius
         * fires onEnter and a first result outside fires nothing.
         */
        public boolean isEnter;

        public MatchViewerLocationInfo(OnLocationCheckListener onLocationCheckListener,
                                       double latitude, double longitude, double distance) {
            this.onLocationCheckListener = onLocationCheckListener;
            this.latitude = latitude;
            this.longitude = longitude;
            this.distance = distance;
            isEnter = false;
        }
    }
}
