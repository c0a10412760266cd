/*
 * Declares ticket storage operations: lookup by content id with an expiry argument, insert, update
 * of the remaining count, single delete and full clear.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.TicketEntity;

public interface TicketDao {

    List<TicketEntity> getByContentId(int contentId, long expiredAt);

    void insert(TicketEntity ticket);

    void updateRemaining(int contentId, int ticketId, int remaining);

    void delete(TicketEntity ticket);

    void deleteAll();
}
