/*
 * Declares varargs insertion and clearing of theme color records.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.ThemeColorEntity;

public interface ThemeColorDao {
    void insert(ThemeColorEntity... entities);

    void deleteAll();
}
