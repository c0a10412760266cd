/*
 * Checks ticket stock through TicketsRemainingApi and the personal ticket rows written after a
 * personal-data fetch. buyOne buys ticket 11 and refreshes the account so exactly one local row
 * exists. The check-in and cancel tests then use the keys taken from that row. Each test uses its
 * own account on a fresh backend, so stock starts at 3 for ticket 11.
 */
package jp.co.calsazo.eventos.api;

import org.junit.Test;

import java.util.List;

import jp.co.calsazo.eventos.api.event.TicketCancelApi;
import jp.co.calsazo.eventos.api.event.TicketCheckinApi;
import jp.co.calsazo.eventos.api.event.TicketCompletePurchaseApi;
import jp.co.calsazo.eventos.api.event.TicketsRemainingApi;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.db.event.entity.PersonalTicketEntity;
import jp.co.calsazo.eventos.db.event.worker.PersonalTicketWorker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Ticket stock, purchase, check-in and cancel (content 5001 of event 329: ticket 11 with 3 left,
 * ticket 12 sold out).
 */
public class TicketApiTest extends ServerTest {

    private static final int CONTENT = 5001;

    /**
     * Walks every content and its tickets, matching both CONTENT and ticketId. If no ticket
     * matches it throws, so a missing ticket fails the test rather than reading as 0 left.
     */
    private static int remaining(int ticketId) {
        List<TicketsRemainingApi.ResponseData> stock = succeed(new TicketsRemainingApi());
        for (TicketsRemainingApi.ResponseData content : stock) {
            for (TicketsRemainingApi.TicketContents ticket : content.ticket_contents) {
                if (content.content_id == CONTENT && ticket.ticket_id == ticketId) {
                    return ticket.remaining;
                }
            }
        }
        throw new AssertionError("ticket " + ticketId + " not in stock");
    }

    private PersonalTicketEntity buyOne(LoginAccount account) {
        // The ticket id is passed as the string "11".
        succeed(new TicketCompletePurchaseApi(account, CONTENT, "11"));
        // The purchase reaches the local database only through the fetch. Exactly one row is
        // expected because each account buys once.
        assertEquals("success", PersonalApiTest.fetchAccountData(account));
        List<PersonalTicketEntity> tickets = new PersonalTicketWorker().getByContentId(CONTENT);
        assertEquals(1, tickets.size());
        return tickets.get(0);
    }

    @Test
    public void remainingCountsPerTicket() {
        assertEquals(3, remaining(11));
        assertEquals(0, remaining(12));
    }

    @Test
    public void purchasedTicketIsStoredWithItsQrString() throws Exception {
        LoginAccount account = logIn(false, "tomo@harbor.example");

        PersonalTicketEntity ticket = buyOne(account);

        assertEquals(11, ticket.ticket_id);
        assertEquals(1000, ticket.price);
        assertTrue(ticket.qr_string.startsWith("TICKET-"));
        assertNotNull(ticket.ticket_content_snapshot);
        assertEquals("一般", ticket.ticket_content_snapshot.title);
        // One purchase takes the stock of ticket 11 from 3 to 2.
        assertEquals(2, remaining(11));
    }

    @Test
    public void checkinWithTheTicketsKey() throws Exception {
        LoginAccount account = logIn(false, "gen@harbor.example");
        PersonalTicketEntity ticket = buyOne(account);

        // The check-in uses the key from the stored row. The result shows locally only after the
        // next fetch, reread by row id.
        succeed(new TicketCheckinApi(ticket.checkin_key));

        PersonalApiTest.fetchAccountData(account);
        PersonalTicketEntity stored = new PersonalTicketWorker().getById(ticket.id);
        assertEquals(1, stored.checkin_count);
        assertNotNull(stored.selected_checkin_date);
    }

    @Test
    public void cancelWithTheTicketsKeyReturnsItToStock() throws Exception {
        LoginAccount account = logIn(false, "emi@harbor.example");
        PersonalTicketEntity ticket = buyOne(account);
        assertFalse(ticket.canceled);

        succeed(new TicketCancelApi(ticket.cancel_key));

        // The stock is back to 3 straight after the cancel, before any fetch; the fetch then drops
        // the cancelled row.
        assertEquals(3, remaining(11));
        PersonalApiTest.fetchAccountData(account);
        // canceled tickets are no longer listed
        assertTrue(new PersonalTicketWorker().getByContentId(CONTENT).isEmpty());
    }
}
