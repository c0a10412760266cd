/*
 * Converts event modules between string codes, integer IDs and the screen fragment that shows each
 * one. The Type enum pairs each code constant with its ID constant, and its lookups scan values()
 * in declaration order; moduleIdByCode uses the same scan to turn a code into an ID. newFragment
 * takes a PageInfo and first asks ContentModulesWorker whether the content has that module. It
 * then switches on moduleId and, where the PageInfo is a more specific subclass, on that
 * subclass's page type to pick a fragment or a maker. Any path that ends without a fragment falls
 * back to UnknownFragment, and the caller's isSourceDigest flag is copied onto the result before
 * it is returned.
 */
package jp.co.calsazo.eventos.common.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import jp.co.calsazo.eventos.db.event.worker.BoothWorker;
import jp.co.calsazo.eventos.db.event.worker.ContentModulesWorker;
import jp.co.calsazo.eventos.db.event.worker.CouponWorker;
import jp.co.calsazo.eventos.db.event.worker.ScheduleWorker;
import jp.co.calsazo.eventos.page.event.BoothPageInfo;
import jp.co.calsazo.eventos.page.event.CommentaryPageInfo;
import jp.co.calsazo.eventos.page.event.CouponPageInfo;
import jp.co.calsazo.eventos.page.event.InformationPageInfo;
import jp.co.calsazo.eventos.page.event.LiveMapGuidePageInfo;
import jp.co.calsazo.eventos.page.event.LiveMapLoadingPageInfo;
import jp.co.calsazo.eventos.page.event.LiveMapSpotPageInfo;
import jp.co.calsazo.eventos.page.event.LoginPageInfo;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.page.event.ProfilePageInfo;
import jp.co.calsazo.eventos.page.event.QuestionnairePageInfo;
import jp.co.calsazo.eventos.page.event.SchedulePageInfo;
import jp.co.calsazo.eventos.page.event.SnsPageInfo;
import jp.co.calsazo.eventos.page.event.StaffAnnouncementPageInfo;
import jp.co.calsazo.eventos.page.event.StampPageInfo;
import jp.co.calsazo.eventos.page.event.TermsPageInfo;
import jp.co.calsazo.eventos.page.event.TicketPageInfo;
import jp.co.calsazo.eventos.page.event.UnitedWebLinkPageInfo;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;
import jp.co.calsazo.eventos.ui.base.fragment.GeneralWebFragment;
import jp.co.calsazo.eventos.ui.base.fragment.LoginChangeMailAddressFragment;
import jp.co.calsazo.eventos.ui.base.fragment.LoginChangePasswordFragment;
import jp.co.calsazo.eventos.ui.base.fragment.LoginFragment;
import jp.co.calsazo.eventos.ui.base.fragment.LoginOpenIdFragment;
import jp.co.calsazo.eventos.ui.base.fragment.UnknownFragment;
import jp.co.calsazo.eventos.ui.event.fragment.BoothDetailFragment;
import jp.co.calsazo.eventos.ui.event.fragment.BoothListFragment;
import jp.co.calsazo.eventos.ui.event.fragment.BoothTopFragment;
import jp.co.calsazo.eventos.ui.event.fragment.CommentaryChatFragment;
import jp.co.calsazo.eventos.ui.event.fragment.CommentaryFragment;
import jp.co.calsazo.eventos.ui.event.fragment.CommentatorListFragment;
import jp.co.calsazo.eventos.ui.event.fragment.CouponDetailFragment;
import jp.co.calsazo.eventos.ui.event.fragment.CouponListFragment;
import jp.co.calsazo.eventos.ui.event.fragment.DigestFragment;
import jp.co.calsazo.eventos.ui.event.fragment.DummyFragment;
import jp.co.calsazo.eventos.ui.event.fragment.FavoriteFragment;
import jp.co.calsazo.eventos.ui.event.fragment.InformationFragment;
import jp.co.calsazo.eventos.ui.event.fragment.LanguageSettingFragment;
import jp.co.calsazo.eventos.ui.event.fragment.LinkFragment;
import jp.co.calsazo.eventos.ui.event.fragment.MapLinkFragment;
import jp.co.calsazo.eventos.ui.event.fragment.MatchViewerTopFragment;
import jp.co.calsazo.eventos.ui.event.fragment.MenuFragment;
import jp.co.calsazo.eventos.ui.event.fragment.MypageFragment;
import jp.co.calsazo.eventos.ui.event.fragment.ProfileEditFragment;
import jp.co.calsazo.eventos.ui.event.fragment.QuestionnaireBaseFragment;
import jp.co.calsazo.eventos.ui.event.fragment.QuestionnaireCompleteFragment;
import jp.co.calsazo.eventos.ui.event.fragment.QuestionnaireFragment;
import jp.co.calsazo.eventos.ui.event.fragment.RssFragment;
import jp.co.calsazo.eventos.ui.event.fragment.ScheduleDetailFragment;
import jp.co.calsazo.eventos.ui.event.fragment.ScheduleListFragment;
import jp.co.calsazo.eventos.ui.event.fragment.ScheduleTopFragment;
import jp.co.calsazo.eventos.ui.event.fragment.SnsFragment;
import jp.co.calsazo.eventos.ui.event.fragment.StaffAnnouncementFragment;
import jp.co.calsazo.eventos.ui.event.fragment.StampDetailPrizeFragment;
import jp.co.calsazo.eventos.ui.event.fragment.StampListPrizeFragment;
import jp.co.calsazo.eventos.ui.event.fragment.SummaryDetailFragment;
import jp.co.calsazo.eventos.ui.event.fragment.TicketDetailFragment;
import jp.co.calsazo.eventos.ui.event.fragment.TicketTopFragment;
import jp.co.calsazo.eventos.ui.event.fragment.UnitedWebLinkFragment;
import jp.co.calsazo.eventos.ui.event.maker.CouponFragmentMaker;
import jp.co.calsazo.eventos.ui.event.maker.InformationDetailMaker;
import jp.co.calsazo.eventos.ui.event.maker.NumberedTicketMaker;
import jp.co.calsazo.eventos.ui.event.maker.StaffAnnouncementDetailMaker;
import jp.co.calsazo.eventos.ui.event.maker.TermsPageMaker;
import jp.co.calsazo.eventos.ui.event.maker.UnitedWebLinkDetailMaker;
import jp.co.calsazo.eventos.ui.event.maker.WebLinkDetailMaker;
import jp.co.calsazo.eventos.ui.event.maker.WebPageMaker;
import jp.co.calsazo.eventos.ui.event.scene.livemap.LiveMapFragment;
import jp.co.calsazo.eventos.ui.event.scene.livemap.LiveMapGuideFragment;
import jp.co.calsazo.eventos.ui.event.scene.livemap.LiveMapLoadingFragment;

/**
 * モジュールコード・モジュールIDの定義
 */
@SuppressWarnings("unused")
public class Module {
    // region モジュールコード定義
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModuleCode {
    }

    /**
     * String codes for each module. Type pairs each one with the MODULE_ID constant of the same
     * suffix. moduleIdByCode and Type.getByCode compare them with exact, case-sensitive equals, so
     * a code that differs only in letter case matches no module.
     */
    public static final String MODULE_CODE_TAB = "tab";
    public static final String MODULE_CODE_MENU = "menu";
    public static final String MODULE_CODE_MENU_GROUP = "menu_group";
    public static final String MODULE_CODE_DIGEST = "digest";
    public static final String MODULE_CODE_BANNER = "banner";
    public static final String MODULE_CODE_MARQUEE = "marquee";
    public static final String MODULE_CODE_HELD_SUMMARY = "held_summary";
    public static final String MODULE_CODE_BOOTH = "booth";
    public static final String MODULE_CODE_SCHEDULE = "schedule";
    public static final String MODULE_CODE_VENUEMAP = "venuemap";
    public static final String MODULE_CODE_ACCESS_MAP = "access_map";
    public static final String MODULE_CODE_QUESTIONNAIRE = "questionnaire";
    public static final String MODULE_CODE_FAVORITE = "favorite";
    public static final String MODULE_CODE_LINK = "link";
    public static final String MODULE_CODE_WHATS_NEW = "whats_new";
    public static final String MODULE_CODE_SNS = "sns";
    public static final String MODULE_CODE_COUPON = "coupon";
    public static final String MODULE_CODE_REPORT_RSS = "report_rss";
    public static final String MODULE_CODE_PUSH_NOTICE = "push_notice";
    public static final String MODULE_CODE_LANGUAGE_SETTING = "language_setting";
    public static final String MODULE_CODE_ADVERTISEMENT = "advertisement";
    public static final String MODULE_CODE_BEACAPP_COOPERATION = "beacapp_cooperation";
    public static final String MODULE_CODE_SCHEDULE_PUSH = "schedule_push";
    public static final String MODULE_CODE_PUSH_SETTING = "push_setting";
    public static final String MODULE_CODE_GENERAL_WEB = "general_web";
    public static final String MODULE_CODE_TERMS = "terms";
    public static final String MODULE_CODE_PRIVACY_POLICY = "privacy_policy";
    public static final String MODULE_CODE_LICENSE = "license";
    public static final String MODULE_CODE_CONTACT = "contact";
    public static final String MODULE_CODE_CATEGORY = "category";
    public static final String MODULE_CODE_DIVISION = "division";
    public static final String MODULE_CODE_PLACE = "place";
    public static final String MODULE_CODE_TWEET_MARQUEE = "tweet_marquee";
    public static final String MODULE_CODE_STAFF_ANNOUNCEMENT = "staff_announcement";
    public static final String MODULE_CODE_NUMBERED_TICKET = "numbered_ticket";
    public static final String MODULE_CODE_MAP_LINK = "map_link";
    public static final String MODULE_CODE_INFORMATION = "information";
    public static final String MODULE_CODE_UNITED_WEB_LINK = "united_web_link";
    public static final String MODULE_CODE_WEB_LINK = "web_link";
    public static final String MODULE_CODE_WEB_PAGE = "web_page";
    public static final String MODULE_CODE_CHAT = "chat";
    public static final String MODULE_CODE_PROFILE = "profile";
    public static final String MODULE_CODE_LIVE_MAP = "live_map";
    public static final String MODULE_CODE_TICKET = "ticket";
    public static final String MODULE_CODE_LOGIN = "login";
    public static final String MODULE_CODE_MYPAGE = "mypage";
    public static final String MODULE_CODE_STAMP = "stamp";
    public static final String MODULE_CODE_MATCH_VIEWER = "match_viewer";
    public static final String MODULE_CODE_COMMENTARY = "commentary";
    public static final String MODULE_CODE_SUMMARY = "summary";
    public static final String MODULE_CODE_DUMMY = "dummy";
    public static final String MODULE_CODE_UNKNOWN = "unknown";
    // endregion

    // region モジュールID定義
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModuleId {
    }

    /**
     * Integer module IDs that newFragment switches on. Every value here is distinct, so getById
     * finds at most one member; a new ID that repeats an existing one would make getById return
     * whichever Type is declared first.
     */
    public static final int MODULE_ID_TAB = 1;
    public static final int MODULE_ID_MENU = 2;
    public static final int MODULE_ID_MENU_GROUP = 3;
    public static final int MODULE_ID_DIGEST = 4;
    public static final int MODULE_ID_BANNER = 5;
    public static final int MODULE_ID_MARQUEE = 6;
    public static final int MODULE_ID_HELD_SUMMARY = 7;
    public static final int MODULE_ID_BOOTH = 8;
    public static final int MODULE_ID_SCHEDULE = 9;
    public static final int MODULE_ID_VENUEMAP = 10;
    public static final int MODULE_ID_ACCESS_MAP = 11;
    public static final int MODULE_ID_QUESTIONNAIRE = 12;
    public static final int MODULE_ID_FAVORITE = 13;
    public static final int MODULE_ID_LINK = 14;
    public static final int MODULE_ID_WHATS_NEW = 15;
    public static final int MODULE_ID_SNS = 16;
    public static final int MODULE_ID_COUPON = 17;
    public static final int MODULE_ID_REPORT_RSS = 18;
    public static final int MODULE_ID_PUSH_NOTICE = 19;
    public static final int MODULE_ID_LANGUAGE_SETTING = 20;
    public static final int MODULE_ID_ADVERTISEMENT = 21;
    public static final int MODULE_ID_BEACAPP_COOPERATION = 22;
    public static final int MODULE_ID_SCHEDULE_PUSH = 23;
    public static final int MODULE_ID_PUSH_SETTING = 24;
    public static final int MODULE_ID_GENERAL_WEB = 25;
    public static final int MODULE_ID_TERMS = 26;
    public static final int MODULE_ID_PRIVACY_POLICY = 27;
    public static final int MODULE_ID_LICENSE = 28;
    public static final int MODULE_ID_CONTACT = 29;
    public static final int MODULE_ID_CATEGORY = 30;
    public static final int MODULE_ID_DIVISION = 31;
    public static final int MODULE_ID_PLACE = 32;
    public static final int MODULE_ID_TWEET_MARQUEE = 33;
    public static final int MODULE_ID_STAFF_ANNOUNCEMENT = 34;
    public static final int MODULE_ID_NUMBERED_TICKET = 35;
    public static final int MODULE_ID_MAP_LINK = 36;
    public static final int MODULE_ID_INFORMATION = 38;
    public static final int MODULE_ID_UNITED_WEB_LINK = 39;
    public static final int MODULE_ID_WEB_LINK = 40;
    public static final int MODULE_ID_WEB_PAGE = 41;
    public static final int MODULE_ID_CHAT = 43;
    public static final int MODULE_ID_PROFILE = 45;
    public static final int MODULE_ID_LIVE_MAP = 46;
    public static final int MODULE_ID_TICKET = 47;
    public static final int MODULE_ID_LOGIN = 48;
    public static final int MODULE_ID_MYPAGE = 49;
    public static final int MODULE_ID_STAMP = 50;
    public static final int MODULE_ID_MATCH_VIEWER = 51;
    public static final int MODULE_ID_COMMENTARY = 52;
    public static final int MODULE_ID_SUMMARY = 53;
    public static final int MODULE_ID_DUMMY = 1000;
    /**
     * moduleIdByCode returns this same -1 for a code that matched nothing, so its result cannot
     * tell the code "unknown" apart from an unmatched code.
     */
    public static final int MODULE_ID_UNKNOWN = -1;
    // endregion

    private static final String TAG = Module.class.getSimpleName();

    /**
     * Builds the fragment for one page. pageInfo must not be null, because its fields are read
     * before any check. The result is never null: cases that only break, inner switches that match
     * no page type, and the default branch all end in UnknownFragment. Subclass checks let the
     * same module ID open different screens: usually a typed PageInfo selects a list or detail
     * page, while a plain PageInfo gets the top or list screen or UnknownFragment.
     */
    public static ContentsBaseFragment newFragment(PageInfo pageInfo) {
        // そのコンテンツにモジュールが存在しない場合は不明を表示
        if (!new ContentModulesWorker().isTargetContent(pageInfo.contentId, pageInfo.moduleId)) {
            // This early return skips the isSourceDigest copy at the end, so the UnknownFragment
            // returned here keeps whatever default that field has.
            return UnknownFragment.newInstance();
        }

        // Starts as null so that any case which assigns nothing is caught by the null check after
        // the switch.
        ContentsBaseFragment fragment = null;
        switch (pageInfo.moduleId) {
            // Tab, menu group and marquee build no fragment of their own here. Like every other
            // case below that only breaks, they end as UnknownFragment after the switch.
            case Module.MODULE_ID_TAB:
            case Module.MODULE_ID_MENU_GROUP:
            case Module.MODULE_ID_MARQUEE:
                break;
            case Module.MODULE_ID_MENU:
                fragment = MenuFragment.newInstance(pageInfo.contentId);
                break;
            case Module.MODULE_ID_DIGEST:
                fragment = DigestFragment.newInstance(pageInfo.contentId);
                break;
            case Module.MODULE_ID_HELD_SUMMARY:
                break;
            case Module.MODULE_ID_BOOTH:
                // Only a BoothPageInfo carries a page type and a booth ID; any other PageInfo
                // opens the booth top screen for the content.
                if (pageInfo instanceof BoothPageInfo) {
                    BoothPageInfo boothPageInfo = (BoothPageInfo) pageInfo;
                    switch (boothPageInfo.boothPageType) {
                        case Top:
                            fragment = BoothTopFragment.newInstance(pageInfo.contentId);
                            break;
                        case List:
                            fragment = BoothListFragment.newInstance(boothPageInfo);
                            break;
                        case Detail:
                            // The detail screen opens only when isContentsByBoothId returns true
                            // for this content ID and booth ID; false shows UnknownFragment
                            // instead.
                            BoothWorker boothWorker = new BoothWorker();
                            fragment = boothWorker.isContentsByBoothId(boothPageInfo.contentId, boothPageInfo.boothId) ? BoothDetailFragment.newInstance(boothPageInfo) : UnknownFragment.newInstance();
                            break;
                    }
                } else {
                    fragment = BoothTopFragment.newInstance(pageInfo.contentId);
                }
                break;
            case Module.MODULE_ID_SCHEDULE:
                // Follows the booth pattern: typed info chooses the top, list or detail screen,
                // and a plain PageInfo gets the top screen.
                if (pageInfo instanceof SchedulePageInfo) {
                    SchedulePageInfo schedulePageInfo = (SchedulePageInfo) pageInfo;
                    switch (schedulePageInfo.schedulePageType) {
                        case Top:
                            fragment = ScheduleTopFragment.newInstance(pageInfo.contentId);
                            break;
                        case List:
                            fragment = ScheduleListFragment.newInstance(schedulePageInfo);
                            break;
                        case Detail:
                            // The detail screen is guarded by isContentsByScheduleId on the
                            // content ID and schedule ID; a false result yields UnknownFragment.
                            ScheduleWorker scheduleWorker = new ScheduleWorker();
                            fragment = scheduleWorker.isContentsByScheduleId(schedulePageInfo.contentId, schedulePageInfo.scheduleId) ? ScheduleDetailFragment.newInstance(schedulePageInfo): UnknownFragment.newInstance();
                            break;
                    }
                } else {
                    fragment = ScheduleTopFragment.newInstance(pageInfo.contentId);
                }
                break;
            // Access map and what's new both resolve to DummyFragment, and venue map and map link
            // both resolve to MapLinkFragment.
            case Module.MODULE_ID_ACCESS_MAP:
                fragment = DummyFragment.newInstance(pageInfo.contentId);
                break;
            case Module.MODULE_ID_VENUEMAP:
                fragment = MapLinkFragment.newInstance(pageInfo.contentId);
                break;
            case Module.MODULE_ID_QUESTIONNAIRE:
                // The Top, Question and Complete page types each get their own fragment, and all
                // three are built from the content ID alone. A plain PageInfo starts at the base
                // fragment.
                if (pageInfo instanceof QuestionnairePageInfo) {
                    QuestionnairePageInfo questionnaireInfo = (QuestionnairePageInfo) pageInfo;
                    switch (questionnaireInfo.questionnairePageType) {
                        case Top:
                            fragment = QuestionnaireBaseFragment.newInstance(questionnaireInfo.contentId);
                            break;
                        case Question:
                            fragment = QuestionnaireFragment.newInstance(questionnaireInfo.contentId);
                            break;
                        case Complete:
                            fragment = QuestionnaireCompleteFragment.newInstance(questionnaireInfo.contentId);
                            break;
                    }
                } else {
                    fragment = QuestionnaireBaseFragment.newInstance(pageInfo.contentId);
                }
                break;
            // Favorite, link, RSS, language setting, my page, match viewer and summary each map
            // straight to one fragment built from the content ID, with no subclass check.
            case Module.MODULE_ID_FAVORITE:
                fragment = FavoriteFragment.newInstance(pageInfo.contentId);
                break;
            case Module.MODULE_ID_LINK:
                fragment = LinkFragment.newInstance(pageInfo.contentId);
                break;
            case Module.MODULE_ID_WHATS_NEW:
                fragment = DummyFragment.newInstance(pageInfo.contentId);
                break;
            case Module.MODULE_ID_SNS:
                // The SnsPageInfo overload passes the typed info through; otherwise the fragment
                // gets only the content ID.
                if (pageInfo instanceof SnsPageInfo) {
                    fragment = SnsFragment.newInstance(pageInfo.contentId, (SnsPageInfo) pageInfo);
                } else {
                    fragment = SnsFragment.newInstance(pageInfo.contentId);
                }
                break;
            case Module.MODULE_ID_COUPON:
                // A CouponPageInfo selects the list or detail screen directly. A plain PageInfo is
                // handed to CouponFragmentMaker, which picks the fragment from the content ID.
                if (pageInfo instanceof CouponPageInfo) {
                    CouponPageInfo couponInfo = (CouponPageInfo) pageInfo;
                    switch (couponInfo.couponPageType) {
                        case List:
                            fragment = CouponListFragment.newInstance(couponInfo.contentId);
                            break;
                        case Detail:
                            // Unlike the booth and schedule detail checks, this one passes only
                            // the coupon ID to the worker. A false result shows UnknownFragment.
                            CouponWorker couponWorker = new CouponWorker();
                            fragment = couponWorker.isContentById(couponInfo.couponId) ? CouponDetailFragment.newInstance(couponInfo.contentId, couponInfo.couponId) : UnknownFragment.newInstance();
                            break;
                    }
                } else {
                    fragment = new CouponFragmentMaker().make(pageInfo.contentId);
                }
                break;
            case Module.MODULE_ID_REPORT_RSS:
                fragment = RssFragment.newInstance(pageInfo.contentId);
                break;
            case Module.MODULE_ID_PUSH_NOTICE:
                break;
            case Module.MODULE_ID_LANGUAGE_SETTING:
                fragment = LanguageSettingFragment.newInstance(pageInfo.contentId);
                break;
            case Module.MODULE_ID_ADVERTISEMENT:
                break;
            case Module.MODULE_ID_BEACAPP_COOPERATION:
                break;
            case Module.MODULE_ID_SCHEDULE_PUSH:
                break;
            case Module.MODULE_ID_PUSH_SETTING:
                break;
            case Module.MODULE_ID_GENERAL_WEB:
                // Built through newContentInstance with the content ID as its only input.
                fragment = GeneralWebFragment.newContentInstance(pageInfo.contentId);
                break;
            case Module.MODULE_ID_TERMS:
                // Terms needs a TermsPageInfo for its pageType, which TermsPageMaker uses together
                // with the content ID. Without a TermsPageInfo, UnknownFragment is shown.
                if (pageInfo instanceof TermsPageInfo) {
                    TermsPageInfo termsPageInfo = (TermsPageInfo) pageInfo;
                    fragment = new TermsPageMaker().make(pageInfo.contentId, termsPageInfo.pageType);
                } else {
                    fragment = UnknownFragment.newInstance();
                }
                break;
            case Module.MODULE_ID_PRIVACY_POLICY:
                break;
            case Module.MODULE_ID_LICENSE:
                break;
            case Module.MODULE_ID_CONTACT:
                break;
            case Module.MODULE_ID_CATEGORY:
            case Module.MODULE_ID_DIVISION:
            case Module.MODULE_ID_PLACE:
                break;
            case Module.MODULE_ID_TWEET_MARQUEE:
                break;
            case Module.MODULE_ID_STAFF_ANNOUNCEMENT:
                // A StaffAnnouncementPageInfo opens one announcement through the maker, which also
                // receives isSourceDigest. A plain PageInfo opens the announcement list.
                if (pageInfo instanceof StaffAnnouncementPageInfo) {
                    StaffAnnouncementPageInfo staffAnnouncementPageInfo = (StaffAnnouncementPageInfo) pageInfo;
                    fragment = new StaffAnnouncementDetailMaker().make(pageInfo.contentId, staffAnnouncementPageInfo.staffAnnouncementId, pageInfo.isSourceDigest);
                } else {
                    fragment = StaffAnnouncementFragment.newInstance(pageInfo.contentId);
                }
                break;
            case Module.MODULE_ID_NUMBERED_TICKET:
                // Numbered ticket, web link and web page are built by their makers for any
                // PageInfo class. Only the content ID is passed, plus isSourceDigest for the first
                // two.
                fragment = new NumberedTicketMaker().make(pageInfo.contentId, pageInfo.isSourceDigest);
                break;
            case Module.MODULE_ID_MAP_LINK:
                fragment = MapLinkFragment.newInstance(pageInfo.contentId);
                break;
            case Module.MODULE_ID_INFORMATION:
                // Only the Detail page type of InformationPageInfo builds a fragment. Any other
                // type leaves fragment null, which becomes UnknownFragment. A plain PageInfo opens
                // the information list.
                if (pageInfo instanceof InformationPageInfo) {
                    InformationPageInfo informationPageInfo = (InformationPageInfo) pageInfo;
                    if (informationPageInfo.infoPageType == InformationPageInfo.InformationPageType.Detail) {
                        fragment = new InformationDetailMaker().make(pageInfo.contentId, informationPageInfo.informationId, informationPageInfo.isSourceDigest);
                    }
                } else {
                    fragment = InformationFragment.newInstance(pageInfo.contentId);
                }
                break;
            case Module.MODULE_ID_UNITED_WEB_LINK:
                // A UnitedWebLinkPageInfo opens the item named by detailId; a plain PageInfo opens
                // the collection screen.
                if (pageInfo instanceof UnitedWebLinkPageInfo) {
                    UnitedWebLinkPageInfo unitedWebLinkPageInfo = (UnitedWebLinkPageInfo) pageInfo;
                    fragment = new UnitedWebLinkDetailMaker().make(pageInfo.contentId, unitedWebLinkPageInfo.detailId);
                } else {
                    fragment = UnitedWebLinkFragment.newInstance(pageInfo.contentId);
                }

                break;
            case Module.MODULE_ID_WEB_LINK:
                fragment = new WebLinkDetailMaker().make(pageInfo.contentId, pageInfo.isSourceDigest);
                break;
            case Module.MODULE_ID_WEB_PAGE:
                fragment = new WebPageMaker().make(pageInfo.contentId);
                break;
            case Module.MODULE_ID_CHAT:
                break;
            case Module.MODULE_ID_PROFILE:
                // Profile editing needs a ProfilePageInfo to supply isInit; any other PageInfo
                // gets UnknownFragment.
                if (pageInfo instanceof ProfilePageInfo) {
                    ProfilePageInfo profilePageInfo = (ProfilePageInfo) pageInfo;
                    fragment = ProfileEditFragment.newInstance(pageInfo.contentId, profilePageInfo.isInit);
                } else {
                    fragment = UnknownFragment.newInstance();
                }
                break;
            case Module.MODULE_ID_LIVE_MAP:
                // The type checks run in this order and the first match wins. A plain PageInfo
                // opens the loading page while floor images need downloading, else the live map
                // without a detail id.
                if (pageInfo instanceof LiveMapGuidePageInfo) {
                    LiveMapGuidePageInfo liveMapGuidePageInfo = (LiveMapGuidePageInfo) pageInfo;
                    fragment = LiveMapGuideFragment.newInstance(liveMapGuidePageInfo.contentId, liveMapGuidePageInfo.detailId);
                } else if (pageInfo instanceof LiveMapLoadingPageInfo) {
                    fragment = LiveMapLoadingFragment.newInstance(pageInfo.contentId);
                } else if (pageInfo instanceof LiveMapSpotPageInfo) {
                    fragment = LiveMapFragment.newInstance(pageInfo.contentId, ((LiveMapSpotPageInfo) pageInfo).detailId);
                } else if (LiveMapLoadingFragment.needsDownload(pageInfo.contentId)) {
                    fragment = LiveMapLoadingFragment.newInstance(pageInfo.contentId);
                } else {
                    fragment = LiveMapFragment.newInstance(pageInfo.contentId);
                }
                break;
            case Module.MODULE_ID_TICKET:
                // A TicketPageInfo chooses the top screen, with ticketTopType passed along, or the
                // detail screen for personalTicketId. A plain PageInfo gets the top screen through
                // the overload without a top type.
                if (pageInfo instanceof TicketPageInfo) {
                    TicketPageInfo ticketPageInfo = (TicketPageInfo)pageInfo;

                    switch (ticketPageInfo.ticketPageType) {
                    case Top:
                        fragment = TicketTopFragment.newInstance(pageInfo.contentId, ticketPageInfo.ticketTopType);
                        break;
                    case Detail:
                        fragment = TicketDetailFragment.newInstance(ticketPageInfo.contentId, ticketPageInfo.personalTicketId);
                        break;
                    }
                } else {
                    fragment = TicketTopFragment.newInstance(pageInfo.contentId);
                }
                break;
            case Module.MODULE_ID_LOGIN:
                // Login requires a LoginPageInfo. For the Login page type, isEventos picks between
                // LoginFragment and LoginOpenIdFragment, and both get the skip and back flags. The
                // password and mail-address change screens take only the content ID. Any other
                // PageInfo yields UnknownFragment.
                if (pageInfo instanceof LoginPageInfo) {
                    LoginPageInfo loginPageInfo = (LoginPageInfo) pageInfo;
                    switch (loginPageInfo.pageType) {
                        case Login:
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
                } else {
                    fragment = UnknownFragment.newInstance();
                }
                break;
            case Module.MODULE_ID_MYPAGE:
                fragment = MypageFragment.newInstance(pageInfo.contentId);
                break;
            case Module.MODULE_ID_STAMP:
                // Detail_Prize opens one stamp's prize by stampId. Every other stamp page type
                // opens the list with the info's isVoucherGet flag, and a plain PageInfo opens the
                // list with false.
                if (pageInfo instanceof StampPageInfo) {
                    StampPageInfo stampPageInfo = (StampPageInfo)pageInfo;
                    if (stampPageInfo.stampPageType == StampPageInfo.StampPageType.Detail_Prize) {
                        fragment = StampDetailPrizeFragment.newInstance(pageInfo.contentId, stampPageInfo.stampId);
                    } else {
                        fragment = StampListPrizeFragment.newInstance(pageInfo.contentId, stampPageInfo.isVoucherGet);
                    }
                } else {
                    fragment = StampListPrizeFragment.newInstance(pageInfo.contentId, false);
                }
                break;
            case Module.MODULE_ID_MATCH_VIEWER:
                fragment = MatchViewerTopFragment.newInstance(pageInfo.contentId);
                break;
            case Module.MODULE_ID_COMMENTARY:
                // CommentaryFragment is the default and is replaced only for the Chat and
                // Commentator page types, so a plain PageInfo or any other commentary page type
                // keeps it. Chat takes commentary_key and channel_id from the typed info.
                fragment = CommentaryFragment.newInstance(pageInfo.contentId, pageInfo.isSourceDigest);
                if (pageInfo instanceof CommentaryPageInfo) {
                    CommentaryPageInfo commentaryPageInfo = (CommentaryPageInfo)pageInfo;
                    switch (commentaryPageInfo.pageType) {
                    case Chat:
                        fragment = CommentaryChatFragment.newInstance(pageInfo.contentId, commentaryPageInfo.commentary_key, commentaryPageInfo.channel_id);
                        break;
                    case Commentator:
                        fragment = CommentatorListFragment.newInstance(pageInfo.contentId);
                        break;
                    }
                }
                break;
            case Module.MODULE_ID_SUMMARY:
                fragment = SummaryDetailFragment.newInstance(pageInfo.contentId);
                break;
            case Module.MODULE_ID_DUMMY:
                break;
            // Every ID without a case above lands here, including MODULE_ID_UNKNOWN (-1). The
            // dummy ID 1000 has its own case, which breaks and reaches the same UnknownFragment
            // through the null check.
            default:
                fragment = UnknownFragment.newInstance();
                break;
        }

        // This is the single fallback point for every case that assigned nothing, which is why the
        // method never returns null past the content check.
        if (fragment == null) {
            fragment = UnknownFragment.newInstance();
        }

        // Copied after the switch so that every fragment built past the content check carries the
        // caller's flag, including the UnknownFragment fallbacks. The copy is made even where a
        // maker already received the flag.
        fragment.isSourceDigest = pageInfo.isSourceDigest;

        return fragment;
    }

    /**
     * モジュールコードからモジュールIDを取得する
     *
     * @param moduleCode モジュールコード
     * @return モジュールID。不明の場合はModule.MODULE_ID_UNKNOWN
     */
    public static @ModuleId
    int moduleIdByCode(String moduleCode) {
        // Scans Type in declaration order and returns the ID of the first member whose code equals
        // moduleCode. moduleCode must not be null, since equals is called on it. Example: "booth"
        // matches Booth and returns 8, while "Booth" matches nothing and returns -1.
        for (Type type: Type.values()) {
            if (moduleCode.equals(type.getCode())) {
                return type.getId();
            }
        }
        return Module.MODULE_ID_UNKNOWN;
    }

    /**
     * EventOSのモジュール一覧
     */
    public enum Type {
        /**
         * Unknown is declared first, so each scan over values() checks it before any real module.
         * Sample pairs the dummy ID 1000 with the code "dummy". Declaration order sets the order
         * in which getByCode, getById and moduleIdByCode try members.
         */
        Unknown(Module.MODULE_ID_UNKNOWN, Module.MODULE_CODE_UNKNOWN),
        Tab(Module.MODULE_ID_TAB, Module.MODULE_CODE_TAB),
        Menu(Module.MODULE_ID_MENU, Module.MODULE_CODE_MENU),
        MenuGroup(Module.MODULE_ID_MENU_GROUP, Module.MODULE_CODE_MENU_GROUP),
        Digest(Module.MODULE_ID_DIGEST, Module.MODULE_CODE_DIGEST),
        Banner(Module.MODULE_ID_BANNER, Module.MODULE_CODE_BANNER),
        Marquee(Module.MODULE_ID_MARQUEE, Module.MODULE_CODE_MARQUEE),
        HeldSummary(Module.MODULE_ID_HELD_SUMMARY, Module.MODULE_CODE_HELD_SUMMARY),
        Booth(Module.MODULE_ID_BOOTH, Module.MODULE_CODE_BOOTH),
        Schedule(Module.MODULE_ID_SCHEDULE, Module.MODULE_CODE_SCHEDULE),
        Venuemap(Module.MODULE_ID_VENUEMAP, Module.MODULE_CODE_VENUEMAP),
        AccessMap(Module.MODULE_ID_ACCESS_MAP, Module.MODULE_CODE_ACCESS_MAP),
        Questionnaire(Module.MODULE_ID_QUESTIONNAIRE, Module.MODULE_CODE_QUESTIONNAIRE),
        Favorite(Module.MODULE_ID_FAVORITE, Module.MODULE_CODE_FAVORITE),
        Link(Module.MODULE_ID_LINK, Module.MODULE_CODE_LINK),
        WhatsNew(Module.MODULE_ID_WHATS_NEW, Module.MODULE_CODE_WHATS_NEW),
        Sns(Module.MODULE_ID_SNS, Module.MODULE_CODE_SNS),
        Coupon(Module.MODULE_ID_COUPON, Module.MODULE_CODE_COUPON),
        ReportRss(Module.MODULE_ID_REPORT_RSS, Module.MODULE_CODE_REPORT_RSS),
        PushNotice(Module.MODULE_ID_PUSH_NOTICE, Module.MODULE_CODE_PUSH_NOTICE),
        LanguageSetting(Module.MODULE_ID_LANGUAGE_SETTING, Module.MODULE_CODE_LANGUAGE_SETTING),
        Advertisement(Module.MODULE_ID_ADVERTISEMENT, Module.MODULE_CODE_ADVERTISEMENT),
        BeacappCooperation(Module.MODULE_ID_BEACAPP_COOPERATION, Module.MODULE_CODE_BEACAPP_COOPERATION),
        SchedulePush(Module.MODULE_ID_SCHEDULE_PUSH, Module.MODULE_CODE_SCHEDULE_PUSH),
        PushSetting(Module.MODULE_ID_PUSH_SETTING, Module.MODULE_CODE_PUSH_SETTING),
        GeneralWeb(Module.MODULE_ID_GENERAL_WEB, Module.MODULE_CODE_GENERAL_WEB),
        Term(Module.MODULE_ID_TERMS, Module.MODULE_CODE_TERMS),
        PrivacyPolicy(Module.MODULE_ID_PRIVACY_POLICY, Module.MODULE_CODE_PRIVACY_POLICY),
        License(Module.MODULE_ID_LICENSE, Module.MODULE_CODE_LICENSE),
        Contact(Module.MODULE_ID_CONTACT, Module.MODULE_CODE_CONTACT),
        Category(Module.MODULE_ID_CATEGORY, Module.MODULE_CODE_CATEGORY),
        Division(Module.MODULE_ID_DIVISION, Module.MODULE_CODE_DIVISION),
        Place(Module.MODULE_ID_PLACE, Module.MODULE_CODE_PLACE),
        TweetMarquee(Module.MODULE_ID_TWEET_MARQUEE, Module.MODULE_CODE_TWEET_MARQUEE),
        StaffAnnouncement(Module.MODULE_ID_STAFF_ANNOUNCEMENT, Module.MODULE_CODE_STAFF_ANNOUNCEMENT),
        NumberedTicket(Module.MODULE_ID_NUMBERED_TICKET, Module.MODULE_CODE_NUMBERED_TICKET),
        MapLink(Module.MODULE_ID_MAP_LINK, Module.MODULE_CODE_MAP_LINK),
        Information(Module.MODULE_ID_INFORMATION, Module.MODULE_CODE_INFORMATION),
        WebLinkCollection(Module.MODULE_ID_UNITED_WEB_LINK, Module.MODULE_CODE_UNITED_WEB_LINK),
        WebLink(Module.MODULE_ID_WEB_LINK, Module.MODULE_CODE_WEB_LINK),
        WebPage(Module.MODULE_ID_WEB_PAGE, Module.MODULE_CODE_WEB_PAGE),
        Chat(Module.MODULE_ID_CHAT, Module.MODULE_CODE_CHAT),
        Profile(Module.MODULE_ID_PROFILE, Module.MODULE_CODE_PROFILE),
        LiveMap(Module.MODULE_ID_LIVE_MAP, Module.MODULE_CODE_LIVE_MAP),
        Ticket(Module.MODULE_ID_TICKET, Module.MODULE_CODE_TICKET),
        Login(Module.MODULE_ID_LOGIN, Module.MODULE_CODE_LOGIN),
        Mypage(Module.MODULE_ID_MYPAGE, Module.MODULE_CODE_MYPAGE),
        Stamp(Module.MODULE_ID_STAMP, Module.MODULE_CODE_STAMP),
        MatchViewer(Module.MODULE_ID_MATCH_VIEWER, Module.MODULE_CODE_MATCH_VIEWER),
        Commentary(MODULE_ID_COMMENTARY, MODULE_CODE_COMMENTARY),
        Summary(MODULE_ID_SUMMARY, MODULE_CODE_SUMMARY),
        Sample(Module.MODULE_ID_DUMMY, Module.MODULE_CODE_DUMMY);

        /**
         * Both fields are final and set only in the constructor, so each member's ID and code pair
         * never changes.
         */
        private final
        @ModuleId
        int id;

        private final
        @ModuleCode
        String code;

        /**
         * Takes its pair from the Module constants. The annotations have source retention only, so
         * they do no checking at runtime.
         */
        Type(int id, @ModuleCode String code) {
            this.id = id;
            this.code = code;
        }

        public @ModuleId
        int getId() {
            return id;
        }

        public @ModuleCode
        String getCode() {
            return code;
        }

        /**
         * Unlike moduleIdByCode, equals is called on the member's code, so a null argument simply
         * matches nothing. It returns null, not Unknown, when no code matches, while "unknown"
         * itself returns Unknown.
         */
        public static Module.Type getByCode(@ModuleCode String code) {
            for (Module.Type module: Module.Type.values()) {
                if (module.getCode().equals(code)) {
                    return module;
                }
            }
            return null;
        }

        /**
         * Returns the one member with this ID, or null when none has it. For example, -1 returns
         * Unknown, 1000 returns Sample, and 0 returns null.
         */
        public static Module.Type getById(@ModuleId int id) {
            for (Module.Type module: Module.Type.values()) {
                if (module.getId() == id) {
                    return module;
                }
            }
            return null;
        }
    }

}
