/*
 * Posts a profile to one portal content. The constructor puts the content id into the URL, wraps
 * the given share_profile list in PostData and serialises it; send posts it with the given
 * account's token. The reply is a list of empty ResponseData, so success carries no data.
 */
package jp.co.calsazo.eventos.api.portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;

/**
 * Posts the shared profile of the portal's profile content (the portal twin of ProfileApi).
 */
public class PortalProfileApi extends ApiV2Manager<List<PortalProfileApi.ResponseData>> {

    protected final String TAG = PortalProfileApi.class.getSimpleName();

    private String requestUrl;

    public class PostData {
        @Expose
        public List<PersonalProfileEntity> share_profile = new ArrayList<>();
        @Expose
        public List<PersonalProfileEntity> portal_profile = new ArrayList<>();
    }

    public class ResponseData {}

    public PortalProfileApi(LoginAccount account, int content_id, final List<PersonalProfileEntity> share_profile) {
        setLoginAccount(account);
        header.put("Language", getPortalLanguageCode());
        requestUrl = String.format(URLBuilder.API_PORTAL_PROFILE_URL, "187", content_id);
        PostData body_data = new PostData();
        body_data.share_profile = share_profile;
        // Only @Expose fields are written, including fields inside PersonalProfileEntity. With
        // both PostData lists exposed, the body is {"share_profile":[..],"portal_profile":[]}, and
        // a null share_profile is left out.
        body = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(body_data);
        header.put("content-type", "application/json");
        DebugLog.d(TAG, "requestUrl:" + requestUrl);
    }

    @Override
    protected Gson createGsonBuilder() {
        return new GsonBuilder().create();
    }

    @Override
    public void send() {
        sendPostRequest(requestUrl);
    }
}
