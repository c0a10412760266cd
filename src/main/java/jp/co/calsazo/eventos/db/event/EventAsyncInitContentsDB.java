/*
 * Brings an event's content from the server into ContentsDatabase. load sends the configured
 * language code through EventLanguageApi, and only its success leads into loadContents.
 * loadContents runs the update check, and only its "with update" callback fetches user data.
 * importContents then clears and refills each table inside one Room transaction, stores the new
 * timestamp and records the current event id. loadTable is the step shared by every table: it
 * clears the table, then inserts the rows that the shared Gson parses from the table's JSON array.
 * updateTweetMarquee reuses the same fetch and the same loadTable call, but for a single table.
 */
package jp.co.calsazo.eventos.db.event;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

import jp.co.calsazo.eventos.api.event.EventContentsUpdatedApi;
import jp.co.calsazo.eventos.api.event.EventLanguageApi;
import jp.co.calsazo.eventos.api.event.EventUserDataApi;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.deserializer.BooleanDeserializer;
import jp.co.calsazo.eventos.common.deserializer.DateLongDeserializer;
import jp.co.calsazo.eventos.common.module.EVLanguage;
import jp.co.calsazo.eventos.common.push.SchedulePush;
import jp.co.calsazo.eventos.db.base.entity.AppvisorPushEntity;
import jp.co.calsazo.eventos.db.base.entity.ChatDataSourceEntity;
import jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity;
import jp.co.calsazo.eventos.db.base.entity.ContentUpdatedAtEntity;
import jp.co.calsazo.eventos.db.base.entity.ContentsInfoEntity;
import jp.co.calsazo.eventos.db.base.entity.ForceUpdateEntity;
import jp.co.calsazo.eventos.db.base.entity.GeneralWebEntity;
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
import jp.co.calsazo.eventos.db.event.entity.AdvertiseEntity;
import jp.co.calsazo.eventos.db.event.entity.BeacappEntity;
import jp.co.calsazo.eventos.db.event.entity.BoothBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.BoothContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.BoothSearchEntity;
import jp.co.calsazo.eventos.db.event.entity.BoothWidgetCategoryEntity;
import jp.co.calsazo.eventos.db.event.entity.BoothWidgetEntity;
import jp.co.calsazo.eventos.db.event.entity.CategoryEntity;
import jp.co.calsazo.eventos.db.event.entity.CategoryRefEntity;
import jp.co.calsazo.eventos.db.event.entity.CommentaryBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.CommentaryChannelContentEntity;
import jp.co.calsazo.eventos.db.event.entity.CommentaryContentEntity;
import jp.co.calsazo.eventos.db.event.entity.CommentaryProfileEntity;
import jp.co.calsazo.eventos.db.event.entity.CouponEntity;
import jp.co.calsazo.eventos.db.event.entity.CouponWidgetEntity;
import jp.co.calsazo.eventos.db.event.entity.DigestEntity;
import jp.co.calsazo.eventos.db.event.entity.DivisionEntity;
import jp.co.calsazo.eventos.db.event.entity.DivisionRefEntity;
import jp.co.calsazo.eventos.db.event.entity.EventEntity;
import jp.co.calsazo.eventos.db.event.entity.FavoriteContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.LinkEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapDrawerLayoutEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapFloorEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapGuideEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapPurposeEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapSpotEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapVenueEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapWidgetEntity;
import jp.co.calsazo.eventos.db.event.entity.MapLinkBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.MapLinkContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerProgressEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStatisticsEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingQualitiesEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingVideosEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerWidgetEntity;
import jp.co.calsazo.eventos.db.event.entity.MenuChildListEntity;
import jp.co.calsazo.eventos.db.event.entity.MenuListEntity;
import jp.co.calsazo.eventos.db.event.entity.NGWordsEntity;
import jp.co.calsazo.eventos.db.event.entity.NumberedTicketEntity;
import jp.co.calsazo.eventos.db.event.entity.PlaceEntity;
import jp.co.calsazo.eventos.db.event.entity.QuestionnaireEntity;
import jp.co.calsazo.eventos.db.event.entity.QuestionnaireWidgetEntity;
import jp.co.calsazo.eventos.db.event.entity.ReportRssEntity;
import jp.co.calsazo.eventos.db.event.entity.ScheduleBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.ScheduleContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.ScheduleSearchEntity;
import jp.co.calsazo.eventos.db.event.entity.ScheduleWidgetCategoryEntity;
import jp.co.calsazo.eventos.db.event.entity.ScheduleWidgetEntity;
import jp.co.calsazo.eventos.db.event.entity.SnsEntity;
import jp.co.calsazo.eventos.db.event.entity.SnsWidgetEntity;
import jp.co.calsazo.eventos.db.event.entity.StaffAnnouncementEntity;
import jp.co.calsazo.eventos.db.event.entity.StampBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.StampContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.StampListEntity;
import jp.co.calsazo.eventos.db.event.entity.StampPrizeDetailEntity;
import jp.co.calsazo.eventos.db.event.entity.StampWidgetEntity;
import jp.co.calsazo.eventos.db.event.entity.SummaryDetailEntity;
import jp.co.calsazo.eventos.db.event.entity.SummaryWidgetEntity;
import jp.co.calsazo.eventos.db.event.entity.TabEntity;
import jp.co.calsazo.eventos.db.event.entity.TicketEntity;
import jp.co.calsazo.eventos.db.event.entity.TicketListEntity;
import jp.co.calsazo.eventos.db.event.entity.TicketWidgetEntity;
import jp.co.calsazo.eventos.db.event.entity.TweetMarqueeEntity;

/**
 * イベントのコンテンツ読み込み
 * サーバのコンテンツ更新日時が保存済みのものと違う場合だけ、ユーザーデータ（テーブル名ごとの行の配列）を取得し、
 * ContentsDatabaseへテーブルごとに入れ替える
 */
public class EventAsyncInitContentsDB {

    private static final String TAG = EventAsyncInitContentsDB.class.getSimpleName();

    /**
     * Receives the outcome of load. Every branch here checks for null before calling it, so a null
     * listener simply drops the result.
     */
    public interface OnInitContentsListener {
        /**
         * @param updated コンテンツを読み込み直した場合はtrue
         */
        void onComplete(boolean updated);

        /**
         * Called when the language request, the update check, the user-data request or the import
         * fails; no reason is passed along.
         */
        void onFailed();
    }

    /**
     * 1テーブル分の行の登録
     */
    public interface Insert<E> {
        /**
         * Takes the array that Gson parsed from one table's JSON array. loadTable calls it only
         * when there is at least one row. A DAO method reference fits, and so does a lambda that
         * inserts rows one at a time.
         */
        void insert(E[] rows);
    }

    /**
     * 文字列の列にはJSONのオブジェクト・配列もそのまま（JSON文字列で）入れる
     */
    private static final JsonDeserializer<String> STRING_DESERIALIZER = new JsonDeserializer<String>() {
        // Primitives go through getAsString, so numbers and booleans come back as their text: 12
        // gives "12" and true gives "true".
        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            if (json.isJsonPrimitive()) {
                return json.getAsString();
            }
            // Objects and arrays are written back as compact JSON. For example, {"a": 1} becomes
            // the string {"a":1}, so a plain String field can hold it.
            return json.toString();
        }
    };

    /**
     * One instance is shared by every loadTable call. The adapters apply to every String, Long,
     * long and boolean field of the row entities, including fields in nested objects such as
     * UnitedWebLinkEntity.Items. Only the primitive boolean is registered, so boxed Boolean fields
     * keep Gson's default handling. What DateLongDeserializer and BooleanDeserializer accept is
     * decided by their own code.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(String.class, STRING_DESERIALIZER)
            .registerTypeAdapter(Long.class, new DateLongDeserializer())
            .registerTypeAdapter(long.class, new DateLongDeserializer())
            .registerTypeAdapter(boolean.class, new BooleanDeserializer())
            .create();

    /**
     * 言語を設定してから、コンテンツの更新を確認し、変わっていれば読み込む
     */
    public static void load(final OnInitContentsListener listener) {
        // The language code comes from the saved language configuration. It is read here only to
        // send it; loadContents reads it again itself.
        String language = EVLanguage.getLanguageConfigurationWithTray(ApplicationController.getInstance()).code;
        // The language request must succeed before anything else runs. Its onSuccess is the only
        // place that calls loadContents.
        new EventLanguageApi(language, new EventLanguageApi.EventLanguageApiListener() {
            @Override
            public void onSuccess() {
                loadContents(listener);
            }

            @Override
            public void onFailed() {
                // A failed language request ends the load without any update check or database
                // write.
                if (listener != null) {
                    listener.onFailed();
                }
            }
        }).send();
    }

    /**
     * コンテンツの更新を確認し、変わっていれば読み込む
     */
    private static void loadContents(final OnInitContentsListener listener) {
        // Read again rather than passed in from load. Both reads use the same configuration
        // source.
        String language = EVLanguage.getLanguageConfigurationWithTray(ApplicationController.getInstance()).code;
        // Exactly one of the three callbacks below is expected. Only onSuccessWithUpdate fetches
        // data, and it receives the timestamp that importContents stores once the tables are
        // written.
        new EventContentsUpdatedApi(language, new EventContentsUpdatedApi.EventContentsUpdatedApiListener() {
            @Override
            public void onSuccessWithUpdate(final String content_updated_at) {
                // Fetches the whole user data: a JSON object that maps each table name to an array
                // of rows.
                new EventUserDataApi(new EventUserDataApi.UserDataApiListener() {
                    @Override
                    public void onSuccess(String responseBody) {
                        // Parsing and writing happen in importContents. Any RuntimeException from
                        // JsonParser, Gson or a DAO lands here. If it was thrown inside the
                        // transaction, Room has already rolled back every table and the timestamp
                        // row, so the old content and timestamp stay and a later check still sees
                        // a difference.
                        try {
                            importContents(responseBody, content_updated_at);
                        } catch (RuntimeException e) {
                            // The error is logged and reported to Bugsnag before the listener
                            // hears of it.
                            DebugLog.d(TAG, "import error:" + e);
                            ApplicationController.getInstance().notifyToBugsnag(e);
                            if (listener != null) {
                                listener.onFailed();
                            }
                            // Returning here means a failed import never reaches the schedule
                            // refresh or onComplete.
                            return;
                        }
                        // スケジュール時刻が変わっている場合があるので、お気に入りの通知を設定し直す
                        SchedulePush.allAddSchedulePush(ApplicationController.getInstance());
                        // true means the tables were replaced and committed and the schedule
                        // notifications were set again.
                        if (listener != null) {
                            listener.onComplete(true);
                        }
                    }

                    // Nothing has been written at this point, so the stored content and timestamp
                    // stay as they were.
                    @Override
                    public void onFailed() {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }
                }).send();
            }

            // No change: nothing is fetched or written. false tells the caller the stored content
            // was kept.
            @Override
            public void onSuccessWithoutUpdate() {
                DebugLog.d(TAG, "contents not updated");
                if (listener != null) {
                    listener.onComplete(false);
                }
            }

            // The update check failed. It is reported like every other failure, and nothing here
            // retries.
            @Override
            public void onFailed() {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        }).send();
    }

    /**
     * ツイートマーキーの更新（タイマーから定期実行）
     * ユーザーデータを取得し、tweet_marqueeテーブルだけを入れ替える
     */
    public static void updateTweetMarquee() {
        // Fetches the full user data again but writes only tweet_marquee. The content timestamp
        // and the stored event id are left untouched.
        new EventUserDataApi(new EventUserDataApi.UserDataApiListener() {
            @Override
            public void onSuccess(String responseBody) {
                // Unlike importContents there is no try here, so a parse or database exception
                // propagates out of this callback.
                final JsonObject data = JsonParser.parseString(responseBody).getAsJsonObject();
                final ContentsDatabase db = ContentsDatabase.getInstance();
                // The delete and the insert share one transaction, so a failed insert rolls back
                // the delete as well and the old rows stay.
                db.runInTransaction(new Runnable() {
                    @Override
                    public void run() {
                        // This is the same call importContents makes. If the data has no
                        // tweet_marquee array, the table is left empty.
                        loadTable(data, "tweet_marquee", TweetMarqueeEntity[].class, db.TweetMarqueeDao()::deleteAll, db.TweetMarqueeDao()::insert);
                    }
                });
            }

            @Override
            public void onFailed() {
                // Only logged; no listener exists for this path.
                DebugLog.d(TAG, "updateTweetMarquee failed");
            }
        }).send();
    }

    /**
     * ユーザーデータ（{"テーブル名":[行,...],...}）をテーブルごとに入れ替え、更新日時を保存する
     */
    private static void importContents(String userData, final String contentUpdatedAt) {
        // Parsed before the transaction opens. If the body is not a JSON object, this throws and
        // nothing is written.
        final JsonObject data = JsonParser.parseString(userData).getAsJsonObject();
        // Every DAO call below goes through this one ContentsDatabase instance.
        final ContentsDatabase db = ContentsDatabase.getInstance();
        // All table replacements and the timestamp write form one transaction. If any step throws,
        // Room rolls all of them back and rethrows, so half-new content is never stored with the
        // new timestamp.
        db.runInTransaction(new Runnable() {
            @Override
            public void run() {
                // Tables are handled in this order. Each call clears its table before inserting,
                // so a key missing from the data (for example no "advertise" entry) leaves that
                // table empty instead of keeping old rows.
                loadTable(data, "content_modules", ContentModulesEntity[].class, db.ContentModulesDao()::deleteAll, db.ContentModulesDao()::insert);
                loadTable(data, "contents_info", ContentsInfoEntity[].class, db.ContentsInfoDao()::deleteAll, db.ContentsInfoDao()::insert);
                loadTable(data, "events", EventEntity[].class, db.EventDao()::deleteAll, db.EventDao()::insert);
                loadTable(data, "theme_color", ThemeColorEntity[].class, db.ThemeColorDao()::deleteAll, db.ThemeColorDao()::insert);
                loadTable(data, "force_update", ForceUpdateEntity[].class, db.ForceUpdateDao()::deleteAll, db.ForceUpdateDao()::insert);
                loadTable(data, "passcode", PasscodeEntity[].class, db.PasscodeDao()::deleteAll, db.PasscodeDao()::insert);
                loadTable(data, "tab", TabEntity[].class, db.TabDao()::deleteAll, db.TabDao()::insert);
                // Menu parents and children are separate tables behind one DAO, each with its own
                // clear and insert methods.
                loadTable(data, "menu_list", MenuListEntity[].class, db.MenuDao()::deleteAllMenu, db.MenuDao()::insertList);
                loadTable(data, "menu_child_list", MenuChildListEntity[].class, db.MenuDao()::deleteAllChild, db.MenuDao()::insertChildList);
                loadTable(data, "digest", DigestEntity[].class, db.DigestDao()::deleteAll, db.DigestDao()::insert);
                loadTable(data, "advertise", AdvertiseEntity[].class, db.AdvertiseDao()::deleteAll, db.AdvertiseDao()::insert);
                loadTable(data, "division", DivisionEntity[].class, db.DivisionDao()::deleteAll, db.DivisionDao()::insert);
                // Reference rows use the Ref methods of the same DAO as their main table;
                // category_ref below follows the same pattern.
                loadTable(data, "division_ref", DivisionRefEntity[].class, db.DivisionDao()::deleteAllRef, db.DivisionDao()::insertRef);
                loadTable(data, "category", CategoryEntity[].class, db.CategoryDao()::deleteAll, db.CategoryDao()::insert);
                loadTable(data, "category_ref", CategoryRefEntity[].class, db.CategoryDao()::deleteAllRef, db.CategoryDao()::insertRef);
                loadTable(data, "place", PlaceEntity[].class, db.PlaceDao()::deleteAll, db.PlaceDao()::insert);
                // ブース
                loadTable(data, "booth_base", BoothBaseEntity[].class, db.BoothDao()::deleteAllBase, db.BoothDao()::insertBase);
                // The booth tables share BoothDao and use its Base, Search and Contents methods in
                // pairs.
                loadTable(data, "booth_search", BoothSearchEntity[].class, db.BoothDao()::deleteAllSearch, db.BoothDao()::insertSearch);
                loadTable(data, "booth_contents", BoothContentsEntity[].class, db.BoothDao()::deleteAllContents, db.BoothDao()::insertContents);
                loadTable(data, "booth_widget", BoothWidgetEntity[].class, db.BoothWidgetDao()::deleteAll, db.BoothWidgetDao()::insert);
                loadTable(data, "booth_widget_category", BoothWidgetCategoryEntity[].class, db.BoothWidgetCategoryDao()::deleteAll, db.BoothWidgetCategoryDao()::insert);
                // スケジュール
                loadTable(data, "schedule_base", ScheduleBaseEntity[].class, db.ScheduleDao()::deleteAllBase, db.ScheduleDao()::insertBase);
                // The schedule tables follow the same split as the booth tables.
                loadTable(data, "schedule_search", ScheduleSearchEntity[].class, db.ScheduleDao()::deleteAllSearch, db.ScheduleDao()::insertSearch);
                loadTable(data, "schedule_contents", ScheduleContentsEntity[].class, db.ScheduleDao()::deleteAllContents, db.ScheduleDao()::insertContents);
                loadTable(data, "schedule_widget", ScheduleWidgetEntity[].class, db.ScheduleWidgetDao()::deleteAll, db.ScheduleWidgetDao()::insert);
                loadTable(data, "schedule_widget_category", ScheduleWidgetCategoryEntity[].class, db.ScheduleWidgetCategoryDao()::deleteAll, db.ScheduleWidgetCategoryDao()::insert);
                loadTable(data, "link", LinkEntity[].class, db.LinkDao()::deleteAll, db.LinkDao()::insert);
                loadTable(data, "sns", SnsEntity[].class, db.SnsDao()::deleteAll, db.SnsDao()::insert);
                loadTable(data, "sns_widget", SnsWidgetEntity[].class, db.SnsWidgetDao()::deleteAll, db.SnsWidgetDao()::insert);
                // tweet_marquee is also refreshed on its own by updateTweetMarquee, using this
                // same call.
                loadTable(data, "tweet_marquee", TweetMarqueeEntity[].class, db.TweetMarqueeDao()::deleteAll, db.TweetMarqueeDao()::insert);
                loadTable(data, "questionnaire", QuestionnaireEntity[].class, db.QuestionnaireDao()::deleteAll, db.QuestionnaireDao()::insert);
                loadTable(data, "questionnaire_widget", QuestionnaireWidgetEntity[].class, db.QuestionnaireWidgetDao()::deleteAll, db.QuestionnaireWidgetDao()::insert);
                loadTable(data, "general_web", GeneralWebEntity[].class, db.GeneralWebDao()::deleteAll, db.GeneralWebDao()::insert);
                loadTable(data, "staff_announcement", StaffAnnouncementEntity[].class, db.StaffAnnouncementDao()::deleteAll, db.StaffAnnouncementDao()::insert);
                loadTable(data, "coupon", CouponEntity[].class, db.CouponDao()::deleteAll, db.CouponDao()::insert);
                loadTable(data, "coupon_widget", CouponWidgetEntity[].class, db.CouponWidgetDao()::deleteAll, db.CouponWidgetDao()::insert);
                loadTable(data, "map_link_base", MapLinkBaseEntity[].class, db.MapLinkDao()::deleteAllBase, db.MapLinkDao()::insertBase);
                loadTable(data, "map_link_contents", MapLinkContentsEntity[].class, db.MapLinkDao()::deleteAllContents, db.MapLinkDao()::insertContents);
                loadTable(data, "favorite_contents", FavoriteContentsEntity[].class, db.FavoriteContentsDao()::deleteAll, db.FavoriteContentsDao()::insert);
                loadTable(data, "numbered_ticket", NumberedTicketEntity[].class, db.NumberedTicketDao()::deleteAll, db.NumberedTicketDao()::insert);
                loadTable(data, "appvisor_push_cooperation", AppvisorPushEntity[].class, db.AppvisorPushDao()::deleteAll, db.AppvisorPushDao()::insert);
                loadTable(data, "beacapp_cooperation", BeacappEntity[].class, db.BeacappDao()::deleteAll, db.BeacappDao()::insert);
                loadTable(data, "report_rss", ReportRssEntity[].class, db.ReportRssDao()::deleteAll, db.ReportRssDao()::insert);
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
                // ライブマップ
                loadTable(data, "live_map_base", LiveMapBaseEntity[].class, db.LiveMapDao()::deleteAllBase, db.LiveMapDao()::insertBase);
                loadTable(data, "live_map_drawer_layout", LiveMapDrawerLayoutEntity[].class, db.LiveMapDao()::deleteAllDrawerLayout, db.LiveMapDao()::insertDrawerLayout);
                loadTable(data, "live_map_floor", LiveMapFloorEntity[].class, db.LiveMapDao()::deleteAllFloor, db.LiveMapDao()::insertFloor);
                loadTable(data, "live_map_spot", LiveMapSpotEntity[].class, db.LiveMapDao()::deleteAllSpot, db.LiveMapDao()::insertSpot);
                loadTable(data, "live_map_venue", LiveMapVenueEntity[].class, db.LiveMapDao()::deleteAllVenue, db.LiveMapDao()::insertVenue);
                loadTable(data, "live_map_widget", LiveMapWidgetEntity[].class, db.LiveMapDao()::deleteAllWidget, db.LiveMapDao()::insertWidget);
                loadTable(data, "live_map_purpose", LiveMapPurposeEntity[].class, db.LiveMapDao()::deleteAllPurpose, db.LiveMapDao()::insertPurpose);
                loadTable(data, "live_map_guide", LiveMapGuideEntity[].class, db.LiveMapDao()::deleteAllGuide, db.LiveMapDao()::insertGuide);
                // ログイン・プロフィール・規約
                loadTable(data, "profile_share", ProfileShareEntity[].class, db.ProfileShareDao()::deleteAll, db.ProfileShareDao()::insert);
                // These rows go to the DAO's insert one call per row. They still land inside the
                // surrounding transaction, so a failing row rolls back the whole import.
                loadTable(data, "login", LoginEntity[].class, db.LoginDao()::deleteAll, rows -> {
                    for (LoginEntity row : rows) db.LoginDao().insert(row);
                });
                loadTable(data, "terms", TermsEntity[].class, db.TermsDao()::deleteAll, rows -> {
                    for (TermsEntity row : rows) db.TermsDao().insert(row);
                });
                // チケット
                loadTable(data, "ticket_list", TicketListEntity[].class, db.TicketListDao()::deleteAll, rows -> {
                    for (TicketListEntity row : rows) db.TicketListDao().insert(row);
                });
                // Ticket tables use the same one-row-per-call pattern as login and terms.
                loadTable(data, "ticket_widget", TicketWidgetEntity[].class, db.TicketWidgetDao()::deleteAll, rows -> {
                    for (TicketWidgetEntity row : rows) db.TicketWidgetDao().insert(row);
                });
                loadTable(data, "ticket", TicketEntity[].class, db.TicketDao()::deleteAll, rows -> {
                    for (TicketEntity row : rows) db.TicketDao().insert(row);
                });
                // スタンプ
                loadTable(data, "stamp_bases", StampBaseEntity[].class, db.StampBaseDao()::deleteAllBase, db.StampBaseDao()::insertBase);
                // Each stamp table is cleared and filled through its own DAO's named methods.
                loadTable(data, "stamp_contents", StampContentsEntity[].class, db.StampContentDao()::deleteAllWidget, db.StampContentDao()::insertContent);
                loadTable(data, "stamp_widgets", StampWidgetEntity[].class, db.StampWidgetDao()::deleteAllWidget, db.StampWidgetDao()::insertWidget);
                loadTable(data, "stamp_prize_detail", StampPrizeDetailEntity[].class, db.StampPrizeDetailDao()::deleteAll, db.StampPrizeDetailDao()::insertPrizeDetail);
                loadTable(data, "stamp_lists", StampListEntity[].class, db.StampListDao()::deleteStampList, db.StampListDao()::insertStampList);
                // 開催概要
                loadTable(data, "summary_widgets", SummaryWidgetEntity[].class, db.SummaryWidgetDao()::deleteAllWidget, db.SummaryWidgetDao()::insertWidget);
                loadTable(data, "summary_details", SummaryDetailEntity[].class, db.SummaryDetailDao()::deleteAllWidget, db.SummaryDetailDao()::insertContent);
                // マッチビューア（全件削除がないので上書きのみ）
                final jp.co.calsazo.eventos.db.event.dao.MatchViewerDao matchViewerDao = db.MatchViewerDao();
                // With null in place of a clear step, existing rows stay and a missing key changes
                // nothing. Each entity type resolves its own insert on matchViewerDao, and the
                // eight calls share that one DAO instance.
                loadTable(data, "match_viewer_base", MatchViewerBaseEntity[].class, null, matchViewerDao::insert);
                loadTable(data, "match_viewer_widget", MatchViewerWidgetEntity[].class, null, matchViewerDao::insert);
                loadTable(data, "match_viewer_progress", MatchViewerProgressEntity[].class, null, matchViewerDao::insert);
                loadTable(data, "match_viewer_statistics", MatchViewerStatisticsEntity[].class, null, matchViewerDao::insert);
                loadTable(data, "match_viewer_contents", MatchViewerContentsEntity[].class, null, matchViewerDao::insert);
                loadTable(data, "match_viewer_streaming", MatchViewerStreamingEntity[].class, null, matchViewerDao::insert);
                loadTable(data, "match_viewer_streaming_video", MatchViewerStreamingVideosEntity[].class, null, matchViewerDao::insert);
                loadTable(data, "match_viewer_streaming_qualities", MatchViewerStreamingQualitiesEntity[].class, null, matchViewerDao::insert);
                // 解説
                loadTable(data, "commentary_base", CommentaryBaseEntity[].class, db.CommentaryBaseDao()::deleteAll, db.CommentaryBaseDao()::insertBase);
                loadTable(data, "commentary_contents", CommentaryContentEntity[].class, db.CommentaryContentDao()::deleteAll, db.CommentaryContentDao()::insert);
                loadTable(data, "commentary_channel_contents", CommentaryChannelContentEntity[].class, db.CommentaryChannelDao()::deleteAll, db.CommentaryChannelDao()::insertChannel);
                loadTable(data, "commentary_profiles", CommentaryProfileEntity[].class, db.CommentaryProfileDao()::deleteAll, db.CommentaryProfileDao()::insertProfile);
                loadTable(data, "ng_word", NGWordsEntity[].class, db.NGWordsDao()::deleteAll, db.NGWordsDao()::insertWord);

                // 読み込みが終わってから更新日時を保存する
                ContentUpdatedAtEntity updatedAt = new ContentUpdatedAtEntity();
                // Stores the timestamp exactly as the update check returned it.
                updatedAt.content_updated_at = contentUpdatedAt;
                // Deleting first keeps a single timestamp row. Because this runs last in the
                // transaction, it is written only if every table above succeeded.
                db.ContentUpdatedAtDao().deleteAll();
                db.ContentUpdatedAtDao().insert(updatedAt);
            }
        });
        // 更新日時はこのイベントのもの
        ApplicationController context = ApplicationController.getInstance();
        // Runs after the transaction has committed, and is skipped if it threw. It records which
        // event the stored content now belongs to.
        TrayPreference.putContentsEventId(context, TrayPreference.getCurrentEventId(context));
        // Logged only after the commit and the event id write.
        DebugLog.d(TAG, "contents imported:" + contentUpdatedAt);
    }

    /**
     * 1テーブルを入れ替える。データにないテーブルは空にする（deleteAllがnullなら上書きのみ）
     */
    public static <E> void loadTable(JsonObject data, String table, Class<E[]> type, Runnable deleteAll, Insert<E> insert) {
        // Clearing happens before any parsing. A missing, non-array or empty entry therefore still
        // empties the table. A Gson error after this point relies on the caller's transaction to
        // bring the rows back.
        if (deleteAll != null) {
            deleteAll.run();
        }
        // data.get returns null for a missing key. A JSON null, object or primitive under the key
        // is also treated as no rows.
        JsonElement element = data.get(table);
        if (element == null || !element.isJsonArray()) {
            return;
        }
        JsonArray array = element.getAsJsonArray();
        // An empty array skips both Gson and insert, so Insert never receives a zero-length array.
        if (array.size() == 0) {
            return;
        }
        // Gson builds each entity with its no-argument constructor, so defaults such as
        // WebPageEntity.image survive when the key is absent. For example,
        // [{"content_id":3,"title":"x"}] as WebPageEntity[] gives one row with content_id 3, title
        // "x" and an empty image. A row that fails to convert throws before insert is called.
        insert.insert(gson.fromJson(array, type));
    }
}
