/*
 * Supplies the app's native library directory and the bytes of an asset file read whole into
 * memory.
 */
package jp.co.calsazo.eventos.common.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import jp.co.calsazo.eventos.common.debug.DebugLog;

public class VOUtil {
    private static final String TAG = VOUtil.class.getSimpleName();

    public static String getNativeLibPath(Context p_context) {
        // The trailing slash lets callers append a library file name directly.
        String return_path = p_context.getApplicationInfo().nativeLibraryDir + "/";
        return return_path;
    }

    private static final String LICENSE_FILE_NAME = "voVidDec.dat";

    public static byte [] getLicense(Context p_context) {
        byte [] _licenseData = new byte [4096];
        try {
            InputStream is = p_context.getAssets().open(LICENSE_FILE_NAME);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            int readBytes = -1;
            // Reads in 4096-byte chunks until end of stream. The buffer is then replaced by the
            // collected bytes, so the returned array has exactly the file's length.
            while ((readBytes = is.read(_licenseData, 0, _licenseData.length)) != -1) {
                bos.write(_licenseData, 0, readBytes);
            }

            _licenseData = bos.toByteArray();
            bos.flush();
            bos.close();
            is.close();
        }
        catch (IOException e) {
            DebugLog.d(TAG, "Fail to process license file");
            // A missing asset or a read error returns null rather than a partial array.
            return null;
        }
        return _licenseData;
    }
}
