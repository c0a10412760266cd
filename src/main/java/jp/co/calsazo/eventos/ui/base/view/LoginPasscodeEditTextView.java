/*
 * Login input for the passcode that arrives by mail. It reuses the shared login field, gives it
 * the passcode label and hint strings, and limits entry to digits.
 */
package jp.co.calsazo.eventos.ui.base.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import jp.co.calsazo.eventos.R;

/**
 * メールで届いたパスコードの入力
 */
public class LoginPasscodeEditTextView extends LoginEditTextView {

    public LoginPasscodeEditTextView(Context context) {
        super(context);
    }

    public LoginPasscodeEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginPasscodeEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setup() {
        setup(getContext().getString(R.string.login_pass_code), getContext().getString(R.string.login_pass_code_hint));
        // Set after the two-argument setup has run, so the numeric keyboard is what the field ends
        // up with.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
