/*
 * Sends the user's shared-profile entries for one content item in a POST. The constructor
 * serializes the body at once, so send only posts it. ResponseData has no fields, so the decoded
 * reply carries no data back.
 */
package jp.co.calsazo.eventos.api.event;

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

public class ProfileApi extends ApiV2Manager<List<ProfileApi.ResponseData>>{


    protected final String TAG = ProfileApi.class.getSimpleName();

    private String requestUrl;

    public class PostData{
        @Expose
        public List<PersonalProfileEntity> share_profile = new ArrayList<>();
        @Expose
        public List<PersonalProfileEntity> profile = new ArrayList<>();
    }

    /**
     * The reply is decoded into a list of these empty objects; it can show only that the call
     * completed.
     */
    public class ResponseData{}

    public ProfileApi(LoginAccount account, int content_id, final List<PersonalProfileEntity> share_profile){
        setLoginAccount(account);
        header.put("Language", getLanguageCode());
        requestUrl = String.format(URLBuilder.API_EVENT_PROFILE_URL, "187", getCurrentEventId(), content_id);
        PostData body_data = new PostData();
        // profile stays an empty list, so the body always has "profile":[]. A null share_profile
        // is left out of the JSON, because Gson skips null fields by default.
        body_data.share_profile = share_profile;
        // The body is a snapshot taken now, so later changes to the passed list are not sent.
        body = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(body_data);
        header.put("content-type", "application/json");
        DebugLog.d(TAG, "requestUrl:"+requestUrl);
    }

    @Override
    protected Gson createGsonBuilder(){
        return new GsonBuilder().create();
    }

    @Override
    public void send() {
        sendPostRequest(requestUrl);
    }
}
