/*
 * Posts a task to the main thread only while no earlier posted task is pending. Calls made in the
 * meantime are dropped, not queued. The static flag is shared by all callers, so one pending task
 * blocks every other caller.
 */
package jp.co.calsazo.eventos.common.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * 排他ハンドラ
 * 実行待ちの処理がある間は、次の処理を受け付けない（連打対策）
 */
public class ExclusiveHandler {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static boolean isPosted = false;

    public static void postExclusive(final Runnable runnable) {
        if (isPosted) {
            return;
        }
        isPosted = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } finally {
                    // Cleared in finally so that a task that throws does not block later posts.
                    isPosted = false;
                }
            }
        });
    }
}
