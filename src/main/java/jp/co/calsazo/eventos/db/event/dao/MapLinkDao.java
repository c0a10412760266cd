/*
 * Declares the map link data access: batch inserts and full deletes for base and contents rows
 * separately, plus two lookups of contents by content id, the second also narrowed by division.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.MapLinkBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.MapLinkContentsEntity;

public interface MapLinkDao {
    void insertBase(MapLinkBaseEntity... rows);

    void insertContents(MapLinkContentsEntity... rows);

    void deleteAllBase();

    void deleteAllContents();

    List<MapLinkContentsEntity> getContentsByContentId(int contentId);

    List<MapLinkContentsEntity> getContentsByContentIdAndDivisionId(int contentId, int divisionId);
}
