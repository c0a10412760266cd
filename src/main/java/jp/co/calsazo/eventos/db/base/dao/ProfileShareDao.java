/*
 * Declares batch insert, delete-all, and reading every profile share entity as a list.
 */
package jp.co.calsazo.eventos.db.base.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;

public interface ProfileShareDao {
    void insert(ProfileShareEntity... entities);

    void deleteAll();

    List<ProfileShareEntity> getAll();
}
