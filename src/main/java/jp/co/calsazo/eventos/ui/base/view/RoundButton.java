/*
 * A plain Button with no press shadow whose background switches by enabled state between two
 * rounded ripple drawables, with bold text in one fixed color. setThemeColor fills these from the
 * theme's main colors.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.common.util.LayoutUtil;

/**
 * 丸いボタン(Androidデフォルトのボタンとは別の)
 */
public class RoundButton extends Button {
    public RoundButton(Context context) {
        super(context);
        init();
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 影を付けないようにする
        setStateListAnimator(null);
    }

    public void setThemeColor(ThemeColor themeColor) {
        // Maps the theme onto setColor: main.text for the label, main.base when enabled and
        // main.subColor when disabled.
        setColor(themeColor.main.text, themeColor.main.base, themeColor.main.subColor);
    }

    /**
     * テキストと背景を設定
     */
    public void setColor(int textColor, int backgroundColor, int disableBackgroundColor) {
        StateListDrawable sel = new StateListDrawable();
        Drawable backgroundDrawable = LayoutUtil.getRippleDrawable(getContext(), backgroundColor, getContext().getResources().getDimensionPixelSize(R.dimen.ticket_widget_button_radius));
        Drawable disableBackgroundDrawable = LayoutUtil.getRippleDrawable(getContext(), disableBackgroundColor, getContext().getResources().getDimensionPixelSize(R.dimen.ticket_widget_button_radius));
        // The enabled entry is added first so it wins while the button is enabled, and the empty
        // catch-all takes over once setEnabled(false) is called.
        sel.addState(new int[]{android.R.attr.state_enabled}, backgroundDrawable);
        sel.addState(new int[]{}, disableBackgroundDrawable);
        setBackground(sel);

        // Text color is a single value, so a disabled button changes only its background and keeps
        // the same label color.
        setTextColor(textColor);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
