/*
 * Declares a varargs batch insert and a whole-table delete for web link widget entities.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.WebLinkWidgetEntity;

public interface WebLinkWidgetDao {
    void insert(WebLinkWidgetEntity... entities);

    void deleteAll();
}
