/*
 * Holds one point of interest read from the venue data; floor_id links it to its floor, and
 * EMMapActivity sorts by latitude and longitude.
 */
package tokyo.eventos.livemap.entity.venue;

/**
 * A point of interest (a booth) on a floor.
 */
public class EMVenuePoiEntity {

    private int id;

    private int floor_id;

    private String name;

    private double latitude;

    private double longitude;

    /**
     * For a booth, EMMapActivity overwrites this from the booth's favorite field before it builds
     * the view.
     */
    private boolean favorite;

    public int getId() {
        return id;
    }

    public int getFloorId() {
        return floor_id;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
