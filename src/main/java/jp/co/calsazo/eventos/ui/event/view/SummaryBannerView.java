/*
 * One summary row showing an image with an optional divider below it, inflated into this vertical
 * LinearLayout. Callers load the image and switch the divider on or off.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.db.base.entity.ImageObject;

/**
 * 開催概要のバナー・画像の行
 */
public class SummaryBannerView extends LinearLayout {

    private ImageView imageView;
    private View divider;

    public SummaryBannerView(Context context) {
        this(context, null);
    }

    public SummaryBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this as the root attaches the layout's views to the row, so the
        // findViewById calls below find them.
        inflate(context, R.layout.view_summary_banner, this);
        imageView = findViewById(R.id.summary_image);
        divider = findViewById(R.id.summary_divider);
    }

    public void setLoadImage(ImageObject image) {
        // With a null image or a null file the image view is left untouched and no load is
        // started.
        if (image != null && image.file != null) {
            new EventFileLoader().loadServiceImage(image.file, imageView);
        }
    }

    public void setIsDivider(boolean isDivider) {
        divider.setVisibility(isDivider ? VISIBLE : GONE);
    }
}
