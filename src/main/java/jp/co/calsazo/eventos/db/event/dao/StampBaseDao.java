/*
 * Declares batch insert, clear-all and lookup by content id for stamp base rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.StampBaseEntity;

public interface StampBaseDao {

    void insertBase(StampBaseEntity... entity);

    void deleteAllBase();

    StampBaseEntity getBaseById(int contentId);
}
