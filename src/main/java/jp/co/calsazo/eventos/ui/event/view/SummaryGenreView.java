/*
 * A summary row with a label, a genre text and a divider, all tinted from one color. setGenre
 * joins the genre names and colors the genres with the plain color. It colors the label and
 * divider with variants from ColorUtil.addAlpha at 0.6 and 0.2. hideLabel and setLabelTextSize
 * adjust the label separately.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.util.ColorUtil;

/**
 * 開催概要のジャンルの行
 */
public class SummaryGenreView extends LinearLayout {

    private TextView tvLabel;
    private TextView tvGenre;
    private View divider;

    public SummaryGenreView(Context context) {
        this(context, null);
    }

    public SummaryGenreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_summary_genre, this);
        tvLabel = findViewById(R.id.summary_label);
        tvGenre = findViewById(R.id.summary_genre);
        divider = findViewById(R.id.summary_divider);
    }

    public void setLabel(String label) {
        tvLabel.setText(label);
    }

    public void hideLabel() {
        tvLabel.setVisibility(GONE);
    }

    public void setLabelTextSize() {
        // The size is given in scaled pixels, so 12 sp follows the user's font-size setting.
        tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }

    public void setIsDivider(boolean isDivider) {
        divider.setVisibility(isDivider ? VISIBLE : GONE);
    }

    /**
     * ジャンルを並べて表示する。isMultiLineでなければ1行に収める
     */
    public void setGenre(List<String> genres, int color, boolean isMultiLine) {
        tvLabel.setTextColor(ColorUtil.addAlpha(color, 0.6f));
        tvGenre.setTextColor(color);
        divider.setBackgroundColor(ColorUtil.addAlpha(color, 0.2f));
        // Single-line mode is only ever switched on here. A row that once received isMultiLine
        // false stays truncated with an ellipsis at the end even if a later call passes true.
        if (!isMultiLine) {
            tvGenre.setSingleLine(true);
            tvGenre.setEllipsize(TextUtils.TruncateAt.END);
        }
        // ["Music", "Food"] becomes "Music / Food"; a null list shows an empty string, and so does
        // an empty list.
        tvGenre.setText(genres == null ? "" : TextUtils.join(" / ", genres));
    }
}
