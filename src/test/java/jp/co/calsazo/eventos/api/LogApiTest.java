/*
 * Checks that each logging Api call reaches the backend. Each test sends the call, then polls the
 * backend's log listing until the expected number of entries appears under a named key. It then
 * asserts on each entry's action, path and body. Tests that check two entries in order wait for
 * the first entry before sending the second, so the listing order matches the send order. The
 * paths asserted embed the event id 329 that ServerTest sets as the current event.
 */
package jp.co.calsazo.eventos.api;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.api.base.BasePostMessage;
import jp.co.calsazo.eventos.api.event.EventGpsLogApi;
import jp.co.calsazo.eventos.api.event.FavoriteDeleteApi;
import jp.co.calsazo.eventos.api.event.FavoriteStoreApi;
import jp.co.calsazo.eventos.api.event.PostUserCouponHistoryApi;
import jp.co.calsazo.eventos.api.event.PostUserViewCouponHistoryApi;
import jp.co.calsazo.eventos.api.event.QuestionnaireAnswerApi;
import jp.co.calsazo.eventos.api.event.UserAdvertisementClickApi;
import jp.co.calsazo.eventos.api.event.UserAdvertisementDisplayApi;
import jp.co.calsazo.eventos.db.event.entity.QuestionnaireAnswerEntity;
import jp.co.calsazo.eventos.model.PostApiResponceModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The logs the app posts (favourites, coupons, adverts, GPS, questionnaire answers), read back from
 * the stand-in's GET /stub/logs.
 */
public class LogApiTest extends ServerTest {

    /**
     * Polls the log listing until the array under name holds at least count entries, and returns
     * the array from the last read. A failed request is rethrown unchecked because the await
     * condition cannot throw checked exceptions.
     */
    private JsonArray awaitLog(String name, int count) throws Exception {
        // A one-element array lets the lambda hand its last read back out, since captured locals
        // must be effectively final.
        JsonArray[] log = new JsonArray[1];
        AppRun.await(() -> {
            try {
                log[0] = stub("GET", "/stub/logs").getAsJsonArray(name);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // The check is >= rather than ==, so a listing that already holds more entries also
            // ends the wait.
            return log[0].size() >= count;
        });
        return log[0];
    }

    @Test
    public void favouriteIsAppendedAndDeleted() throws Exception {
        new FavoriteStoreApi(5003, 41, "Opening talk").send();
        // Waiting for the append before sending the delete fixes the order: index 0 is the append
        // and index 1 the delete.
        awaitLog("favorite", 1);
        new FavoriteDeleteApi(5003, 41).send();
        JsonArray log = awaitLog("favorite", 2);

        JsonObject append = log.get(0).getAsJsonObject();
        assertEquals("append", append.get("action").getAsString());
        assertEquals("/api/favorite/187/329/5003/log/append", append.get("path").getAsString());
        assertEquals(41, append.getAsJsonObject("body").get("detail_id").getAsInt());
        assertEquals("Opening talk", append.getAsJsonObject("body").get("detail_title").getAsString());
        JsonObject delete = log.get(1).getAsJsonObject();
        assertEquals("delete", delete.get("action").getAsString());
        assertEquals(41, delete.getAsJsonObject("body").get("detail_id").getAsInt());
    }

    @Test
    public void couponUseAndViewAreLogged() throws Exception {
        new PostUserCouponHistoryApi(5004, 7).send();
        // Only the view call goes through succeed, which returns the reply model. The use call is
        // sent without listeners and is checked only through its log entry.
        PostApiResponceModel viewed = succeed(new PostUserViewCouponHistoryApi(5004, 7));

        assertEquals("", viewed.message);
        // The two calls are logged under separate keys, coupon and coupon_view, so each wait needs
        // just one entry.
        assertEquals("/api/user_coupon_history/187/329/5004/7", awaitLog("coupon", 1).get(0).getAsJsonObject().get("path").getAsString());
        assertEquals("/api/v2/user_view_coupon_history/187/329/5004/7", awaitLog("coupon_view", 1).get(0).getAsJsonObject().get("path").getAsString());
    }

    @Test
    public void advertisementDisplayAndClickAreLogged() throws Exception {
        new UserAdvertisementDisplayApi(5005, 3).send();
        // Same ordering reason as the favourite test: display must be logged before click is sent,
        // so click lands at index 1.
        awaitLog("advertisement", 1);
        new UserAdvertisementClickApi(5005, 3).send();
        JsonArray log = awaitLog("advertisement", 2);

        assertEquals("display", log.get(0).getAsJsonObject().get("action").getAsString());
        assertEquals("click", log.get(1).getAsJsonObject().get("action").getAsString());
        assertEquals("/api/user_advertisement_click/187/329/5005/3", log.get(1).getAsJsonObject().get("path").getAsString());
    }

    @Test
    public void gpsPositionIsLogged() throws Exception {
        // ServerTest's context is the Application, so its shadow can grant location permissions.
        // The network provider is then enabled with a last known fix of 35.5, 139.7, which is what
        // the log body must carry.
        Application application = (Application) context;
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) context.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(35.5);
        here.setLongitude(139.7);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // The Api takes an Activity, so a fully set-up one is built rather than passing the
        // Application.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        BasePostMessage reply = succeed(new EventGpsLogApi(activity));

        assertEquals("", reply.message);
        JsonObject body = awaitLog("gps", 1).get(0).getAsJsonObject().getAsJsonObject("body");
        // A delta of 0 requires the coordinates to arrive exactly as they were set on the
        // Location.
        assertEquals(35.5, body.get("latitude").getAsDouble(), 0);
        assertEquals(139.7, body.get("longitude").getAsDouble(), 0);
    }

    @Test
    public void questionnaireAnswersArePosted() throws Exception {
        QuestionnaireAnswerEntity check = new QuestionnaireAnswerEntity();
        check.questionnaire_key = "q1";
        check.answerMethod = "check";
        // Answers are held as JSON array strings: the check answer has two values and the text
        // answer one.
        check.answer = "[\"boats\",\"food\"]";
        QuestionnaireAnswerEntity text = new QuestionnaireAnswerEntity();
        text.questionnaire_key = "q2";
        text.answerMethod = "text";
        text.answer = "[\"More benches\"]";
        // Either listener callback fills the single slot, and the await below ends on the first
        // non-null value. The slot reads "failed" if onFailed ran.
        String[] reply = new String[1];
        new QuestionnaireAnswerApi(5006, Arrays.asList(check, text), new QuestionnaireAnswerApi.QuestionnaireAnswerApiListener() {
            @Override
            public void onSuccess(String responseBody) {
                reply[0] = responseBody;
            }

            @Override
            public void onFailed() {
                reply[0] = "failed";
            }
        }).send();
        AppRun.await(() -> reply[0] != null);

        assertEquals("{\"message\":\"\"}", reply[0]);
        JsonArray answers = awaitLog("questionnaire", 1).get(0).getAsJsonObject().getAsJsonObject("body").getAsJsonArray("answers");
        assertEquals(2, answers.size());
        assertEquals("q1", answers.get(0).getAsJsonObject().get("questionnaire_key").getAsString());
        // The check answer is posted as an array of both values. The text answer is posted as a
        // plain string (its one value) and also carries an additional_text key.
        assertEquals(2, answers.get(0).getAsJsonObject().getAsJsonArray("value").size());
        assertEquals("More benches", answers.get(1).getAsJsonObject().get("value").getAsString());
        assertTrue(answers.get(1).getAsJsonObject().has("additional_text"));
    }
}
