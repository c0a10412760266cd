package jp.co.calsazo.eventos.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import jp.co.calsazo.eventos.common.module.Portal;

/**
 * The app's Application: a singleton that stands in as Context where no Activity is at hand.
 * Crash reports and screen names have no service here; they go to the log.
 */
public class ApplicationController extends Application implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = ApplicationController.class.getSimpleName();

    private static ApplicationController instance;

    /**
     * true while no activity of the app is started.
     */
    public boolean isBackground = true;

    private int startedActivities;

    public static ApplicationController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
        initializeEventDatabase();
    }

    /**
     * The commentary reads the named Firebase app "event_database"; it exists once per process.
     */
    private void initializeEventDatabase() {
        try {
            FirebaseApp.getInstance("event_database");
        } catch (IllegalStateException e) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder().setApplicationId(getPackageName()).build(), "event_database");
        }
    }

    /**
     * This build serves one portal (Portal.getId()), so it starts at the portal's root.
     */
    public boolean isPortalApps() {
        return !Portal.getId().isEmpty();
    }

    public int getIntegerResource(int resId) {
        return getResources().getInteger(resId);
    }

    public String getStringResource(int resId) {
        return getResources().getString(resId);
    }

    public void notifyToBugsnag(Exception e) {
        Log.e(TAG, "notifyToBugsnag", e);
    }

    public void setCurrentScreen(Activity activity, String screenClassName, String title) {
        Log.i(TAG, "setCurrentScreen " + screenClassName + " " + title);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        isBackground = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        isBackground = startedActivities <= 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
