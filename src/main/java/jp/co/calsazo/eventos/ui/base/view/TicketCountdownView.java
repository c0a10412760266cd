/*
 * A countdown card that shows how many whole days remain until a start time, under a fixed title.
 * setThemeColor gives the title bar inverted background colors and draws the count in the main
 * color. setStartTime hides the whole view once fewer than one full day remains.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;

public class TicketCountdownView extends FrameLayout {
    private TextView titleTextView;
    private TextView countTextView;

    public TicketCountdownView(Context context) {
        super(context);
        init();
    }

    public TicketCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TicketCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TicketCountdownView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_ticket_countdown, this, true);

        LinearLayout layout = findViewById(R.id.ticket_countdown_base_view);
        // Clips the card's children to the base layout's outline, so the colored title and count
        // backgrounds do not draw outside its shape.
        layout.setClipToOutline(true);

        titleTextView = findViewById(R.id.ticket_countdown_title_text_view);
        titleTextView.setText(R.string.ticket_start_count_down);

        countTextView = findViewById(R.id.ticket_countdown_count_text_view);
    }

    /**
     * テーマカラーを設定する
     */
    public void setThemeColor(ThemeColor themeColor) {
        // The title uses the background's text color as its fill and the background's base color
        // as its text, which is the inverse of the count area below.
        titleTextView.setBackgroundColor(themeColor.background.text);
        titleTextView.setTextColor(themeColor.background.base);
        countTextView.setBackgroundColor(themeColor.background.base);
        countTextView.setTextColor(themeColor.main.base);
    }

    /**
     * 開催日時を設定
     */
    public void setStartTime(long startDateTime) {
        // Time left in milliseconds, which is negative when the start time has already passed.
        long distance = startDateTime - System.currentTimeMillis();
        // 日付に変換
        long dayDistance = distance / (1000*60*60*24);
        countTextView.setText(Long.toString(dayDistance));
        // Integer division cuts off partial days: 2.5 days ahead shows 2, and 10 hours ahead gives
        // 0 and hides the view, as does any past time; nothing in this class shows the view again.
        if(dayDistance <= 0) {
            this.setVisibility(View.GONE);
        }
    }
}
