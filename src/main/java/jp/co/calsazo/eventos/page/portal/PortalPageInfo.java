/*
 * Portal version of PageInfo, with the same web-or-module targets and deep link parsing, but
 * module codes resolve through PortalModule and only the information module has a detail page. It
 * redeclares the target fields and enums, which hide PageInfo's. Each constructor sets both
 * copies, first through super and then directly, so both hold matching values. The static methods
 * hide PageInfo's, so calls made through PortalPageInfo use these versions.
 */
package jp.co.calsazo.eventos.page.portal;

import android.util.Log;

import java.util.regex.Pattern;

import jp.co.calsazo.eventos.common.module.PortalModule;
import jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity;
import jp.co.calsazo.eventos.db.event.worker.ContentModulesWorker;
import jp.co.calsazo.eventos.page.event.PageInfo;

public class PortalPageInfo extends PageInfo{

    private static final String TAG = PortalPageInfo.class.getSimpleName();
    public static final int INT_UNDEFINE = -1;

    public enum TargetType {
        Unknown,
        Web,
        Contents,
    }

    public enum UrlOpenType {
        Unknown,
        GeneralWeb,
        Browser,
    }

    public PortalPageInfo.TargetType targetType = PortalPageInfo.TargetType.Unknown;
    public PortalPageInfo.UrlOpenType urlOpenType = PortalPageInfo.UrlOpenType.Unknown;
    public String url = null;

    public int moduleId = INT_UNDEFINE;
    public int contentId = INT_UNDEFINE;
    public String key = null;
    public boolean isShare = false;
    public boolean isSourceDigest = false;


    /**
     * Tries the portal deep link parser first; a null result gives a portal Web page with the
     * requested open mode.
     */
    public static PortalPageInfo getUrlInstance (boolean isGeneralWeb, String url) {

        PortalPageInfo deepLinkPageInfo = fromDeepLinkUrl(url);
        if (deepLinkPageInfo != null) return deepLinkPageInfo;

        return new PortalPageInfo(isGeneralWeb, url);
    }

    public PortalPageInfo(int moduleId) {
        super(moduleId);
        this.targetType = PortalPageInfo.TargetType.Contents;
        this.moduleId = moduleId;
    }

    public PortalPageInfo(int moduleId, int contentId) {
        super(moduleId, contentId);
        this.targetType = PortalPageInfo.TargetType.Contents;
        this.moduleId = moduleId;
        this.contentId = contentId;
    }

    public PortalPageInfo(int moduleId, String key) {
        super(moduleId, key);
        this.targetType = PortalPageInfo.TargetType.Contents;
        this.moduleId = moduleId;
        this.key = key;
    }

    public PortalPageInfo(boolean isGeneralWeb, String url) {
        super(isGeneralWeb, url);
        this.targetType = PortalPageInfo.TargetType.Web;
        this.urlOpenType = isGeneralWeb ? PortalPageInfo.UrlOpenType.GeneralWeb : PortalPageInfo.UrlOpenType.Browser;
        this.url = url;
    }

    public static PortalPageInfo fromDeepLinkUrl(String url) {

        if (url == null) return null;
        PortalPageInfo pageInfo = null;

        String uriString = url.replace("https://deeplink.example/uri/", "");
        // An unchanged string means the prefix appears nowhere in the URL, so URLs that are not
        // deep links return null.
        if (url.equals(uriString))return null;

        String[] values = uriString.split("/");

        // module_name/get_method/operation/contents_id/detail_id の詳細形パターン
        LOOP: {
            // Same checks as PageInfo.fromDeepLinkUrl, except that the module code is looked up in
            // PortalModule.Type; the first failing check leaves pageInfo null and ends the block.
            if (values.length <= 3) {
                break LOOP;
            }

            PortalModule.Type type = PortalModule.Type.getByCode(values[0]);
            if (type == null) break LOOP;

            if (!Pattern.compile("^[0-9]+$").matcher(values[3]).find()) {
                break LOOP;
            }
            ContentModulesWorker worker = new ContentModulesWorker();
            ContentModulesEntity contentModulesEntity = worker.getByContentId(Integer.valueOf(values[3]));
            if (contentModulesEntity == null) break LOOP;
            if (contentModulesEntity.module_id != type.getId()) break LOOP;

            // A numeric detail part is passed on to the detail-capable builder.
            if (values.length > 4) {
                if (Pattern.compile("^[0-9]+$").matcher(values[4]).find()) {
                    pageInfo = modulePageInfo(type.getId(), Integer.valueOf(values[3]), Integer.valueOf(values[4]));
                }
            }

            // Covers four-part links and also a non-numeric fifth part, which PageInfo would route
            // through its two-argument builder; for example, code/a/b/12/x yields a plain portal
            // page for content 12.
            if (pageInfo == null) {
                pageInfo = new PortalPageInfo(type.getId(), Integer.valueOf(values[3]));
            }
        }

        return pageInfo;
    }

    public static boolean isDeepLinkUrl(String url) {
        if (url == null) return false;
        if (url.startsWith("https://deeplink.example/uri/")) {
            return true;
        }
        return false;
    }

    /**
     * Every module gets a plain portal Contents page here, with no typed login, profile or terms
     * cases as in PageInfo.
     */
    public static PortalPageInfo modulePageInfo (int moduleId, int contentId) {
        Log.d(TAG,"contentId:" + contentId);
        return new PortalPageInfo(moduleId, contentId);
    }

    /**
     * Only the information module uses detailId; any other module falls back to the two-argument
     * overload and loses it.
     */
    public static PortalPageInfo modulePageInfo (int moduleId, int contentId, int detailId) {
        PortalPageInfo pageInfo;

        switch (moduleId) {
            case PortalModule.MODULE_ID_INFORMATION:
                Log.d(TAG,"contentId:" + contentId + " detailId:" + detailId);
                pageInfo = new PortalInformationPageInfo(contentId, detailId);
                break;
            default:
                pageInfo = modulePageInfo(moduleId, contentId);
                break;
        }
        return pageInfo;
    }
}
