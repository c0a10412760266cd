/*
 * Data access for portal_tab rows: batch insert, clearing the table, and reading every row back in
 * list order.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.portal.entity.PortalTabEntity;

public interface PortalTabDao {
    void insert(PortalTabEntity... entities);

    void deleteAll();

    List<PortalTabEntity> getAll();
}
