package tokyo.eventos.livemap.entity.venue;

import java.util.ArrayList;
import java.util.List;

/**
 * The venue: its floors and the points of interest on them.
 */
public class EMVenueEntity {

    public List<EMVenueFloorEntity> floors = new ArrayList<>();

    public List<EMVenuePoiEntity> pois = new ArrayList<>();
}
