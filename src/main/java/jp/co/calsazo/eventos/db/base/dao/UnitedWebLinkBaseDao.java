/*
 * Contract for inserting, clearing and looking up united_web_link_base rows by content id.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkBaseEntity;

public interface UnitedWebLinkBaseDao {
    void insert(UnitedWebLinkBaseEntity... entities);

    void deleteAll();

    UnitedWebLinkBaseEntity getByContentId(int contentId);
}
