/*
 * Writes a debug-level log line, and a null message is logged as the text "null".
 */
package jp.co.calsazo.eventos.common.debug;

import android.util.Log;

/**
 * デバッグログ
 */
public class DebugLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
