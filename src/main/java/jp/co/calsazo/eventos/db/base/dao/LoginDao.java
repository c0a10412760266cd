/*
 * Declares inserting, deleting and reading login entities, with one read taking a content id.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.LoginEntity;

public interface LoginDao {
    void insert(LoginEntity entity);

    void delete(LoginEntity entity);

    void deleteAll();

    LoginEntity get();

    LoginEntity getByContentId(int contentId);
}
