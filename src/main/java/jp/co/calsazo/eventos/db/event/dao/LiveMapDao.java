/*
 * Declares eight table-wide pairs of a batch insert and a clear-all for live map data, covering
 * base, drawer layout, floor, spot, venue, widget, purpose and guide rows. It also declares a
 * single lookup of a purpose row by its id.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.LiveMapBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapDrawerLayoutEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapFloorEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapGuideEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapPurposeEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapSpotEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapVenueEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapWidgetEntity;

public interface LiveMapDao {
    void insertBase(LiveMapBaseEntity... rows);

    void deleteAllBase();

    void insertDrawerLayout(LiveMapDrawerLayoutEntity... rows);

    void deleteAllDrawerLayout();

    void insertFloor(LiveMapFloorEntity... rows);

    void deleteAllFloor();

    void insertSpot(LiveMapSpotEntity... rows);

    void deleteAllSpot();

    void insertVenue(LiveMapVenueEntity... rows);

    void deleteAllVenue();

    void insertWidget(LiveMapWidgetEntity... rows);

    void deleteAllWidget();

    void insertPurpose(LiveMapPurposeEntity... rows);

    void deleteAllPurpose();

    void insertGuide(LiveMapGuideEntity... rows);

    void deleteAllGuide();

    /**
     * Returns the matching purpose row; the implementation returns null when no row has this id.
     */
    LiveMapPurposeEntity getPurposeById(int liveMapPurposeId);
}
