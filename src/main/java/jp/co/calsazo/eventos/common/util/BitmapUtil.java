/*
 * Copies a bitmap into a new ARGB_8888 bitmap in which every pixel of one given color is made
 * fully transparent; the input bitmap is only read.
 */
package jp.co.calsazo.eventos.common.util;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 画像の加工
 */
public class BitmapUtil {

    /**
     * 指定色のピクセルを透明にする
     */
    public static Bitmap convertTransparent(Bitmap bitmap, int color) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // The match compares the whole ARGB int, alpha included, so 0xFFFFFFFF clears only
            // opaque white and not half-transparent white.
            if (pixels[i] == color) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
