/*
 * Declares storage of each match viewer's last-watched video timestamps: inserting any number of
 * rows, listing every row of one content, or reading one viewer's single row.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.MatchViewerContentsBrowsedEntity;

public interface MatchViewerContentsBrowsedDao {

    void insert(MatchViewerContentsBrowsedEntity... match_viewer_contents_browsed);

    List<MatchViewerContentsBrowsedEntity> getContentsBrowsedByContentId(int contentId);

    MatchViewerContentsBrowsedEntity getContentsBrowsedByMatchViewerId(int matchViewerId);
}
