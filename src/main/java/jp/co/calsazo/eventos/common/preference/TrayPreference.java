/*
 * Keeps login and event settings in one private SharedPreferences file, and every get/put pair
 * fetches that same file through getPreferences. The account, access token, refresh token and auth
 * method keys get the division string appended, so each division keeps its own set, and
 * deleteAccount clears exactly those four for one division. The personal-acquired flags, event IDs
 * and language codes use fixed keys that all divisions share. Writes go through apply(), so later
 * reads in this process see the new value at once while the disk write finishes in the background.
 */
package jp.co.calsazo.eventos.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

import jp.co.calsazo.eventos.common.module.Portal;
import jp.co.calsazo.eventos.db.base.entity.LoginEntity;

/**
 * ログイン情報・イベント情報の設定
 * アカウント関連のキーは認証区分（auth_division_code）ごとに分けて保存する
 */
public class TrayPreference {

    private static final String PREFERENCE_NAME = "tray_preference";

    /**
     * Each prefix that ends in an underscore is completed with a division: for division "2" the
     * account key becomes login_account_2, and a null division gives login_account_null.
     */
    private static final String KEY_LOGIN_ACCOUNT = "login_account_";
    private static final String KEY_LOGIN_ACCESS_TOKEN = "login_access_token_";
    private static final String KEY_LOGIN_REFRESH_TOKEN = "login_refresh_token_";
    private static final String KEY_LOGIN_AUTH_METHOD = "login_auth_method_";
    /**
     * These two flags use whole keys with no division, so one value covers every account.
     */
    private static final String KEY_LOGIN_PERSONAL_ACQUIRED = "login_personal_acquired";
    private static final String KEY_PORTAL_LOGIN_PERSONAL_ACQUIRED = "portal_login_personal_acquired";
    private static final String KEY_CURRENT_EVENT_ID = "current_event_id";
    private static final String KEY_CONTENTS_EVENT_ID = "contents_event_id";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_PORTAL_LANGUAGE = "portal_language";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void putLoginAccount(Context context, String account, String division) {
        getPreferences(context).edit().putString(KEY_LOGIN_ACCOUNT + division, account).apply();
    }

    public static String getLoginAccount(Context context, String division) {
        return getPreferences(context).getString(KEY_LOGIN_ACCOUNT + division, "");
    }

    public static void putLoginAccessToken(Context context, String token, String division) {
        getPreferences(context).edit().putString(KEY_LOGIN_ACCESS_TOKEN + division, token).apply();
    }

    public static String getLoginAccessToken(Context context, String division) {
        return getPreferences(context).getString(KEY_LOGIN_ACCESS_TOKEN + division, "");
    }

    public static void putLoginRefreshToken(Context context, String token, String division) {
        getPreferences(context).edit().putString(KEY_LOGIN_REFRESH_TOKEN + division, token).apply();
    }

    public static String getLoginRefreshToken(Context context, String division) {
        return getPreferences(context).getString(KEY_LOGIN_REFRESH_TOKEN + division, "");
    }

    public static void putLoginAuthMethod(Context context, LoginEntity.MethodType method, String division) {
        // method must not be null, because its enum constant name is what gets stored, and
        // getLoginAuthMethod turns that name back into a constant.
        getPreferences(context).edit().putString(KEY_LOGIN_AUTH_METHOD + division, method.name()).apply();
    }

    public static LoginEntity.MethodType getLoginAuthMethod(Context context, String division) {
        // Falls back to Unknown when no name is stored and, through the catch below, when the
        // stored name matches no current constant.
        String name = getPreferences(context).getString(KEY_LOGIN_AUTH_METHOD + division, LoginEntity.MethodType.Unknown.name());
        try {
            return LoginEntity.MethodType.valueOf(name);
        } catch (IllegalArgumentException e) {
            return LoginEntity.MethodType.Unknown;
        }
    }

    /**
     * Removes the four per-division account keys in one edit so they disappear together; the
     * flags, event IDs and languages stay as they are.
     */
    public static void deleteAccount(Context context, String division) {
        getPreferences(context).edit()
                .remove(KEY_LOGIN_ACCOUNT + division)
                .remove(KEY_LOGIN_ACCESS_TOKEN + division)
                .remove(KEY_LOGIN_REFRESH_TOKEN + division)
                .remove(KEY_LOGIN_AUTH_METHOD + division)
                .apply();
    }

    public static boolean getLoginPersonalAcquired(Context context) {
        return getPreferences(context).getBoolean(KEY_LOGIN_PERSONAL_ACQUIRED, false);
    }

    public static void putLoginPersonalAcquired(Context context, boolean acquired) {
        getPreferences(context).edit().putBoolean(KEY_LOGIN_PERSONAL_ACQUIRED, acquired).apply();
    }

    public static boolean getPortalLoginPersonalAcquired(Context context) {
        return getPreferences(context).getBoolean(KEY_PORTAL_LOGIN_PERSONAL_ACQUIRED, false);
    }

    public static void putPortalLoginPersonalAcquired(Context context, boolean acquired) {
        getPreferences(context).edit().putBoolean(KEY_PORTAL_LOGIN_PERSONAL_ACQUIRED, acquired).apply();
    }

    /**
     * 表示中のイベントID（未設定時はビルドのイベントID）
     */
    public static int getCurrentEventId(Context context) {
        // The default argument is evaluated before the lookup, so Portal.getEventIds() is parsed
        // on every call, even when an ID is already stored.
        return getPreferences(context).getInt(KEY_CURRENT_EVENT_ID, Integer.parseInt(Portal.getEventIds()));
    }

    public static void putCurrentEventId(Context context, int eventId) {
        getPreferences(context).edit().putInt(KEY_CURRENT_EVENT_ID, eventId).apply();
    }

    /**
     * 保存済みのコンテンツのイベントID（未読み込みは0）
     */
    public static int getContentsEventId(Context context) {
        return getPreferences(context).getInt(KEY_CONTENTS_EVENT_ID, 0);
    }

    public static void putContentsEventId(Context context, int eventId) {
        getPreferences(context).edit().putInt(KEY_CONTENTS_EVENT_ID, eventId).apply();
    }

    public static String getLanguage(Context context) {
        // The account getters default to an empty string, but the language getters return null
        // when nothing is set.
        return getPreferences(context).getString(KEY_LANGUAGE, null);
    }

    public static void putLanguage(Context context, String code) {
        getPreferences(context).edit().putString(KEY_LANGUAGE, code).apply();
    }

    public static String getPortalLanguage(Context context) {
        return getPreferences(context).getString(KEY_PORTAL_LANGUAGE, null);
    }

    public static void putPortalLanguage(Context context, String code) {
        getPreferences(context).edit().putString(KEY_PORTAL_LANGUAGE, code).apply();
    }
}
