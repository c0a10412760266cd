/*
 * Multiple choice for a profile: one themed CheckBox per selector item. checkBoxes and keys are
 * parallel lists, so the keys of the checked boxes go to selector_value and a stored list checks
 * the matching boxes. Theme colours can arrive before or after setupInput and are applied either
 * way.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;

/**
 * プロフィールの複数選択（チェックした項目のキーをselector_valueに入れる）
 */
public class ProfileInputCheckboxView extends BaseProfileInputView {
    private List<CheckBox> checkBoxes = new ArrayList<>();
    /**
     * keys.get(i) is the key of checkBoxes.get(i).
     */
    private List<String> keys = new ArrayList<>();

    public ProfileInputCheckboxView(Context context) {
        super(context);
    }

    @Override
    public void setThemeColor(ThemeColor themeColor) {
        super.setThemeColor(themeColor);
        // Restyles boxes built before the theme arrived.
        for (CheckBox checkBox : checkBoxes) {
            applyThemeColor(checkBox);
        }
    }

    @Override
    protected void setupInput(ProfileShareEntity shareEntity) {
        if (shareEntity.selector_items == null) {
            // With no items there are no boxes, so isInput is false and setValue stores an empty
            // list.
            return;
        }
        for (ProfileShareEntity.SelecterItems item : shareEntity.selector_items) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(item.value);
            // applyThemeColor dereferences themeColor, so it is skipped here. A later
            // setThemeColor styles these boxes.
            if (themeColor != null) {
                applyThemeColor(checkBox);
            }
            inputLayout.addView(checkBox);
            checkBoxes.add(checkBox);
            keys.add(item.key);
        }
    }

    private void applyThemeColor(CheckBox checkBox) {
        checkBox.setTextColor(themeColor.background.text);
        // ColorStateList uses the first state set that matches, so the checked state comes first
        // and the empty set catches every other state.
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}};
        // Checked boxes use the theme main colour. Unchecked boxes use the text colour at 32%
        // opacity.
        int[] colors = new int[]{themeColor.main.base, ColorUtil.addAlpha(themeColor.background.text, 0.32f)};
        checkBox.setButtonTintList(new ColorStateList(states, colors));
    }

    @Override
    public void setPersonalProfileEntity(PersonalProfileEntity personalProfileEntity) {
        if (personalProfileEntity.selector_value == null) {
            return;
        }
        for (int i = 0; i < checkBoxes.size(); i++) {
            // Every box is reset here, so boxes whose key is missing from the list become
            // unchecked.
            checkBoxes.get(i).setChecked(personalProfileEntity.selector_value.contains(keys.get(i)));
        }
    }

    @Override
    protected void setValue(PersonalProfileEntity personalProfileEntity) {
        List<String> values = new ArrayList<>();
        // Keys are stored in item order, not in the order the boxes were checked.
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                values.add(keys.get(i));
            }
        }
        personalProfileEntity.selector_value = values;
    }

    @Override
    protected boolean isInput() {
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                return true;
            }
        }
        return false;
    }
}
