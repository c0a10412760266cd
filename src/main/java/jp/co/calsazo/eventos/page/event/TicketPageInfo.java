/*
 * Describes the ticket module screen: either the top view in purchase or possession mode, or one
 * personal ticket's detail, depending on which constructor is used.
 */
package jp.co.calsazo.eventos.page.event;

import jp.co.calsazo.eventos.common.module.Module;

public class TicketPageInfo extends PageInfo {

    public enum TicketPageType {
        Top,
        Detail,
    }

    public TicketPageType ticketPageType = TicketPageType.Top;

    public TicketPageInfo (int contentId, int personalTicketId) {
        super(Module.MODULE_ID_TICKET);
        this.ticketPageType = TicketPageType.Detail;
        this.contentId = contentId;
        this.personalTicketId = personalTicketId;
    }

    public TicketPageInfo(int contentId, TicketTopType ticketTopType) {
        super(Module.MODULE_ID_TICKET);
        this.ticketPageType = TicketPageType.Top;
        this.ticketTopType = ticketTopType;
        this.contentId = contentId;
    }

    /**
     * Field initializers run before the constructor body wherever they appear, so each constructor
     * overrides these defaults. The detail form leaves ticketTopType at Purchase, and the top form
     * leaves personalTicketId at INT_UNDEFINE.
     */
    public TicketTopType ticketTopType = TicketTopType.Purchase;
    public int personalTicketId = PageInfo.INT_UNDEFINE;

    public enum TicketTopType {
        Purchase,
        Possession,
    }
}
