/*
 * Declares the storage operations for personal profile entities: varargs insert, deletes by
 * entity, by content id or of every row, and lookups filtered by content id and an avatar flag.
 */
package jp.co.calsazo.eventos.db.base.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;

public interface PersonalProfileDao {

    void insert(PersonalProfileEntity... personalProfileEntities);

    void delete(PersonalProfileEntity personalProfileEntity);

    void deleteByContentId(int contentId);

    void deleteAll();

    List<PersonalProfileEntity> getByContentId(int contentId, boolean isAvatar);

    List<PersonalProfileEntity> getAll(boolean isAvatar);

    PersonalProfileEntity getAvatarPersonalProfile(boolean isAvatar);
}
