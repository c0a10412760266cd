/*
 * A table-style summary row: a label | value row plus an image view and a divider from one layout.
 * loadImage swaps the row out for the image. setData fills both cells. The theme methods tint the
 * label and value, and separately the divider, from one color. setClickAndLine gives a "url" row's
 * value a link look.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.db.base.entity.ImageObject;

/**
 * 開催概要の表形式の行（項目名 | 値、または画像）
 */
public class SummaryTableView extends LinearLayout {

    private View rowLayout;
    private ImageView imageView;
    private TextView tvLabel;
    public TextView tvValue;
    private View divider;

    public SummaryTableView(Context context) {
        this(context, null);
    }

    public SummaryTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_summary_table, this);
        rowLayout = findViewById(R.id.summary_row);
        imageView = findViewById(R.id.summary_image);
        tvLabel = findViewById(R.id.summary_label);
        tvValue = findViewById(R.id.summary_value);
        divider = findViewById(R.id.summary_divider);
    }

    public void loadImage(ImageObject image) {
        // Hides the whole label/value row, so text set by setData is not shown afterwards. This
        // class has no call that makes the row visible again.
        rowLayout.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
        if (image != null && image.file != null) {
            new EventFileLoader().loadServiceImage(image.file, imageView);
        }
    }

    public void setData(String label, String value) {
        tvLabel.setText(label);
        tvValue.setText(value);
    }

    public void setIsDivider(boolean isDivider) {
        divider.setVisibility(isDivider ? VISIBLE : GONE);
    }

    public void setThemeColorDivider(int color) {
        // The divider's color and its visibility are set independently, so setThemeColorDivider
        // and setIsDivider can be called in either order.
        divider.setBackgroundColor(ColorUtil.addAlpha(color, 0.2f));
    }

    public void setThemeColorValue(int color) {
        tvLabel.setTextColor(ColorUtil.addAlpha(color, 0.6f));
        tvValue.setTextColor(color);
    }

    /**
     * urlの行は値をリンク表示にする
     */
    public void setClickAndLine(String type, int color) {
        // A null type fails the "url" check. OR-ing the underline flag keeps the value's other
        // paint flags. setThemeColorValue called afterwards would replace this color.
        if ("url".equals(type)) {
            tvValue.setTextColor(color);
            tvValue.setPaintFlags(tvValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}
