/*
 * Converts dp to pixels with the given context's display density and reads the screen width in
 * pixels from the system resources.
 */
package jp.co.calsazo.eventos.common.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * 画面サイズの計算
 */
public class ComponentSizeUtil {

    public static float convertDpToPixel(float dp, Context context) {
        // At density 2.0, 16 dp becomes 32 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
