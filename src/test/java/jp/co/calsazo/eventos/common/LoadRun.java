/*
 * Shared setup and loading helpers for the tests. start copies the server's data files into a
 * per-test folder, points the server at that copy, empties the databases and stores event 329 as
 * the current event before starting the server; stop undoes this. editJson and its helpers change
 * the copy between requests. loadEvent and loadPortal run a loader with an Outcome listener and
 * wait until it reports completion or failure.
 */
package jp.co.calsazo.eventos.common;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.function.Consumer;
import java.util.stream.Stream;

import backend.BackendServer;
import jp.co.calsazo.eventos.AppRun;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.eventos.db.DbReset;
import jp.co.calsazo.eventos.db.event.EventAsyncInitContentsDB;
import jp.co.calsazo.eventos.db.portal.PortalAsyncInitContentsDB;


/**
 * The stand-in served from a copy of its data files (so a test can change them), empty databases,
 * event 329 opened, and the two loaders run until their listener is told.
 */
final class LoadRun {
    private LoadRun() {
    }

    static final int EVENT_ID = 329;

    static BackendServer start(File dir) throws Exception {
        // A relative path, resolved against the working directory of the test run.
        Path from = new File("stubs/server/data").toPath();
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                // Mirrors each source path under dir. Files.walk yields a directory before its
                // contents, so the directory is created before anything is copied into it.
                Path to = dir.toPath().resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(path, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // The server is pointed at the copy through this system property, set before startServer
        // and cleared in stop.
        System.setProperty("eventos.server.data", dir.getPath());
        DbReset.reset();
        TrayPreference.putCurrentEventId(ApplicationController.getInstance(), EVENT_ID);
        return AppRun.startServer();
    }

    static void stop(BackendServer server) throws Exception {
        server.stop();
        // Both properties are cleared, so the next test's start sets them again.
        System.clearProperty("eventos.server");
        System.clearProperty("eventos.server.data");
        DbReset.reset();
    }


    /** Rewrites a JSON data file of the stand-in's copy. */
    static void editJson(File dir, String path, Consumer<JsonElement> edit) throws IOException {
        File file = new File(dir, path);
        // The whole file is parsed, edited in place by the consumer, and written back as compact
        // JSON over the old content.
        JsonElement json = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        edit.accept(json);
        Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void setStamp(File dir, String path, String stamp) throws IOException {
        editJson(dir, path, json -> json.getAsJsonObject().addProperty("content_updated_at", stamp));
    }

    static JsonObject row(JsonElement userData, String table, int index) {
        // Throws if the table is missing or the index is out of range, which fails the test at the
        // edit.
        return userData.getAsJsonObject().getAsJsonArray(table).get(index).getAsJsonObject();
    }

    /** What the loader told its listener. */
    static class Outcome implements EventAsyncInitContentsDB.OnInitContentsListener {
        /**
         * Boxed, so null means the loader has not reported yet; loadEvent and loadPortal wait
         * until it is set or failed is true.
         */
        Boolean updated;
        boolean failed;

        @Override
        public void onComplete(boolean updated) {
            this.updated = updated;
        }

        @Override
        public void onFailed() {
            failed = true;
        }
    }

    static Outcome loadEvent() {
        Outcome outcome = new Outcome();
        EventAsyncInitContentsDB.load(outcome);
        AppRun.await(() -> outcome.updated != null || outcome.failed);
        return outcome;
    }

    static Outcome loadPortal() {
        Outcome outcome = new Outcome();
        PortalAsyncInitContentsDB.load(outcome);
        AppRun.await(() -> outcome.updated != null || outcome.failed);
        return outcome;
    }
}
