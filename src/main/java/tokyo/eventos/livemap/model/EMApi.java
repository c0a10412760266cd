package tokyo.eventos.livemap.model;

import jp.co.calsazo.httplib.http.HttpRequest;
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
 * The live map's data server: API_DOMAIN + API_PATH, asked with the user's id and language. When the
 * app's server setting (system property eventos.server) is given, API_DOMAIN is that server's
 * /livemap, as the app's other requests go to that server.
 */
class EMApi {

    interface Service {

        @GET("setting.json")
        Call<EMSettingEntity> getSetting(@Query("uuid") String uuid, @Query("lang") String lang);

        @GET
        Call<EMVenueEntity> getVenue(@Url String path, @Query("uuid") String uuid, @Query("lang") String lang);
    }

    static String baseUrl() {
        String server = System.getProperty(HttpRequest.SERVER_PROPERTY);
        String domain = (server == null || server.isEmpty()) ? EMConstants.API_DOMAIN : server + "/livemap";
        return domain + EMConstants.API_PATH;
    }

    static Service create() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Service.class);
    }
}
