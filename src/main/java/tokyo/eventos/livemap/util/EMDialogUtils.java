package tokyo.eventos.livemap.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import tokyo.eventos.livemap.constant.EMConstants;

public class EMDialogUtils {

    /**
     * Tells that the map's data could not be loaded; the retry button calls retry. Nothing is shown
     * without a live activity.
     */
    public static void showNetworkErrorDialog(Activity activity, DialogInterface.OnClickListener retry) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        boolean japanese = "ja".equals(EMConstants.LANGUAE_CODE);
        new AlertDialog.Builder(activity)
                .setMessage(japanese ? "通信エラーが発生しました。" : "A network error occurred.")
                .setPositiveButton(japanese ? "再試行" : "Retry", retry)
                .setNegativeButton(japanese ? "閉じる" : "Close", null)
                .show();
    }
}
