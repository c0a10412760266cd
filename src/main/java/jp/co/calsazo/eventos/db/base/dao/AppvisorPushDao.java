/*
 * Declares insert and delete-all operations for the appvisor_push_cooperation table.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.AppvisorPushEntity;

public interface AppvisorPushDao {
    void insert(AppvisorPushEntity... entities);

    void deleteAll();
}
