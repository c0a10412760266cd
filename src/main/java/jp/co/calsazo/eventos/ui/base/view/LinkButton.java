/*
 * Button styled as an underlined text link. Every constructor strips the background, all-caps and
 * press animation and sets the underline flag, and setThemeColor colors the text with the theme's
 * main color.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

import jp.co.calsazo.eventos.common.module.ThemeColor;

/**
 * 下線付きテキストのリンク風ボタン
 */
public class LinkButton extends Button {
    public LinkButton(Context context) {
        super(context);
        init();
    }

    public LinkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinkButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackground(null);
        setAllCaps(false);
        // Removes the elevation animation that buttons get on press.
        setStateListAnimator(null);
        // ORs the flag in so that the existing paint flags are kept.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * main.base becomes the text color.
     */
    public void setThemeColor(ThemeColor themeColor) {
        setTextColor(themeColor.main.base);
    }
}
