/*
 * Builds the app's HTTP user agent once and stores it in the http.agent system property, where get
 * reads it back. create takes the WebView default user agent and appends "|" followed by device,
 * Android, OS release, app version, default locale and language code, each separated by "/".
 */
package jp.co.calsazo.eventos.common.util;

import android.os.Build;
import android.webkit.WebView;

import java.util.Locale;

import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.module.EVLanguage;

/**
 * UserAgent取得ユーティリティクラス
 */
public class UserAgentUtil {
    /** Tag **/
    private static final String TAG = UserAgentUtil.class.getSimpleName();

    /** UserAgent作成したか*/
    private static boolean isCreate = false;

    /**
     * UserAgent取得
     * @return UserAgent
     */
    public static String get() {
        // The first get call in a process runs create, and later calls only read the property, so
        // a language change after that first call is not reflected until create runs again.
        if(!isCreate) {
            create();
        }

        return System.getProperty("http.agent");
    }

    /**
     * UserAgent作成処理
     */
    public static void create() {
        DebugLog.d(TAG, "Create");
        WebView webView = new WebView(ApplicationController.getInstance());
        String userAgent = webView.getSettings().getUserAgentString();

        StringBuffer agent = new StringBuffer();
        //既存のUserAgentを加える
        agent.append(userAgent);
        //OS
        agent.append("|").append(Build.DEVICE).append("/");
        agent.append("Android").append("/");
        agent.append(Build.VERSION.RELEASE).append("/");
        //バージョン
        agent.append("3.0.0").append("/");
        //国コード
        agent.append(Locale.getDefault()).append("/");
        //言語コード
        agent.append(EVLanguage.getLanguageConfigurationWithTray(ApplicationController.getInstance()).code);

        System.setProperty("http.agent", agent.toString());

        isCreate = true;
    }
}
