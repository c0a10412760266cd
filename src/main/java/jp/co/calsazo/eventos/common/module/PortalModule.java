/*
 * Maps a portal page request to the fragment that shows it. newFragment first checks the portal
 * database that the content is registered under the same module id. It then picks a fragment by
 * module id, and for some modules also by the page info's subclass. It falls back to
 * UnknownFragment whenever nothing matches. The module id constants are shared by the switch and
 * by the Type enum, which maps text codes for five of the modules.
 */
package jp.co.calsazo.eventos.common.module;

import jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity;
import jp.co.calsazo.eventos.db.portal.PortalDatabase;
import jp.co.calsazo.eventos.page.event.TermsPageInfo;
import jp.co.calsazo.eventos.page.portal.PortalInformationPageInfo;
import jp.co.calsazo.eventos.page.portal.PortalLoginPageInfo;
import jp.co.calsazo.eventos.page.portal.PortalPageInfo;
import jp.co.calsazo.eventos.page.portal.PortalProfilePageInfo;
import jp.co.calsazo.eventos.page.portal.PortalTermsPageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;
import jp.co.calsazo.eventos.ui.base.fragment.LoginChangeMailAddressFragment;
import jp.co.calsazo.eventos.ui.base.fragment.LoginChangePasswordFragment;
import jp.co.calsazo.eventos.ui.base.fragment.LoginFragment;
import jp.co.calsazo.eventos.ui.base.fragment.LoginOpenIdFragment;
import jp.co.calsazo.eventos.ui.base.fragment.UnknownFragment;
import jp.co.calsazo.eventos.ui.event.maker.PortalWebContentMaker;
import jp.co.calsazo.eventos.ui.event.maker.TermsPageMaker;
import jp.co.calsazo.eventos.ui.portal.fragment.PortalDigestFragment;
import jp.co.calsazo.eventos.ui.portal.fragment.PortalEventListFragment;
import jp.co.calsazo.eventos.ui.portal.fragment.PortalEventSearchFragment;
import jp.co.calsazo.eventos.ui.portal.fragment.PortalInformationFragment;
import jp.co.calsazo.eventos.ui.portal.fragment.PortalLanguageSettingFragment;
import jp.co.calsazo.eventos.ui.portal.fragment.PortalMenuFragment;
import jp.co.calsazo.eventos.ui.portal.fragment.PortalMypageFragment;
import jp.co.calsazo.eventos.ui.portal.fragment.PortalProfileEditFragment;

/**
 * ポータルのモジュール
 * ポータルのページ情報から画面を作る（Moduleのポータル版）
 */
public class PortalModule {

    /**
     * Compared with module_id in the content-module table, so they must equal the stored values.
     */
    public static final int MODULE_ID_MENU = 2;
    public static final int MODULE_ID_DIGEST = 4;
    public static final int MODULE_ID_INFORMATION = 8;
    public static final int MODULE_ID_LOGIN = 20;
    public static final int MODULE_ID_PROFILE = 22;
    public static final int MODULE_ID_TERMS = 23;
    public static final int MODULE_ID_PICKUP = 30;
    public static final int MODULE_ID_EVENT_SEARCH = 31;
    public static final int MODULE_ID_EVENT_BROWSING_HISTORY = 32;
    public static final int MODULE_ID_INVITING_EVENT = 33;
    public static final int MODULE_ID_CONDITIONAL_EVENT = 34;
    public static final int MODULE_ID_LANGUAGE_SETTING = 35;
    public static final int MODULE_ID_UNITED_WEB_LINK = 39;
    public static final int MODULE_ID_WEB_LINK = 40;
    public static final int MODULE_ID_WEB_PAGE = 41;
    public static final int MODULE_ID_UNKNOWN = -1;

    /**
     * ページ情報から画面を作る。そのコンテンツにモジュールが存在しない場合は不明を表示
     */
    public static ContentsBaseFragment newFragment(PortalPageInfo pageInfo) {
        // The content must be registered with exactly the requested module. For example, content
        // stored as module 8 but requested as module 2 gives UnknownFragment.
        ContentModulesEntity contentModulesEntity = PortalDatabase.getInstance().ContentModulesDao().getByContentId(pageInfo.contentId);
        if (contentModulesEntity == null || contentModulesEntity.module_id != pageInfo.moduleId) {
            // This early return skips copying isSourceDigest onto the fragment.
            return UnknownFragment.newInstance();
        }

        // Stays null for module ids outside the switch and for sub-cases that match nothing, and
        // both end in UnknownFragment.
        ContentsBaseFragment fragment = null;
        switch (pageInfo.moduleId) {
            case MODULE_ID_MENU:
                fragment = PortalMenuFragment.newInstance(pageInfo.contentId);
                break;
            case MODULE_ID_DIGEST:
                fragment = PortalDigestFragment.newInstance(pageInfo.contentId);
                break;
            case MODULE_ID_INFORMATION:
                // A PortalInformationPageInfo opens one information item by its id, and any other
                // page info opens the information list.
                if (pageInfo instanceof PortalInformationPageInfo) {
                    fragment = new PortalWebContentMaker().makeInformation(pageInfo.contentId, ((PortalInformationPageInfo) pageInfo).informationId);
                } else {
                    fragment = PortalInformationFragment.newInstance(pageInfo.contentId);
                }
                break;
            case MODULE_ID_WEB_PAGE:
                // Web pages are built by the maker rather than by a newInstance factory.
                fragment = new PortalWebContentMaker().makeWebPage(pageInfo.contentId);
                break;
            case MODULE_ID_PICKUP:
            // These four list modules share one fragment, which receives the module id to know
            // which list to show.
            case MODULE_ID_EVENT_BROWSING_HISTORY:
            case MODULE_ID_INVITING_EVENT:
            case MODULE_ID_CONDITIONAL_EVENT:
                fragment = PortalEventListFragment.newInstance(pageInfo.moduleId, pageInfo.contentId);
                break;
            case MODULE_ID_LANGUAGE_SETTING:
                fragment = PortalLanguageSettingFragment.newInstance(pageInfo.contentId);
                break;
            case MODULE_ID_EVENT_SEARCH:
                // The search fragment also receives pageInfo.key.
                fragment = PortalEventSearchFragment.newInstance(pageInfo.contentId, pageInfo.key);
                break;
            case MODULE_ID_LOGIN:
                // Only a PortalLoginPageInfo opens a login screen, and any other page info for
                // this module ends in UnknownFragment.
                if (pageInfo instanceof PortalLoginPageInfo) {
                    PortalLoginPageInfo loginPageInfo = (PortalLoginPageInfo) pageInfo;
                    switch (loginPageInfo.pageType) {
                        case Login:
                            // isEventos picks the built-in login form, otherwise the OpenID login
                            // is used, and both get the same skip and back flags.
                            if (loginPageInfo.isEventos) {
                                fragment = LoginFragment.newInstance(pageInfo.contentId, loginPageInfo.enableSkip, loginPageInfo.enableBack);
                            } else {
                                fragment = LoginOpenIdFragment.newInstance(pageInfo.contentId, loginPageInfo.enableSkip, loginPageInfo.enableBack);
                            }
                            break;
                        case ChangePassword:
                            fragment = LoginChangePasswordFragment.newInstance(pageInfo.contentId);
                            break;
                        case ChangeMailAddress:
                            fragment = LoginChangeMailAddressFragment.newInstance(pageInfo.contentId);
                            break;
                    }
                }
                break;
            case MODULE_ID_PROFILE:
                // プロフィールのページ情報はプロフィール編集、それ以外はマイページ
                if (pageInfo instanceof PortalProfilePageInfo) {
                    // isInit is passed through to the edit screen.
                    fragment = PortalProfileEditFragment.newInstance(pageInfo.contentId, ((PortalProfilePageInfo) pageInfo).isInit);
                } else {
                    fragment = PortalMypageFragment.newInstance(pageInfo.contentId);
                }
                break;
            case MODULE_ID_TERMS:
                if (pageInfo instanceof PortalTermsPageInfo) {
                    // Converts the portal terms type to the event terms type by constant name, so
                    // both enums need the same names or valueOf throws IllegalArgumentException.
                    TermsPageInfo.TermsPageType pageType = TermsPageInfo.TermsPageType.valueOf(((PortalTermsPageInfo) pageInfo).pageType.name());
                    fragment = new TermsPageMaker().makePortal(pageInfo.contentId, pageType);
                }
                break;
            default:
                break;
        }

        if (fragment == null) {
            fragment = UnknownFragment.newInstance();
        }
        // Copied onto whichever fragment is returned here, including the UnknownFragment fallback.
        fragment.isSourceDigest = pageInfo.isSourceDigest;
        return fragment;
    }

    /**
     * ポータルのモジュール一覧
     */
    public enum Type {
        Unknown(MODULE_ID_UNKNOWN, "unknown"),
        Information(MODULE_ID_INFORMATION, "information"),
        Login(MODULE_ID_LOGIN, "login"),
        Profile(MODULE_ID_PROFILE, "profile"),
        Terms(MODULE_ID_TERMS, "terms");

        private final int id;
        private final String code;

        Type(int id, String code) {
            this.id = id;
            this.code = code;
        }

        public int getId() {
            return id;
        }

        /**
         * 一覧にないコードはnull
         */
        public static Type getByCode(String code) {
            // Compares codes case-sensitively in declaration order, and a null or unlisted code
            // returns null.
            for (Type type : Type.values()) {
                if (type.code.equals(code)) {
                    return type;
                }
            }
            return null;
        }
    }
}
