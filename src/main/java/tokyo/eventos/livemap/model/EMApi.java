package tokyo.eventos.livemap.model;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;
import tokyo.eventos.livemap.constant.EMConstants;
import tokyo.eventos.livemap.entity.setting.EMSettingEntity;
import tokyo.eventos.livemap.entity.venue.EMVenueEntity;

/**
 * The live map's data server: API_DOMAIN + API_PATH, asked with the user's id and language.
 */
class EMApi {

    interface Service {

        @GET("setting.json")
        Call<EMSettingEntity> getSetting(@Query("uuid") String uuid, @Query("lang") String lang);

        @GET
        Call<EMVenueEntity> getVenue(@Url String path, @Query("uuid") String uuid, @Query("lang") String lang);
    }

    static String baseUrl() {
        return EMConstants.API_DOMAIN + EMConstants.API_PATH;
    }

    static Service create() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Service.class);
    }
}
