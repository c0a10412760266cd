/*
 * Free-text entry for a profile with one rounded edit field. setType switches it between phone
 * keypad, single-line and three-line multi-line input. text_value holds the text exactly as typed,
 * while isInput treats text that is only whitespace as empty.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;

/**
 * プロフィールのテキスト入力（電話番号、1行、複数行）
 */
public class ProfileInputTextView extends BaseProfileInputView {
    public enum ProfileTextType {
        PHONE,
        SINGLE_LINE,
        MULTI_LINE
    }

    private RoundEditTextView editTextView;

    public ProfileInputTextView(Context context) {
        super(context);
        // Created in the constructor, so setType and setupInput can be called in either order.
        editTextView = addEditText("");
    }

    public void setType(ProfileTextType type) {
        switch (type) {
            case PHONE:
                editTextView.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case SINGLE_LINE:
                editTextView.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case MULTI_LINE:
                // Single-line mode is turned off before the multi-line input type is applied, so
                // the field can wrap and take new lines.
                editTextView.getEditText().setSingleLine(false);
                editTextView.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                editTextView.getEditText().setMinLines(3);
                // Text starts in the top-left corner of the taller box instead of the vertical
                // centre.
                editTextView.getEditText().setGravity(Gravity.TOP | Gravity.START);
                break;
        }
    }

    @Override
    protected void setupInput(ProfileShareEntity shareEntity) {
        String placeholder = shareEntity.setting == null ? null : shareEntity.setting.place_holder;
        editTextView.getEditText().setHint(placeholder(placeholder, R.string.profile_input_placeholder));
    }

    @Override
    public void setPersonalProfileEntity(PersonalProfileEntity personalProfileEntity) {
        editTextView.getEditText().setText(personalProfileEntity.text_value);
    }

    @Override
    protected void setValue(PersonalProfileEntity personalProfileEntity) {
        // Saved without trimming, unlike the check in isInput.
        personalProfileEntity.text_value = textOf(editTextView);
    }

    @Override
    protected boolean isInput() {
        // Text made only of spaces counts as no input.
        return !textOf(editTextView).trim().isEmpty();
    }
}
