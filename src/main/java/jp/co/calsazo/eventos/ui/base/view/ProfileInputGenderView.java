/*
 * Two-way gender choice using a ProfileSwitchView. When at least two selector items exist, the
 * first two supply the labels and keys; otherwise the built-in male and female labels and keys are
 * used. The left position maps to keys[0] and the right to keys[1], in both loading and saving.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;

/**
 * プロフィールの性別入力（2択のスイッチ）
 * 選択肢は選択項目の先頭2つ（無ければ男性、女性）で、選んだキーをselector_valueに入れる
 */
public class ProfileInputGenderView extends BaseProfileInputView {
    private ProfileSwitchView switchView;
    /**
     * The default keys, kept when fewer than two selector items are given.
     */
    private String[] keys = {"male", "female"};

    public ProfileInputGenderView(Context context) {
        super(context);
        switchView = new ProfileSwitchView(context);
        inputLayout.addView(switchView);
    }

    @Override
    public void setThemeColor(ThemeColor themeColor) {
        super.setThemeColor(themeColor);
        switchView.setThemeColor(themeColor);
    }

    @Override
    protected void setupInput(ProfileShareEntity shareEntity) {
        List<ProfileShareEntity.SelecterItems> items = shareEntity.selector_items;
        if (items != null && items.size() >= 2) {
            // Only the first two items are used; any further items are ignored.
            keys = new String[]{items.get(0).key, items.get(1).key};
            switchView.setText(items.get(0).value, items.get(1).value);
        } else {
            switchView.setText(getContext().getString(R.string.profile_gender_male), getContext().getString(R.string.profile_gender_female));
        }
    }

    @Override
    public void setPersonalProfileEntity(PersonalProfileEntity personalProfileEntity) {
        if (personalProfileEntity.selector_value == null || personalProfileEntity.selector_value.isEmpty()) {
            return;
        }
        String key = personalProfileEntity.selector_value.get(0);
        // A key matching neither option leaves the switch as it was.
        if (keys[0].equals(key)) {
            switchView.setSelect(ProfileSwitchView.ProfileSwitchSelect.SELECT_LEFT);
        } else if (keys[1].equals(key)) {
            switchView.setSelect(ProfileSwitchView.ProfileSwitchSelect.SELECT_RIGHT);
        }
    }

    @Override
    protected void setValue(PersonalProfileEntity personalProfileEntity) {
        // No selection stores an empty list rather than null.
        switch (switchView.getSelected()) {
            case SELECT_LEFT:
                personalProfileEntity.selector_value = new ArrayList<>(Collections.singletonList(keys[0]));
                break;
            case SELECT_RIGHT:
                personalProfileEntity.selector_value = new ArrayList<>(Collections.singletonList(keys[1]));
                break;
            default:
                personalProfileEntity.selector_value = new ArrayList<>();
                break;
        }
    }

    @Override
    protected boolean isInput() {
        return switchView.getSelected() != ProfileSwitchView.ProfileSwitchSelect.SELECT_NON;
    }
}
