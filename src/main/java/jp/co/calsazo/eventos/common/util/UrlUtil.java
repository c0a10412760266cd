package jp.co.calsazo.eventos.common.util;

import android.net.Uri;

/**
 * URLに関するユーティリティ
 */
public class UrlUtil {
    /**
     * メールアドレスに関するユーティリティ
     * @param url URL
     * @return メールアドレスの場合、true
     */
    public static boolean isMailAddress(String url) {
        // url must not be null. The prefix match is case-sensitive, so "MAILTO:" is not
        // recognised.
        return url.startsWith("mailto:");
    }

    /**
     * 電話番号に関するユーティリティ
     * @param url URL
     * @return 電話番号の場合、true
     */
    public static boolean isPhoneNumber(String url) {
        return url.startsWith("tel:");
    }

    /**
     * GoogleMapに関するユーティリティ
     * @param url URL
     * @return Googleマップの場合、true
     */
    public static boolean isGoogleMap(String url) {
        if (url == null) {
            return false;
        }
        // Matches the host text anywhere in the string, with or without a scheme.
        if (url.indexOf("www.google.com/maps") >= 0) {
            return true;
        }
        if (url.indexOf("maps.google.com") >= 0) {
            return true;
        }
        return false;
    }

    /**
     * URLスキームに関するユーティリティ
     * @param url URL
     * @return http/https以外のスキームがついていたらtrue
     */
    public static boolean isUrlScheme(String url) {
        if (url == null) {
            return false;
        }

        // parse
        Uri parse = Uri.parse(url);

        // scheme
        String scheme = parse.getScheme();

        // scheme check
        if (scheme == null || scheme.isEmpty() || scheme.equals("http") || scheme.equals("https")) {
            // The scheme is compared as written, so "HTTP" counts as a custom scheme. Strings
            // without a scheme return false.
            return false;
        } else {
            return true;
        }
    }
}
