/*
 * Keeps one process-wide instance that holds the last settings fetched. EMVenueModel reads them
 * back through getSetting to find the venue path, so a fetch here must succeed first. Until then,
 * getSetting returns null.
 */
package tokyo.eventos.livemap.model;

import android.content.Context;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tokyo.eventos.livemap.constant.EMConstants;
import tokyo.eventos.livemap.entity.setting.EMSettingEntity;

/**
 * Loads and keeps the event's settings.
 */
public class EMSettingModel {

    private static EMSettingModel instance;

    private EMSettingEntity setting;

    private EMSettingModel() {
    }

    /**
     * Synchronized so that two threads cannot create two instances.
     */
    public static synchronized EMSettingModel getInstance(Context context) {
        if (instance == null) {
            instance = new EMSettingModel();
        }
        return instance;
    }

    public EMSettingEntity getSetting() {
        return setting;
    }

    /**
     * The callback gets onResponse only with settings in hand; an HTTP error or an empty body
     * comes as onFailure.
     */
    public void fetch(final Callback<EMSettingEntity> callback) {
        // A new service is built on each call, so the base URL is read again each time.
        EMApi.create().getSetting(EMConstants.USER_UUID, EMConstants.LANGUAE_CODE).enqueue(new Callback<EMSettingEntity>() {
            @Override
            public void onResponse(Call<EMSettingEntity> call, Response<EMSettingEntity> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    // Example: a 404 reaches the caller as onFailure with an IOException "HTTP
                    // 404".
                    callback.onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Stored before the callback runs, so the callback can already read getSetting.
                setting = response.body();
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<EMSettingEntity> call, Throwable t) {
                callback.onFailure(call, t);
            }
        });
    }
}
