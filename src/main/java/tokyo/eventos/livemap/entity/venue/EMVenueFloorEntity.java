package tokyo.eventos.livemap.entity.venue;

/**
 * One floor map. image is a URL, or a path relative to the event's path.
 */
public class EMVenueFloorEntity {

    public int id;

    public int division_id;

    public String name;

    public String image;
}
