package jp.co.calsazo.eventos.db.portal.dao;

import jp.co.calsazo.eventos.db.portal.entity.PortalTabEntity;

public interface PortalTabDao {
    void insert(PortalTabEntity... entities);

    void deleteAll();
}
