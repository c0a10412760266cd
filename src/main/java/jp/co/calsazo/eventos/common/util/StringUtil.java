/*
 * Builds a square QR code bitmap from text and joins strings with a separator.
 */
package jp.co.calsazo.eventos.common.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.List;

/**
 * 文字列の加工
 */
public class StringUtil {

    /**
     * QRコード画像を作る
     */
    public static Bitmap createQrcode(String text, int size) {
        try {
            return new BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            // An encoding failure gives null rather than an exception, so callers must check the
            // result.
            return null;
        }
    }

    /**
     * 区切り文字で連結する
     */
    public static String implode(List<String> list, String separator) {
        StringBuilder builder = new StringBuilder();
        for (String item : list) {
            // The separator is added only after something has been appended, so ["a", "b"] with
            // "," gives "a,b", and an empty list gives an empty string.
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(item);
        }
        return builder.toString();
    }
}
