/*
 * Builds the service's endpoint addresses. A single service root is joined with "/api", "/api/v2"
 * or "/web" and with a path template for each endpoint, giving public URL strings whose %s markers
 * are filled in elsewhere with ids such as portal, event and content. Each endpoint's path is kept
 * as a two-element array, and the constant API_INDEX picks which element goes into the public URL.
 * The base strings are compile-time constants, while the endpoint URLs index arrays and so are
 * computed once, in textual order, when the class is initialized. Two helpers turn a relative path
 * from the server into an absolute address on the same root.
 */
package jp.co.calsazo.eventos.common;

/**
 * All members are static and the class holds no instance state, so every public URL is fixed once
 * the class has been initialized.
 */
public class URLBuilder {

    /**
     * 通常のApi接続先
     */
    public static final String API_BASE_URL = URLBuilder.API_BASE_URL_PRODUCTION;

    /**
     * 通常の画像接続先
     */
    public static final String IMAGE_BASE_URL = URLBuilder.IMAGE_BASE_URL_PRODUCTION;

    /**
     * サービス接続先 - 端末のLanguageに合わせたEntranceページを表示
     */
    public static final String OPEN_IN_LOGIN_URL = "https://service.example/auth/entrance/%s";

    // サービス
    private static final String SERVICE_URL = "https://service.example";

    // 本番環境
    private static final String API_BASE_URL_PRODUCTION = SERVICE_URL + "/api";
    private static final String IMAGE_BASE_URL_PRODUCTION = SERVICE_URL;

    // S3サーバ
    private static final String API_BASE_URL_S3 = SERVICE_URL + "/apptest.eventos";
    private static final String IMAGE_BASE_URL_S3 = SERVICE_URL + "/apptest.eventos";

    // Web
    private static final String WEB_BASE_URL = SERVICE_URL + "/web";
    private static final String API_BASE_URL_WEB = SERVICE_URL + "/web";
    private static final String WEB_EVENT_TICKET_PARAM = "?portalId=%s&eventId=%s&contentId=%s&isApplication=true&language=%s";

    // 各PATH配列のインデックス（0:本番, 1:S3）
    private static final int PRODUCTION_INDEX = 0;
    private static final int S3_INDEX = 1;
    /**
     * Every endpoint URL below indexes its path pair with this value, so while it is 0 each URL
     * takes the first element and no second element reaches a public URL. With 1, every pair whose
     * second element is "" would collapse to the bare base URL.
     */
    private static final int API_INDEX = 0;

    private static final String TAG = URLBuilder.class.getSimpleName();

    public static final String API_V2_BASE_URL = API_BASE_URL + "/v2";

    private static final String API_PORTAL_EVENTS_PATH[] = {"/portal/%s/events", "/json/portal_events.json"};
    /**
     * Shares the "/userdata/" prefix with the event form below; this portal form takes only the
     * portal id.
     */
    private static final String API_PORTAL_USERDATA_PATH[] = {"/userdata/%s", "/json/latest_portal_edition.json"};
    /**
     * Two markers, portal id then event id, as the URL field's doc lists them. The alternate sits
     * under a different directory than the other JSON alternates.
     */
    private static final String API_EVENT_USERDATA_PATH[] = {"/userdata/%s/%s", "/develop/1.7/json/userdata.json"};
    private static final String API_PORTAL_CONTENTS_UPDATED_PATH[] = {"/contents_updated/%s", "/json/updated_at.json"};
    /**
     * Both contents_updated alternates name the same JSON file, so the portal and event variants
     * differ only in the first element, where the event form adds a second %s.
     */
    private static final String API_EVENT_CONTENTS_UPDATED_PATH[] = {"/contents_updated/%s/%s", "/json/updated_at.json"};
    /**
     * An empty alternate means the endpoint has nothing in the second slot; only the first element
     * is ever read.
     */
    private static final String API_USER_COUPON_HISTORY_PATH[] = {"/user_coupon_history/%s/%s/%s/%s", ""};
    /**
     * Same four-marker shape as the line above, but its URL field joins it to API_V2_BASE_URL. It
     * therefore resolves under "/api/v2/user_view_coupon_history/...", while the coupon history
     * above resolves under "/api/user_coupon_history/...".
     */
    private static final String API_USER_VIEW_COUPON_HISTORY_PATH[] = {"/user_view_coupon_history/%s/%s/%s/%s", ""};
    /**
     * Three markers followed by a fixed "/log/append" suffix; the delete path below differs only
     * in that final segment.
     */
    private static final String API_FAVORITE_APPEND_PATH[] = {"/favorite/%s/%s/%s/log/append", ""};
    private static final String API_FAVORITE_DELETE_PATH[] = {"/favorite/%s/%s/%s/log/delete", ""};
    /**
     * Unlike the contents_updated pair, the portal and event language paths have separate
     * alternate files.
     */
    private static final String API_PORTAL_LANGUAGE_PATH[] = {"/language/%s", "/json/language_portal.json"};
    private static final String API_EVENT_LANGUAGE_PATH[] = {"/language/%s/%s", "/json/language.json"};
    /**
     * The display and click paths share the same alternate file, and both take four markers.
     */
    private static final String API_USER_ADVERTISEMENT_DISPLAY_PATH[] = {"/user_advertisement_display/%s/%s/%s/%s", "/json/message.json"};
    private static final String API_USER_ADVERTISEMENT_CLICK_PATH[] = {"/user_advertisement_click/%s/%s/%s/%s", "/json/message.json"};
    /**
     * This is the last path joined to API_BASE_URL. Every path from the next line on is joined to
     * API_V2_BASE_URL, except the web ticket path, which goes under WEB_BASE_URL.
     */
    private static final String API_QUESTIONNAIRE_ANSWER_PATH[] = {"/questionnaire/%s/%s/%s/answer", ""};
    /**
     * Per the URL docs, the second marker is the user key here and the text read from a QR code in
     * the next path; both take the portal id first.
     */
    private static final String API_DIRECT_ACCESS_KEY_PATH[] = {"/portal/access/key/%s/%s", ""};
    private static final String API_DIRECT_ACCESS_QRCODE_PATH[] = {"/portal/access/qr_code/%s/%s", ""};
    private static final String API_CUSTOM_TOKEN_PATH[] = {"/firebaseuser/custom_token/%s", ""};
    /**
     * Unlike the other event variants, the event id follows a literal "/event/" segment rather
     * than coming straight after the portal id, e.g. ".../custom_token/12/event/34".
     */
    private static final String API_CUSTOM_TOKEN_EVENT_PATH[] = {"/firebaseuser/custom_token/%s/event/%s", ""};
    /**
     * The alternate file here differs from the "/json/message.json" used by the advertisement
     * paths.
     */
    private static final String API_EVENT_GPS_LOG_PATH[] = {"/store_gps_log/%s/%s", "/json/v2message.json"};
    /**
     * Scan and exchange share the prefix "/stamp/%s/%s/%s/" and differ only in the last segment.
     */
    private static final String API_STAMP_SCAN_PATH[] = {"/stamp/%s/%s/%s/scan-qrcode", ""};
    private static final String API_STAMP_EXCHANGE_PATH[] = {"/stamp/%s/%s/%s/exchange-gift", ""};
    /**
     * From here the account paths come in portal/event pairs: the portal form takes one marker,
     * and the event form takes two, with the event id appended as a further segment.
     */
    private static final String API_PORTAL_ACCOUNT_AUTHENTICATION_PATH[] = {"/account_authentication/%s", ""};
    private static final String API_EVENT_ACCOUNT_AUTHENTICATION_PATH[] = {"/account_authentication/%s/%s", ""};
    private static final String API_PORTAL_CREATE_ACCOUNT_PATH[] = {"/create_account/%s", ""};
    private static final String API_EVENT_CREATE_ACCOUNT_PATH[] = {"/create_account/%s/%s", ""};
    private static final String API_PORTAL_ACCOUNT_APPROVAL_PATH[] = {"/account_approval/%s", ""};
    private static final String API_EVENT_ACCOUNT_APPROVAL_PATH[] = {"/account_approval/%s/%s", ""};
    private static final String API_PORTAL_ACCOUNT_REFRESHMENT_PATH[] = {"/account_refreshment/%s", ""};
    private static final String API_EVENT_ACCOUNT_REFRESHMENT_PATH[] = {"/account_refreshment/%s/%s", ""};
    private static final String API_PORTAL_PASSWORD_RESET_PASSCODE_PATH[] = {"/password_reset_passcode/%s", ""};
    private static final String API_EVENT_PASSWORD_RESET_PASSCODE_PATH[] = {"/password_reset_passcode/%s/%s", ""};
    private static final String API_PORTAL_PASSWORD_RESET_PATH[] = {"/password_reset/%s", ""};
    private static final String API_EVENT_PASSWORD_RESET_PATH[] = {"/password_reset/%s/%s", ""};
    private static final String API_PORTAL_CHANGE_PASSWORD_PATH[] = {"/change_password/%s", ""};
    private static final String API_EVENT_CHANGE_PASSWORD_PATH[] = {"/change_password/%s/%s", ""};
    private static final String API_PORTAL_CHANGE_ACCOUNT_PASSCODE_PATH[] = {"/change_account_passcode/%s", ""};
    private static final String API_EVENT_CHANGE_ACCOUNT_PASSCODE_PATH[] = {"/change_account_passcode/%s/%s", ""};
    /**
     * Despite the PASSCODE in the array name, this pair maps to "/change_account", not to the
     * "/change_account_passcode" pair above.
     */
    private static final String API_PORTAL_ACCOUNT_PASSCODE_PATH[] = {"/change_account/%s", ""};
    private static final String API_EVENT_ACCOUNT_PASSCODE_PATH[] = {"/change_account/%s/%s", ""};
    private static final String API_PORTAL_ACCOUNT_UNSUBSCRIBE_PATH[] = {"/unsubscribe_account/%s", ""};
    private static final String API_EVENT_ACCOUNT_UNSUBSCRIBE_PATH[] = {"/unsubscribe_account/%s/%s", ""};
    private static final String API_PORTAL_ACCOUNT_CONNECTION_PATH[] = {"/account_connection/%s", ""};
    private static final String API_EVENT_ACCOUNT_CONNECTION_PATH[] = {"/account_connection/%s/%s", ""};
    private static final String API_PORTAL_PERSONAL_PATH[] = {"/personal/%s", ""};
    private static final String API_EVENT_PERSONAL_PATH[] = {"/personal/%s/%s", ""};
    /**
     * Breaks the pair pattern: the portal profile path already takes two markers and the event
     * form three, so callers format one more argument than for the other portal/event pairs.
     */
    private static final String API_PORTAL_PROFILE_PATH[] = {"/profile/%s/%s", ""};
    private static final String API_EVENT_PROFILE_PATH[] = {"/profile/%s/%s/%s", ""};
    /**
     * The ticket paths take portal and event ids; only complete_purchase adds a third marker.
     */
    private static final String API_EVENT_TICKET_REMAINING_PATH[] = {"/ticket/remaining/%s/%s", ""};
    private static final String API_EVENT_TICKET_COMPLETE_PURCHASE_PATH[] = {"/ticket/complete_purchase/%s/%s/%s", ""};
    private static final String API_EVENT_TICKET_CHECKIN_PATH[] = {"/ticket/checkin/%s/%s", ""};
    /**
     * Checkin and cancel take the same two markers and differ only in the action segment.
     */
    private static final String API_EVENT_TICKET_CANCEL_PATH[] = {"/ticket/cancel/%s/%s", ""};
    private static final String API_EVENT_MATCH_VIEWER_DATA_PATH[] = {"/match_viewer/data/%s/%s/%s", ""};
    private static final String WEB_EVENT_TICKET_PATH[] = {"/event/ticket/", ""};
    /**
     * API_COMMENTARY_CHANNEL_URL joins this to API_V2_BASE_URL; it takes three markers, in portal,
     * event, content order.
     */
    private static final String API_COMMENTARY_CHANNEL_PATH[] = {"/commentary/channel/%s/%s/%s", ""};

    /**
     * /api/portal/:portalId/events
     * ポータル内のイベント情報
     */
    public static final String API_PORTAL_EVENTS_URL = URLBuilder.API_BASE_URL + API_PORTAL_EVENTS_PATH[API_INDEX];

    /**
     * /api/userdata/:portalId
     * ポータルのすべてのイベントのテーブルデータ
     */
    public static final String API_PORTAL_USERDATA_URL = URLBuilder.API_BASE_URL + API_PORTAL_USERDATA_PATH[API_INDEX];

    /**
     * /api/userdata/:portalId/:eventId
     * イベントのデータテーブル
     */
    public static final String API_EVENT_USERDATA_URL = URLBuilder.API_BASE_URL + API_EVENT_USERDATA_PATH[API_INDEX];

    /**
     * /api/contents_updated/:portalId
     * ポータルコンテンツの更新日時
     */
    public static final String API_PORTAL_CONTENTS_UPDATED_URL = URLBuilder.API_BASE_URL + API_PORTAL_CONTENTS_UPDATED_PATH[API_INDEX];

    /**
     * /api/contents_updated/:portalId/:eventId
     * イベントコンテンツの更新日時
     */
    public static final String API_EVENT_CONTENTS_UPDATED_URL = URLBuilder.API_BASE_URL + API_EVENT_CONTENTS_UPDATED_PATH[API_INDEX];

    /**
     * /api/user_coupon_history/:portalId/:eventId/:contentId/:couponId
     * クーポン情報の利用ログURL
     */
    public static final String API_USER_COUPON_HISTORY_URL = URLBuilder.API_BASE_URL + API_USER_COUPON_HISTORY_PATH[API_INDEX];


    /**
     * お気に入り登録の接続先
     */
    public static final String API_FAVORITE_APPEND_URL = URLBuilder.API_BASE_URL + API_FAVORITE_APPEND_PATH[API_INDEX];

    /**
     * お気に入り削除の接続先
     */
    public static final String API_FAVORITE_DELETE_URL = URLBuilder.API_BASE_URL + API_FAVORITE_DELETE_PATH[API_INDEX];

    /**
     * ポータルの言語データ取得用 API
     * /api/language/:portalId
     */
    public static final String API_PORTAL_LANGUAGE_URL = URLBuilder.API_BASE_URL + API_PORTAL_LANGUAGE_PATH[API_INDEX];

    /**
     * イベントの言語データ取得用 API
     * /api/language/:portalId/:eventId
     */
    public static final String API_EVENT_LANGUAGE_URL = URLBuilder.API_BASE_URL + API_EVENT_LANGUAGE_PATH[API_INDEX];

    /**
     * 広告を表示した場合の接続先
     */
    public static final String API_USER_ADVERTISEMENT_DISPLAY_URL = URLBuilder.API_BASE_URL + API_USER_ADVERTISEMENT_DISPLAY_PATH[API_INDEX];

    /**
     * 広告をタップした場合の接続先
     */
    public static final String API_USER_ADVERTISEMENT_CLICK_URL = URLBuilder.API_BASE_URL + API_USER_ADVERTISEMENT_CLICK_PATH[API_INDEX];

    /**
     * /api/questionnaire/:portalId/:eventId/:uniqueGroupId/answer
     * アンケートの回答URL
     */
    public static final String API_QUESTIONNAIRE_ANSWER_URL = URLBuilder.API_BASE_URL + API_QUESTIONNAIRE_ANSWER_PATH[API_INDEX];

    /**
     * /api/v2/portal/access/key/:portalId/(:userKey);
     * :portalId  ポータルID
     * （:userKey) ユーザー識別ID
     */
    public static final String API_DIRECT_ACCESS_KEY_URL = URLBuilder.API_V2_BASE_URL + API_DIRECT_ACCESS_KEY_PATH[API_INDEX];

    /**
     * /api/v2/portal/access/qr_code/:portalId/(:qrCode);
     * :portalId  ポータルID
     * （:qrCode) QRコード内文字列
    */
    public static final String API_DIRECT_ACCESS_QRCODE_URL = URLBuilder.API_V2_BASE_URL + API_DIRECT_ACCESS_QRCODE_PATH[API_INDEX];

    /**
     * クーポン閲覧の直接アクセスURL
     * /api/v2/user_view_coupon_history/:portalId/:eventId/:contentId/:couponId
     */
    public static final String API_USER_VIEW_COUPON_HISTORY_URL = URLBuilder.API_V2_BASE_URL + API_USER_VIEW_COUPON_HISTORY_PATH[API_INDEX];

    /**
     * カスタムトークン取得関係のURL
     * /api/v2/firebaseuser/custom_token/:portalId
     */
    public static final String API_CUSTOM_TOKEN_URL = URLBuilder.API_V2_BASE_URL + API_CUSTOM_TOKEN_PATH[API_INDEX];


    /**
     * /api/v2/firebaseuser/custom_token/:portalId/event/:eventId
     * イベント用のカスタムトークン
     */
    public static final String API_CUSTOM_TOKEN_EVENT_URL = URLBuilder.API_V2_BASE_URL + API_CUSTOM_TOKEN_EVENT_PATH[API_INDEX];

    /**
     * GPS情報を保存するAPI
     * /api/v2/store_gps_log/:portalId/:eventId
     */
    public static final String API_EVENT_GPS_LOG_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_GPS_LOG_PATH[API_INDEX];

    /**
     * /api/v2
     * スタンプカードのスキャンAPI
     */
    public static final String API_STAMP_SCAN_QR_URL = URLBuilder.API_V2_BASE_URL + API_STAMP_SCAN_PATH[API_INDEX];

    /**
     * /api/v2
     * スタンプカードの交換API
     */
    public static final String API_STAMP_EXCHANGE_URL = URLBuilder.API_V2_BASE_URL + API_STAMP_EXCHANGE_PATH[API_INDEX];

    /**
     * ＃アカウント機能追加URL
     * /api/v2/account_authentication/:portalId
     * ポータルID連携のアカウント機能のURL
     */
    public static final String API_PORTAL_ACCOUNT_AUTHENTICATION_URL = URLBuilder.API_V2_BASE_URL + API_PORTAL_ACCOUNT_AUTHENTICATION_PATH[API_INDEX];

    /**
     * ＃アカウント機能追加URL
     * /api/v2/account_authentication/:portalId/:eventId
     * イベントID連携のアカウント機能のURL
     */
    public static final String API_EVENT_ACCOUNT_AUTHENTICATION_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_ACCOUNT_AUTHENTICATION_PATH[API_INDEX];

    /**
     * ポータル仮登録URL
     * /api/v2/create_account/:portalId
     */
    public static final String API_PORTAL_CREATE_ACCOUNT_URL = URLBuilder.API_V2_BASE_URL + API_PORTAL_CREATE_ACCOUNT_PATH[API_INDEX];

    /**
     * イベント仮登録URL
     * /api/v2/create_account/:portalId/:eventId
     */
    public static final String API_EVENT_CREATE_ACCOUNT_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_CREATE_ACCOUNT_PATH[API_INDEX];

    /**
     * ポータルの本登録URL
     * /api/v2/account_approval/:portalId
     */
    public static final String API_PORTAL_ACCOUNT_APPROVAL_URL = URLBuilder.API_V2_BASE_URL + API_PORTAL_ACCOUNT_APPROVAL_PATH[API_INDEX];

    /**
     * イベントの本登録URL
     * /api/v2/account_approval/:portalId/:eventId
     */
    public static final String API_EVENT_ACCOUNT_APPROVAL_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_ACCOUNT_APPROVAL_PATH[API_INDEX];

    /**
     * ポータルの再発行URL
     * /api/v2/account_refreshment/:portalId
     */
    public static final String API_PORTAL_ACCOUNT_REFRESHMENT_URL = URLBuilder.API_V2_BASE_URL + API_PORTAL_ACCOUNT_REFRESHMENT_PATH[API_INDEX];

    /**
     * イベントの再発行URL
     * /api/v2/account_refreshment/:portalId/:eventId
     */
    public static final String API_EVENT_ACCOUNT_REFRESHMENT_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_ACCOUNT_REFRESHMENT_PATH[API_INDEX];

    /**
     * ポータル パスワード再発行 パスコード発行URL
     * /api/v2/password_reset_passcode/:portalId
     */
    public static final String API_PORTAL_PASSWORD_RESET_PASSCODE_URL = URLBuilder.API_V2_BASE_URL + API_PORTAL_PASSWORD_RESET_PASSCODE_PATH[API_INDEX];

    /**
     * イベント パスワード再発行 パスコード発行URL
     * /api/v2/password_reset_passcode/:portalId/:eventId
     */
    public static final String API_EVENT_PASSWORD_RESET_PASSCODE_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_PASSWORD_RESET_PASSCODE_PATH[API_INDEX];

    /**
     * ポータル パスワード再発行 パスワード登録URL
     * /api/v2/password_reset/:portalId
     */
    public static final String API_PORTAL_PASSWORD_RESET_URL = URLBuilder.API_V2_BASE_URL + API_PORTAL_PASSWORD_RESET_PATH[API_INDEX];

    /**
     * イベント パスワード再発行 パスワード登録URL
     * /api/v2/password_reset/:portalId/:eventId
     */
    public static final String API_EVENT_PASSWORD_RESET_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_PASSWORD_RESET_PATH[API_INDEX];

    /**
     * ポータル パスワード更新URL
     * /api/v2/change_password/:portalId
     */
    public static final String API_PORTAL_CHANGE_PASSWORD_URL = URLBuilder.API_V2_BASE_URL + API_PORTAL_CHANGE_PASSWORD_PATH[API_INDEX];


    /**
     * イベント パスワード更新URL
     * /api/v2/change_password/:portalId/:eventId
     */
    public static final String API_EVENT_CHANGE_PASSWORD_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_CHANGE_PASSWORD_PATH[API_INDEX];

    /**
     * ポータル アカウント編集時のパスコード発行URL
     * /api/v2/change_account_passcode/:portalId
     */
    public static final String API_PORTAL_CHANGE_ACCOUNT_PASSCODE_URL = URLBuilder.API_V2_BASE_URL + API_PORTAL_CHANGE_ACCOUNT_PASSCODE_PATH[API_INDEX];


    /**
     * イベント アカウント編集時のパスコード発行URL
     * /api/v2/change_account_passcode/:portalId/:eventId
     */
    public static final String API_EVENT_CHANGE_ACCOUNT_PASSCODE_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_CHANGE_ACCOUNT_PASSCODE_PATH[API_INDEX];

    /**
     * ポータル アカウント編集
     * /api/v2/change_account/:portalId
     */
    public static final String API_PORTAL_ACCOUNT_PASSCODE_URL = URLBuilder.API_V2_BASE_URL + API_PORTAL_ACCOUNT_PASSCODE_PATH[API_INDEX];


    /**
     * イベント アカウント編集
     * /api/v2/change_account/:portalId/:eventId
     */
    public static final String API_EVENT_ACCOUNT_PASSCODE_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_ACCOUNT_PASSCODE_PATH[API_INDEX];

    /**
     * ポータル アカウント退会
     * /api/v2/unsubscribe_account/:portalId
     */
    public static final String API_PORTAL_ACCOUNT_UNSUBSCRIBE_URL = URLBuilder.API_V2_BASE_URL + API_PORTAL_ACCOUNT_UNSUBSCRIBE_PATH[API_INDEX];


    /**
     * イベント アカウント退会
     * /api/v2/unsubscribe_account/:portalId/:eventId
     */
    public static final String API_EVENT_ACCOUNT_UNSUBSCRIBE_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_ACCOUNT_UNSUBSCRIBE_PATH[API_INDEX];

    /**
     * ＃連携追加機能URL
     * /api/v2/account_connection/:portalId
     * ポータルID連携の連携機能のURL
     */
    public static final String API_PORTAL_ACCOUNT_CONNECTION_URL = URLBuilder.API_V2_BASE_URL + API_PORTAL_ACCOUNT_CONNECTION_PATH[API_INDEX];

    /**
     * ＃連携追加機能URL
     * /api/v2/account_connection/:portalId/:eventId
     * イベントID連携の連携機能のURL
     */
    public static final String API_EVENT_ACCOUNT_CONNECTION_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_ACCOUNT_CONNECTION_PATH[API_INDEX];

    /**
     * ＃アカウント機能・ログイン時のポータルID連携時に入力した内容をユーザデータとして紐付ける
     * /api/v2/personal/:portalId
     */
    public static final String API_PORTAL_PERSONAL_URL = URLBuilder.API_V2_BASE_URL + API_PORTAL_PERSONAL_PATH[API_INDEX];

    /**
     * ＃アカウント機能・ログイン時のイベントID連携時に入力した内容をユーザデータとして紐付ける
     * /api/v2/personal/:portalId/:eventId
     */
    public static final String API_EVENT_PERSONAL_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_PERSONAL_PATH[API_INDEX];

    /**
     * ＃アカウント機能・ログイン時のポータルID連携時のユーザ情報更新
     * /api/v2/profile/:portalId/:eventId
     */
    public static final String API_PORTAL_PROFILE_URL = URLBuilder.API_V2_BASE_URL + API_PORTAL_PROFILE_PATH[API_INDEX];

    /**
     * ＃アカウント機能・ログイン時のイベントID連携時のユーザ情報更新
     * /api/v2/profile/:portalId/:eventId/:contentId
     */
    public static final String API_EVENT_PROFILE_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_PROFILE_PATH[API_INDEX];

    /**
     * ＃チケット認証機能
     * /api/v2/ticket/remaining/:portalId/:eventId
     */
    public static final String API_EVENT_TICKET_REMAINING_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_TICKET_REMAINING_PATH[API_INDEX];

    /**
     * ＃チケット認証機能
     * /api/v2/ticket/complete_purchase/:portalId/:eventId/:apiId
     */
    public static final String API_EVENT_TICKET_COMPLETE_PURCHASE_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_TICKET_COMPLETE_PURCHASE_PATH[API_INDEX];

    /**
     * ＃チケット認証機能
     * /api/v2/ticket/checkin/:portalId/:eventId
     */
    public static final String API_EVENT_TICKET_CHECKIN_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_TICKET_CHECKIN_PATH[API_INDEX];

    /**
     * ＃チケット認証機能
     * /api/v2/ticket/cancel/:portalId/:eventId
     */
    public static final String API_EVENT_TICKET_CANCEL_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_TICKET_CANCEL_PATH[API_INDEX];

    /**
     * マッチビューアーのデータ取得URL
     * /api/v2/match_viewer/data/:portalId/:eventId/:contentId
     */
    public static final String API_EVENT_MATCH_VIEWER_DATA_URL = URLBuilder.API_V2_BASE_URL + API_EVENT_MATCH_VIEWER_DATA_PATH[API_INDEX];

    /**
     * /web/event/ticket/?portalId={portalId}&eventId={eventId}&contentId={contentId}&isApplication=true&language={language}
     * チケット連携用のWebViewで開くURL。
     */
    public static final String WEB_EVENT_TICKET_URL = URLBuilder.WEB_BASE_URL + WEB_EVENT_TICKET_PATH[API_INDEX] + "?" + "portalId=%s&eventId=%s&contentId=%s&isApplication=true&language=%s";
    /** 外部サービスのログインページ（%sはログイン方法） */
    public static final String WEB_LOGIN_OPENID_URL = URLBuilder.WEB_BASE_URL + "/login/openid/%s";

    /**
     * /api/v2/commentary/channel/:portalId/:eventId/:contentId
     */
    public static final String API_COMMENTARY_CHANNEL_URL = URLBuilder.API_V2_BASE_URL + API_COMMENTARY_CHANNEL_PATH[API_INDEX];

    /**
     * Resolves an image address from server data: values beginning with "http:" or "https:" are
     * returned as they are, and anything else is appended to SERVICE_URL. A null argument throws
     * NullPointerException at the first startsWith.
     */
    public static String getServiceImageUrl(String imageUrl) {
        if (imageUrl.startsWith("http:") || imageUrl.startsWith("https:")) {
            return imageUrl;
        } else {
            return SERVICE_URL.concat(imageUrl);
        }
    }

    /**
     * Applies the same resolution rule as getServiceImageUrl to general page or link addresses,
     * against the same root.
     */
    public static String getServiceUrl(String url) {
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return url;
        } else {
            return SERVICE_URL.concat(url);
        }
    }

}
