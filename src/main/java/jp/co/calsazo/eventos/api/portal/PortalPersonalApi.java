/*
 * Fetches with a GET, using the given account's token and the portal language. The reply is read
 * by a Gson with DateLongDeserializer and BooleanDeserializer, so entity fields of those types get
 * their values through these adapters. ResponseData groups the entities under each
 * portal_content_id.
 */
package jp.co.calsazo.eventos.api.portal;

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
import jp.co.calsazo.eventos.db.portal.entity.PortalPersonalConditionalEventEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalPersonalInvitingEventEntity;

/**
 * Fetches the logged-in user's portal data: profiles, and the inviting and conditional events,
 * each grouped per portal content.
 */
public class PortalPersonalApi extends ApiV2Manager<PortalPersonalApi.ResponseData> {

    protected final String TAG = PortalPersonalApi.class.getSimpleName();

    private String requestUrl;

    public PortalPersonalApi(LoginAccount account) {
        setLoginAccount(account);
        header.put("Language", getPortalLanguageCode());
        requestUrl = String.format(URLBuilder.API_PORTAL_PERSONAL_URL, "187");
        DebugLog.d(TAG, "requestUrl:" + requestUrl);
    }

    @Override
    protected Gson createGsonBuilder() {
        GsonBuilder builder = new GsonBuilder();
        // Applies to boxed Long fields only; a primitive long field is read by Gson's own adapter.
        builder.registerTypeAdapter(Long.class, new DateLongDeserializer());
        // Applies to primitive boolean fields only; Boolean fields are read by Gson's default
        // adapter.
        builder.registerTypeAdapter(boolean.class, new BooleanDeserializer());
        return builder.create();
    }

    @Override
    public void send() {
        sendGetRequest(requestUrl);
    }

    /**
     * Field names must match the JSON keys exactly, because no naming policy is registered in
     * createGsonBuilder.
     */
    public class ResponseData {
        public List<Profile> portal_profile = new ArrayList<>();
        public List<InvitingEvent> portal_inviting_event = new ArrayList<>();
        public List<ConditionalEvent> portal_conditional_event = new ArrayList<>();

        public class Profile {
            public int portal_content_id;
            /**
             * share_profile and portal_profile of one content arrive as separate lists. This
             * portal_profile holds entities, while the top-level portal_profile holds Profile
             * groups.
             */
            public List<PersonalProfileEntity> share_profile = new ArrayList<>();
            public List<PersonalProfileEntity> portal_profile = new ArrayList<>();
        }

        public class InvitingEvent {
            public int portal_content_id;
            public List<PortalPersonalInvitingEventEntity> portal_inviting_event_contents = new ArrayList<>();
        }

        public class ConditionalEvent {
            public int portal_content_id;
            public List<PortalPersonalConditionalEventEntity> portal_conditional_event_contents = new ArrayList<>();
        }
    }
}
