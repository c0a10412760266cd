/*
 * A centered, clickable TextView used as a rounded button whose background is built in code.
 * setColor installs a state list of two rounded rectangles, one for the pressed state and one for
 * every other state. setStatus switches the enabled state and the opacity together.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * リプレイ一覧の角丸ボタン。押下中は押下色になり、無効時は半透明で押せない。
 */
public class MatchViewerReplayButton extends TextView {

    /** 角丸の半径(dp) */
    private static final float RADIUS_DP = 4f;
    /** 無効時の不透明度 */
    private static final float DISABLE_ALPHA = 0.4f;

    public MatchViewerReplayButton(Context context) {
        super(context);
        init();
    }

    public MatchViewerReplayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MatchViewerReplayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    public void setColor(int color, int pressedColor) {
        StateListDrawable drawable = new StateListDrawable();
        // The pressed entry must be added before the empty state set, because StateListDrawable
        // uses the first entry that matches and an empty set matches every state.
        drawable.addState(new int[]{android.R.attr.state_pressed}, createShape(pressedColor));
        drawable.addState(new int[]{}, createShape(color));
        setBackground(drawable);
    }

    private GradientDrawable createShape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        // Converts the dp radius to pixels, so 4 dp at density 2.0 gives a corner radius of 8 px.
        shape.setCornerRadius(RADIUS_DP * getResources().getDisplayMetrics().density);
        return shape;
    }

    public void setStatus(boolean status) {
        setEnabled(status);
        // A disabled button is drawn at 40% opacity and enabling it restores full opacity.
        setAlpha(status ? 1f : DISABLE_ALPHA);
    }
}
