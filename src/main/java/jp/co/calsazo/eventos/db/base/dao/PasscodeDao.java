/*
 * Declares batch insert and delete-all operations for passcode entities.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.PasscodeEntity;

public interface PasscodeDao {
    void insert(PasscodeEntity... entities);

    void deleteAll();
}
