/*
 * Builds pixel sizes and backgrounds for views: a 10dp default margin converted to pixels, a
 * rounded-rectangle background wrapped in a touch ripple, and a rounded rectangle with an outline.
 * Radius and stroke arguments are used as pixels without conversion.
 */
package jp.co.calsazo.eventos.common.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

import jp.co.calsazo.eventos.R;

public class LayoutUtil {
    /** デフォルトマージン*/
    private static final int DEFAULT_MARGIN_DP = 10;

    public static int GetDefaultMergin(Context context){
        // Multiplies by the screen density and truncates, so at density 2.625 the margin of 26.25
        // is returned as 26.
        return (int)(DEFAULT_MARGIN_DP * context.getResources().getDisplayMetrics().density);
    }

    /**
     * リップルドローアブル生成
     *
     * ViewのBackgroundに設定して利用する。
     *
     * @param context コンテキスト
     * @param bgColor 角丸の背景色
     * @param radius 角の丸み
     * @return リップル描画
     */
    public static Drawable getRippleDrawable(Context context, int bgColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(bgColor);

        // With a null mask the ripple is masked against the rounded content drawable, so it
        // follows the same corners.
        return new RippleDrawable(ColorStateList.valueOf(context.getResources().getColor(R.color.ripple_color))
                , drawable
                , null);
    }

    /**
     * 丸フキダシドローアブル生成
     *
     * @param bgColor 背景色
     * @param strokeColor 枠線の色
     * @param strokeSize 枠線のサイズ
     * @param radius 角の丸み
     * @return 丸フキダシ
     */
    public static Drawable getRoundDrawable(int bgColor, int strokeColor, int strokeSize, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeSize, strokeColor);
        drawable.setColor(bgColor);

        return drawable;
    }
}
