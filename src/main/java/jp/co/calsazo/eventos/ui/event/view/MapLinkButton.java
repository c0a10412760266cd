/*
 * A themed button that shows a map link's title; callers read mapLink from the tapped button to
 * learn which link it stands for.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.common.util.LayoutUtil;
import jp.co.calsazo.eventos.model.event.MapLinkModel;

/**
 * マップリンクのボタン。タップされたリンクはmapLinkで取り出す
 */
public class MapLinkButton extends FrameLayout {

    /**
     * Stays null until update is first called.
     */
    public MapLinkModel.Contents mapLink;

    private TextView titleTextView;

    public MapLinkButton(Context context, ThemeColor themeColor) {
        super(context);
        inflate(context, R.layout.view_map_link_button, this);
        titleTextView = findViewById(R.id.map_link_title);
        titleTextView.setTextColor(themeColor.main.text);
        // The background is a ripple in the theme's main base color, with corners rounded by the
        // map_link_button_radius dimension.
        titleTextView.setBackground(LayoutUtil.getRippleDrawable(context, themeColor.main.base,
                getResources().getDimensionPixelSize(R.dimen.map_link_button_radius)));
    }

    public void update(MapLinkModel.Contents mapLink) {
        this.mapLink = mapLink;
        // Assumes items is non-null on every link passed in.
        titleTextView.setText(mapLink.items.title);
    }
}
