/*
 * Declares batch insert and full deletion of portal digest entities.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import jp.co.calsazo.eventos.db.portal.entity.PortalDigestEntity;

public interface PortalDigestDao {
    void insert(PortalDigestEntity... entities);

    void deleteAll();
}
