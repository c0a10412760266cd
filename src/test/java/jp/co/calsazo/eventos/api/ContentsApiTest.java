/*
 * Sends the portal and event contents APIs to BackendServer and checks what reaches the app. That
 * is either the typed reply from succeed or, for listener-based APIs, the callback a Heard
 * records. Several replies are compared with files the server serves, read with dataFile. Some
 * tests also check side effects. The contents-updated check goes quiet once its stamp is stored,
 * confirmed languages land in preferences, and the report RSS body is saved on its feed row in
 * ContentsDatabase.
 */
package jp.co.calsazo.eventos.api;

import org.json.JSONArray;
import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.api.event.CommentaryChannelApi;
import jp.co.calsazo.eventos.api.event.EventContentsUpdatedApi;
import jp.co.calsazo.eventos.api.event.EventLanguageApi;
import jp.co.calsazo.eventos.api.event.EventUserDataApi;
import jp.co.calsazo.eventos.api.event.MatchViewerDataApi;
import jp.co.calsazo.eventos.api.event.ReportRssApi;
import jp.co.calsazo.eventos.api.portal.PortalContentsUpdatedApi;
import jp.co.calsazo.eventos.api.portal.PortalEventAccessKeyApi;
import jp.co.calsazo.eventos.api.portal.PortalEventAccessQrCodeApi;
import jp.co.calsazo.eventos.api.portal.PortalEventsApi;
import jp.co.calsazo.eventos.api.portal.PortalLanguageApi;
import jp.co.calsazo.eventos.common.module.EVLanguage;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.eventos.db.base.entity.ContentUpdatedAtEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.ReportRssEntity;
import jp.co.calsazo.eventos.db.event.worker.ReportRssWorker;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventEntity;
import jp.co.calsazo.eventos.model.event.CommentaryChannelModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Contents replies: the portal's events, access key and QR code, contents-updated stamps, languages,
 * event user data, commentary viewer counts, match viewer data and the report RSS feed.
 */
public class ContentsApiTest extends ServerTest {

    /**
     * Records which callback of a listener ran, and its argument.
     */
    private static class Heard {
        /**
         * Name of the callback that ran. awaitIt waits on this alone because value is null for
         * several callbacks, so each Heard must be set once and not reused.
         */
        String what;
        String value;

        void set(String what, String value) {
            this.what = what;
            this.value = value;
        }

        /**
         * Pumps the main looper until some callback has set what, failing after AppRun.await's
         * limit, and returns this so a field can be read in the same expression.
         */
        Heard awaitIt() {
            AppRun.await(() -> what != null);
            return this;
        }
    }

    /**
     * Reads a file under the directory named by the eventos.server.data property as UTF-8 text, so
     * a reply can be compared with exactly what the server serves.
     */
    private String dataFile(String path) throws Exception {
        File file = new File(System.getProperty("eventos.server.data"), path);
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void portalEventsAreHandedOnAsJsonText() throws Exception {
        Heard heard = new Heard();
        // The listener gets the event list as raw JSON text, and the test parses it itself.
        new PortalEventsApi(new PortalEventsApi.PortalEventsApiListener() {
            @Override
            public void onSuccess(String events) {
                heard.set("success", events);
            }

            @Override
            public void onFailed() {
                heard.set("failed", null);
            }
        }).send();

        assertEquals("success", heard.awaitIt().what);
        JSONArray events = new JSONArray(heard.value);
        assertEquals(1, events.length());
        assertEquals("Harbor Expo", events.getJSONObject(0).getString("name"));
    }

    @Test
    public void accessKeyFindsItsEvent() {
        // succeed returns the reply already typed by the API, here the event the key opens.
        PortalEventEntity event = succeed(new PortalEventAccessKeyApi("HARBOR2026"));

        assertEquals(EVENT_ID, event.id);
        assertEquals("harbor", event.keyword);
        assertEquals("Three days at the harbor", event.information.explanation);
        // Only the order of the hold times is checked, not their values.
        assertTrue(event.hold_ended_at > event.hold_started_at);
    }

    @Test
    public void scannedQrCodeIsSentEncodedAndFindsItsEvent() {
        // The scanned text holds a query string and a space, and finding the event shows it
        // reached the server intact.
        PortalEventEntity event = succeed(new PortalEventAccessQrCodeApi("https://event.example/harbor?a=1 b"));

        assertEquals(EVENT_ID, event.id);
    }

    @Test
    public void portalContentsUpdatedStampIsHandedOn() {
        Heard heard = new Heard();
        new PortalContentsUpdatedApi("ja", new PortalContentsUpdatedApi.PortalContentsUpdatedApiListener() {
            @Override
            public void onSuccessWithUpdate(String contentUpdatedAt) {
                heard.set("update", contentUpdatedAt);
            }

            @Override
            public void onSuccessWithoutUpdate() {
                heard.set("none", null);
            }

            @Override
            public void onFailed() {
                heard.set("failed", null);
            }
        }).send();

        // With no stamp stored for this portal, the server's stamp arrives through
        // onSuccessWithUpdate.
        assertEquals("update", heard.awaitIt().what);
        assertEquals("2026-04-01 09:00:00", heard.value);
    }

    /**
     * Sends one event contents check and blocks until a callback has run, with a fresh Heard each
     * call so the two checks below do not share state.
     */
    private Heard eventContentsUpdated() {
        Heard heard = new Heard();
        new EventContentsUpdatedApi("ja", new EventContentsUpdatedApi.EventContentsUpdatedApiListener() {
            @Override
            public void onSuccessWithUpdate(String contentUpdatedAt) {
                heard.set("update", contentUpdatedAt);
            }

            @Override
            public void onSuccessWithoutUpdate() {
                heard.set("none", null);
            }

            @Override
            public void onFailed() {
                heard.set("failed", null);
            }
        }).send();
        return heard.awaitIt();
    }

    @Test
    public void eventContentsUpdateIsToldOnlyWhenTheStampDiffersFromTheStoredOne() {
        Heard first = eventContentsUpdated();
        // With nothing stored yet, the first check reports the server's stamp as an update.
        assertEquals("update", first.what);
        assertEquals("2026-04-02 12:30:00", first.value);

        // The stamp just heard is stored, and TrayPreference is given the current event id, before
        // the second check runs.
        ContentUpdatedAtEntity stored = new ContentUpdatedAtEntity();
        stored.content_updated_at = first.value;
        ContentsDatabase.getInstance().ContentUpdatedAtDao().insert(stored);
        TrayPreference.putContentsEventId(context, EVENT_ID);

        // The stored stamp equals the server's, so the second check takes onSuccessWithoutUpdate.
        assertEquals("none", eventContentsUpdated().what);
    }

    @Test
    public void portalLanguageTheServerConfirmsIsStored() {
        Heard heard = new Heard();
        new PortalLanguageApi("en", new PortalLanguageApi.PortalLanguageApiListener() {
            @Override
            public void onSuccess() {
                heard.set("success", null);
            }

            @Override
            public void onFailed() {
                heard.set("failed", null);
            }
        }).send();

        assertEquals("success", heard.awaitIt().what);
        // Success also stores the confirmed code and, under ev_preference, a selectable language
        // list that names English.
        assertEquals("en", EVLanguage.getPortalLanguageConfigurationWithTray(context).code);
        assertTrue(context.getSharedPreferences("ev_preference", 0).getString("portal_selectable_language", "").contains("English"));
    }

    @Test
    public void eventLanguageTheServerConfirmsIsStored() {
        Heard heard = new Heard();
        new EventLanguageApi("en", new EventLanguageApi.EventLanguageApiListener() {
            @Override
            public void onSuccess() {
                heard.set("success", null);
            }

            @Override
            public void onFailed() {
                heard.set("failed", null);
            }
        }).send();

        assertEquals("success", heard.awaitIt().what);
        // The event side stores its own code and list under separate keys from the portal's.
        assertEquals("en", EVLanguage.getLanguageConfigurationWithTray(context).code);
        assertTrue(context.getSharedPreferences("ev_preference", 0).getString("selectable_language", "").contains("English"));
    }

    @Test
    public void eventUserDataIsHandedOnAsSent() throws Exception {
        Heard heard = new Heard();
        new EventUserDataApi(new EventUserDataApi.UserDataApiListener() {
            @Override
            public void onSuccess(String userData) {
                heard.set("success", userData);
            }

            @Override
            public void onFailed() {
                heard.set("failed", null);
            }
        }).send();

        assertEquals("success", heard.awaitIt().what);
        // The user data must equal the served file as text, which shows the API hands the body on
        // without rebuilding it.
        assertEquals(dataFile("event/329/userdata.json"), heard.value);
    }

    @Test
    public void commentaryViewerCountsOfAHall() {
        // The reply lists the hall's channels in order, each with its key and viewer count.
        List<CommentaryChannelModel> channels = succeed(new CommentaryChannelApi(7001));

        assertEquals(2, channels.size());
        assertEquals("hall-a-ja", channels.get(0).commentary_key);
        assertEquals(12, channels.get(0).viewer_count);
    }

    @Test
    public void matchViewerReplayData() {
        List<MatchViewerContentsEntity> matches = succeed(new MatchViewerDataApi(8001));

        assertEquals(1, matches.size());
        assertEquals("Final", matches.get(0).title);
        assertTrue(matches.get(0).replay_video_display);
        // updated_at is only checked to be set, not for its value.
        assertTrue(matches.get(0).updated_at > 0);
    }

    @Test
    public void reportRssFeedIsStoredOnItsContent() throws Exception {
        // The feed row for content 5007 is inserted before the API is sent, and the API is given
        // only that id.
        ReportRssEntity feed = new ReportRssEntity();
        feed.content_id = 5007;
        feed.url = "https://service.example/rss/feed.xml";
        ContentsDatabase.getInstance().ReportRssDao().insert(feed);
        Heard heard = new Heard();
        new ReportRssApi(5007, new ReportRssApi.ReportRssApiListener() {
            @Override
            public void onSuccess(String responseBody) {
                heard.set("success", responseBody);
            }

            @Override
            public void onFailed() {
                heard.set("failed", null);
            }
        }).send();

        assertEquals("success", heard.awaitIt().what);
        assertEquals(dataFile("files/rss/feed.xml"), heard.value);
        // The body is also written back to that row's xml, read here through ReportRssWorker.
        assertEquals(heard.value, new ReportRssWorker().getEntityById(5007).xml);
    }
}
