/*
 * A small red badge with white bold "NEW" text. All styling is done in code, so the badge looks
 * the same whichever constructor the layout system uses.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import jp.co.calsazo.eventos.R;

/**
 * 未視聴を示す「NEW」バッジ
 */
public class NewView extends TextView {

    public NewView(Context context) {
        super(context);
        init();
    }

    public NewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Pixels per dp. The padding and corner radius below are 4dp each, so at density 3 they
        // become 12px.
        float density = getResources().getDisplayMetrics().density;
        setText(R.string.new_view_text);
        setTextColor(Color.WHITE);
        // Sized in sp so that it follows the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setTypeface(Typeface.DEFAULT_BOLD);
        setGravity(Gravity.CENTER);
        setPadding((int) (4 * density), 0, (int) (4 * density), 0);

        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.RED);
        shape.setCornerRadius(4 * density);
        setBackground(shape);
    }
}
