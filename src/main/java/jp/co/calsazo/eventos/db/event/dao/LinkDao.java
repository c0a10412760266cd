/*
 * Declares batch insert, clear-all and by-content lookup of LinkEntity rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.LinkEntity;

public interface LinkDao {
    void insert(LinkEntity... rows);

    void deleteAll();

    List<LinkEntity> getByContentId(int contentId);
}
