/*
 * Declares ticket list storage: insert and delete of a single entity, clearing all rows, and
 * lookup by content id.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.TicketListEntity;

public interface TicketListDao {

    void insert(TicketListEntity ticketListEntity);

    void delete(TicketListEntity ticketListEntity);

    void deleteAll();

    TicketListEntity getByContentId(int content_id);
}
