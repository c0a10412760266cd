/*
 * Declares batch insertion and full deletion of numbered ticket rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.NumberedTicketEntity;

public interface NumberedTicketDao {

    void insert(NumberedTicketEntity... rows);

    void deleteAll();
}
