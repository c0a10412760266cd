/*
 * One row of the my page list, made of a title and a divider line beneath it. The row takes its
 * colours from the hosting activity's theme, and the caller supplies only the title text.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.common.util.LayoutUtil;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;

/**
 * マイページの項目（タイトルと下線）
 */
public class MypageItemView extends LinearLayout {
    private TextView titleTextView;

    public MypageItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // The layout is attached to this view, so the findViewById calls below can find its
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_mypage_item, this, true);
        titleTextView = findViewById(R.id.mypage_item_title_text_view);

        // テーマカラーはホストのActivityから取得する
        ThemeColor themeColor = (context instanceof BaseActivity) ? ((BaseActivity) context).getThemeColor() : new ThemeColor();
        titleTextView.setTextColor(themeColor.background.text);
        // The divider is the title text colour at 20% opacity.
        findViewById(R.id.mypage_item_divider).setBackgroundColor(ColorUtil.addAlpha(themeColor.background.text, 0.2f));
        // A ripple on the theme background with corner radius 0, so the whole rectangular row
        // shows touch feedback.
        setBackground(LayoutUtil.getRippleDrawable(context, themeColor.background.base, 0));
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }
}
