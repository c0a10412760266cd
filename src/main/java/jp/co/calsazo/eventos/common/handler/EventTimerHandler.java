/*
 * Runs a repeating job on one shared Handler: each run refreshes the tweet marquee contents,
 * renews tickets, and then posts itself again after a delay read from an integer resource. All
 * state is static, so at most one chain of this runnable is started per call to refresh(), and
 * cancel() clears every pending callback on the handler. The owner overloads let one caller start
 * the timer and let only that same caller stop it.
 */
package jp.co.calsazo.eventos.common.handler;

import android.os.Handler;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.renew.RenewTicket;
import jp.co.calsazo.eventos.db.event.EventAsyncInitContentsDB;

/**
 * タイマーハンドラ
 *
 */
public class EventTimerHandler {

    public static String TAG = EventTimerHandler.class.getSimpleName();

    private static Handler handler = new Handler();

    /** タイマーを動かしたインスタンス（止められるのはこのインスタンスだけ） */
    private static Object owner;

    /**
     * タイマーセット（ownerが止めるまで動く）
     */
    public static void refresh(Object owner) {
        // Recording the owner before restarting means a later refresh(other) takes over, and the
        // earlier owner's cancel(owner) then does nothing.
        EventTimerHandler.owner = owner;
        refresh();
    }

    /**
     * ownerが動かしたタイマーなら止める
     */
    public static void cancel(Object owner) {
        // Reference comparison: only the exact object passed to the latest refresh(Object) can
        // stop the timer; the no-argument refresh() leaves the stored owner as it is.
        if (EventTimerHandler.owner == owner) {
            EventTimerHandler.owner = null;
            cancel();
        }
    }

    /**
     * タイマーセット
     */
    public static void refresh() {
        // Clearing first keeps repeated refresh calls from leaving two self-posting chains running
        // side by side.
        cancel();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    DebugLog.d(TAG, "run updateTweetMarquee");
                    EventAsyncInitContentsDB.updateTweetMarquee();
                    /** 追加処理実行 */
                    RenewTicket.renew();
                    int time = ApplicationController.getInstance()
                            .getIntegerResource(R.integer.event_content_renew);
                    // The interval is read again on every run, and the next run is posted only
                    // after both updates return normally; an exception skips this line, so the
                    // chain stops until refresh is called again.
                    handler.postDelayed(this, time);
                } catch (Exception e) {
                    DebugLog.d(TAG, e.getMessage());
                }
            }
        };
        handler.post(runnable);
    }

    public static void cancel() {
        // A null token removes every callback and message queued on this handler, not only the
        // runnable posted by refresh.
        handler.removeCallbacksAndMessages(null);
    }
}
