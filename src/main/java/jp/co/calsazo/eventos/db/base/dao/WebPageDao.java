/*
 * Declares a varargs batch insert and a whole-table delete for web page entities.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.WebPageEntity;

public interface WebPageDao {
    void insert(WebPageEntity... entities);

    void deleteAll();
}
