/*
 * Header bar that inflates its child views into itself and tints its background, title and button
 * icons with the hosting activity's header theme colors. Back and close taps go to one registered
 * listener. Every constructor funnels into init, so the views are found and colored before any
 * setter can run. Callers then set the title, toggle the two buttons and append right-side items.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;

/**
 * 画面上部のタイトルバー（戻る・タイトル・右側アイテム・閉じる）
 */
public class TitleBar extends RelativeLayout {

    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleText;
    private LinearLayout rightItemArea;
    /**
     * Only one listener is held; it is null until set, and both click handlers check for null, so
     * taps before registration do nothing.
     */
    private IDTTitleBarListener listener;

    public TitleBar(Context context) {
        super(context);
        init();
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the layout's children directly to this
        // RelativeLayout, which is why the findViewById calls below find them.
        inflate(getContext(), R.layout.view_title_bar, this);
        backButton = (ImageView) findViewById(R.id.button_back);
        closeButton = (ImageView) findViewById(R.id.button_close);
        titleText = (TextView) findViewById(R.id.title_bar_title);
        rightItemArea = (LinearLayout) findViewById(R.id.title_bar_right_area);

        // The default ThemeColor is kept when the context is not a BaseActivity, for example a
        // wrapped context.
        ThemeColor themeColor = new ThemeColor();
        if (getContext() instanceof BaseActivity) {
            themeColor = ((BaseActivity) getContext()).getThemeColor();
        }
        setBackgroundColor(themeColor.header.base);
        titleText.setTextColor(themeColor.header.text);
        // Icons take the header text color so they match the title against the header base color.
        backButton.setColorFilter(themeColor.header.text);
        closeButton.setColorFilter(themeColor.header.text);

        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClickBackButton();
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClickCloseButton();
            }
        });
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setBackButtonVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden button gives up its space in the layout.
        backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCloseButtonVisible(boolean visible) {
        closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 右側にアイテム（共有ボタン等）を追加する
     */
    public void addRightItem(View item) {
        // 戻る・閉じるボタンと同じ大きさの枠に置く
        int size = getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        // Items are appended in call order, each in a square of title_bar_height pixels; repeated
        // calls keep adding items.
        rightItemArea.addView(item, new LinearLayout.LayoutParams(size, size));
    }

    public void setTitleBarListener(IDTTitleBarListener listener) {
        // Replaces any earlier listener; passing null stops forwarding taps.
        this.listener = listener;
    }

    public interface IDTTitleBarListener {
        void onClickBackButton();

        void onClickCloseButton();
    }
}
