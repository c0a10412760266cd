/*
 * Loads the logged-in user's personal data for the current event in one GET request: profiles,
 * purchased tickets and stamp summaries. The account is handed to the base class first, then the
 * Language header and the URL are set. ApiV2Manager decodes the reply into ResponseData, using
 * Long and boolean deserializers.
 */
package jp.co.calsazo.eventos.api.event;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.deserializer.BooleanDeserializer;
import jp.co.calsazo.eventos.common.deserializer.DateLongDeserializer;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.event.entity.PersonalTicketEntity;
import jp.co.calsazo.eventos.db.event.entity.UserStampSummaryEntity;

public class PersonalApi extends ApiV2Manager<PersonalApi.ResponseData>{


    protected final String TAG = PersonalApi.class.getSimpleName();

    private String requestUrl;

    public PersonalApi(LoginAccount account){
        setLoginAccount(account);
        header.put("Language", getLanguageCode());
        // The URL has no content id, so a single reply covers every content item of the event.
        requestUrl = String.format(URLBuilder.API_EVENT_PERSONAL_URL, "187", getCurrentEventId());
        DebugLog.d(TAG, "requestUrl:"+requestUrl);
    }

    @Override
    protected Gson createGsonBuilder(){
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Long.class, new DateLongDeserializer());
        // This is the same deserializer setup as the match-viewer request, so dates as Long and
        // boolean values are read the same way in both.
        builder.registerTypeAdapter(boolean.class, new BooleanDeserializer());
        return builder.create();
    }

    @Override
    public void send() {
        sendGetRequest(requestUrl);
    }

    /**
     * The shape the reply is decoded into. The profile, ticket and stamp lists map to the JSON
     * keys of the same names.
     */
    public class ResponseData{
        public List<Profile> profile = new ArrayList<>();
        public List<Ticket> ticket = new ArrayList<>();
        public List<UserStampSummaryEntity> stamp = new ArrayList<>();

        /**
         * One entry per content item: content_id names the item, and the two lists hold its shared
         * and full profile entries.
         */
        public class Profile{
            public int content_id;
            public List<PersonalProfileEntity> share_profile = new ArrayList<>();
            public List<PersonalProfileEntity> profile = new ArrayList<>();
        }
        /**
         * The tickets bought for the content item given by content_id.
         */
        public class Ticket{
            public int content_id;
            public List<PersonalTicketEntity> purchased_tickets = new ArrayList<>();
        }
    }
}
