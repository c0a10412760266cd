/*
 * Login password input. It reuses the shared login field with the password label and hint strings,
 * and masks the characters as they are typed.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import jp.co.calsazo.eventos.R;

/**
 * ログインのパスワード入力
 */
public class LoginPasswordEditTextView extends LoginEditTextView {

    public LoginPasswordEditTextView(Context context) {
        super(context);
    }

    public LoginPasswordEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginPasswordEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setup() {
        setup(getContext().getString(R.string.login_password_placeholder), getContext().getString(R.string.login_password_hint));
        // The password variation flag only has meaning together with the text class, so both are
        // combined; together they mask the entered characters.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
