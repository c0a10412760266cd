// Stand-in for com.matrixxun.starry.badgetextview.MaterialBadgeTextView (not served): a TextView
// that shows a count on a round background of the given colour and hides at zero.
package com.matrixxun.starry.badgetextview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MaterialBadgeTextView extends TextView {

    public MaterialBadgeTextView(Context context) {
        this(context, null);
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setBackgroundColor(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(1000);
        shape.setColor(color);
        setBackground(shape);
    }

    /**
     * Counts over 99 show as "99+"; zero or less hides the badge.
     */
    public void setBadgeCount(int count) {
        if (count <= 0) {
            setVisibility(GONE);
            return;
        }
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(VISIBLE);
    }
}
