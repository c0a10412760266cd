/*
 * A rounded text field that wraps an inflated EditText plus a clear icon inside a FrameLayout. It
 * redraws its border from a ThemeColor in either a normal look or an error look. Editing the text
 * or focusing the field switches it back to the normal look, so a shown error lasts only until the
 * user interacts again. The clear icon is shown only when clearing is enabled and the field has
 * text.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.common.util.LayoutUtil;

public class RoundEditTextView extends FrameLayout {
    private EditText editText;
    private ImageView editImageView;
    private ThemeColor themeColor;
    /**
     * Set in init through setClearButtonEnable(true), so the clear icon is on by default until a
     * caller turns it off.
     */
    private boolean clearButtonEnable;

    public RoundEditTextView(Context context) {
        super(context);
        init();
    }

    public RoundEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RoundEditTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_round_edit_text, this, true);

        editText = findViewById(R.id.round_edit_text);
        // Runs after every change to the text, typed or programmatic, including the clear icon's
        // setText(""). Each change drops any error styling and shows or hides the icon.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                changeNormalColor();
                updateClearButton();
            }
        });
        // Only gaining focus matters here: focusing a field that shows an error restores the
        // normal colors, while losing focus leaves the colors as they are.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    changeNormalColor();
                }
            }
        });

        editImageView = findViewById(R.id.round_edit_image_view);
        // Starts INVISIBLE rather than GONE, so the icon keeps its place in the layout while
        // hidden.
        editImageView.setVisibility(View.INVISIBLE);
        editImageView.setImageResource(R.drawable.delete_search_content_icon);
        editImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires the watcher, which hides this icon, and focus goes back
                // to the field so the user can type again.
                editText.setText("");
                editText.requestFocus();
            }
        });

        // Also sets the EditText padding, so a freshly built view already has the right padding
        // for a visible clear icon.
        setClearButtonEnable(true);
    }

    private void updateClearButton() {
        if(clearButtonEnable) {
            // Visible only when clearing is enabled and the text is non-empty; for example, with
            // clearing disabled the icon stays hidden whatever is typed.
            if(editText.getText().length() == 0) {
                editImageView.setVisibility(View.INVISIBLE);
            } else {
                editImageView.setVisibility(View.VISIBLE);
            }
        } else {
            editImageView.setVisibility(View.INVISIBLE);
        }
    }

    public void setThemeColor(ThemeColor themeColor) {
        this.themeColor = themeColor;

        changeNormalColor();
    }

    public void changeNormalColor() {
        // Without a theme there are no colors to apply, so calls from the watcher or focus
        // listener before setThemeColor do nothing.
        if(themeColor == null) {
            return;
        }
        Drawable focusDrawable = LayoutUtil.getRoundDrawable(0, themeColor.background.text, getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_focused_border_width), getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_radius));
        Drawable uncheckedDrawable = LayoutUtil.getRoundDrawable(0, ColorUtil.addAlpha(themeColor.background.text, 0.32f), getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_border_width), getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_radius));

        // The focused entry comes before the empty catch-all so that it wins while the field has
        // focus, giving a full-color, wider border only then.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focusDrawable);
        stateListDrawable.addState(new int[]{}, uncheckedDrawable);
        editText.setBackground(stateListDrawable);

        editText.setTextColor(themeColor.background.text);
        editText.setHintTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.32f));

        editImageView.setColorFilter(ColorUtil.addAlpha(themeColor.background.text, 0.64f));
    }

    public void changeErrorColor() {
        if(themeColor == null) {
            return;
        }
        // The red border is the only, catch-all state, so it shows whether the field is focused or
        // not; the next edit or focus gain puts back the two-state normal background.
        Drawable uncheckedDrawable = LayoutUtil.getRoundDrawable(0, Color.RED, getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_focused_border_width), getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_radius));

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{}, uncheckedDrawable);
        editText.setBackground(stateListDrawable);

        // The hint keeps its dimmed theme color, so an empty field in error shows a red border
        // with a normal-looking hint.
        editText.setTextColor(Color.RED);
        editText.setHintTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.32f));

        editImageView.setColorFilter(ColorUtil.addAlpha(themeColor.background.text, 0.64f));
    }

    /**
     * クリアボタンの表示を有効にするか
     */
    public void setClearButtonEnable(boolean enable) {
        clearButtonEnable = enable;

        updateClearButton();

        int leftPadding = getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_side_padding);
        // With the icon enabled the right padding uses profile_input_button_padding, and with it
        // disabled both sides use profile_input_side_padding; top and bottom share one value.
        int rightPadding = enable? getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_button_padding) : getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_side_padding);
        int topPadding = getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_top_bottom_padding);

        editText.setPadding(leftPadding, topPadding, rightPadding, topPadding);
    }

    /**
     * edittextを取得する
     */
    public EditText getEditText() {
        // Changes made through the returned EditText still pass through the watcher and focus
        // listener set up in init.
        return editText;
    }
}
