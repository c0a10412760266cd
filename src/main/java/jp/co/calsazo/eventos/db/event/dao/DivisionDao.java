/*
 * Declares batch insert and clearing for two tables: division rows and the rows that link
 * divisions to content.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.DivisionEntity;
import jp.co.calsazo.eventos.db.event.entity.DivisionRefEntity;

public interface DivisionDao {
    void insert(DivisionEntity... rows);

    void insertRef(DivisionRefEntity... rows);

    void deleteAll();

    void deleteAllRef();
}
