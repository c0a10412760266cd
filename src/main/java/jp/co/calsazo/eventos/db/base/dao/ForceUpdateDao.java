/*
 * Contract for inserting force update records and clearing all of them.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.ForceUpdateEntity;

public interface ForceUpdateDao {
    void insert(ForceUpdateEntity... entities);

    void deleteAll();
}
