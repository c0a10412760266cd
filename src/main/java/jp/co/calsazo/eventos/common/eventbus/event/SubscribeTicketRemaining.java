package jp.co.calsazo.eventos.common.eventbus.event;

/**
 * チケット残数の更新通知
 */
public class SubscribeTicketRemaining {
}
