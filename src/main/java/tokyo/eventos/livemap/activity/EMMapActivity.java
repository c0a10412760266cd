/*
 * Builds the whole screen in code at creation: a vertical list in a scroll view holding the floor
 * name, the floor's cached image, and one EMPoiView per point of interest on that floor. It shows
 * only what EMVenueModel holds at that moment and downloads nothing itself. When there is no venue
 * or no floor, the screen stays an empty scroll view. A booth's favourite state is copied from
 * EMConstants.BOOTHS onto its POI before the view for it is made.
 */
package tokyo.eventos.livemap.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import tokyo.eventos.livemap.constant.EMConstants;
import tokyo.eventos.livemap.entity.venue.EMVenueEntity;
import tokyo.eventos.livemap.entity.venue.EMVenueFloorEntity;
import tokyo.eventos.livemap.entity.venue.EMVenuePoiEntity;
import tokyo.eventos.livemap.model.EMVenueModel;
import tokyo.eventos.livemap.view.EMPoiView;

/**
 * The map of one floor: the floor of EMConstants.DIVISION_ID (the first floor when there is none)
 * with its image, and its points of interest, nearest first to the start position given in the
 * extra "startup-option" (latitude and longitude as strings). Booths in EMConstants.BOOTHS get a
 * favourite button.
 */
public class EMMapActivity extends Activity {

    public static final String EXTRA_STARTUP_OPTION = "startup-option";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        // The content view is set before the data checks, so the early return below still leaves
        // an empty scroll view on screen.
        setContentView(scrollView);

        EMVenueModel model = EMVenueModel.getInstance(this);
        EMVenueEntity venue = model.getVenue();
        EMVenueFloorEntity floor = findFloor(venue);
        if (floor == null) {
            return;
        }

        TextView floorName = new TextView(this);
        floorName.setText(floor.name);
        floorName.setTextSize(18);
        // 12 dp turned into pixels, e.g. density 2.0 gives 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        floorName.setPadding(padding, padding, padding, padding);
        content.addView(floorName);

        File imageFile = model.getImageFile(floor);
        // Only the image already in the cache is used; decodeFile returns null for an unreadable
        // file, and then the floor is shown without an image.
        Bitmap image = imageFile.exists() ? BitmapFactory.decodeFile(imageFile.getPath()) : null;
        if (image != null) {
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            imageView.setImageBitmap(image);
            // Full width with adjustViewBounds lets the height follow the image's aspect ratio.
            content.addView(imageView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        for (EMVenuePoiEntity poi : poisByDistance(venue, floor)) {
            // BOOTHS is keyed by the POI id as text, e.g. id 12 is looked up as "12".
            HashMap<String, String> booth = EMConstants.BOOTHS == null ? null : EMConstants.BOOTHS.get(String.valueOf(poi.getId()));
            if (booth != null) {
                // parseBoolean gives true only for "true" in any case; a missing or other value
                // makes the POI not a favourite, overwriting what the venue data held.
                poi.setFavorite(Boolean.parseBoolean(booth.get("favorite")));
            }
            content.addView(new EMPoiView(this, poi, booth != null));
        }
    }

    private EMVenueFloorEntity findFloor(EMVenueEntity venue) {
        if (venue == null || venue.floors == null || venue.floors.isEmpty()) {
            return null;
        }
        for (EMVenueFloorEntity floor : venue.floors) {
            // The first floor in list order whose division equals DIVISION_ID; with no match, the
            // first floor is used.
            if (floor.division_id == EMConstants.DIVISION_ID) {
                return floor;
            }
        }
        return venue.floors.get(0);
    }

    private List<EMVenuePoiEntity> poisByDistance(EMVenueEntity venue, EMVenueFloorEntity floor) {
        List<EMVenuePoiEntity> pois = new ArrayList<>();
        if (venue.pois != null) {
            for (EMVenuePoiEntity poi : venue.pois) {
                // Only the POIs of the chosen floor are kept.
                if (poi.getFloorId() == floor.id) {
                    pois.add(poi);
                }
            }
        }
        // Without the extra, the POIs stay in the venue's list order.
        Bundle option = getIntent().getBundleExtra(EXTRA_STARTUP_OPTION);
        if (option == null) {
            return pois;
        }
        final double latitude;
        final double longitude;
        try {
            // A missing key makes parseDouble throw NullPointerException, and bad text makes it
            // throw NumberFormatException; both leave the list unsorted.
            latitude = Double.parseDouble(option.getString("latitude"));
            longitude = Double.parseDouble(option.getString("longitude"));
        } catch (NullPointerException | NumberFormatException e) {
            return pois;
        }
        // Collections.sort is stable, so POIs at equal distance keep their list order. The
        // distance is worked out again on every comparison.
        Collections.sort(pois, new Comparator<EMVenuePoiEntity>() {
            @Override
            public int compare(EMVenuePoiEntity a, EMVenuePoiEntity b) {
                return Float.compare(distance(a, latitude, longitude), distance(b, latitude, longitude));
            }
        });
        return pois;
    }

    private static float distance(EMVenuePoiEntity poi, double latitude, double longitude) {
        float[] result = new float[1];
        // distanceBetween puts the distance in metres into result[0].
        Location.distanceBetween(latitude, longitude, poi.getLatitude(), poi.getLongitude(), result);
        return result[0];
    }
}
