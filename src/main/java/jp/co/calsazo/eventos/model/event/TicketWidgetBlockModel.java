/*
 * Content block that adds a ticket widget's stored entity to the base block's data.
 */
package jp.co.calsazo.eventos.model.event;

import jp.co.calsazo.eventos.common.contentblock.ContentBlockModel;
import jp.co.calsazo.eventos.db.event.entity.TicketWidgetEntity;

/**
 * チケットのウィジェットブロック
 */
public class TicketWidgetBlockModel extends ContentBlockModel {

    public TicketWidgetEntity widgetEntity;
}
