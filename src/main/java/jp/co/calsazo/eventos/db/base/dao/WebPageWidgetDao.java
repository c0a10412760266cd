/*
 * Declares a varargs batch insert and a whole-table delete for web page widget entities.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.WebPageWidgetEntity;

public interface WebPageWidgetDao {
    void insert(WebPageWidgetEntity... entities);

    void deleteAll();
}
