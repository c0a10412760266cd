/*
 * Keeps one process-wide instance with the application context, the last venue fetched, and floor
 * images in a "livemap" folder under the app's cache directory. The order is EMSettingModel.fetch,
 * then fetch here, then downloadVenueImages, after which EMMapActivity reads the venue and the
 * image files. Each image is written to a ".part" file and then renamed, so a file under its final
 * name holds a whole download.
 */
package tokyo.eventos.livemap.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tokyo.eventos.livemap.constant.EMConstants;
import tokyo.eventos.livemap.entity.setting.EMSettingEntity;
import tokyo.eventos.livemap.entity.venue.EMVenueEntity;
import tokyo.eventos.livemap.entity.venue.EMVenueFloorEntity;

/**
 * Loads and keeps the venue named by the settings, and keeps its floor images in the cache.
 */
public class EMVenueModel {

    public interface EMVenueImageDownloadListener {
        void onDownloadComplete();
    }

    private static EMVenueModel instance;

    private final Context context;

    private EMVenueEntity venue;

    private EMVenueModel(Context context) {
        this.context = context;
    }

    public static synchronized EMVenueModel getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton holds no activity.
            instance = new EMVenueModel(context.getApplicationContext());
        }
        return instance;
    }

    public EMVenueEntity getVenue() {
        return venue;
    }

    /**
     * Needs the settings fetched first. As with the settings, onResponse comes only with a venue
     * in hand.
     */
    public void fetch(final Callback<EMVenueEntity> callback) {
        EMSettingEntity setting = EMSettingModel.getInstance(context).getSetting();
        // The venue path from the settings is passed as the @Url, so Retrofit resolves a relative
        // path against the base URL, which ends in the event's path.
        EMApi.create().getVenue(setting.venue, EMConstants.USER_UUID, EMConstants.LANGUAE_CODE).enqueue(new Callback<EMVenueEntity>() {
            @Override
            public void onResponse(Call<EMVenueEntity> call, Response<EMVenueEntity> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Stored before the callback, so the callback can already read getVenue.
                venue = response.body();
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<EMVenueEntity> call, Throwable t) {
                callback.onFailure(call, t);
            }
        });
    }

    /**
     * The cache file of a floor's image; a changed image path gives a new file.
     */
    public File getImageFile(EMVenueFloorEntity floor) {
        // Example: floor id 3 gives "3_" plus the hex of the image path's hashCode plus ".img". A
        // null path is hashed as the text "null".
        String name = floor.id + "_" + Integer.toHexString(String.valueOf(floor.image).hashCode()) + ".img";
        return new File(new File(context.getCacheDir(), "livemap"), name);
    }

    /**
     * Downloads the floor images not yet in the cache, then tells the listener on the main thread.
     * An image that fails to download is left out; the map shows its floor without it.
     */
    public void downloadVenueImages(final EMVenueImageDownloadListener listener) {
        // Posting through a main-looper handler makes the listener run on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // One client serves every download of this run, and the downloads run one after
                // another.
                OkHttpClient client = new OkHttpClient();
                for (EMVenueFloorEntity floor : venue.floors) {
                    File file = getImageFile(floor);
                    // Floors with no image path, or whose file is already cached, are skipped.
                    if (floor.image == null || file.exists()) {
                        continue;
                    }
                    download(client, floor.image, file);
                }
                // Called once all floors are tried, even when some or all downloads failed.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadComplete();
                    }
                });
            }
        }).start();
    }

    private void download(OkHttpClient client, String image, File file) {
        // An absolute image URL is used as it is; a relative path is resolved against the event's
        // base URL. resolve gives null for a link it cannot read, and then the floor is skipped.
        HttpUrl url = HttpUrl.get(EMApi.baseUrl()).resolve(image);
        if (url == null) {
            return;
        }
        File part = new File(file.getPath() + ".part");
        try (okhttp3.Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return;
            }
            // Creates the livemap folder on the first download.
            file.getParentFile().mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // The rename makes the whole file appear under the name that getImageFile checks.
            part.renameTo(file);
        } catch (IOException e) {
            // No partial file is left, and with no final file the next run tries that floor again.
            part.delete();
        }
    }
}
