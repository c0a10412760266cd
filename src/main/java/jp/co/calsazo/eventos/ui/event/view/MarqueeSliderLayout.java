/*
 * A slider whose automatic cycling can be switched off. The flag is kept so that a disabled state
 * still holds after the view is attached to a window.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.util.AttributeSet;

import com.daimajia.slider.library.SliderLayout;

/**
 * マーキー用のスライダー。スライドが1件だけのときは自動送りを止める
 */
public class MarqueeSliderLayout extends SliderLayout {

    private boolean slideEnable = true;

    public MarqueeSliderLayout(Context context) {
        super(context);
    }

    public MarqueeSliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeSliderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSlideEnable(boolean slideEnable) {
        this.slideEnable = slideEnable;
        if (slideEnable) {
            startAutoCycle();
        } else {
            stopAutoCycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!slideEnable) {
            // The flag is checked after the parent's attach step, so a disabled slider ends up
            // stopped.
            stopAutoCycle();
        }
    }
}
