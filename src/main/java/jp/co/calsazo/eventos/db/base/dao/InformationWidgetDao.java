/*
 * Declares batch insert and delete-all operations for information widget entities.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.InformationWidgetEntity;

public interface InformationWidgetDao {
    void insert(InformationWidgetEntity... entities);

    void deleteAll();
}
