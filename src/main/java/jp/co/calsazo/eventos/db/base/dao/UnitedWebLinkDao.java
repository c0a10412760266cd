/*
 * Contract for inserting and clearing united_web_link rows and listing those of one content id.
 */
package jp.co.calsazo.eventos.db.base.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkEntity;

public interface UnitedWebLinkDao {
    void insert(UnitedWebLinkEntity... entities);

    void deleteAll();

    List<UnitedWebLinkEntity> getByContentId(int contentId);
}
