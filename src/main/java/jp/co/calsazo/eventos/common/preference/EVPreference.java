/*
 * Wraps one private SharedPreferences file with typed getters and setters for a few app settings.
 * Every write uses apply, so the in-memory value changes at once and is saved to disk in the
 * background.
 */
package jp.co.calsazo.eventos.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * アプリ設定（端末内のみ）
 */
public class EVPreference {

    private static final String PREFERENCE_NAME = "ev_preference";

    private static final String KEY_FIREBASE_ID = "firebase_id";
    private static final String KEY_MATCH_VIEWER_TUTORIAL_VISIBLE = "match_viewer_tutorial_visible";
    private static final String KEY_SELECTABLE_LANGUAGE = "selectable_language";
    private static final String KEY_PORTAL_SELECTABLE_LANGUAGE = "portal_selectable_language";
    private static final String KEY_REPORT_RSS_ACQUISITION_TIME = "report_rss_acquisition_time";
    private static final String KEY_STAMP_ANIMATION = "stamp_animation";

    /**
     * Every accessor opens the file by the same name, and Android returns one shared instance per
     * name, so repeated calls are cheap.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 端末を識別するID（初回に作成）
     */
    public static String getFirebaseId(Context context) {
        SharedPreferences preferences = getPreferences(context);
        // Created on first read and reused after that; it is a random UUID, so clearing the app's
        // data produces a new one.
        String id = preferences.getString(KEY_FIREBASE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_FIREBASE_ID, id).apply();
        }
        return id;
    }

    public static boolean isMatchViewerTutorialVisible(Context context) {
        // Defaults to true, so the tutorial shows until it is set otherwise.
        return getPreferences(context).getBoolean(KEY_MATCH_VIEWER_TUTORIAL_VISIBLE, true);
    }

    public static void putMatchViewerTutorialVisible(Context context, boolean visible) {
        getPreferences(context).edit().putBoolean(KEY_MATCH_VIEWER_TUTORIAL_VISIBLE, visible).apply();
    }

    /**
     * イベントで選べる言語（サーバーが返したJSON）。未取得ならnull
     */
    public static String getSelectableLanguage(Context context) {
        // Stored verbatim, and parsing is left to the caller.
        return getPreferences(context).getString(KEY_SELECTABLE_LANGUAGE, null);
    }

    public static void putSelectableLanguage(Context context, String json) {
        getPreferences(context).edit().putString(KEY_SELECTABLE_LANGUAGE, json).apply();
    }

    public static void putPortalSelectableLanguage(Context context, String json) {
        getPreferences(context).edit().putString(KEY_PORTAL_SELECTABLE_LANGUAGE, json).apply();
    }

    /**
     * ポータルで選べる言語（サーバーが返した一覧のJSON、未取得はnull）
     */
    public static String getPortalSelectableLanguage(Context context) {
        return getPreferences(context).getString(KEY_PORTAL_SELECTABLE_LANGUAGE, null);
    }

    /**
     * RSSの取得時刻（現在時刻）
     */
    public static void putReportRssAcquisitionTime(Context context) {
        // Stores the current time in epoch milliseconds rather than a value passed in by the
        // caller.
        getPreferences(context).edit().putLong(KEY_REPORT_RSS_ACQUISITION_TIME, System.currentTimeMillis()).apply();
    }

    public static void putStampAnimation(Context context, boolean animation) {
        getPreferences(context).edit().putBoolean(KEY_STAMP_ANIMATION, animation).apply();
    }
}
