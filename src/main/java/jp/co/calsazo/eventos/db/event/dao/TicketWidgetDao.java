/*
 * Declares ticket widget storage: single insert and delete, clearing all rows, and lookup by
 * content id.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.TicketWidgetEntity;

public interface TicketWidgetDao {

    void insert(TicketWidgetEntity ticketWidgetEntity);

    void delete(TicketWidgetEntity entity);

    void deleteAll();

    TicketWidgetEntity getByContentId(int content_id);
}
