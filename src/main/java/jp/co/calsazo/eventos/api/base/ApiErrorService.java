package jp.co.calsazo.eventos.api.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import jp.co.calsazo.eventos.common.debug.DebugLog;

/**
 * Target of ApiManager.intent: tells the user that loading from the server failed. The extra
 * "error_code" is 400 for a reply that could not be read and 404 for a request that failed.
 */
public class ApiErrorService extends Service {
    protected final String TAG = ApiErrorService.class.getSimpleName();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int errorCode = (intent != null) ? intent.getIntExtra("error_code", 0) : 0;
        DebugLog.d(TAG, "error_code:" + errorCode);
        Toast.makeText(getApplicationContext(), "通信エラーが発生しました (" + errorCode + ")", Toast.LENGTH_LONG).show();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
