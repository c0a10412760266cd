/*
 * Reads the ticket data of a content from the shared ContentsDatabase and writes a ticket's
 * remaining count back to it. The widget query takes the current time, so its result can change
 * between calls even with no write.
 */
package jp.co.calsazo.eventos.db.event.worker;

import java.util.List;

import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.TicketEntity;
import jp.co.calsazo.eventos.db.event.entity.TicketListEntity;
import jp.co.calsazo.eventos.db.event.entity.TicketWidgetEntity;

public class TicketWorker {
    private final ContentsDatabase db;

    public TicketWorker() {
        db = ContentsDatabase.getInstance();
    }

    /**
     * The tickets of the content whose visible period holds now, in priority order.
     */
    public List<TicketEntity> getWidgetContents(int contentId) {
        // The current time in epoch milliseconds is passed so the query can compare it with each
        // ticket's visible period.
        return db.TicketDao().getByContentId(contentId, System.currentTimeMillis());
    }

    /**
     * Only the ticket matched by both the content id and the ticket id is changed.
     */
    public void updateRemaining(int contentId, int ticketId, int remaining) {
        db.TicketDao().updateRemaining(contentId, ticketId, remaining);
    }

    public TicketListEntity getListByContentId(int contentId) {
        return db.TicketListDao().getByContentId(contentId);
    }

    public TicketWidgetEntity getWidgetByContentId(int contentId) {
        return db.TicketWidgetDao().getByContentId(contentId);
    }
}
