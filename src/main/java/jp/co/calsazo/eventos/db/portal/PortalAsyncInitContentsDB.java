/*
 * Refreshes the portal's local database from the server through a fixed chain of requests. The
 * chain sets the language, asks whether contents changed, fetches and imports the user data only
 * when they did, and then fetches the event list before reporting to the listener. Each step
 * starts the next from its success callback. A failed API call or a failed import calls
 * listener.onFailed and ends the chain. Because the update time is written after every table, an
 * import that throws partway never stores the new time, so the next check sees a difference and
 * imports again. listener may be null at every step.
 */
package jp.co.calsazo.eventos.db.portal;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.calsazo.eventos.api.base.ApiManager;
import jp.co.calsazo.eventos.api.event.EventUserDataApi;
import jp.co.calsazo.eventos.api.portal.PortalContentsUpdatedApi;
import jp.co.calsazo.eventos.api.portal.PortalEventsApi;
import jp.co.calsazo.eventos.api.portal.PortalLanguageApi;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.module.EVLanguage;
import jp.co.calsazo.eventos.db.base.entity.AppvisorPushEntity;
import jp.co.calsazo.eventos.db.base.entity.ChatDataSourceEntity;
import jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity;
import jp.co.calsazo.eventos.db.base.entity.ContentUpdatedAtEntity;
import jp.co.calsazo.eventos.db.base.entity.ContentsInfoEntity;
import jp.co.calsazo.eventos.db.base.entity.ForceUpdateEntity;
import jp.co.calsazo.eventos.db.base.entity.InformationBaseEntity;
import jp.co.calsazo.eventos.db.base.entity.InformationEntity;
import jp.co.calsazo.eventos.db.base.entity.InformationWidgetEntity;
import jp.co.calsazo.eventos.db.base.entity.LoginEntity;
import jp.co.calsazo.eventos.db.base.entity.PasscodeEntity;
import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;
import jp.co.calsazo.eventos.db.base.entity.TermsEntity;
import jp.co.calsazo.eventos.db.base.entity.ThemeColorEntity;
import jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkBaseEntity;
import jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkEntity;
import jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkWidgetEntity;
import jp.co.calsazo.eventos.db.base.entity.WebLinkBaseEntity;
import jp.co.calsazo.eventos.db.base.entity.WebLinkEntity;
import jp.co.calsazo.eventos.db.base.entity.WebLinkWidgetEntity;
import jp.co.calsazo.eventos.db.base.entity.WebPageEntity;
import jp.co.calsazo.eventos.db.base.entity.WebPageWidgetEntity;
import jp.co.calsazo.eventos.db.event.EventAsyncInitContentsDB;
import jp.co.calsazo.eventos.db.portal.entity.PortalConditionalEventListEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalConditionalEventWidgetEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalDigestEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventBrowsingHistoryListEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventBrowsingHistoryWidgetEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventSearchListEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventSearchSettingEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventSearchWidgetEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalInvitingEventListEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalInvitingEventWidgetEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalMenuChildListEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalMenuListEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalPickupBaseEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalPickupEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalPickupWidgetEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalTabEntity;
import jp.co.calsazo.httplib.http.HttpRequest;
import jp.co.calsazo.httplib.http.HttpResponse;

import static jp.co.calsazo.eventos.db.event.EventAsyncInitContentsDB.loadTable;

/**
 * ポータルのコンテンツ読み込み
 * サーバのコンテンツ更新日時が保存済みのものと違う場合だけ、ポータルのユーザーデータを取得し、
 * PortalDatabaseへテーブルごとに入れ替える。続けてイベント一覧を読み込む
 */
public class PortalAsyncInitContentsDB {

    private static final String TAG = PortalAsyncInitContentsDB.class.getSimpleName();

    /**
     * 言語を設定してから、コンテンツの更新を確認し、変わっていれば読み込む。その後イベント一覧を読み込む
     */
    public static void load(final EventAsyncInitContentsDB.OnInitContentsListener listener) {
        // The code comes from the saved portal language configuration. It is sent to the server as
        // the first request, and loadContents reads it again for the update check.
        String language = EVLanguage.getPortalLanguageConfigurationWithTray(ApplicationController.getInstance()).code;
        new PortalLanguageApi(language, new PortalLanguageApi.PortalLanguageApiListener() {
            @Override
            public void onSuccess() {
                // The update check starts only after the language request succeeds. The steps are
                // sequential because each one is started from the previous callback.
                loadContents(listener);
            }

            @Override
            public void onFailed() {
                // A null listener is allowed, and a failure is then dropped without notice.
                if (listener != null) {
                    listener.onFailed();
                }
            }
        }).send();
    }

    /**
     * コンテンツの更新を確認し、変わっていれば読み込む。その後イベント一覧を読み込む
     */
    private static void loadContents(final EventAsyncInitContentsDB.OnInitContentsListener listener) {
        String language = EVLanguage.getPortalLanguageConfigurationWithTray(ApplicationController.getInstance()).code;
        // The API reports whether the server's update time differs from the stored one. When it
        // does, the API passes the new time, which is saved only after the import has gone
        // through.
        new PortalContentsUpdatedApi(language, new PortalContentsUpdatedApi.PortalContentsUpdatedApiListener() {
            @Override
            public void onSuccessWithUpdate(final String contentUpdatedAt) {
                // User data is fetched only on the update path, and its raw body goes to
                // importContents.
                new PortalUserDataRequest(new EventUserDataApi.UserDataApiListener() {
                    @Override
                    public void onSuccess(String responseBody) {
                        try {
                            // The import runs synchronously inside this callback, so loadEvents
                            // starts only after every table has been written.
                            importContents(responseBody, contentUpdatedAt);
                        } catch (RuntimeException e) {
                            // Only runtime exceptions are caught. A JSON error such as a body that
                            // is not an object, or a database error during the import, is logged,
                            // sent to Bugsnag and turned into onFailed.
                            DebugLog.d(TAG, "import error:" + e);
                            ApplicationController.getInstance().notifyToBugsnag(e);
                            if (listener != null) {
                                listener.onFailed();
                            }
                            // Returning here keeps loadEvents from running after a failed import,
                            // so the listener gets onFailed and no onComplete.
                            return;
                        }
                        // true tells the listener that the portal contents were replaced in this
                        // run.
                        loadEvents(true, listener);
                    }

                    @Override
                    public void onFailed() {
                        // A failed user data request ends the chain with no import and no event
                        // load.
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }
                }).send();
            }

            @Override
            public void onSuccessWithoutUpdate() {
                DebugLog.d(TAG, "contents not updated");
                // With no update, the stored contents stay as they are. The event list is still
                // fetched and replaced, and false goes to onComplete.
                loadEvents(false, listener);
            }

            @Override
            public void onFailed() {
                // A failed update check ends the chain before any data is fetched.
                if (listener != null) {
                    listener.onFailed();
                }
            }
        }).send();
    }

    /**
     * イベント一覧の読み込み
     */
    private static void loadEvents(final boolean updated, final EventAsyncInitContentsDB.OnInitContentsListener listener) {
        // The event list is fetched on both paths of the update check, whether or not contents
        // changed.
        new PortalEventsApi(new PortalEventsApi.PortalEventsApiListener() {
            @Override
            public void onSuccess(String events) {
                // The response is wrapped under the key portal_event so that loadTable can read it
                // by table name, in the same shape as the user data.
                final JsonObject data = new JsonObject();
                data.add("portal_event", JsonParser.parseString(events));
                final PortalDatabase db = PortalDatabase.getInstance();
                // The delete and insert of the event table run together in one transaction.
                db.runInTransaction(new Runnable() {
                    @Override
                    public void run() {
                        loadTable(data, "portal_event", PortalEventEntity[].class, db.PortalEventDao()::deleteAll, db.PortalEventDao()::insert);
                    }
                });
                // onComplete comes only after the event table is written, and it carries the flag
                // from the update check.
                if (listener != null) {
                    listener.onComplete(updated);
                }
            }

            @Override
            public void onFailed() {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        }).send();
    }

    /**
     * ユーザーデータ（{"テーブル名":[行,...],...}）をテーブルごとに入れ替え、更新日時を保存する
     */
    private static void importContents(String userData, final String contentUpdatedAt) {
        // The body must be a JSON object keyed by table name. Anything else makes parseString or
        // getAsJsonObject throw a runtime exception, which the caller turns into onFailed.
        final JsonObject data = JsonParser.parseString(userData).getAsJsonObject();
        final PortalDatabase db = PortalDatabase.getInstance();
        // All tables and the update time are written in one transaction, in the order below.
        db.runInTransaction(new Runnable() {
            @Override
            public void run() {
                // Each call handles one table. It gives the table's name in data, the entity array
                // type its rows are read as, and the DAO methods that clear and fill it.
                loadTable(data, "portal", PortalEntity[].class, db.PortalDao()::deleteAll, db.PortalDao()::insert);
                loadTable(data, "content_modules", ContentModulesEntity[].class, db.ContentModulesDao()::deleteAll, db.ContentModulesDao()::insert);
                loadTable(data, "contents_info", ContentsInfoEntity[].class, db.ContentsInfoDao()::deleteAll, db.ContentsInfoDao()::insert);
                loadTable(data, "theme_color", ThemeColorEntity[].class, db.ThemeColorDao()::deleteAll, db.ThemeColorDao()::insert);
                loadTable(data, "force_update", ForceUpdateEntity[].class, db.ForceUpdateDao()::deleteAll, db.ForceUpdateDao()::insert);
                loadTable(data, "passcode", PasscodeEntity[].class, db.PasscodeDao()::deleteAll, db.PasscodeDao()::insert);
                loadTable(data, "portal_tab", PortalTabEntity[].class, db.PortalTabDao()::deleteAll, db.PortalTabDao()::insert);
                // The menu list and its child list share one DAO, so each uses its own delete and
                // insert method names.
                loadTable(data, "portal_menu_list", PortalMenuListEntity[].class, db.PortalMenuDao()::deleteAllMenu, db.PortalMenuDao()::insertList);
                // The child list is written after its parent list, in the same transaction.
                loadTable(data, "portal_menu_child_list", PortalMenuChildListEntity[].class, db.PortalMenuDao()::deleteAllChild, db.PortalMenuDao()::insertChildList);
                loadTable(data, "portal_digest", PortalDigestEntity[].class, db.PortalDigestDao()::deleteAll, db.PortalDigestDao()::insert);
                loadTable(data, "portal_pickup", PortalPickupEntity[].class, db.PortalPickupDao()::deleteAll, db.PortalPickupDao()::insert);
                loadTable(data, "portal_pickup_base", PortalPickupBaseEntity[].class, db.PortalPickupBaseDao()::deleteAll, db.PortalPickupBaseDao()::insert);
                loadTable(data, "portal_pickup_widget", PortalPickupWidgetEntity[].class, db.PortalPickupWidgetDao()::deleteAll, db.PortalPickupWidgetDao()::insert);
                loadTable(data, "portal_event_search_list", PortalEventSearchListEntity[].class, db.PortalEventSearchListDao()::deleteAll, db.PortalEventSearchListDao()::insert);
                loadTable(data, "portal_event_search_widget", PortalEventSearchWidgetEntity[].class, db.PortalEventSearchWidgetDao()::deleteAll, db.PortalEventSearchWidgetDao()::insert);
                // This insert is called one row at a time from a lambda instead of with the whole
                // array. Login and terms below are written the same way.
                loadTable(data, "portal_event_search_setting", PortalEventSearchSettingEntity[].class, db.PortalEventSearchSettingDao()::deleteAll, rows -> {
                    for (PortalEventSearchSettingEntity row : rows) db.PortalEventSearchSettingDao().insert(row);
                });
                loadTable(data, "portal_event_browsing_history_list", PortalEventBrowsingHistoryListEntity[].class, db.PortalEventBrowsingHistoryListDao()::deleteAll, db.PortalEventBrowsingHistoryListDao()::insert);
                loadTable(data, "portal_event_browsing_history_widget", PortalEventBrowsingHistoryWidgetEntity[].class, db.PortalEventBrowsingHistoryWidgetDao()::deleteAll, db.PortalEventBrowsingHistoryWidgetDao()::insert);
                loadTable(data, "portal_conditional_event_list", PortalConditionalEventListEntity[].class, db.PortalConditionalEventListDao()::deleteAll, db.PortalConditionalEventListDao()::insert);
                loadTable(data, "portal_conditional_event_widget", PortalConditionalEventWidgetEntity[].class, db.PortalConditionalEventWidgetDao()::deleteAll, db.PortalConditionalEventWidgetDao()::insert);
                loadTable(data, "portal_inviting_event_list", PortalInvitingEventListEntity[].class, db.PortalInvitingEventListDao()::deleteAll, db.PortalInvitingEventListDao()::insert);
                loadTable(data, "portal_inviting_event_widget", PortalInvitingEventWidgetEntity[].class, db.PortalInvitingEventWidgetDao()::deleteAll, db.PortalInvitingEventWidgetDao()::insert);
                loadTable(data, "appvisor_push_cooperation", AppvisorPushEntity[].class, db.AppvisorPushDao()::deleteAll, db.AppvisorPushDao()::insert);
                loadTable(data, "chat_data_source", ChatDataSourceEntity[].class, db.ChatDataSourceDao()::deleteAll, db.ChatDataSourceDao()::insert);
                // インフォメーション・Webリンク・Webページ
                loadTable(data, "information", InformationEntity[].class, db.InformationDao()::deleteAll, db.InformationDao()::insert);
                loadTable(data, "information_base", InformationBaseEntity[].class, db.InformationBaseDao()::deleteAll, db.InformationBaseDao()::insert);
                loadTable(data, "information_widget", InformationWidgetEntity[].class, db.InformationWidgetDao()::deleteAll, db.InformationWidgetDao()::insert);
                loadTable(data, "web_link", WebLinkEntity[].class, db.WebLinkDao()::deleteAll, db.WebLinkDao()::insert);
                loadTable(data, "web_link_base", WebLinkBaseEntity[].class, db.WebLinkBaseDao()::deleteAll, db.WebLinkBaseDao()::insert);
                loadTable(data, "web_link_widget", WebLinkWidgetEntity[].class, db.WebLinkWidgetDao()::deleteAll, db.WebLinkWidgetDao()::insert);
                loadTable(data, "united_web_link", UnitedWebLinkEntity[].class, db.UnitedWebLinkDao()::deleteAll, db.UnitedWebLinkDao()::insert);
                loadTable(data, "united_web_link_base", UnitedWebLinkBaseEntity[].class, db.UnitedWebLinkBaseDao()::deleteAll, db.UnitedWebLinkBaseDao()::insert);
                loadTable(data, "united_web_link_widget", UnitedWebLinkWidgetEntity[].class, db.UnitedWebLinkWidgetDao()::deleteAll, db.UnitedWebLinkWidgetDao()::insert);
                loadTable(data, "web_page", WebPageEntity[].class, db.WebPageDao()::deleteAll, db.WebPageDao()::insert);
                loadTable(data, "web_page_widget", WebPageWidgetEntity[].class, db.WebPageWidgetDao()::deleteAll, db.WebPageWidgetDao()::insert);
                // ログイン・プロフィール・規約
                loadTable(data, "profile_share", ProfileShareEntity[].class, db.ProfileShareDao()::deleteAll, db.ProfileShareDao()::insert);
                // Login rows are inserted one at a time, like the search setting rows.
                loadTable(data, "login", LoginEntity[].class, db.LoginDao()::deleteAll, rows -> {
                    for (LoginEntity row : rows) db.LoginDao().insert(row);
                });
                // Terms rows are inserted one at a time as well.
                loadTable(data, "terms", TermsEntity[].class, db.TermsDao()::deleteAll, rows -> {
                    for (TermsEntity row : rows) db.TermsDao().insert(row);
                });

                // 読み込みが終わってから更新日時を保存する
                ContentUpdatedAtEntity updatedAt = new ContentUpdatedAtEntity();
                // The new time is stored only after every table call has returned, so it always
                // matches contents that were fully imported. The next update check compares
                // against it.
                updatedAt.content_updated_at = contentUpdatedAt;
                // Clearing before the insert leaves exactly one row, which holds the latest time.
                db.ContentUpdatedAtDao().deleteAll();
                db.ContentUpdatedAtDao().insert(updatedAt);
            }
        });
        // Logged after the transaction has returned.
        DebugLog.d(TAG, "contents imported:" + contentUpdatedAt);
    }

    /**
     * ポータルのユーザーデータの取得（応答の本文をそのまま渡す）
     */
    private static class PortalUserDataRequest extends ApiManager {

        /**
         * Built once in the constructor, so every send of this instance requests the same URL.
         */
        private final String requestUrl;
        private final EventUserDataApi.UserDataApiListener listener;

        PortalUserDataRequest(EventUserDataApi.UserDataApiListener listener) {
            // header comes from ApiManager. The Language header carries the portal language code
            // for this request.
            header.put("Language", getPortalLanguageCode());
            // The URL template is filled with the fixed value "187".
            requestUrl = String.format(URLBuilder.API_PORTAL_USERDATA_URL, "187");
            DebugLog.d(TAG, "requestUrl:" + requestUrl);
            this.listener = listener;
        }

        @Override
        public void send() {
            // A GET request whose result arrives in processRequestFinish or in
            // processRequestError.
            sendGetRequest(requestUrl);
        }

        @Override
        protected void processRequestFinish(HttpRequest request, HttpResponse response) {
            // A missing or non-JSON content type is treated as a failure, so a body of any other
            // type never reaches importContents.
            if (response.getContentType() == null || !response.getContentType().contains("json")) {
                listener.onFailed();
                return;
            }
            // The body is passed on as unparsed text. Parsing, and any error it raises, happens in
            // importContents under the caller's catch.
            listener.onSuccess(response.parseTextBody());
        }

        @Override
        protected void processRequestError(HttpRequest request) {
            // A request-level error ends in the same onFailed as a non-JSON response.
            DebugLog.d(TAG, "processRequestError:" + request);
            listener.onFailed();
        }
    }
}
