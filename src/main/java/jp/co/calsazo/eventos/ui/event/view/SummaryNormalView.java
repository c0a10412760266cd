/*
 * A summary row that works in one of three modes on the same inflated layout: main image, image,
 * or label with value. The two image loaders hide the label and value and reveal their own image
 * view. setData fills the texts and hides an empty label. setThemeColorValue tints the texts, and
 * setClickAndLine gives a "url" row's value a link look.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.db.base.entity.ImageObject;

/**
 * 開催概要の通常表示の行（メイン画像・画像・項目名と値）
 */
public class SummaryNormalView extends LinearLayout {

    private ImageView mainImageView;
    private ImageView imageView;
    private TextView tvLabel;
    /**
     * Public so callers can reach the value view directly, for example to attach a click handler.
     */
    public TextView tvValue;

    public SummaryNormalView(Context context) {
        this(context, null);
    }

    public SummaryNormalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_summary_normal, this);
        mainImageView = findViewById(R.id.summary_main_image);
        imageView = findViewById(R.id.summary_image);
        tvLabel = findViewById(R.id.summary_label);
        tvValue = findViewById(R.id.summary_value);
    }

    public void loadMainImage(ImageObject image) {
        // The texts are hidden and the image view shown even when the image is null, which leaves
        // an empty image area. The other image view keeps its current visibility.
        tvLabel.setVisibility(GONE);
        tvValue.setVisibility(GONE);
        mainImageView.setVisibility(VISIBLE);
        if (image != null && image.file != null) {
            new EventFileLoader().loadServiceImage(image.file, mainImageView);
        }
    }

    public void loadImage(ImageObject image) {
        tvLabel.setVisibility(GONE);
        tvValue.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
        if (image != null && image.file != null) {
            new EventFileLoader().loadServiceImage(image.file, imageView);
        }
    }

    public void setData(String label, String value) {
        tvLabel.setText(label);
        // A null or empty label is hidden so the value stands alone. setData never changes
        // tvValue's visibility, so after an image loader has run, the value stays hidden.
        tvLabel.setVisibility(label == null || label.isEmpty() ? GONE : VISIBLE);
        tvValue.setText(value);
    }

    public void setThemeColorValue(int color) {
        tvLabel.setTextColor(ColorUtil.addAlpha(color, 0.6f));
        tvValue.setTextColor(color);
    }

    /**
     * urlの行は値をリンク表示にする
     */
    public void setClickAndLine(String type, int color) {
        // "url".equals(type) is false for a null type. The underline flag is OR-ed in, so existing
        // paint flags are kept. A later setThemeColorValue call would overwrite this value color.
        if ("url".equals(type)) {
            tvValue.setTextColor(color);
            tvValue.setPaintFlags(tvValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}
