/*
 * Provides a themed header block for widgets, with an icon, a title, a subtitle, a detail arrow
 * and a bottom border, all inflated from one layout into this view. When the host context is a
 * BaseActivity, it takes portal mode and the theme from that activity, and portal mode picks which
 * FileLoader fetches the icon. Title and subtitle setters apply at once, but the icon, arrow,
 * padding and divider setters only record flags. setUp() must then be called to apply the theme
 * colors and turn those flags into visibility and padding.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.FileLoader;
import jp.co.calsazo.eventos.common.PortalFileLoader;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;

public class WidgetHeaderBlockView extends ConstraintLayout {
    protected ConstraintLayout widget_header;
    protected ImageView widget_header_icon;
    protected TextView widget_header_title;
    protected TextView widget_header_sub_title;
    protected RelativeLayout widget_detail_btn;
    protected View widget_header_bottom_border;
    protected ImageView widget_detail_btnl;
    protected FileLoader loader;

    protected boolean isPortal = false;
    /**
     * Set to true only by setIconUrl with a non-empty URL; while it stays false, setUp hides the
     * icon.
     */
    protected boolean isIcon = false;
    /**
     * Only false has an effect in setUp (header padding zeroed); true keeps whatever padding the
     * layout defines.
     */
    protected boolean isPadding = true;
    /**
     * Only false has an effect in setUp (border hidden); true leaves the border's current
     * visibility alone.
     */
    protected boolean isDivider = true;

    /**
     * Replaced in init() when the context is a BaseActivity; otherwise this default instance
     * supplies the colors setUp applies.
     */
    protected ThemeColor themeColor = new ThemeColor();

    protected boolean isArrowVisible = true;

    public WidgetHeaderBlockView(Context context) {
        super(context);
        init();
    }

    public WidgetHeaderBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WidgetHeaderBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        // Inflates the layout into this view itself, so it must run before the findViewById calls
        // below, which search these new children.
        inflate(getContext(), R.layout.block_widget_header, this);

        // Other contexts keep the field defaults: non-portal, so the event loader, and the default
        // ThemeColor.
        if (getContext() instanceof BaseActivity) {
            isPortal = ((BaseActivity)getContext()).isPortal;
            themeColor = ((BaseActivity)getContext()).getThemeColor();
        }
        if (isPortal) {
            loader = new PortalFileLoader();
        } else {
            loader = new EventFileLoader();
        }

        // init layout
        widget_header = findViewById(R.id.widget_header);
        widget_header_icon = findViewById(R.id.widget_header_icon);
        widget_header_title = findViewById(R.id.widget_header_title);
        widget_header_sub_title = findViewById(R.id.widget_header_sub_title);
        widget_detail_btn = findViewById(R.id.widget_detail_btn);
        widget_detail_btnl = findViewById(R.id.widget_detail_btnl);
        widget_header_bottom_border = findViewById(R.id.widget_header_bottom_border);
    }

    /**
     * Text changes apply immediately and the setter returns this so calls can be chained before
     * setUp().
     */
    public WidgetHeaderBlockView setTitle(String title) {
        widget_header_title.setText(title);
        widget_header_title.requestLayout();
        return this;
    }

    public WidgetHeaderBlockView setSubTitle(String subTitle) {
        widget_header_sub_title.setText(subTitle);
        widget_header_sub_title.requestLayout();
        return this;
    }

    /**
     * A null or empty URL leaves isIcon as it was, so an earlier successful call still shows the
     * icon after setUp.
     */
    public WidgetHeaderBlockView setIconUrl(String url) {
        if (url != null && !url.isEmpty()) {
            loader.loadServiceImage(url, widget_header_icon);
            isIcon = true;
        }
        return this;
    }

    /**
     * Only stored; the arrow's visibility changes at the next setUp().
     */
    public WidgetHeaderBlockView setIsArrowVisible(boolean isArrowVisible) {
        this.isArrowVisible = isArrowVisible;
        return this;
    }

    public WidgetHeaderBlockView setIsPadding(boolean isPadding) {
        this.isPadding = isPadding;
        return this;
    }

    public WidgetHeaderBlockView setIsDivider(boolean isDivider) {
        this.isDivider = isDivider;
        return this;
    }

    /**
     * Colors are applied first, then each flag is turned into visibility or padding, and finally
     * the view is redrawn and re-measured. The padding and divider steps only remove, so a later
     * setUp with those flags back to true does not restore them.
     */
    public WidgetHeaderBlockView setUp() {
        this.setBackgroundColor(themeColor.background.base);
        widget_header_title.setTextColor(themeColor.background.text);
        widget_header_sub_title.setTextColor(themeColor.background.text);
        // The arrow image is tinted with the same text color as the titles and border.
        widget_detail_btnl.setColorFilter(themeColor.background.text);
        widget_header_bottom_border.setBackgroundColor(themeColor.background.text);

        settingIcon();
        settingArrowVisible();
        settingPadding();
        settingDivider();

        invalidate();
        requestLayout();
        return this;
    }

    protected void settingIcon() {
        if (isIcon) {
            widget_header_icon.setVisibility(VISIBLE);
        } else {
            widget_header_icon.setVisibility(GONE);
        }
    }

    protected void settingArrowVisible() {
        if (isArrowVisible) {
            widget_detail_btn.setVisibility(VISIBLE);
        } else {
            widget_detail_btn.setVisibility(GONE);
        }
    }

    /**
     * Zeroes all four relative paddings of the inner header, not of this outer view.
     */
    protected void settingPadding() {
        if (!isPadding) {
            widget_header.setPaddingRelative(0, 0, 0, 0);
        }
    }

    protected void settingDivider() {
        if (!isDivider) {
            widget_header_bottom_border.setVisibility(GONE);
        }
    }
}
