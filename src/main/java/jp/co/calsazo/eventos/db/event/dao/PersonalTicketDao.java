/*
 * Declares personal ticket access: listing all or by content, lookup by ticket id, varargs insert,
 * and deleting one ticket, a content's tickets, or all.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.PersonalTicketEntity;

public interface PersonalTicketDao {
    List<PersonalTicketEntity> getAll();

    List<PersonalTicketEntity> getByContentId(int contentId);

    PersonalTicketEntity getById(int ticketId);

    void insert(PersonalTicketEntity ... personalTickets);

    void delete(PersonalTicketEntity personalTicket);

    void deleteByContentId(int contentId);

    void deleteAll();
}
