/*
 * Reads and writes the chosen language code separately for the event side and the portal side
 * through TrayPreference. When no code is stored, it falls back to the device language. Setting a
 * code stores it and then switches the application's resources to that locale, so strings loaded
 * afterwards use the new language.
 */
package jp.co.calsazo.eventos.common.module;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import jp.co.calsazo.eventos.common.preference.TrayPreference;

/**
 * 言語設定
 * イベント・ポータルそれぞれの言語コードをTrayに保存し、アプリの表示言語に反映する
 */
public class EVLanguage {

    /** 言語コード（ja, en など） */
    public String code;

    public EVLanguage(String code) {
        this.code = code;
    }

    /**
     * イベントの言語（未設定時は端末の言語）
     */
    public static EVLanguage getLanguageConfigurationWithTray(Context context) {
        String code = TrayPreference.getLanguage(context);
        // Only a null value triggers the fallback, so a stored empty string is returned as it is.
        return new EVLanguage(code != null ? code : getPrivateLanguageCode(context));
    }

    public static void setLanguageConfigurationWithTray(Context context, String code) {
        TrayPreference.putLanguage(context, code);
        applyLocale(context, code);
    }

    /**
     * ポータルの言語（未設定時は端末の言語）
     */
    public static EVLanguage getPortalLanguageConfigurationWithTray(Context context) {
        String code = TrayPreference.getPortalLanguage(context);
        return new EVLanguage(code != null ? code : getPrivateLanguageCode(context));
    }

    public static void setPortalLanguageConfigurationWithTray(Context context, String code) {
        TrayPreference.putPortalLanguage(context, code);
        applyLocale(context, code);
    }

    /**
     * 端末の言語コード
     */
    public static String getPrivateLanguageCode(Context context) {
        // Takes the language of the default locale; for example, a device set to Japanese gives
        // "ja".
        return Locale.getDefault().getLanguage();
    }

    private static void applyLocale(Context context, String code) {
        // A null or empty code is still stored by the setters, but the current locale stays
        // unchanged.
        if (code == null || code.isEmpty()) {
            return;
        }
        Resources resources = context.getApplicationContext().getResources();
        // Copies the current configuration, so only the locale differs when it is written back.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(new Locale(code));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
