/*
 * Before showing the spot list, downloads the zip image of each floor that has never been fetched
 * or whose image_updated_at differs from the value recorded in the user database. loadList runs
 * the downloads on a background thread and records each successful floor on the main thread. It
 * then falls through to the parent's spot list. Each file is written under a .part name and
 * renamed only after a complete copy, so an interrupted download never sits under the final name.
 */
package jp.co.calsazo.eventos.ui.event.scene.livemap;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.db.event.entity.LiveMapFloorDownloadEntity;
import jp.co.calsazo.httplib.http.HttpRequest;

/**
 * ライブマップの読み込み画面のフラグメント。更新されたフロアの画像（image_zip）をダウンロードしてから、マップ（スポット一覧）を表示する
 */
public class LiveMapLoadingFragment extends LiveMapFragment {

    public static LiveMapLoadingFragment newInstance(int contentId) {
        LiveMapLoadingFragment fragment = new LiveMapLoadingFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    /**
     * ダウンロードが必要なフロアがあれば「true」
     */
    public static boolean needsDownload(int contentId) {
        // Runs the full per-floor comparison, one user-database query per floor, so a caller can
        // decide whether this loading screen is needed.
        return !floorsToDownload(contentId).isEmpty();
    }

    /**
     * 画像が未取得か、取得後に更新されたフロア（live_map_floor_id, image_zip, image_updated_at）
     */
    private static List<String[]> floorsToDownload(int contentId) {
        List<String[]> floors = new ArrayList<>();
        try (Cursor cursor = query("SELECT live_map_floor_id, image_zip, image_updated_at FROM live_map_floor WHERE content_id=? AND image_zip IS NOT NULL", contentId)) {
            while (cursor.moveToNext()) {
                // Each entry holds the id, zip name and timestamp as strings in that order, and
                // loadList parses the id back with Integer.parseInt.
                String[] floor = {cursor.getString(0), cursor.getString(1), cursor.getString(2)};
                try (Cursor done = UserDatabase.getInstance().query("SELECT image_updated_at FROM live_map_floor_download WHERE live_map_floor_id=?", new Object[]{floor[0]})) {
                    // A floor is queued when no download is recorded or when the recorded
                    // timestamp differs from the current one, so a changed value causes a new
                    // download and an equal value skips the floor.
                    if (!done.moveToFirst() || !String.valueOf(floor[2]).equals(done.getString(0))) {
                        floors.add(floor);
                    }
                }
            }
        }
        return floors;
    }

    /**
     * フロア画像の保存先
     */
    public static File getFloorFile(Context context, int floorId) {
        // For floor 12 this gives livemap/floor_12.zip under the app's private files directory.
        return new File(new File(context.getFilesDir(), "livemap"), "floor_" + floorId + ".zip");
    }

    @Override
    protected void loadList() {
        final List<String[]> floors = floorsToDownload(contentId);
        // When nothing needs downloading, the spot list is built at once, with no loading row and
        // no thread.
        if (floors.isEmpty()) {
            super.loadList();
            return;
        }
        addRow(getString(R.string.screens_live_map_loading), null);
        final Context context = ApplicationController.getInstance();
        final Handler handler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> {
            // Only floors whose download succeeded are recorded, so failed floors are queued again
            // the next time.
            final List<LiveMapFloorDownloadEntity> done = new ArrayList<>();
            for (String[] floor : floors) {
                if (download(floor[1], getFloorFile(context, Integer.parseInt(floor[0])))) {
                    LiveMapFloorDownloadEntity entity = new LiveMapFloorDownloadEntity();
                    entity.live_map_floor_id = Integer.parseInt(floor[0]);
                    entity.image_updated_at = floor[2];
                    done.add(entity);
                }
            }
            handler.post(() -> {
                UserDatabase.getInstance().LiveMapFloorDownloadDao().insert(done.toArray(new LiveMapFloorDownloadEntity[0]));
                // The insert runs before this check, so finished downloads are recorded even if
                // the view is gone by then.
                if (getView() == null) {
                    return;
                }
                listArea.removeAllViews();
                // If any floor failed, an error dialog appears, but the spot list is still shown.
                if (done.size() < floors.size()) {
                    displaySimpleDialog(getString(R.string.common_data_acquisition_failed), getString(R.string.common_data_acquisition_failed_message));
                }
                // The qualified super call reaches LiveMapFragment's loadList from inside the
                // lambda instead of re-entering this override.
                LiveMapLoadingFragment.super.loadList();
            });
        });
    }

    private static boolean download(String zip, File file) {
        // For example, floor_12.zip is written as floor_12.zip.part until the copy finishes.
        File part = new File(file.getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(HttpRequest.resolveUrl(URLBuilder.getServiceImageUrl(zip))).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // Gives true only when the finished .part file is renamed to the final name.
            return part.renameTo(file);
        } catch (IOException e) {
            // A connection or copy error discards the partial file.
            part.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
