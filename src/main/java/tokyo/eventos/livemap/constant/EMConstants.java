package tokyo.eventos.livemap.constant;

import java.util.HashMap;

import tokyo.eventos.livemap.view.EMPoiView;

/**
 * Settings the host app gives the live map before it opens it.
 */
public class EMConstants {

    /** Data server, e.g. "https://host/livemap" */
    public static String API_DOMAIN;

    /** Path of this event's data on the server, with slashes at both ends */
    public static String API_PATH;

    public static String USER_UUID;

    public static String LANGUAE_CODE;

    /** Division whose floor the map shows; negative for the first floor */
    public static int DIVISION_ID = -1;

    /** Booths by POI id, each with the fields moduleId, contentId, id, html and favorite */
    public static HashMap<String, HashMap<String, String>> BOOTHS = new HashMap<>();

    public static EMPoiView.FavoriteListener favoriteListener;
}
