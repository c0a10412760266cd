/*
 * Profile field made of several text inputs, one per setting detail, added in order by addPart.
 * details and parts are parallel lists, and unused details get a null part so the indexes match
 * selector_value. setValue writes each input's trimmed text by position and joins the non-empty
 * ones with spaces into text_value. isValid checks the per-input required flags before applying
 * the base rule.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;

/**
 * 複数の入力欄を持つプロフィール項目（氏名、住所）
 * 欄の値はselector_valueに欄の順で入れる（表示しない欄は空文字）
 */
abstract class BaseProfileMultiTextInputView extends BaseProfileInputView {
    /**
     * Same length and order as parts.
     */
    private List<ProfileShareEntity.SettingDetail> details = new ArrayList<>();
    private List<RoundEditTextView> parts = new ArrayList<>();

    BaseProfileMultiTextInputView(Context context) {
        super(context);
    }

    /**
     * 欄を1つ追加する（使わない欄は位置だけ取っておく）
     */
    protected void addPart(ProfileShareEntity.SettingDetail detail, boolean forceUsed, int placeholderResId) {
        details.add(detail);
        // forceUsed adds an input even when the detail is unused; otherwise a null holds the
        // position.
        parts.add(detail.is_used || forceUsed ? addEditText(placeholder(detail.place_holder, placeholderResId)) : null);
    }

    @Override
    public void setPersonalProfileEntity(PersonalProfileEntity personalProfileEntity) {
        if (personalProfileEntity.selector_value == null) {
            return;
        }
        // Stops at the shorter of the inputs and the saved values, so a short saved list leaves
        // the later inputs untouched.
        for (int i = 0; i < parts.size() && i < personalProfileEntity.selector_value.size(); i++) {
            if (parts.get(i) != null) {
                parts.get(i).getEditText().setText(personalProfileEntity.selector_value.get(i));
            }
        }
    }

    @Override
    protected void setValue(PersonalProfileEntity personalProfileEntity) {
        List<String> values = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        for (RoundEditTextView part : parts) {
            // Unused slots and blank inputs both become "".
            String value = part == null ? "" : textOf(part).trim();
            values.add(value);
            if (!value.isEmpty()) {
                if (text.length() > 0) {
                    text.append(" ");
                }
                text.append(value);
            }
        }
        // Example: inputs "ab", an unused slot and " cd " give selector_value ["ab", "", "cd"] and
        // text_value "ab cd".
        personalProfileEntity.selector_value = values;
        personalProfileEntity.text_value = text.toString();
    }

    @Override
    protected boolean isInput() {
        for (RoundEditTextView part : parts) {
            if (part != null && !textOf(part).trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean isValid() {
        // 必須の欄が1つでも空ならNG
        for (int i = 0; i < parts.size(); i++) {
            RoundEditTextView part = parts.get(i);
            // Input made only of whitespace counts as empty.
            if (part != null && details.get(i).is_required && textOf(part).trim().isEmpty()) {
                return false;
            }
        }
        // Then the field-level rule applies: a required field needs at least one non-blank input.
        return super.isValid();
    }
}
