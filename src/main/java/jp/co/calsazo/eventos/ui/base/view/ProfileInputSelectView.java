/*
 * Single choice for a profile, using a ProfileSingleSelectionView. setupInput splits the selector
 * items into a key list kept here and a label array given to the view. Indices line up, so the
 * selected index maps back to a key for selector_value. The view's colours follow the theme and
 * switch between normal and error.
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
 * プロフィールの単一選択（選んだ項目のキーをselector_valueに入れる）
 */
public class ProfileInputSelectView extends BaseProfileInputView {
    private ProfileSingleSelectionView selectionView;
    /**
     * keys.get(i) is the key of the i-th label shown in the selection view.
     */
    private List<String> keys = new ArrayList<>();

    public ProfileInputSelectView(Context context) {
        super(context);
        selectionView = new ProfileSingleSelectionView(context);
        inputLayout.addView(selectionView);
    }

    @Override
    public void setThemeColor(ThemeColor themeColor) {
        super.setThemeColor(themeColor);
        selectionView.setThemeColor(themeColor);
    }

    @Override
    protected void setupInput(ProfileShareEntity shareEntity) {
        List<String> values = new ArrayList<>();
        if (shareEntity.selector_items != null) {
            for (ProfileShareEntity.SelecterItems item : shareEntity.selector_items) {
                // Keys and labels are filled in the same loop, so their indices always match.
                keys.add(item.key);
                values.add(item.value);
            }
        }
        // With no items, the view gets an empty array.
        selectionView.setStringList(shareEntity.label, values.toArray(new String[0]));
        String placeholder = shareEntity.setting == null ? null : shareEntity.setting.place_holder;
        selectionView.setPlaceholder(placeholder(placeholder, R.string.profile_select_placeholder));
    }

    @Override
    public void setErrorText(String errorText) {
        super.setErrorText(errorText);
        // Clearing the error returns the view to its normal colours.
        if (errorText == null) {
            selectionView.changeNormalColor();
        } else {
            selectionView.changeErrorColor();
        }
    }

    @Override
    public void setPersonalProfileEntity(PersonalProfileEntity personalProfileEntity) {
        if (personalProfileEntity.selector_value == null || personalProfileEntity.selector_value.isEmpty()) {
            return;
        }
        // Only the first stored key is used. An unknown key gives -1 and leaves the selection
        // unchanged.
        int index = keys.indexOf(personalProfileEntity.selector_value.get(0));
        if (index >= 0) {
            selectionView.setSelectIndex(index);
        }
    }

    @Override
    protected void setValue(PersonalProfileEntity personalProfileEntity) {
        int index = selectionView.getSelectedIndex();
        // Out-of-range indices, including the not-selected value, store an empty list.
        if (index >= 0 && index < keys.size()) {
            personalProfileEntity.selector_value = new ArrayList<>(Collections.singletonList(keys.get(index)));
        } else {
            personalProfileEntity.selector_value = new ArrayList<>();
        }
    }

    @Override
    protected boolean isInput() {
        return selectionView.getSelectedIndex() != ProfileSingleSelectionView.NOT_SELECT;
    }
}
