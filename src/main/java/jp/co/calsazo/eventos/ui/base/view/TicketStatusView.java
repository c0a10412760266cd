/*
 * A bold white label that shows a ticket's status as text over a colored background. The
 * background has its two left corners rounded and a white border. setStatus picks the color for
 * each status from resources and passes it through addAlpha with 0.8 before drawing the shape.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.db.event.entity.PersonalTicketEntity;

public class TicketStatusView extends TextView {
    public TicketStatusView(Context context) {
        super(context);
        init();
    }

    public TicketStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TicketStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TicketStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.ticket_status_padding), getContext().getResources().getDimensionPixelSize(R.dimen.ticket_status_padding), getContext().getResources().getDimensionPixelSize(R.dimen.ticket_status_padding), getContext().getResources().getDimensionPixelSize(R.dimen.ticket_status_padding));
        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimension(R.dimen.ticket_status_text_size));
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextColor(Color.WHITE);
    }

    public void setStatus(PersonalTicketEntity.Status status) {
        // The text comes from the status itself through toString(context, true), separate from the
        // color switch below.
        setText(status.toString(getContext(), true));
        // Stays 0 for any status not listed in the switch, and that 0 is then passed through
        // addAlpha like any other color.
        int color = 0;
        switch (status) {
            case Before:
                color = getContext().getResources().getColor(R.color.ticket_color_before);
                break;
            case Available:
                color = getContext().getResources().getColor(R.color.ticket_color_availavle);
                break;
            case Expired:
                color = getContext().getResources().getColor(R.color.ticket_color_after);
                break;
            case Used:
                color = getContext().getResources().getColor(R.color.ticket_color_used);
                break;
            default:
                break;
        }
        // Every status color goes through addAlpha with 0.8 before it becomes the fill, so the
        // label is drawn with that alpha factor applied.
        setColor(ColorUtil.addAlpha(color, 0.8f));
    }

    private void setColor(int color) {
        GradientDrawable shape = new GradientDrawable();
        // GradientDrawable takes radii as x,y pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the two left corners are rounded here.
        shape.setCornerRadii(new float[]{
                getContext().getResources().getDimensionPixelSize(R.dimen.ticket_status_radius),
                getContext().getResources().getDimensionPixelSize(R.dimen.ticket_status_radius),
                0f, 0f, 0f, 0f,
                getContext().getResources().getDimensionPixelSize(R.dimen.ticket_status_radius),
                getContext().getResources().getDimensionPixelSize(R.dimen.ticket_status_radius)
        });
        // The white border is drawn on every status, whatever the fill color is.
        shape.setStroke(getContext().getResources().getDimensionPixelSize(R.dimen.ticket_status_border_width), Color.WHITE);
        shape.setColor(color);

        setBackground(shape);
    }
}
