/*
 * Scales the alpha channel of a packed ARGB color and keeps red, green and blue.
 */
package jp.co.calsazo.eventos.common.util;

import android.graphics.Color;

/**
 * 色の加工
 */
public class ColorUtil {

    /**
     * 透明度を掛ける
     */
    public static int addAlpha(int color, float alpha) {
        // Multiplies the existing alpha instead of replacing it: alpha 255 times 0.5 is 127.5,
        // which rounds to 128.
        int a = Math.round(Color.alpha(color) * alpha);
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color));
    }
}
