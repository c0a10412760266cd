/*
 * Submits the answers to one content item's questionnaire and reports the outcome through a
 * listener. The constructor builds the URL and turns the answers into a JSON body at once with
 * createBody; send only posts it. The base class then calls either processRequestFinish or
 * processRequestError, and each makes at most one listener call when a listener is set.
 */
package jp.co.calsazo.eventos.api.event;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.api.base.ApiManager;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.db.event.entity.QuestionnaireAnswerEntity;
import jp.co.calsazo.eventos.model.event.QuestionnaireModel;
import jp.co.calsazo.httplib.http.HttpRequest;
import jp.co.calsazo.httplib.http.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireAnswerApi extends ApiManager {

    protected final String TAG = QuestionnaireAnswerApi.class.getSimpleName();
    private QuestionnaireAnswerApiListener listener;
    private String requestUrl;

    /**
     * onSuccess receives the raw response text; onFailed carries no detail.
     */
    public interface QuestionnaireAnswerApiListener {
        void onSuccess(String responseBody);
        void onFailed();
    }


    public QuestionnaireAnswerApi(int content_id, final List<QuestionnaireAnswerEntity> answers, final QuestionnaireAnswerApiListener listener) {
        requestUrl = String.format(URLBuilder.API_QUESTIONNAIRE_ANSWER_URL,
                "187", getCurrentEventId(), content_id);
        header.put("content-type", "application/json");
        this.listener = listener;
        // The answers list is read only here; later changes to it do not affect the request.
        this.body = createBody(answers);
    }

    @Override
    public void send() {
        sendPostRequest(requestUrl);
    }

    @Override
    protected void processRequestFinish(final HttpRequest request, final HttpResponse response) {
        final String contentType = response.getContentType();
        // A non-JSON content type is only logged and parsing continues, so such a reply normally
        // fails to parse and ends in onFailed.
        if (!contentType.contains("json")) {
            DebugLog.d(TAG, "NO JSON RESPONSE");
        }

        final String parseText = response.parseTextBody();
        try {
            final JSONObject json = new JSONObject(parseText);
            // A reply without "message" throws, which leads to onFailed. An empty "message" leads
            // to onSuccess with the full text.
            final String message = json.getString("message");
            // With no listener, a non-empty message falls through to the next check, which also
            // does nothing.
            if (!message.isEmpty() && listener != null) {
                this.listener.onFailed();
                return;
            }
            if (listener != null) {
                this.listener.onSuccess(parseText);
            }

        } catch (final JSONException e) {
            if (listener != null) {
                this.listener.onFailed();
            }
            DebugLog.d(TAG, "JSON ERROR:" + e.getMessage());
        }
    }

    @Override
    protected void processRequestError(final HttpRequest request) {
        // Transport failures count as failure for the listener.
        if (listener != null) {
            this.listener.onFailed();
        }
        DebugLog.d(TAG, "processRequestError:" + request);
    }

    /**
     * Hand-assembles {"answers":[...]} by joining the Gson output for each entity, so an empty
     * list yields {"answers":[]}. entity.answer is read as a JSON array of strings.
     */
    private String createBody(final List<QuestionnaireAnswerEntity> answers){
        StringBuilder builder = new StringBuilder();
        builder.append("{\"answers\":[");
        for(int i =0 ;i < answers.size();i++){
            final QuestionnaireAnswerEntity entity = answers.get(i);
            Gson gson = new Gson();
            // "check" answers carry every selected value; other methods send only the first one
            if(entity.answerMethod.equals("check")){
                QuestionnaireModel.AnswerApiCheckModel model = (new QuestionnaireModel()).new AnswerApiCheckModel();
                // A null additional text is sent as "".
                model.additional_text = entity.additionalText != null ? entity.additionalText : "";
                model.answer_method = entity.answerMethod;
                model.questionnaire_key = entity.questionnaire_key;
                Type stringListType = new TypeToken<List<String>>(){}.getType();
                List<String> arrayList = gson.fromJson(entity.answer, stringListType);
                // An unparsable-to-null or empty answer becomes an empty list, so value is sent as
                // [] rather than null. For example, answer ["a","b"] with method "check" sends
                // value ["a","b"].
                if(arrayList == null || arrayList.size() <= 0){
                    arrayList = new ArrayList<>();
                }
                model.value = arrayList;
                builder.append(gson.toJson(model));
            }else{
                QuestionnaireModel.AnswerApiModel model = (new QuestionnaireModel()).new AnswerApiModel();
                Type stringListType = new TypeToken<List<String>>(){}.getType();
                List<String> arrayList = gson.fromJson(entity.answer, stringListType);
                model.additional_text = entity.additionalText != null ? entity.additionalText : "";
                model.answer_method = entity.answerMethod;
                model.questionnaire_key = entity.questionnaire_key;
                String value = "";
                // For every method other than "check", only the first element is kept: ["a","b"]
                // sends "a", while null, empty or a null first element sends "".
                if (arrayList != null && arrayList.size() > 0 && arrayList.get(0) != null) {
                    value = arrayList.get(0);
                }
                model.value = value;
                builder.append(gson.toJson(model));
            }
            // A comma goes only between items, so the array has no trailing comma.
            if(i+1 < answers.size()){
                builder.append(",");
            }
        }
        builder.append("]}");
        return builder.toString();
    }
}
