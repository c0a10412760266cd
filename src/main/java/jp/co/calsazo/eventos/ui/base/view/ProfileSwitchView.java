/*
 * A two-option profile switch built from two radio buttons in a radio group, with left and right
 * labels and a three-way selection state read and written through the nested enum. setThemeColor
 * styles both buttons with state-list backgrounds and text colors. A checked button gets the
 * theme's main color with the thicker border, and an unchecked one gets the dimmed text color with
 * the normal border.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.common.util.LayoutUtil;

/**
 * プロフィールのスイッチ
 */
public class ProfileSwitchView extends ConstraintLayout {
    /**
     * SELECT_NON stands for neither button being checked, which is the state getSelected reports
     * when nothing has been picked.
     */
    public enum ProfileSwitchSelect {
        SELECT_NON,     // 未選択
        SELECT_LEFT,    // 左を選択
        SELECT_RIGHT    // 右を選択
    }
    RadioGroup radioGroup;
    RadioButton leftRadioButton;
    RadioButton rightRadioButton;

    public ProfileSwitchView(Context context) {
        super(context);
        init();
    }

    public ProfileSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProfileSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_profile_switch, this, true);

        radioGroup = findViewById(R.id.profile_radio_group);
        leftRadioButton = findViewById(R.id.profile_left_radio_button);
        rightRadioButton = findViewById(R.id.profile_right_radio_button);
    }

    /**
     * テーマカラーをセットして,カラーを設定を行う
     */
    public void setThemeColor(ThemeColor themeColor) {
        // Each button gets its own drawable and color list from a separate call, so the two
        // buttons never share one state-list instance.
        leftRadioButton.setBackground(createRadioButtonDrawable(themeColor));
        leftRadioButton.setTextColor(createRadioButtonColor(themeColor));

        rightRadioButton.setBackground(createRadioButtonDrawable(themeColor));
        rightRadioButton.setTextColor(createRadioButtonColor(themeColor));
    }

    /**
     * RadioButtonの文字をセットする
     */
    public void setText(String left, String right) {
        leftRadioButton.setText(left);
        rightRadioButton.setText(right);
    }

    /**
     * 選択されたものを取得する
     */
    public ProfileSwitchSelect getSelected() {
        // The left button is tested first, so if both were checked at once the result would be
        // SELECT_LEFT.
        if(leftRadioButton.isChecked()) {
            return ProfileSwitchSelect.SELECT_LEFT;
        } else if(rightRadioButton.isChecked()) {
            return ProfileSwitchSelect.SELECT_RIGHT;
        }
        return ProfileSwitchSelect.SELECT_NON;
    }

    /**
     * 選択のセットする
     */
    public void setSelect(ProfileSwitchSelect select) {
        // Both buttons are set explicitly in every case rather than relying on the radio group to
        // uncheck the other one.
        switch (select) {
            case SELECT_LEFT:
                leftRadioButton.setChecked(true);
                rightRadioButton.setChecked(false);
                break;
            case SELECT_RIGHT:
                leftRadioButton.setChecked(false);
                rightRadioButton.setChecked(true);
                break;
            // Unchecks both buttons, which returns the switch to the state getSelected reports as
            // SELECT_NON.
            case SELECT_NON:
                leftRadioButton.setChecked(false);
                rightRadioButton.setChecked(false);
                break;
        }
    }

    // PRIVATE

    private Drawable createRadioButtonDrawable(ThemeColor themeColor) {
        // Checked border uses the theme's main color at the wider focused border width, and
        // unchecked uses the text color with addAlpha 0.32 at the regular width.
        Drawable checkedDrawable = LayoutUtil.getRoundDrawable(0, themeColor.main.base, getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_focused_border_width), getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_radius));
        Drawable uncheckedDrawable = LayoutUtil.getRoundDrawable(0, ColorUtil.addAlpha(themeColor.background.text, 0.32f), getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_border_width), getContext().getResources().getDimensionPixelSize(R.dimen.profile_input_radius));

        StateListDrawable stateListDrawable = new StateListDrawable();
        // A StateListDrawable uses the first state that matches, so the checked entry has to come
        // before the empty catch-all; in the other order the unchecked border would always show.
        stateListDrawable.addState(new int[] {android.R.attr.state_checked}, checkedDrawable);
        stateListDrawable.addState(new int[]{}, uncheckedDrawable);
        return stateListDrawable;
    }

    private ColorStateList createRadioButtonColor(ThemeColor themeColor) {
        // The same first-match rule applies here: a checked button gets main.base, and any other
        // state falls through to the empty spec and gets the dimmed text color.
        return new ColorStateList(
                new int[][] {
                        new int[] {android.R.attr.state_checked},
                        new int[]{}
                },
                new int[] {
                        themeColor.main.base, ColorUtil.addAlpha(themeColor.background.text, 0.32f)
                });
    }
}
