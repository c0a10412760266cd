/*
 * Describes where the app should navigate: either a web page, with targetType Web and a URL open
 * mode, or a module screen, with targetType Contents, a module id, and a content id or key. Ids
 * that are not set hold INT_UNDEFINE. Deep link URLs are split into parts and checked against the
 * stored content modules. They are then passed to the modulePageInfo overloads, which return a
 * module-specific subclass where one exists. getUrlInstance tries that route first and otherwise
 * builds a plain web page.
 */
package jp.co.calsazo.eventos.page.event;

import java.io.Serializable;
import java.util.regex.Pattern;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity;
import jp.co.calsazo.eventos.db.event.worker.ContentModulesWorker;
import jp.co.calsazo.eventos.model.event.BoothDetailModel;
import jp.co.calsazo.eventos.model.event.ScheduleDetailModel;

public class PageInfo implements Serializable {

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

    public TargetType targetType = TargetType.Unknown;
    public UrlOpenType urlOpenType = UrlOpenType.Unknown;
    public String url = null;

    public int moduleId = INT_UNDEFINE;
    public int contentId = INT_UNDEFINE;
    public String key = null;
    public boolean isShare = false;
    public boolean isSourceDigest = false;
    /** URLのページのタイトルバーに出すタイトル */
    public String title = null;


    /**
     * A URL that parses as a deep link becomes a module page; anything else, including null,
     * becomes a Web page with the requested open mode.
     */
    public static PageInfo getUrlInstance (boolean isGeneralWeb, String url) {

        PageInfo deepLinkPageInfo = fromDeepLinkUrl(url);
        if (deepLinkPageInfo != null) return deepLinkPageInfo;

        return new PageInfo(isGeneralWeb, url);
    }

    public PageInfo(int moduleId) {
        this.targetType = TargetType.Contents;
        this.moduleId = moduleId;
    }

    public PageInfo(int moduleId, int contentId) {
        this.targetType = TargetType.Contents;
        this.moduleId = moduleId;
        this.contentId = contentId;
    }

    public PageInfo(int moduleId, String key) {
        this.targetType = TargetType.Contents;
        this.moduleId = moduleId;
        this.key = key;
    }

    public PageInfo(boolean isGeneralWeb, String url) {
        this.targetType = TargetType.Web;
        this.urlOpenType = isGeneralWeb ? UrlOpenType.GeneralWeb : UrlOpenType.Browser;
        this.url = url;
    }

    public static PageInfo fromDeepLinkUrl(String url) {

        if (url == null) return null;
        PageInfo pageInfo = null;

        // replace strips the prefix wherever it occurs, so an unchanged string means the prefix
        // appears nowhere and the URL is not treated as a deep link.
        String uriString = url.replace("https://deeplink.example/uri/", "");
        if (url.equals(uriString))return null;

        // Example: the prefix followed by code/a/b/12/34 splits into five parts; part 0 gives the
        // module type, part 3 the content id 12, and part 4 the detail id 34.
        String[] values = uriString.split("/");

        // module_name/get_method/operation/contents_id/detail_id の詳細形パターン
        LOOP: {
            // Each failed check breaks out of the labeled block with pageInfo still null. The
            // checks are: fewer than four parts, an unknown module code, a non-digit content id,
            // no stored entity for that id, or an entity whose module_id differs from the code's
            // module.
            if (values.length <= 3) {
                break LOOP;
            }

            Module.Type type = Module.Type.getByCode(values[0]);
            if (type == null) break LOOP;

            // The pattern accepts any run of digits, so a value too large for int makes
            // Integer.valueOf throw NumberFormatException, which is not caught here.
            if (!Pattern.compile("^[0-9]+$").matcher(values[3]).find()) {
                break LOOP;
            }
            ContentModulesWorker worker = new ContentModulesWorker();
            ContentModulesEntity contentModulesEntity = worker.getByContentId(Integer.valueOf(values[3]));
            if (contentModulesEntity == null) break LOOP;
            if (contentModulesEntity.module_id != type.getId()) break LOOP;

            // A numeric fifth part goes to the detail builder, while a non-numeric one is ignored
            // and only the content id is used; parts after the fifth are never read.
            if (values.length > 4) {
                if (!Pattern.compile("^[0-9]+$").matcher(values[4]).find()) {
                    pageInfo = modulePageInfo(type.getId(), Integer.valueOf(values[3]));

                } else {
                    pageInfo = modulePageInfo(
                        type.getId(),
                        Integer.valueOf(values[3]),
                        Integer.valueOf(values[4])
                    );
                }
            }

            // Reached only with exactly four parts, since both modulePageInfo overloads always
            // return an object.
            if (pageInfo == null) {
                pageInfo = new PageInfo(type.getId(), Integer.valueOf(values[3]));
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
     * Login, profile and terms screens need their typed page info (Module.newFragment shows
     * Unknown for a plain one); any other module gets a plain page.
     */
    public static PageInfo modulePageInfo (int moduleId, int contentId) {
        // For these three modules the contentId argument is not passed on.
        switch (moduleId) {
            case Module.MODULE_ID_LOGIN:
                return new LoginPageInfo(LoginPageInfo.LoginPageType.Login, false, true);
            case Module.MODULE_ID_PROFILE:
                return new ProfilePageInfo(false);
            case Module.MODULE_ID_TERMS:
                return new TermsPageInfo(TermsPageInfo.TermsPageType.TERMS_OF_USE);
            default:
                return new PageInfo(moduleId, contentId);
        }
    }

    /**
     * Only modules with a detail screen use detailId; any other module falls back to the
     * two-argument overload, and detailId is discarded.
     */
    public static PageInfo modulePageInfo (int moduleId, int contentId, int detailId) {
        PageInfo pageInfo;

        switch (moduleId) {
            case Module.MODULE_ID_COUPON: // クーポン
                pageInfo = new CouponPageInfo(contentId, detailId);
                break;
            case Module.MODULE_ID_BOOTH: // ブース
                BoothDetailModel model = new BoothDetailModel();
                model.contentId = contentId;
                model.boothId = detailId;
                pageInfo = new BoothPageInfo(model);
                break;
            case Module.MODULE_ID_SCHEDULE: // スケジュール
                ScheduleDetailModel scheduleDetailModel = new ScheduleDetailModel();
                scheduleDetailModel.contentId = contentId;
                scheduleDetailModel.scheduleId = detailId;
                pageInfo = new SchedulePageInfo(scheduleDetailModel);
                break;
            case Module.MODULE_ID_INFORMATION: // インフォメーション
                pageInfo = new InformationPageInfo(contentId,detailId);
                break;
            case Module.MODULE_ID_UNITED_WEB_LINK: // 統合ウェブリンク
                pageInfo = new UnitedWebLinkPageInfo(contentId,detailId);
                break;
            default:
                pageInfo = modulePageInfo(moduleId, contentId);
                break;
        }
        return pageInfo;
    }
}
