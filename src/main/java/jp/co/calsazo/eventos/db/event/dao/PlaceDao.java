/*
 * Declares batch insertion, full deletion and a single lookup of a place by its id.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.PlaceEntity;

public interface PlaceDao {
    void insert(PlaceEntity... rows);

    void deleteAll();

    PlaceEntity getById(int placeId);
}
