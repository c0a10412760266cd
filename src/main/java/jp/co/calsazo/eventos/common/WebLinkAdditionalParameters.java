/*
 * Fills {profile.key} placeholders in web-link URLs with the user's stored profile values. It
 * reads the portal profile table or the event profile table depending on isPortal. needProfile
 * tells whether a URL uses placeholders while no profile is stored, and addParameter does the
 * replacement, URL-encoding each value.
 */
package jp.co.calsazo.eventos.common;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.calsazo.eventos.common.util.StringUtil;
import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.event.worker.PersonalProfileWorker;
import jp.co.calsazo.eventos.db.portal.worker.PortalPersonalProfileWorker;

/**
 * Webリンクの追加パラメータ
 * URL中の「{profile.項目キー}」を、共有プロフィールの値に置き換える
 */
public class WebLinkAdditionalParameters {

    /**
     * Group 1 captures the key between "{profile." and the first "}"; for example,
     * "{profile.name}" gives "name".
     */
    private static final Pattern PROFILE_PATTERN = Pattern.compile("\\{profile\\.([^}]+)\\}");

    /**
     * プロフィールを使うURLで、共有プロフィールが未登録か
     */
    public static boolean needProfile(String url, boolean isPortal) {
        if (url == null || !PROFILE_PATTERN.matcher(url).find()) {
            return false;
        }
        if (isPortal) {
            return !new PortalPersonalProfileWorker().isExist(true);
        }
        return !new PersonalProfileWorker().isExist(true);
    }

    /**
     * プロフィールの値をURLに埋め込む（未登録の項目は空文字）
     */
    public static String addParameter(String url, boolean isPortal) {
        if (url == null) {
            return null;
        }
        Matcher matcher = PROFILE_PATTERN.matcher(url);
        if (!matcher.find()) {
            return url;
        }
        List<PersonalProfileEntity> profiles = isPortal
                ? new PortalPersonalProfileWorker().getAll(true)
                : new PersonalProfileWorker().getAll(true);
        // Replaces every placeholder in one pass. A key with no matching profile becomes an empty
        // string, so "?n={profile.x}" becomes "?n=".
        StringBuffer buffer = new StringBuffer();
        do {
            String value = "";
            for (PersonalProfileEntity profile : profiles) {
                if (matcher.group(1).equals(profile.entry_form_key)) {
                    value = profileValue(profile);
                    break;
                }
            }
            // quoteReplacement keeps any "$" or "\" in the value from being read as a group
            // reference.
            matcher.appendReplacement(buffer, Matcher.quoteReplacement(encode(value)));
        } while (matcher.find());
        matcher.appendTail(buffer);
        return buffer.toString();
    }

    private static String profileValue(PersonalProfileEntity profile) {
        if (profile.text_value != null) {
            return profile.text_value;
        }
        if (profile.selector_value != null) {
            // Joins multiple selections with commas, and the whole string is encoded afterwards,
            // so each comma becomes %2C.
            return StringUtil.implode(profile.selector_value, ",");
        }
        return "";
    }

    private static String encode(String value) {
        try {
            // URLEncoder turns a space into "+", not "%20".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
