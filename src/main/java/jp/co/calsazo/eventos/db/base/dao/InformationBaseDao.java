/*
 * Contract for inserting information base rows and clearing them all.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.InformationBaseEntity;

public interface InformationBaseDao {
    void insert(InformationBaseEntity... entities);

    void deleteAll();
}
