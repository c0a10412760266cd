/*
 * Declares batch insert and delete-all operations for information entities.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.InformationEntity;

public interface InformationDao {
    void insert(InformationEntity... entities);

    void deleteAll();
}
