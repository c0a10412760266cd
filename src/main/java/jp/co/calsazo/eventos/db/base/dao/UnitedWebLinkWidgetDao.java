/*
 * Declares a varargs batch insert and a whole-table delete for united web link widget entities.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkWidgetEntity;

public interface UnitedWebLinkWidgetDao {
    void insert(UnitedWebLinkWidgetEntity... entities);

    void deleteAll();
}
