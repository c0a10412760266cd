/*
 * Refreshes the stored remaining-ticket counts from the server and tells the UI they changed.
 * renew does nothing while offline. Otherwise it sends a TicketsRemainingApi request whose success
 * callback writes each returned count through TicketWorker and then posts a
 * SubscribeTicketRemaining event on the default EventBus.
 */
package jp.co.calsazo.eventos.common.renew;

import android.os.Handler;

import java.util.List;

import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.event.TicketsRemainingApi;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.eventbus.event.SubscribeTicketRemaining;
import jp.co.calsazo.eventos.common.util.NetUtils;
import jp.co.calsazo.eventos.db.event.worker.TicketWorker;
import jp.co.calsazo.eventos.model.event.DigestModel;
import jp.co.calsazo.eventos.model.event.TweetMarqueeBlockModel;

import org.greenrobot.eventbus.EventBus;

/**
 * チケットの残数情報更新クラス
 */
public class RenewTicket {
    private static String TAG = RenewTicket.class.getSimpleName();

    private static String feed_url;
    private static String hash_tag;
    private static DigestModel.Content digest_content;
    private static TweetMarqueeBlockModel blockModel;
    private static List<TweetMarqueeBlockModel.TweetMarqueeItem> tItems;
    private static Handler mHandler;

    /** リトライ回数 */
    private static int retry_count = 0;

    /**
     * Ticket情報の更新
     */
    public static void renew() {
        DebugLog.d(TAG, "renew");

        // With no connection the request is never sent and no event is posted, so subscribers keep
        // the old counts.
        if (!NetUtils.isConnected(ApplicationController.getInstance())) {
            return;
        }
        new TicketsRemainingApi()
            .setSuccessListener(new ApiV2Manager.SuccessListener<List<TicketsRemainingApi.ResponseData>>() {
                @Override
                public void onSuccess(List<TicketsRemainingApi.ResponseData> result) {
                    TicketWorker ticketWorker = new TicketWorker();
                    // Each response entry covers one content_id and lists its tickets, and each
                    // ticket's remaining value is written separately, keyed by content and ticket
                    // id.
                    for (TicketsRemainingApi.ResponseData responseData: result) {
                        for (TicketsRemainingApi.TicketContents ticketContents: responseData.ticket_contents) {
                            ticketWorker.updateRemaining(responseData.content_id, ticketContents.ticket_id, ticketContents.remaining);
                        }
                    }
                    // Posted only after every row is written, so subscribers that read
                    // TicketWorker on this event see the complete update.
                    EventBus.getDefault().post(new SubscribeTicketRemaining());
                }
            }).send();
    }
}
